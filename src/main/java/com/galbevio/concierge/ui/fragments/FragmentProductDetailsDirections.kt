/*
 * Lists the navigation actions open to the product details screen. Two of them are the screen's
 * own actions: one opens another product details screen for a new productId, and one goes to the
 * cart. The remaining functions forward to the app-wide actions in NavGraphDirections.
 */
package com.galbevio.concierge.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galbevio.concierge.NavGraphDirections
import com.galbevio.concierge.R

class FragmentProductDetailsDirections private constructor() {
    /**
     * The type is private, so callers only see it as NavDirections; being a data class, two
     * instances with the same productId are equal.
     */
    private data class ActionFragmentProductDetailsToFragmentProductDetails(
            val productId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fragmentProductDetails_to_fragmentProductDetails

        /**
         * A new Bundle is built on each call, with productId stored under the same key that
         * FragmentProductDetailsArgs.fromBundle reads.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("productId", this.productId)
            return result
        }
    }

    companion object {
        fun actionFragmentProductDetailsToFragmentProductDetails(productId: Int): NavDirections = ActionFragmentProductDetailsToFragmentProductDetails(productId)

        /**
         * ActionOnlyNavDirections carries the action id with no arguments.
         */
        fun actionFragmentProductDetailsToFragmentCart(): NavDirections = ActionOnlyNavDirections(R.id.action_fragmentProductDetails_to_fragmentCart)

        fun actionGlobalFragmentHome() = NavGraphDirections.actionGlobalFragmentHome()

        fun actionGlobalFragmentCategories(categoryId: String?) = NavGraphDirections.actionGlobalFragmentCategories(categoryId)

        /**
         * This global cart action uses a different action id from
         * actionFragmentProductDetailsToFragmentCart above, though both lead toward the cart.
         */
        fun actionGlobalFragmentCart() = NavGraphDirections.actionGlobalFragmentCart()

        fun actionGlobalFragmentAccount() = NavGraphDirections.actionGlobalFragmentAccount()

        fun actionGlobalFragmentMore() = NavGraphDirections.actionGlobalFragmentMore()

        fun actionGlobalFragmentLogin() = NavGraphDirections.actionGlobalFragmentLogin()

        fun actionGlobalFragmentRegister() = NavGraphDirections.actionGlobalFragmentRegister()

        fun actionGlobalAccountInfo() = NavGraphDirections.actionGlobalAccountInfo()

        fun actionGlobalFragmentMyAddresses() = NavGraphDirections.actionGlobalFragmentMyAddresses()

        fun actionGlobalAddAddress() = NavGraphDirections.actionGlobalAddAddress()

        fun actionGlobalFragmentguestcheckout() = NavGraphDirections.actionGlobalFragmentguestcheckout()

        fun actionGlobalFragmentCheckout() = NavGraphDirections.actionGlobalFragmentCheckout()

        fun actionGlobalFragmentFavorites() = NavGraphDirections.actionGlobalFragmentFavorites()

        fun actionGlobalOrderHistory() = NavGraphDirections.actionGlobalOrderHistory()

        fun actionGlobalChangePassword() = NavGraphDirections.actionGlobalChangePassword()

        fun actionGlobalFragmentForgotPassword() = NavGraphDirections.actionGlobalFragmentForgotPassword()
    }
}
