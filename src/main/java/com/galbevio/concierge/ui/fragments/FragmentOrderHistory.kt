/*
 * Shows a list of orders fetched through the shared mainViewModel and opens a details sheet when
 * one is tapped. onActivityCreated sets the binding and toolbar and then calls initMyOrders, which
 * asks the view model for orders. On a connected reply it starts observing ordersMutableLiveData,
 * and every non-empty emission rebuilds the list through initOrdersRv. A failed connection shows a
 * toast instead.
 */
package com.galbevio.concierge.ui.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.MyOrdersResponse
import com.galbevio.concierge.databinding.FragmentOrderHistoryBinding
import com.galbevio.concierge.ui.adapter.OrderHistoryAdapter
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.sheets.SheetOrderDetails
import com.galbevio.concierge.ui.utils.ViewUtils

class FragmentOrderHistory : BaseFragment<FragmentOrderHistoryBinding>()
{
    override fun layout() = R.layout.fragment_order_history
    override fun onActivityCreated()
    {
        mainViewModel.toolbarData.handleHome()
        binding.mainViewModel = mainViewModel
        mainViewModel.toolbarData.handleNormal(
            getString(R.string.orders_history)
        )
        initMyOrders()
    }

    private fun initMyOrders()
    {
        // The loading state is marked loaded before any other check, so it ends even when the view
        // is gone or the connection failed.
        mainViewModel.getOrders { isConnected, s ->
            mainViewModel.ordersLoadingState.loadedState()
            // A reply that comes after the user left touches no view.
            if (view == null) return@getOrders
            if (isConnected) {
                    // viewLifecycleOwner can only be read while a view exists, which the null-view
                    // check above makes sure of; the observer is dropped when that view is
                    // destroyed.
                    mainViewModel.ordersMutableLiveData.observe(viewLifecycleOwner, Observer {
                        // Null or empty data leaves whatever list is already shown unchanged.
                        if(it != null && !it.data.isNullOrEmpty())
                        {
                            initOrdersRv(it.data!!)
                        }
                    })
            } else {
                ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
            }
        }
    }

    /**
     * Each call builds a new adapter, so the list is replaced rather than updated in place.
     */
    internal fun initOrdersRv(orders: List<MyOrdersResponse.Order?>) {

        val adapter = OrderHistoryAdapter {
            // The hosting context must be an AppCompatActivity or this cast throws; the tapped
            // item from the adapter's callback is handed to the sheet.
            SheetOrderDetails(it).show(
                (context as AppCompatActivity).supportFragmentManager,
                "choose time"
            )
        }
        binding.ordersHistoryRV.adapter = adapter
        adapter.submitList(orders)
    }


}
