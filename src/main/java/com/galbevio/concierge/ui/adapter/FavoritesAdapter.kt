/*
 * Lists the user's favourite products, showing title, image and a currency-formatted price in each
 * item_favorite row. The onclick callback carries a flag: false when the row itself is tapped, and
 * true after the heart icon has asked MainViewModel to remove the product. Rows are compared by
 * plain equality.
 */
package com.galbevio.concierge.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.Product
import com.galbevio.concierge.application.MyApplication
import com.galbevio.concierge.databinding.ItemFavoriteBinding
import com.galbevio.concierge.ui.common.DataBoundListAdapter
import com.galbevio.concierge.ui.utils.BindingAdapter
import com.galbevio.concierge.ui.utils.ViewUtils
import com.galbevio.concierge.viewmodels.MainViewModel

class FavoritesAdapter(
    var mainViewModel: MainViewModel,
    var onclick: (item: Product, isDeleted: Boolean) -> Unit
) : DataBoundListAdapter<Product, ItemFavoriteBinding>(object : DiffUtil.ItemCallback<Product>() {
    /**
     * Equality also serves as identity, so any changed field makes DiffUtil treat the product as a
     * different item.
     */
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem == newItem
    }
}) {
    override fun createBinding(parent: ViewGroup): ItemFavoriteBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_favorite,
            parent,
            false
        )
    }

    override fun bind(
        binding: ItemFavoriteBinding,
        item: Product,
        position: Int,
        adapterPosition: Int,
    ) {
        binding.favoriteNameTV.text = item.title
        BindingAdapter.setNetworkImage(binding.favoriteImageTV, item.image)
        val context = MyApplication.applicationContext()
        binding.favoritePriceTV.text = context.resources.getString(
            R.string.kuwait_currency_with_value,
            ViewUtils.removingAfterDecimal(item.price)
        )
        // Every row gets the same ic_favorite drawable, because no field of the product decides
        // which icon is shown.
        binding.addToFavoritesIV.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_favorite
            )
        )

        binding.root.setOnClickListener {
            onclick(item, false)
        }

        // Removal is requested from the view model first. The callback then runs with true so the
        // owner can react to the deletion, while a plain row tap passes false.
        binding.addToFavoritesIV.setOnClickListener {
            mainViewModel.removeFavorite(item)
            onclick(item, true)
        }
    }

}
