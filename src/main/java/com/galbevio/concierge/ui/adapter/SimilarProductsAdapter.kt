/*
 * Binds product cards that show the product, its price as a currency string and a sold-out or tag
 * label, with two tap targets per card. A tap on the card passes the product to onclick. A tap on
 * the favorites icon shows a toast and hands the product to the shared MainViewModel for saving.
 * Rows are diffed by equality of the whole product.
 */
package com.galbevio.concierge.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.Product
import com.galbevio.concierge.application.MyApplication
import com.galbevio.concierge.databinding.ItemSimilarProductBinding
import com.galbevio.concierge.ui.common.DataBoundListAdapter
import com.galbevio.concierge.ui.utils.ViewUtils
import com.galbevio.concierge.viewmodels.MainViewModel

class SimilarProductsAdapter(
    var mainViewModel: MainViewModel,
    var onclick: ((item: Product) -> Unit)
) : DataBoundListAdapter<Product, ItemSimilarProductBinding>(
    diffCallback = object : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
    }) {
    override fun createBinding(parent: ViewGroup): ItemSimilarProductBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_similar_product,
            parent,
            false
        )
    }
    override fun bind(
        binding: ItemSimilarProductBinding,
        item: Product,
        position: Int,
        adapterPosition: Int
    ) {
        binding.item = item
        // Taken from the application rather than from the row's view, and used by the favorite
        // click's toast.
        val context = MyApplication.applicationContext()
        // The price goes through ViewUtils.removingAfterDecimal before it is placed into the
        // currency string resource.
        binding.similarProductPriceTV.text =
            MyApplication.applicationContext().resources.getString(
                R.string.kuwait_currency_with_value,
                ViewUtils.removingAfterDecimal(item.price)
            )
        binding.root.setOnClickListener {
            onclick.invoke(item)
        }
        // The toast is shown before saveFavorite is called, so it appears whatever the save's
        // outcome.
        binding.addToFavoritesIV.setOnClickListener {
            ViewUtils.toast(
                context, R.string.added_to_favorites
            )
            mainViewModel.saveFavorite(item)
        }
        // Zero quantity takes priority and shows the sold-out text. Otherwise the first tag's title
        // fills the label, and with neither the label is hidden, as a recycled row may show it.
        if (item.qty == 0) {
            binding.soldOutTV.visibility = View.VISIBLE
            binding.soldOutTV.setText(R.string.sold_out)
        } else if (!item.tags.isNullOrEmpty()) {
            binding.soldOutTV.visibility = View.VISIBLE
            // The !! cannot fail here, because this branch runs only for a non-null, non-empty tag
            // list.
            binding.soldOutTV.text = item.tags!![0].title.toString()
        } else {
            binding.soldOutTV.visibility = View.GONE
        }
    }
}
