/*
 * Builds NavDirections for moves out of the splash screen. One action leads to home through a
 * resource id that belongs only to this screen. Every other method forwards unchanged to
 * NavGraphDirections, so all graph-wide actions can be reached through this class as well. Callers
 * use only the companion functions, because the class itself cannot be constructed.
 */
package com.galbevio.concierge.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galbevio.concierge.NavGraphDirections
import com.galbevio.concierge.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class FragmentSplashDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds just the action id, with an empty argument bundle.
     */
    fun actionFragmentSplashToFragmentHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentSplash_to_fragmentHome)

    /**
     * Global actions from here down hand back whatever NavGraphDirections builds for the same
     * name.
     */
    public fun actionGlobalFragmentHome(): NavDirections =
        NavGraphDirections.actionGlobalFragmentHome()

    /**
     * categoryId is passed through as given and is not checked here.
     */
    public fun actionGlobalFragmentCategories(categoryId: String): NavDirections =
        NavGraphDirections.actionGlobalFragmentCategories(categoryId)

    public fun actionGlobalFragmentCart(): NavDirections = NavGraphDirections.actionGlobalFragmentCart()

    public fun actionGlobalFragmentAccount(): NavDirections =
        NavGraphDirections.actionGlobalFragmentAccount()

    public fun actionGlobalFragmentMore(): NavDirections = NavGraphDirections.actionGlobalFragmentMore()

    public fun actionGlobalFragmentLogin(): NavDirections = NavGraphDirections.actionGlobalFragmentLogin()

    public fun actionGlobalFragmentRegister(): NavDirections =
        NavGraphDirections.actionGlobalFragmentRegister()

    public fun actionGlobalAccountInfo(): NavDirections = NavGraphDirections.actionGlobalAccountInfo()

    public fun actionGlobalFragmentMyAddresses(): NavDirections =
        NavGraphDirections.actionGlobalFragmentMyAddresses()

    public fun actionGlobalAddAddress(): NavDirections = NavGraphDirections.actionGlobalAddAddress()

    public fun actionGlobalFragmentguestcheckout(): NavDirections =
        NavGraphDirections.actionGlobalFragmentguestcheckout()

    public fun actionGlobalFragmentCheckout(): NavDirections =
        NavGraphDirections.actionGlobalFragmentCheckout()

    public fun actionGlobalFragmentFavorites(): NavDirections =
        NavGraphDirections.actionGlobalFragmentFavorites()

    public fun actionGlobalOrderHistory(): NavDirections = NavGraphDirections.actionGlobalOrderHistory()

    public fun actionGlobalChangePassword(): NavDirections = NavGraphDirections.actionGlobalChangePassword()

    public fun actionGlobalFragmentForgotPassword(): NavDirections =
        NavGraphDirections.actionGlobalFragmentForgotPassword()
  }
}
