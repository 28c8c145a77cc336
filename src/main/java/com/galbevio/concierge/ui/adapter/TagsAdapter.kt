/*
 * Binds product tags into list rows by handing each tag to the row layout's data-binding variable,
 * which does all of the displaying. Rows are diffed by equality for both identity and contents, so
 * a changed tag is swapped out rather than updated in place.
 */
package com.galbevio.concierge.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.Product
import com.galbevio.concierge.databinding.ItemTagBinding
import com.galbevio.concierge.ui.common.DataBoundListAdapter

class TagsAdapter : DataBoundListAdapter<Product.Tags, ItemTagBinding>(
    diffCallback = object : DiffUtil.ItemCallback<Product.Tags>() {
        override fun areItemsTheSame(oldItem: Product.Tags, newItem: Product.Tags): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: Product.Tags, newItem: Product.Tags): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun createBinding(parent: ViewGroup): ItemTagBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_tag,
            parent,
            false
        )
    }
    // No click handling or direct view changes happen here; everything shown comes from the layout
    // bound to item.
    override fun bind(binding: ItemTagBinding, item: Product.Tags, position: Int, adapterPosition: Int) {
        binding.item = item
    }
}
