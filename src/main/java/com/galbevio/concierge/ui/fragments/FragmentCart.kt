/*
 * Shows the cart, lets the user remove items by swiping, and decides where checkout leads.
 * onActivityCreated sets up the toolbar and binding, loads the cart, builds the list, then wires
 * the checkout button. initCart is the one refresh path. It runs at start, from the adapter's
 * callback and after each successful removal. It switches between the empty and filled layouts and
 * keeps the latest non-empty response in cartItems, which the swipe handler reads by row position.
 * Checkout checks the token first, then the saved address, then profile verification.
 */
package com.galbevio.concierge.ui.fragments

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.CartResponse
import com.galbevio.concierge.application.MyApplication
import com.galbevio.concierge.databinding.FragmentCartBinding
import com.galbevio.concierge.ui.adapter.CartAdapter
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.sheets.SheetVerifyNumber
import com.galbevio.concierge.ui.utils.SwipeHelper
import com.galbevio.concierge.ui.utils.ViewUtils

class FragmentCart : BaseFragment<FragmentCartBinding>() {
    override fun layout(): Int {
        return R.layout.fragment_cart
    }


    /**
     * Set only in initRecycler, which runs after initCart, so the ?. calls in initCart's callback
     * do nothing while this is still null.
     */
    var adapter: CartAdapter? = null
    /**
     * Last non-empty cart response; the swipe button maps a row position to an item through its
     * list.
     */
    var cartItems: CartResponse? = null
    override fun onActivityCreated() {
         mainViewModel.toolbarData.handleHome()
        binding.mainViewModel = mainViewModel
        mainViewModel.toolbarData.handleNormal(getString(R.string.cart))
        initCart()
        initRecycler()

        binding.checkOutBtn.setOnClickListener {
            // A null or blank token sends the user to guest checkout and skips the address and
            // verification checks.
            if (mainViewModel.preference.getToken().isNullOrBlank()){
                findNavController().navigate(R.id.action_global_fragmentguestcheckout)
                return@setOnClickListener
            }
            if (mainViewModel.preference.getAddress().isNullOrEmpty()) {
                ViewUtils.toast(requireActivity(), R.string.no_address)
                return@setOnClickListener
            }

            // Only an explicit false opens the OTP sheet: if the profile or its data is null, the
            // comparison is null == false, which is false, so the click goes on to toCheckOut.
            if (mainViewModel.preference.getProfile()?.data?.isVerified() == false) {
                // If the mobile number is null, no sheet appears and the click still ends here
                // without navigating.
                mainViewModel.preference.getProfile()!!.data?.mobile?.let { showOTPDialog(it, "") }
                return@setOnClickListener
            }
            toCheckOut()
        }
    }

    fun toCheckOut() {
            findNavController().navigate(R.id.action_global_fragmentCheckout )
    }

    private fun initCart() {
        // Hidden until the response decides which layout to show; on failure it stays hidden.
        binding.checkoutLL.visibility = View.GONE
        mainViewModel.getCart { success, cart ->
            mainViewModel.getCartLoadingState.loadedState()
            if (success) {
                // A null cart, null data, null items or an empty list all count as an empty cart.
                if (cart?.data?.items.isNullOrEmpty()) {
                    adapter?.submitList(null)
                    binding.checkoutLL.visibility = View.GONE
                    // The empty layout binds the cart cached in preferences, not the response.
                    binding.cart = mainViewModel.preference.getCart()
                    binding.emptyCartTV.visibility = View.VISIBLE
                    disableCreateOrder()

                } else {
                    initCartRV(cart?.data?.items)
                    binding.cart = cart
                    enableCreateOrder()
                    binding.checkoutLL.visibility = View.VISIBLE
                    binding.emptyCartTV.visibility = View.GONE
                    cartItems = cart
                }
            } else {
                ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
            }

        }


    }

    private fun disableCreateOrder(){
        binding.checkOutBtn.isEnabled = false
        binding.checkOutBtn.isClickable = false
        binding.checkOutBtn.alpha = 0.5f
    }

    private fun enableCreateOrder(){
        binding.checkOutBtn.isEnabled = true
        binding.checkOutBtn.isClickable = true
        binding.checkOutBtn.alpha = 1f
    }

    private fun initRecycler() {
        // The adapter's callback re-fetches the whole cart instead of patching the list locally.
        adapter = CartAdapter(mainViewModel) {
            initCart()

        }
        binding.cartRV.adapter = adapter
        // Swiping a cart row reveals a remove button for that item
        object : SwipeHelper(requireContext(), binding.cartRV, true) {

            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton?>?
            ) {
                // An icon-only button (empty label) with the same colour passed for both colour
                // arguments.
                underlayButtons?.add(
                    UnderlayButton(
                        "",
                        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_remove),
                        Color.parseColor("#f4f6f8"),
                        Color.parseColor("#f4f6f8"),
                        object : UnderlayButtonClickListener {
                            override fun onClick(pos: Int) {
                                // pos indexes cartItems, so this depends on cartItems holding the
                                // same list that was last submitted to the adapter.
                                cartItems?.data?.items?.get(pos)?.let { item ->
                                    removeItem(item.id.toString())
                                }

                            }
                        })
                )
            }
        }

    }


    private fun initCartRV(items: List<CartResponse.Data.Item?>?) {
        adapter?.submitList(items)
    }

    /**
     * Receives the cart item's id, not a product id; on success the cart is reloaded through
     * initCart.
     */
    private fun removeItem(productId: String) {
        mainViewModel.removeFromCart(productId) { success, msg ->
            mainViewModel.updateCartLoadingState.loadedState()

            if (success) {

                initCart()

            } else {
                ViewUtils.toast(MyApplication.applicationContext(), R.string.check_connection_try_again)
            }
        }

    }


    /**
     * The sheet's callback calls toCheckOut, so a user who completes verification goes straight to
     * checkout.
     */
    private fun showOTPDialog(phoneNumber: String, code: String) {
        SheetVerifyNumber(phoneNumber, code, mainViewModel, true , false) {
            toCheckOut()

        }.show(
            (context as AppCompatActivity).supportFragmentManager,
            "choose time"
        )
    }
}
