/*
 * Shows products in a data-bound list. Each row gets an image, a title and a truncated price. An
 * offer switches the price to the offer price and shows a percentage badge and the original price.
 * A stock or tag label is applied afterwards and can hide that badge. Tapping a row passes its
 * Product to onclick.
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
import com.galbevio.concierge.databinding.ItemBrandCategoryBinding
import com.galbevio.concierge.ui.common.DataBoundListAdapter
import com.galbevio.concierge.ui.utils.BindingAdapter
import com.galbevio.concierge.ui.utils.ViewUtils

class BrandsByCategoryAdapter(var onclick: (Product?) -> Unit) :
    DataBoundListAdapter<Product, ItemBrandCategoryBinding>(
        diffCallback = object : DiffUtil.ItemCallback<Product>() {
            override fun areItemsTheSame(
                oldItem: Product,
                newItem: Product
            ): Boolean {
                // Identity uses the same equality as contents, so two differing products are
                // always treated as different items, never as one item with changed contents.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Product,
                newItem: Product
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    override fun createBinding(parent: ViewGroup): ItemBrandCategoryBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_brand_category,
            parent,
            false
        )
    }

    override fun bind(
        binding: ItemBrandCategoryBinding,
        item: Product,
        position: Int,
        adapterPosition: Int
    ) {
        binding.apply {
            BindingAdapter.setNetworkImage(this.productImageIV, item.image)
            this.productNameTV.text = item.title
            // The price is converted to a float, then truncated to an int, so 12.75 shows as 12. A
            // null price renders as the text "null", because toString is called on the nullable
            // result.
            this.productPriceTV.text = MyApplication.applicationContext()
                .getString(R.string.kuwait_currency_with_value,
                    item.price?.toFloat()?.toInt().toString())
            if (item.offer != null) {
                saleTV.visibility = View.VISIBLE
                beforeSaleTV.visibility = View.VISIBLE
                saleTV.text = MyApplication.applicationContext().getString(R.string.sale,
                    ViewUtils.removingAfterDecimal(item.offer?.percentage))
                // Overwrites the price set above with the offer price, falling back to the regular
                // price when offerPrice is null, and truncates it the same way.
                productPriceTV.text = MyApplication.applicationContext()
                    .getString(R.string.kuwait_currency_with_value,
                        (item.offer?.offerPrice ?: item.price)?.toFloat()?.toInt()
                            .toString())
                // Puts the pre-offer price, truncated to an int, into beforeSaleTV next to the
                // reduced price.
                ViewUtils.span(beforeSaleTV,
                    item.price?.toFloat()?.toInt()
                        .toString(),
                    "",
                    MyApplication.applicationContext())

            } else {
                // A recycled row may still show an earlier item's offer.
                saleTV.visibility = View.GONE
                beforeSaleTV.visibility = View.GONE
            }

            // Reassigned on every bind, so a recycled row reports the item it currently shows.
            root.setOnClickListener { onclick(item) }

            // This runs after the offer block, so a sold-out or tagged item hides the sale badge
            // even with an offer. Zero stock shows the sold-out text, while a tag puts its first
            // title there; with neither the label is hidden.
            if (item.qty == 0) {
                soldOutTV.visibility = View.VISIBLE
                soldOutTV.setText(R.string.sold_out)
                saleTV.visibility = View.GONE
            } else if (!item.tags.isNullOrEmpty()) {
                soldOutTV.visibility = View.VISIBLE
                saleTV.visibility = View.GONE
                // Only the first tag's title is shown; a null tag or title appears as the text
                // "null".
                soldOutTV.text = (item.tags!![0]?.title).toString()
            } else {
                soldOutTV.visibility = View.GONE
            }

        }

    }

}
