/*
 * Shows option values as a list of tappable rows, with at most one row highlighted as the chosen
 * one. The adapter keeps the chosen row's position in selectedPosition, and bind compares each
 * row's position against it to color the row. A tap updates selectedPosition, reports the value
 * through onclick and asks the list to rebind so the old highlight is cleared. Each bound value is
 * stamped with the adapter's parentId before it can be handed to onclick.
 */
package com.galbevio.concierge.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.OptionValue
import com.galbevio.concierge.databinding.ItemProductOptionBinding
import com.galbevio.concierge.ui.common.DataBoundListAdapter

class ProductOptionsAdapter(
    var parentId:Int?,
    var onclick: ((selectedOptionValue: OptionValue) -> Unit)
) : DataBoundListAdapter<OptionValue, ItemProductOptionBinding>(
    diffCallback = object : DiffUtil.ItemCallback<OptionValue>() {
        /**
         * Both identity and contents are judged by equality, so a value whose fields change is
         * treated as a different item rather than an updated one.
         */
        override fun areItemsTheSame(oldItem: OptionValue, newItem: OptionValue): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: OptionValue, newItem: OptionValue): Boolean {
            return oldItem==newItem
        }
    }) {
    // -1 matches no position, so no row starts highlighted.
    var selectedPosition: Int = -1
    override fun createBinding(parent: ViewGroup): ItemProductOptionBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_product_option,
            parent,
            false
        )
    }
    override fun bind(
        binding: ItemProductOptionBinding,
        item: OptionValue,
        position: Int,
        adapterPosition: Int
    ) {
        binding.optionValueTV.text = item.optionValue
        //check if item is previously selected to re highlight
        if(selectedPosition==position){
            highlightSelectedItem(binding)
        }else{
            unHighlightItem(binding)
        }
        item.parentId = parentId
        binding.root.setOnClickListener {
            selectedPosition = position
            highlightSelectedItem(binding)
            onclick.invoke(item)
            // Rebinding every row sends the row selected earlier into the else branch above, so it
            // loses its highlight colors.
            notifyDataSetChanged()
            notifyItemChanged(position)
        }
    }
    private fun highlightSelectedItem(binding: ItemProductOptionBinding) {
        binding.optionValueTV.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.colorPrimary
            )
        )
        binding.optionValueTV.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.white
            )
        )
    }
    private fun unHighlightItem(binding: ItemProductOptionBinding) {
        binding.optionValueTV.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.white
            )
        )
        binding.optionValueTV.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.black
            )
        )
    }
}
