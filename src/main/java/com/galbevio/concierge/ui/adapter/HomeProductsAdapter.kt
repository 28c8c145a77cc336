/*
 * Binds home-screen product cards. It inflates item_home_product, then for each product sets the
 * binding item, loads its image and fills the price, sale and status labels. Tapping a card passes
 * the product to onclick. Products are diffed by plain equality. Every visibility is set again on
 * each bind because recycled cards keep their old state.
 */
package com.galbevio.concierge.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.HomeResponse
import com.galbevio.concierge.application.MyApplication
import com.galbevio.concierge.databinding.ItemHomeProductBinding
import com.galbevio.concierge.ui.common.DataBoundListAdapter
import com.galbevio.concierge.ui.utils.BindingAdapter
import com.galbevio.concierge.ui.utils.ViewUtils

class HomeProductsAdapter(var onclick: (String,HomeResponse.Data.Category.Product) -> Unit) : DataBoundListAdapter<HomeResponse.Data.Category.Product, ItemHomeProductBinding>(
    object : DiffUtil.ItemCallback<HomeResponse.Data.Category.Product>() {
        /**
         * Identity and content both use equals, so DiffUtil treats an edited product as a
         * different item, not an update in place.
         */
        override fun areItemsTheSame(
            oldItem: HomeResponse.Data.Category.Product,
            newItem: HomeResponse.Data.Category.Product
        ): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(
            oldItem: HomeResponse.Data.Category.Product,
            newItem: HomeResponse.Data.Category.Product
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun createBinding(parent: ViewGroup): ItemHomeProductBinding {
        // attachToRoot is false because the RecyclerView adds the card to the list itself.
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_home_product,
            parent,
            false
        )
    }

    override fun bind(
        binding: ItemHomeProductBinding,
        item: HomeResponse.Data.Category.Product,
        position: Int,
        adapterPosition: Int
    ) {
        binding.item=item
        BindingAdapter.setNetworkImage(binding.productImageIV, item.image)
        val ctx=MyApplication.applicationContext()
        // The price is cut to a whole number before formatting, so a price of 12.75 shows as "12".
        // The offer branch below may replace this text.
        binding.productPriceTV.text=ctx.getString(R.string.kuwait_currency_with_value,item.price?.toFloat()?.toInt().toString())

        if (item.offer != null) {
            binding.saleTV.visibility = View.VISIBLE
            binding.beforeSaleTV.visibility = View.VISIBLE
            binding.saleTV.text = ctx.getString(R.string.sale,ViewUtils.removingAfterDecimal(item.offer?.percentage))
            // Shows the offer price, or the regular price when offerPrice is null, while
            // beforeSaleTV keeps the regular price.
            binding.productPriceTV.text =ctx.getString(R.string.kuwait_currency_with_value, (item.offer?.offerPrice?:item.price)?.toFloat()?.toInt().toString())
            ViewUtils.span(binding.beforeSaleTV, item.price?.toFloat()?.toInt().toString(),"",ctx)

        } else {
            // A recycled card may still show an earlier product's offer.
            binding.saleTV.visibility = View.GONE
            binding.beforeSaleTV.visibility = View.GONE
        }
        // The listener is set on every bind so a recycled card reports the product it shows now.
        binding.root.setOnClickListener {
            onclick("",item)
        }

        // Sold out when quantity is zero; otherwise the first tag, if any, is shown as a label
        if(item.qty==0){
            binding.soldOutTV.visibility = View.VISIBLE
            binding.soldOutTV.setText(R.string.sold_out)
            binding.saleTV.visibility = View.GONE
        }else if (!item.tags.isNullOrEmpty()){
            binding.soldOutTV.visibility = View.VISIBLE
            binding.saleTV.visibility = View.GONE
            binding.soldOutTV.text = item.tags!![0]?.title.toString()
        }else{
            binding.soldOutTV.visibility = View.GONE
        }



    }


}
