/*
 * Binds each product option to a row whose title opens a bottom sheet for picking one of that
 * option's values. Rows for options without values stay in the list but are hidden. A pick
 * replaces the row's title with the chosen value and then goes to the onclick callback. The
 * context captured in createBinding is reused at click time to reach the activity's fragment
 * manager.
 */
package com.galbevio.concierge.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.OptionValue
import com.galbevio.concierge.api.models.Product
import com.galbevio.concierge.databinding.ItemVariationBinding
import com.galbevio.concierge.ui.common.DataBoundListAdapter
import com.galbevio.concierge.ui.sheets.SheetProductOptions
import com.galbevio.concierge.viewmodels.MainViewModel

class VariationsAdapter(var mainViewModel: MainViewModel, var onclick: (OptionValue) -> Unit) :
    DataBoundListAdapter<Product.ProductsOption, ItemVariationBinding>(diffCallback = object :
        DiffUtil.ItemCallback<Product.ProductsOption>() {
        override fun areItemsTheSame(
            oldItem: Product.ProductsOption,
            newItem: Product.ProductsOption
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Product.ProductsOption,
            newItem: Product.ProductsOption
        ): Boolean {
            return oldItem == newItem
        }
    }) {

    // Set on each createBinding from the parent's context, and it must be an AppCompatActivity for
    // the sheet to show, since the click handler casts it.
    lateinit var context: Context
    override fun createBinding(parent: ViewGroup): ItemVariationBinding {
        context = parent.context
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_variation,
            parent,
            false
        )
    }

    override fun bind(
        binding: ItemVariationBinding,
        item: Product.ProductsOption,
        position: Int,
        adapterPosition: Int
    ) {
        // Options without values are hidden
        if (item.optionValues.isNullOrEmpty())
            // Visibility is set in both branches because bound views are reused, so a row hidden
            // for one option would otherwise stay hidden when it is rebound to the next.
            binding.root.visibility = View.GONE
        else
            binding.root.visibility = View.VISIBLE

        binding.variationTitleTV.text = item.title
        binding.variationTitleTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The sheet receives the view model and this option, and its callback runs for
                // each chosen value, updating the title before forwarding the value.
                val selectProductOptionsSheet = SheetProductOptions(
                    mainViewModel, item
                ) { value ->
                    binding.variationTitleTV.text = value.optionValue
                    onclick(value)
                }
                selectProductOptionsSheet.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    "choose time"
                )
            }
        })
    }
}
