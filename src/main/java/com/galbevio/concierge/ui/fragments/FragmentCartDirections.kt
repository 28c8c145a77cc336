/*
 * Gives the cart screen typed navigation actions. Each function returns a NavDirections by
 * forwarding to the same-named function of NavGraphDirections, unchanged, with any argument passed
 * straight through. The class has no state and no instances; it only groups these global actions
 * under the cart screen's name. Adding or renaming an action here has no effect unless
 * NavGraphDirections has a matching function.
 */
package com.galbevio.concierge.ui.fragments

import androidx.navigation.NavDirections
import com.galbevio.concierge.NavGraphDirections

/**
 * The private constructor allows no instances, so callers use only the companion functions.
 */
class FragmentCartDirections private constructor() {
  companion object {
    public fun actionGlobalFragmentHome(): NavDirections =
        NavGraphDirections.actionGlobalFragmentHome()

    /**
     * This is the only action that takes an argument; categoryId is passed on as given.
     */
    public fun actionGlobalFragmentCategories(categoryId: String): NavDirections =
        NavGraphDirections.actionGlobalFragmentCategories(categoryId)

    public fun actionGlobalFragmentCart(): NavDirections =
        NavGraphDirections.actionGlobalFragmentCart()

    public fun actionGlobalFragmentAccount(): NavDirections =
        NavGraphDirections.actionGlobalFragmentAccount()

    public fun actionGlobalFragmentMore(): NavDirections =
        NavGraphDirections.actionGlobalFragmentMore()

    public fun actionGlobalFragmentLogin(): NavDirections =
        NavGraphDirections.actionGlobalFragmentLogin()

    public fun actionGlobalFragmentRegister(): NavDirections =
        NavGraphDirections.actionGlobalFragmentRegister()

    public fun actionGlobalAccountInfo(): NavDirections =
        NavGraphDirections.actionGlobalAccountInfo()

    public fun actionGlobalFragmentMyAddresses(): NavDirections =
        NavGraphDirections.actionGlobalFragmentMyAddresses()

    public fun actionGlobalAddAddress(): NavDirections = NavGraphDirections.actionGlobalAddAddress()

    /**
     * FragmentCart navigates to guest checkout and checkout by raw action id and does not call
     * these functions.
     */
    public fun actionGlobalFragmentguestcheckout(): NavDirections =
        NavGraphDirections.actionGlobalFragmentguestcheckout()

    public fun actionGlobalFragmentCheckout(): NavDirections =
        NavGraphDirections.actionGlobalFragmentCheckout()

    public fun actionGlobalFragmentFavorites(): NavDirections =
        NavGraphDirections.actionGlobalFragmentFavorites()

    public fun actionGlobalOrderHistory(): NavDirections =
        NavGraphDirections.actionGlobalOrderHistory()

    public fun actionGlobalChangePassword(): NavDirections =
        NavGraphDirections.actionGlobalChangePassword()

    public fun actionGlobalFragmentForgotPassword(): NavDirections =
        NavGraphDirections.actionGlobalFragmentForgotPassword()
  }
}
