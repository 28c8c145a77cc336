/*
 * Holds the typed navigation actions available from the More screen. The class has a private
 * constructor, so callers use the companion's factory functions instead. Each factory returns a
 * NavDirections that pairs an action id with its argument Bundle. The page action carries a
 * PagesResponse.Data, the contact-us action carries nothing, and each global action is forwarded
 * to NavGraphDirections so those destinations are reachable from here too.
 */
package com.galbevio.concierge.ui.fragments.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galbevio.concierge.NavGraphDirections
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.PagesResponse
import java.io.Serializable

class FragmentMoreDirections private constructor() {
  /**
   * As a data class, two actions holding equal pages compare equal. It keeps the single page
   * argument until getArguments packs it.
   */
  private data class ActionFragmentMoreToFragmentPage(
    val page: PagesResponse.Data
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentMore_to_fragmentPage

    /**
     * A new Bundle is built on every call, so callers never share one.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The type is checked at runtime. Parcelable is tried first, then Serializable, so a type
        // implementing both is stored as Parcelable. The key "page" must match the argument name
        // the destination reads.
        if (Parcelable::class.java.isAssignableFrom(PagesResponse.Data::class.java)) {
          result.putParcelable("page", this.page as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PagesResponse.Data::class.java)) {
          result.putSerializable("page", this.page as Serializable)
        } else {
          // Reached only if Data implements neither interface, in which case navigating with this
          // action fails when its arguments are requested.
          throw UnsupportedOperationException(PagesResponse.Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionFragmentMoreToFragmentPage(page: PagesResponse.Data): NavDirections =
        ActionFragmentMoreToFragmentPage(page)

    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument Bundle.
     */
    public fun actionFragmentMoreToFragmentContactUs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentMore_to_fragmentContactUs)

    /**
     * Global actions add nothing of their own; each returns whatever NavGraphDirections builds
     * under the same name.
     */
    public fun actionGlobalFragmentHome(): NavDirections =
        NavGraphDirections.actionGlobalFragmentHome()

    /**
     * categoryId is passed through unchanged to the graph-level action.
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
