/*
 * Shows home-screen categories as list rows, each inflated from item_drawer_category. Rows are
 * compared by plain equality. Each bind writes the category title into its row, and tapping a row
 * passes that category to the onclick callback supplied by the owner.
 */
package com.galbevio.concierge.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.HomeResponse
import com.galbevio.concierge.databinding.ItemDrawerCategoryBinding
import com.galbevio.concierge.ui.common.DataBoundListAdapter

class DrawersCategoryAdapter(
    var onclick: (item: HomeResponse.Data.Category) -> Unit
) : DataBoundListAdapter<HomeResponse.Data.Category, ItemDrawerCategoryBinding>(object :
    DiffUtil.ItemCallback<HomeResponse.Data.Category>() {
    /**
     * Equality serves as identity here as well. DiffUtil therefore treats a category whose fields
     * change as one item removed and another added, not as the same row updated.
     */
    override fun areItemsTheSame(
        oldItem: HomeResponse.Data.Category,
        newItem: HomeResponse.Data.Category
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: HomeResponse.Data.Category,
        newItem: HomeResponse.Data.Category
    ): Boolean {
        return oldItem == newItem
    }
}) {
    override fun createBinding(parent: ViewGroup): ItemDrawerCategoryBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_drawer_category,
            parent,
            false
        )
    }

    override fun bind(
        binding: ItemDrawerCategoryBinding,
        item: HomeResponse.Data.Category,
        position: Int,
        adapterPosition: Int,
    ) {
        binding.categoryNameTV.text = item.title

        binding.root.setOnClickListener {
            onclick(item)
        }
    }

}
