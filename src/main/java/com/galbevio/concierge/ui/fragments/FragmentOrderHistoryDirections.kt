/*
 * Gives the order history screen named shortcuts to the app-wide navigation actions. Each function
 * only forwards to the NavGraphDirections function of the same name, so action ids and arguments
 * are decided there.
 */
package com.galbevio.concierge.ui.fragments

import com.galbevio.concierge.NavGraphDirections

/**
 * The private constructor means the class is never instantiated; its functions are reached through
 * the companion object.
 */
class FragmentOrderHistoryDirections private constructor() {
    companion object {
        fun actionGlobalFragmentHome() = NavGraphDirections.actionGlobalFragmentHome()

        /**
         * categoryId may be null and is passed through unchanged.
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
