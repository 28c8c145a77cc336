/*
 * Lists categories as rounded labels and highlights one of them as selected. Two inputs decide the
 * highlight: categoryId, given at construction as a preselection, and selectedPosition, set by
 * taps. A tap clears categoryId, records the position, calls onclick with the category and rebinds
 * every row. After the first tap, only the tapped position stays highlighted.
 */
package com.galbevio.concierge.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.Category
import com.galbevio.concierge.databinding.ItemBrandBinding
import com.galbevio.concierge.ui.common.DataBoundListAdapter

class CategoriesAdapter(var categoryId: String?, var onclick: (Category) -> Unit) :
    DataBoundListAdapter<Category, ItemBrandBinding>(
        diffCallback = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(
                oldItem: Category,
                newItem: Category
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Category,
                newItem: Category
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
    // -1 means no row has been tapped yet, so no row is highlighted by position until the first
    // tap.
    var selectedPosition: Int = -1
    override fun createBinding(parent: ViewGroup): ItemBrandBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_brand,
            parent,
            false
        )
    }

    override fun bind(
        binding: ItemBrandBinding,
        item: Category,
        position: Int,
        adapterPosition: Int
    ) {
        binding.item = item
        // Every bind sets one of the two styles, so a recycled view never keeps the previous row's
        // highlight.
        if (selectedPosition == position) {
            highlightSelectedItem(binding)
        } else {
            unHighlightItem(binding)
        }
        // This runs after the position check and can only add a highlight. The id is compared as
        // text, so an id of 5 matches a categoryId of "5"; a null or blank categoryId matches
        // nothing.
        if (!categoryId.isNullOrBlank() && item.id.toString() == categoryId) {
            highlightSelectedItem(binding)
        }
        binding.root.setOnClickListener {
            initClick(item, binding, position)
        }
    }

    // Clearing categoryId before rebinding stops the preselected category from staying highlighted
    // next to the tapped one. notifyDataSetChanged then rebinds all rows, which removes the
    // highlight from the previously selected row.
    fun initClick(item: Category, binding: ItemBrandBinding, position: Int) {
        categoryId = null
        selectedPosition = position
        // The tapped row is styled at once, without waiting for the rebind.
        highlightSelectedItem(binding)
        onclick(item)
        notifyDataSetChanged()
        notifyItemChanged(position)
    }

    private fun highlightSelectedItem(binding: ItemBrandBinding) {
        binding.brandNameTV.setBackgroundDrawable(
            ContextCompat.getDrawable(binding.root.context, R.drawable.full_rounded_primary)
        )
        binding.brandNameTV.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.white
            )
        )

    }

    // Restores the default grey background and text color for rows that are not selected.
    private fun unHighlightItem(binding: ItemBrandBinding) {
        binding.brandNameTV.setBackgroundDrawable(
            ContextCompat.getDrawable(binding.root.context, R.drawable.full_rounded_grey)
        )
        binding.brandNameTV.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.grey_selected
            )
        )
    }
}
