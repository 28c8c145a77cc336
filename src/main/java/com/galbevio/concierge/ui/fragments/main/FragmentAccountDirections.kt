/*
 * Gathers, for the account screen, the navigation actions that are defined for the whole graph.
 * This screen has no actions of its own, so every function forwards to the same-named function in
 * NavGraphDirections and returns its result unchanged. Only categoryId carries an argument, and it
 * is passed through as given. FragmentAccount itself navigates by raw action ids, so this class is
 * an optional typed way to reach the same graph-wide destinations from this screen.
 */
package com.galbevio.concierge.ui.fragments.main

import androidx.navigation.NavDirections
import com.galbevio.concierge.NavGraphDirections

/**
 * Cannot be instantiated; call the companion functions directly.
 */
class FragmentAccountDirections private constructor() {
  companion object {
    /**
     * Each function here is one-to-one with a global action, so adding a global action to the
     * graph means adding a matching line here.
     */
    public fun actionGlobalFragmentHome(): NavDirections =
        NavGraphDirections.actionGlobalFragmentHome()

    /**
     * The only action in the list that takes an argument.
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

    /**
     * Same action id that FragmentAccount reaches directly through
     * R.id.action_global_changePassword.
     */
    public fun actionGlobalChangePassword(): NavDirections = NavGraphDirections.actionGlobalChangePassword()

    public fun actionGlobalFragmentForgotPassword(): NavDirections =
        NavGraphDirections.actionGlobalFragmentForgotPassword()
  }
}
