package com.galbevio.concierge.ui.fragments

import androidx.navigation.NavDirections
import com.galbevio.concierge.NavGraphDirections

class FragmentCheckOutDirections private constructor() {
  companion object {
    fun actionGlobalFragmentHome(): NavDirections =
        NavGraphDirections.actionGlobalFragmentHome()

    /**
     * categoryId goes straight through as the argument of the categories action.
     */
    fun actionGlobalFragmentCategories(categoryId: String): NavDirections =
        NavGraphDirections.actionGlobalFragmentCategories(categoryId)

    fun actionGlobalFragmentCart(): NavDirections =
        NavGraphDirections.actionGlobalFragmentCart()

    fun actionGlobalFragmentAccount(): NavDirections =
        NavGraphDirections.actionGlobalFragmentAccount()

    fun actionGlobalFragmentMore(): NavDirections =
        NavGraphDirections.actionGlobalFragmentMore()

    fun actionGlobalFragmentLogin(): NavDirections =
        NavGraphDirections.actionGlobalFragmentLogin()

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

    fun actionGlobalChangePassword(): NavDirections =
        NavGraphDirections.actionGlobalChangePassword()

    fun actionGlobalFragmentForgotPassword(): NavDirections =
        NavGraphDirections.actionGlobalFragmentForgotPassword()
  }
}
