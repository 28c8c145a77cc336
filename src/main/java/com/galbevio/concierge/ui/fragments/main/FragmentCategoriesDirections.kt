/*
 * Builds the NavDirections objects a navigation controller needs to leave the categories screen.
 * One action carries a product id to the product details screen, and every other factory hands off
 * to the graph-wide actions in NavGraphDirections. The constructor is private, so callers can only
 * get directions from the companion factories.
 */
package com.galbevio.concierge.ui.fragments.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galbevio.concierge.NavGraphDirections
import com.galbevio.concierge.R

class FragmentCategoriesDirections private constructor() {
  /**
   * Pairs the action id with a Bundle holding productId. As a data class, two instances with the
   * same productId compare equal.
   */
  private data class ActionFragmentCategoriesToFragmentProductDetails(
    public val productId: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_fragmentCategories_to_fragmentProductDetails

    /**
     * Each call builds a new Bundle, so changing a returned Bundle does not affect later calls.
     * The "productId" key has to match the argument name the destination reads.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("productId", this.productId)
        return result
      }
  }

  companion object {
    /**
     * Returns the private class behind the NavDirections type. For example, productId 42 yields a
     * Bundle with productId = 42.
     */
    public fun actionFragmentCategoriesToFragmentProductDetails(productId: Int): NavDirections =
        ActionFragmentCategoriesToFragmentProductDetails(productId)

    /**
     * Each global action below only delegates to NavGraphDirections, so their action ids and
     * arguments are set there, not here.
     */
    public fun actionGlobalFragmentHome(): NavDirections =
        NavGraphDirections.actionGlobalFragmentHome()

    /**
     * categoryId is forwarded unchanged as a String, matching what FragmentHome passes from its
     * list ids.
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

    public fun actionGlobalChangePassword(): NavDirections =
        NavGraphDirections.actionGlobalChangePassword()

    public fun actionGlobalFragmentForgotPassword(): NavDirections =
        NavGraphDirections.actionGlobalFragmentForgotPassword()
  }
}
