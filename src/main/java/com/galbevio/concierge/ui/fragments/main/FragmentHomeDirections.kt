/*
 * Builds the NavDirections for leaving the home screen: to product details with an Int productId,
 * to search with a String query, and to the cart with no arguments. The remaining factories are
 * graph-wide actions taken from NavGraphDirections. The private constructor leaves the companion
 * factories as the only way in, and each factory hides its concrete class behind the NavDirections
 * type.
 */
package com.galbevio.concierge.ui.fragments.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galbevio.concierge.NavGraphDirections
import com.galbevio.concierge.R

class FragmentHomeDirections private constructor() {
  private data class ActionFragmentHomeToFragmentProductDetails(
    public val productId: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_fragmentHome_to_fragmentProductDetails

    /**
     * Each call returns a new Bundle. The "productId" key has to match the argument name the
     * details destination reads.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("productId", this.productId)
        return result
      }
  }

  /**
   * Carries the search text. FragmentHome only calls this with non-blank text, so "shoes" gives a
   * Bundle with query = "shoes".
   */
  private data class ActionFragmentHomeToFragmentSearch(
    public val query: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_fragmentHome_to_fragmentSearch

    /**
     * Stores the query under "query" in a new Bundle on every call.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("query", this.query)
        return result
      }
  }

  companion object {
    public fun actionFragmentHomeToFragmentProductDetails(productId: Int): NavDirections =
        ActionFragmentHomeToFragmentProductDetails(productId)

    /**
     * This action takes no arguments, so the library's ActionOnlyNavDirections is enough, and its
     * Bundle is empty.
     */
    public fun actionFragmentHomeToFragmentCart(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentHome_to_fragmentCart)

    /**
     * Wraps the query in the private data class, so equal queries give equal directions.
     */
    public fun actionFragmentHomeToFragmentSearch(query: String): NavDirections =
        ActionFragmentHomeToFragmentSearch(query)

    /**
     * The global actions below only forward to NavGraphDirections, so their ids and arguments are
     * defined there.
     */
    public fun actionGlobalFragmentHome(): NavDirections =
        NavGraphDirections.actionGlobalFragmentHome()

    /**
     * categoryId passes through as a String. FragmentHome builds it with id.toString().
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
