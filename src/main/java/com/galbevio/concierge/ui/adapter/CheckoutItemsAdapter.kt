/*
 * Shows cart items on the checkout screen. It binds each item to its row layout and hands any row
 * tap to onclick with that row's item; the rows have no other controls. The diff callback treats
 * items as the same only when they are fully equal.
 */
package com.galbevio.concierge.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.CartResponse
import com.galbevio.concierge.databinding.ItemCheckoutProductBinding
import com.galbevio.concierge.ui.common.DataBoundListAdapter

class CheckoutItemsAdapter(
    var onclick: (CartResponse.Data.Item) -> Unit
) :
    DataBoundListAdapter<CartResponse.Data.Item, ItemCheckoutProductBinding>(
        diffCallback = object : DiffUtil.ItemCallback<CartResponse.Data.Item>() {
            override fun areItemsTheSame(
                oldItem: CartResponse.Data.Item,
                newItem: CartResponse.Data.Item
            ): Boolean {
                // Because identity is full equality, any changed field makes DiffUtil treat the
                // row as removed and re-added.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: CartResponse.Data.Item,
                newItem: CartResponse.Data.Item
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
    override fun createBinding(parent: ViewGroup): ItemCheckoutProductBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_checkout_product,
            parent,
            false
        )
    }

    override fun bind(
        binding: ItemCheckoutProductBinding,
        item: CartResponse.Data.Item,
        position: Int,
        adapterPosition: Int
    ) {
        binding.item = item
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setOnClickListener {
            onclick(item)
        }
    }
}
