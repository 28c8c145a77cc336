/*
 * Shows the details of a single order in a bottom sheet. The constructor's order is handed to the
 * layout's item variable, and the layout's bindings display it from there.
 */
package com.galbevio.concierge.ui.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.MyOrdersResponse
import com.galbevio.concierge.databinding.SheetOrderDetailsBinding

class SheetOrderDetails(
    val orderDetails: MyOrdersResponse.Order,
) : BottomSheetDialogFragment() {

    lateinit var binding : SheetOrderDetailsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated detached from container, and the fragment attaches the returned
        // root.
        binding= DataBindingUtil.inflate<SheetOrderDetailsBinding>(
            inflater,
            R.layout.sheet_order_details,
            container,
            false
        )
        return binding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // binding is already set here because onCreateView runs before onActivityCreated.
        binding.item= orderDetails
    }
}
