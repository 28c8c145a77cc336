/*
 * Presents the values of one product option in a bottom sheet and returns the value the user taps
 * through onDoneClicked. onCreateView inflates the binding first. onActivityCreated then binds the
 * view model, wires the close button, shows the option's title and fills the list from
 * option.optionValues.
 */
package com.galbevio.concierge.ui.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.OptionValue
import com.galbevio.concierge.api.models.Product
import com.galbevio.concierge.databinding.SheetChooseProductOptionBinding
import com.galbevio.concierge.ui.adapter.ProductOptionsAdapter
import com.galbevio.concierge.viewmodels.MainViewModel

/**
 * option supplies the sheet's title, the list of values and the id passed to the adapter.
 */
class SheetProductOptions(
    val mainViewModel: MainViewModel,
    val option: Product.ProductsOption,
    var onDoneClicked: (optionValue: OptionValue) -> Unit
) : BottomSheetDialogFragment() {

    lateinit var binding : SheetChooseProductOptionBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false since the fragment attaches the returned root itself.
        binding= DataBindingUtil.inflate<SheetChooseProductOptionBinding>(
            inflater,
            R.layout.sheet_choose_product_option,
            container,
            false
        )
        return binding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.mainViewModel = mainViewModel
        binding.closeSheet.setOnClickListener {
            this.dismiss()
        }
        // The title is set directly on the view rather than through a binding variable.
        binding.optionTitleTV.text = this.option.title
        initOptionsValuesRV(option.optionValues)
    }

    private fun initOptionsValuesRV(data: List<OptionValue>?) {
        // option.id is passed as the parentId stamped on each value. The callback runs before
        // dismiss.
        val adapter = ProductOptionsAdapter(option.id, {optionValue ->
            onDoneClicked(optionValue)
            this@SheetProductOptions.dismiss()
        })
        binding.optionsRV.adapter = adapter
        adapter.submitList(data)
        // This is called after submitList so that the list's layout animation plays on the next
        // layout pass and the rows animate in.
        binding.optionsRV.scheduleLayoutAnimation()
    }
}
