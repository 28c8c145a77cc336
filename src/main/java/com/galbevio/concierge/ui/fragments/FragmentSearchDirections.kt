/*
 * Gives the search screen typed navigation actions to pass to findNavController().navigate: a
 * private action to the product details screen and, in the companion, functions that forward to
 * NavGraphDirections for the app-wide destinations. The private constructor means callers reach
 * these only through the companion. Each returned NavDirections pairs an action id from R.id with
 * a Bundle of that action's arguments.
 */
package com.galbevio.concierge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galbevio.concierge.NavGraphDirections
import com.galbevio.concierge.R

class FragmentSearchDirections private constructor() {
    /**
     * As a data class, two actions with the same product id compare equal; getArguments builds a
     * new Bundle on each call, with the id stored under "productId".
     */
    private data class ActionFragmentSearchToFragmentProductDetails(
        val productId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fragmentSearch_to_fragmentProductDetails

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("productId", this.productId)
            return result
        }
    }

    companion object {
        fun actionFragmentSearchToFragmentProductDetails(productId: Int): NavDirections =
                ActionFragmentSearchToFragmentProductDetails(productId)

        /**
         * The global actions below add nothing of their own: their ids and arguments come from
         * NavGraphDirections, so a change to a destination there takes effect here too.
         */
        fun actionGlobalFragmentHome(): NavDirections = NavGraphDirections.actionGlobalFragmentHome()

        fun actionGlobalFragmentCategories(categoryId: String): NavDirections =
                NavGraphDirections.actionGlobalFragmentCategories(categoryId)


        fun actionGlobalFragmentCart(): NavDirections = NavGraphDirections.actionGlobalFragmentCart()

        fun actionGlobalFragmentAccount(): NavDirections = NavGraphDirections.actionGlobalFragmentAccount()

        fun actionGlobalFragmentMore(): NavDirections = NavGraphDirections.actionGlobalFragmentMore()

        fun actionGlobalFragmentLogin(): NavDirections = NavGraphDirections.actionGlobalFragmentLogin()

        fun actionGlobalFragmentRegister(): NavDirections = NavGraphDirections.actionGlobalFragmentRegister()

        fun actionGlobalAccountInfo(): NavDirections = NavGraphDirections.actionGlobalAccountInfo()

        fun actionGlobalFragmentMyAddresses(): NavDirections = NavGraphDirections.actionGlobalFragmentMyAddresses()

        fun actionGlobalAddAddress(): NavDirections = NavGraphDirections.actionGlobalAddAddress()

        fun actionGlobalFragmentguestcheckout(): NavDirections = NavGraphDirections.actionGlobalFragmentguestcheckout()

        fun actionGlobalFragmentCheckout(): NavDirections = NavGraphDirections.actionGlobalFragmentCheckout()

        fun actionGlobalFragmentFavorites(): NavDirections = NavGraphDirections.actionGlobalFragmentFavorites()

        fun actionGlobalOrderHistory(): NavDirections = NavGraphDirections.actionGlobalOrderHistory()

        fun actionGlobalChangePassword(): NavDirections = NavGraphDirections.actionGlobalChangePassword()

        fun actionGlobalFragmentForgotPassword(): NavDirections = NavGraphDirections.actionGlobalFragmentForgotPassword()
    }
}
