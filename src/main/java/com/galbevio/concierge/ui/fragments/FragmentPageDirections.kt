/*
 * Lists the navigation actions open to the content page screen. Each one forwards to the
 * NavGraphDirections function with the same name, so the destinations and arguments match those
 * used from every other screen.
 */
package com.galbevio.concierge.ui.fragments

import com.galbevio.concierge.NavGraphDirections

/**
 * Only the companion functions are meant to be used; the private constructor keeps the class from
 * being instantiated.
 */
class FragmentPageDirections private constructor() {
    companion object {
        fun actionGlobalFragmentHome() = NavGraphDirections.actionGlobalFragmentHome()

        /**
         * A null categoryId is forwarded as is.
         */
        fun actionGlobalFragmentCategories(categoryId: String?) = NavGraphDirections.actionGlobalFragmentCategories(categoryId)

        fun actionGlobalFragmentCart() = NavGraphDirections.actionGlobalFragmentCart()

        fun actionGlobalFragmentAccount() = NavGraphDirections.actionGlobalFragmentAccount()

        fun actionGlobalFragmentMore() = NavGraphDirections.actionGlobalFragmentMore()

        fun actionGlobalFragmentLogin() = NavGraphDirections.actionGlobalFragmentLogin()

        fun actionGlobalFragmentRegister() = NavGraphDirections.actionGlobalFragmentRegister()

        fun actionGlobalAccountInfo() = NavGraphDirections.actionGlobalAccountInfo()

        fun actionGlobalFragmentMyAddresses() = NavGraphDirections.actionGlobalFragmentMyAddresses()

        fun actionGlobalAddAddress() = NavGraphDirections.actionGlobalAddAddress()

        fun actionGlobalFragmentguestcheckout() = NavGraphDirections.actionGlobalFragmentguestcheckout()

        fun actionGlobalFragmentCheckout() = NavGraphDirections.actionGlobalFragmentCheckout()

        fun actionGlobalFragmentFavorites() = NavGraphDirections.actionGlobalFragmentFavorites()

        fun actionGlobalOrderHistory() = NavGraphDirections.actionGlobalOrderHistory()

        fun actionGlobalChangePassword() = NavGraphDirections.actionGlobalChangePassword()

        fun actionGlobalFragmentForgotPassword() = NavGraphDirections.actionGlobalFragmentForgotPassword()
    }
}
