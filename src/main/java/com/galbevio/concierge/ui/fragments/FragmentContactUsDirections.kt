/*
 * Builds the navigation actions the contact screen can take. Each of the sixteen functions returns
 * the NavGraphDirections action of the same name, so these destinations come from graph-wide
 * actions rather than actions specific to this screen. The private constructor rules out
 * instances, so callers go through the companion object. Only actionGlobalFragmentCategories takes
 * an argument, and it passes that argument on unchanged.
 */
package com.galbevio.concierge.ui.fragments

import androidx.navigation.NavDirections
import com.galbevio.concierge.NavGraphDirections

class FragmentContactUsDirections private constructor() {
  companion object {
    fun actionGlobalFragmentHome(): NavDirections = NavGraphDirections.actionGlobalFragmentHome()

    /**
     * categoryId is forwarded as it is. This class adds no default value and no check of its own.
     */
    fun actionGlobalFragmentCategories(categoryId: String): NavDirections =
        NavGraphDirections.actionGlobalFragmentCategories(categoryId)

    fun actionGlobalFragmentCart(): NavDirections = NavGraphDirections.actionGlobalFragmentCart()

    fun actionGlobalFragmentAccount(): NavDirections =
        NavGraphDirections.actionGlobalFragmentAccount()

    fun actionGlobalFragmentMore(): NavDirections = NavGraphDirections.actionGlobalFragmentMore()

    fun actionGlobalFragmentLogin(): NavDirections = NavGraphDirections.actionGlobalFragmentLogin()

    fun actionGlobalFragmentRegister(): NavDirections =
        NavGraphDirections.actionGlobalFragmentRegister()

    fun actionGlobalAccountInfo(): NavDirections = NavGraphDirections.actionGlobalAccountInfo()

    fun actionGlobalFragmentMyAddresses(): NavDirections =
        NavGraphDirections.actionGlobalFragmentMyAddresses()

    fun actionGlobalAddAddress(): NavDirections = NavGraphDirections.actionGlobalAddAddress()

    fun actionGlobalFragmentguestcheckout(): NavDirections =
        NavGraphDirections.actionGlobalFragmentguestcheckout()

    fun actionGlobalFragmentCheckout(): NavDirections =
        NavGraphDirections.actionGlobalFragmentCheckout()

    fun actionGlobalFragmentFavorites(): NavDirections =
        NavGraphDirections.actionGlobalFragmentFavorites()

    fun actionGlobalOrderHistory(): NavDirections = NavGraphDirections.actionGlobalOrderHistory()

    fun actionGlobalChangePassword(): NavDirections = NavGraphDirections.actionGlobalChangePassword()

    fun actionGlobalFragmentForgotPassword(): NavDirections =
        NavGraphDirections.actionGlobalFragmentForgotPassword()
  }
}
