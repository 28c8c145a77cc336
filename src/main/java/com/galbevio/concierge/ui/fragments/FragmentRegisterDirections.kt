/*
 * Exposes the navigation graph's global actions under this screen's name: each of the sixteen
 * functions forwards to the NavGraphDirections function of the same name and returns its
 * NavDirections unchanged. FragmentRegister above reaches the login screen by the raw action id
 * rather than through these functions.
 */
package com.galbevio.concierge.ui.fragments

import androidx.navigation.NavDirections
import com.galbevio.concierge.NavGraphDirections

/**
 * The private constructor means no instance can be made, so the companion functions are the only
 * entry points.
 */
class FragmentRegisterDirections private constructor() {
  companion object {
    fun actionGlobalFragmentHome(): NavDirections = NavGraphDirections.actionGlobalFragmentHome()

    /**
     * categoryId is the only argument any of these actions takes, and it is forwarded unchanged.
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
