/*
 * Lists pages from a PagesResponse in item_page rows. Each row is bound as the layout's page
 * variable, and tapping it sends that page's data to onclick.
 */
package com.galbevio.concierge.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.PagesResponse
import com.galbevio.concierge.databinding.ItemPageBinding
import com.galbevio.concierge.ui.common.DataBoundListAdapter

class PagesAdapter(var onclick: (PagesResponse.Data) -> Unit) : DataBoundListAdapter<PagesResponse.Data, ItemPageBinding>(
        object : DiffUtil.ItemCallback<PagesResponse.Data>() {
            /**
             * Equality decides both identity and content, so DiffUtil sees any changed page as a
             * new item.
             */
            override fun areItemsTheSame(
                    oldItem: PagesResponse.Data,
                    newItem: PagesResponse.Data
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                    oldItem: PagesResponse.Data,
                    newItem: PagesResponse.Data
            ): Boolean {
                return oldItem == newItem
            }
        }
) {

    override fun createBinding(parent: ViewGroup): ItemPageBinding {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_page,
                parent,
                false
        )
    }

    override fun bind(
            binding: ItemPageBinding,
            item: PagesResponse.Data,
            position: Int,
            adapterPosition: Int
    ) {
        // Here the layout variable is page, not item as in the other adapters.
        binding.page = item

        // The listener is set on each bind so a recycled row reports its current page.
        binding.root.setOnClickListener {
            onclick(item)
        }
    }


}
