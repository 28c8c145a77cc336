/*
 * Builds the NavDirections that a NavController follows for the graph's global actions. Each
 * companion function pairs one R.id action id with its arguments. All but the categories action
 * return an ActionOnlyNavDirections, which carries only the id and an empty argument bundle. The
 * categories action goes through a private data class so it can carry categoryId. The private
 * constructor leaves the companion functions as the only way in.
 */
package com.galbevio.concierge

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Stands in for the class Safe Args generates from res/navigation/nav_graph.xml: the graph's
 * global actions, which every screen's Directions class forwards to.
 */
class NavGraphDirections private constructor() {
  /**
   * Being a data class, equality and hashCode follow categoryId, while the action id is fixed by
   * getActionId.
   */
  private data class ActionGlobalFragmentCategories(
    public val categoryId: String?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_fragmentCategories

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // A null categoryId is still put, so the bundle always holds the "categoryId" key, in that
      // case with a null value.
      result.putString("categoryId", this.categoryId)
      return result
    }
  }

  companion object {
    public fun actionGlobalFragmentHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fragmentHome)

    /**
     * Passing null is allowed and yields that bundle with a null categoryId.
     */
    public fun actionGlobalFragmentCategories(categoryId: String?): NavDirections =
        ActionGlobalFragmentCategories(categoryId)

    public fun actionGlobalFragmentCart(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fragmentCart)

    public fun actionGlobalFragmentAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fragmentAccount)

    public fun actionGlobalFragmentMore(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fragmentMore)

    public fun actionGlobalFragmentLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fragmentLogin)

    public fun actionGlobalFragmentRegister(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fragmentRegister)

    public fun actionGlobalAccountInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_global_accountInfo)

    public fun actionGlobalFragmentMyAddresses(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fragmentMyAddresses)

    public fun actionGlobalAddAddress(): NavDirections = ActionOnlyNavDirections(R.id.action_global_addAddress)

    public fun actionGlobalFragmentguestcheckout(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fragmentguestcheckout)

    public fun actionGlobalFragmentCheckout(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fragmentCheckout)

    public fun actionGlobalFragmentFavorites(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fragmentFavorites)

    public fun actionGlobalOrderHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_global_orderHistory)

    public fun actionGlobalChangePassword(): NavDirections = ActionOnlyNavDirections(R.id.action_global_changePassword)

    public fun actionGlobalFragmentForgotPassword(): NavDirections = ActionOnlyNavDirections(R.id.action_global_fragmentForgotPassword)
  }
}
