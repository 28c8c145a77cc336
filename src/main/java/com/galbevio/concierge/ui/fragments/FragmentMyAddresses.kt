/*
 * Shows the user's saved addresses. onActivityCreated sets the toolbar, wires the add-address
 * button and calls initMyAddresses. That method hides the list and asks
 * mainViewModel.getUserAddresses for a fresh load. On success it observes
 * userAddressesMutableLiveData with the view lifecycle and switches between the empty text and the
 * list. initAddressesRv fills the list through a new MyAddressesAdapter whose callback calls
 * initMyAddresses again, so a change made in a row reloads the whole list.
 */
package com.galbevio.concierge.ui.fragments

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.Address
import com.galbevio.concierge.databinding.FragmentMyAddressesBinding
import com.galbevio.concierge.ui.adapter.MyAddressesAdapter
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.utils.ViewUtils

class FragmentMyAddresses : BaseFragment<FragmentMyAddressesBinding>() {

    override fun onActivityCreated() {
        mainViewModel.toolbarData.handleHome()
        binding.mainViewModel = mainViewModel
        mainViewModel.toolbarData.handleNormal(getString(R.string.my_addresses))
        binding.addAddressBtn.setOnClickListener {
            findNavController().navigate(R.id.action_global_addAddress)
        }
        initMyAddresses()
    }

    private fun initMyAddresses() {
        // The list stays hidden until data arrives, so an old list is not shown during a reload.
        binding.addressesRV.visibility = View.GONE
        mainViewModel.getUserAddresses { success, message ->
            mainViewModel.userAddressesLoadingState.loadedState()
            // A reply that comes after the user left touches no view.
            if (view == null) return@getUserAddresses
            if (success) {
                // Observing with viewLifecycleOwner stops updates once the view is destroyed. A
                // null value is ignored, and a null or empty list shows the empty-state text.
                mainViewModel.userAddressesMutableLiveData.observe(viewLifecycleOwner, Observer {
                    it?.let {
                        if (it.data.isNullOrEmpty()) {
                            binding.emptyAddressesTV.visibility = View.VISIBLE
                            binding.addressesRV.visibility = View.GONE
                        } else {
                            binding.emptyAddressesTV.visibility = View.GONE
                            binding.addressesRV.visibility = View.VISIBLE
                            initAddressesRv(it.data)
                        }

                    }
                })
            } else ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
        }

    }

    /**
     * A new adapter is created on every call and gets the list through submitList; both callback
     * arguments are ignored.
     */
    internal fun initAddressesRv(data: List<Address>?) {
        // Reload the list whenever an address is changed from the adapter
        val adapter = MyAddressesAdapter(mainViewModel, true) { _, _ ->
            initMyAddresses()
        }
        binding.addressesRV.adapter = adapter
        adapter.submitList(data)
    }

    override fun layout(): Int {
        return R.layout.fragment_my_addresses
    }
}
