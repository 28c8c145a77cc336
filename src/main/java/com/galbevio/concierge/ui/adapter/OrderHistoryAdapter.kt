/*
 * Shows past orders in item_order_history rows. Each row binds its order through data binding and
 * passes that order to onclick when tapped.
 */
package com.galbevio.concierge.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.MyOrdersResponse
import com.galbevio.concierge.databinding.ItemOrderHistoryBinding
import com.galbevio.concierge.ui.common.DataBoundListAdapter

class OrderHistoryAdapter(var onclick: (MyOrdersResponse.Order) -> Unit) : DataBoundListAdapter<MyOrdersResponse.Order, ItemOrderHistoryBinding>(
        object : DiffUtil.ItemCallback<MyOrdersResponse.Order>() {
            /**
             * Both checks compare the whole order with equals, so any field change makes DiffUtil
             * remove and reinsert the row instead of updating it in place.
             */
            override fun areItemsTheSame(
                    oldItem: MyOrdersResponse.Order,
                    newItem: MyOrdersResponse.Order
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                    oldItem: MyOrdersResponse.Order,
                    newItem: MyOrdersResponse.Order
            ): Boolean {
                return oldItem == newItem
            }
        }
) {

    // The row is inflated without attaching, because the RecyclerView attaches it itself.
    override fun createBinding(parent: ViewGroup): ItemOrderHistoryBinding {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_order_history,
                parent,
                false
        )
    }

    override fun bind(
            binding: ItemOrderHistoryBinding,
            item: MyOrdersResponse.Order,
            position: Int,
            adapterPosition: Int
    ) {
        binding.item = item

        // The listener is reassigned on every bind so a recycled row opens the order it currently
        // shows.
        binding.root.setOnClickListener {
            onclick(item)
        }
    }


}
