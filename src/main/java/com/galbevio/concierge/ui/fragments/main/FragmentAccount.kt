/*
 * Shows the account menu for a signed-in user, and otherwise sends the user to the login screen.
 * It gives the binding the shared view model, sets the toolbar title, and checks the stored token.
 * Only when a token exists does it wire each menu entry to a global navigation action by resource
 * id.
 */
package com.galbevio.concierge.ui.fragments.main

import androidx.navigation.fragment.findNavController
import com.galbevio.concierge.R
import com.galbevio.concierge.databinding.FragmentAccountBinding
import com.galbevio.concierge.ui.common.BaseFragment

class FragmentAccount : BaseFragment<FragmentAccountBinding>() {

    override fun layout(): Int = R.layout.fragment_account

    override fun onActivityCreated() {

        // The layout reads from mainViewModel, so it is assigned before anything else.
        binding.mainViewModel = mainViewModel
        mainViewModel.toolbarData.handleNormal(getString(R.string.title_account))

        // A null, empty or whitespace-only token counts as signed out, and in that case none of
        // the click listeners are set.
        if (mainViewModel.preference.getToken().isNullOrBlank()){
            findNavController().navigate(R.id.action_global_fragmentLogin)
        } else {
            // Each entry opens its screen through a global action id rather than a Directions
            // object.
            binding.run {
                favoritesTV.setOnClickListener {
                    findNavController().navigate(R.id.action_global_fragmentFavorites)
                }
                myAddressesTV.setOnClickListener {
                    findNavController().navigate(R.id.action_global_fragmentMyAddresses)
                }
                profileTV.setOnClickListener {
                    findNavController().navigate(R.id.action_global_accountInfo)
                }
                myOrdersTV.setOnClickListener {
                    findNavController().navigate(R.id.action_global_orderHistory)
                }
                changePasswordTV.setOnClickListener {
                    findNavController().navigate(R.id.action_global_changePassword)
                }
            }
        }

    }

}
