/*
 * Lets the user pick one of the addresses saved in mainViewModel.preference from a bottom sheet
 * and hands the pick to onDoneClicked. onCreateView inflates the layout binding, and
 * onActivityCreated, which runs after it, binds the view model, wires the close button and fills
 * the list. binding is lateinit, so it can only be used once onCreateView has run.
 */
package com.galbevio.concierge.ui.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.Address
import com.galbevio.concierge.databinding.SheetChooseAddressBinding
import com.galbevio.concierge.ui.adapter.MyAddressesAdapter
import com.galbevio.concierge.viewmodels.MainViewModel

class SheetChooseAddress(
    val mainViewModel: MainViewModel,
    var onDoneClicked: (address: Address) -> Unit
) : BottomSheetDialogFragment() {

    lateinit var binding : SheetChooseAddressBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root to container
        // itself.
        binding= DataBindingUtil.inflate<SheetChooseAddressBinding>(
            inflater,
            R.layout.sheet_choose_address,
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

        // The list is filled from mainViewModel.preference.getAddress() as it stands when the sheet's
        // activity is created.
        initAddressesRv(mainViewModel.preference.getAddress())
    }

    private fun initAddressesRv(data: List<Address?>?) {
        // A tap sends the address to onDoneClicked before the sheet is dismissed. The callback's
        // second argument is ignored.
        val adapter = MyAddressesAdapter(mainViewModel, false, { address, _ ->
            onDoneClicked(address!!)
            this@SheetChooseAddress.dismiss()
        })
        binding.addressesRV.adapter = adapter
        adapter.submitList(data)

    }
}
