/*
 * Builds the navigation actions the favorites screen can fire. Only one action is local: it
 * carries a product id to the product details screen. All the other factories just forward to the
 * matching NavGraphDirections call, so these targets behave the same from every screen. The
 * private constructor keeps the class from being created, so callers use only the companion
 * functions.
 */
package com.galbevio.concierge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galbevio.concierge.NavGraphDirections
import com.galbevio.concierge.R

class FragmentFavoritesDirections private constructor() {
  /**
   * As a data class, two actions with the same productId compare equal. It stays private, so
   * callers only ever see it as NavDirections.
   */
  private data class ActionFragmentFavoritesToFragmentProductDetails(
    val productId: Int
  ) : NavDirections {
    /**
     * This resource id selects the graph edge from favorites to product details; the arguments
     * below must fit what that edge declares.
     */
    override fun getActionId(): Int = R.id.action_fragmentFavorites_to_fragmentProductDetails

    override fun getArguments(): Bundle {
        // A fresh Bundle is built on each call, so changing a returned Bundle never affects later
        // calls.
        val result = Bundle()
        // The key must match the argument name the product details destination reads. Renaming
        // only one side would lose the id.
        result.putInt("productId", this.productId)
        return result
      }
  }

  companion object {
    /**
     * Returns the interface type, so the private class never leaks out of this file.
     */
    fun actionFragmentFavoritesToFragmentProductDetails(productId: Int): NavDirections =
        ActionFragmentFavoritesToFragmentProductDetails(productId)

    /**
     * Global actions hold no logic here. They delegate so each screen's directions class offers
     * the same set of targets.
     */
    fun actionGlobalFragmentHome(): NavDirections = NavGraphDirections.actionGlobalFragmentHome()

    /**
     * categoryId is passed through unchanged. NavGraphDirections decides how it is stored for the
     * destination.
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

    fun actionGlobalChangePassword(): NavDirections =
        NavGraphDirections.actionGlobalChangePassword()

    fun actionGlobalFragmentForgotPassword(): NavDirections =
        NavGraphDirections.actionGlobalFragmentForgotPassword()
  }
}
