/*
 * Runs the checkout screen. It lists the cart items, offers the payment methods that the stored
 * settings allow, applies coupons and places the order for a logged-in user or a guest. Picking an
 * address through setAddress asks for delivery fees. Success enables the order button and reloads
 * the cart to show fees and discount, and failure keeps the button disabled. Placing an order
 * needs the paymentType that the radio group sets. Online payment opens a web view with request
 * code 1, and onActivityResult turns its result into the success or failure dialog.
 */
package com.galbevio.concierge.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.Address
import com.galbevio.concierge.api.models.CartResponse
import com.galbevio.concierge.api.models.GuestBody
import com.galbevio.concierge.databinding.FragmentCheckOutBinding
import com.galbevio.concierge.ui.activities.PaymentWebViewActivity
import com.galbevio.concierge.ui.adapter.CheckoutItemsAdapter
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.sheets.SheetChooseAddress
import com.galbevio.concierge.ui.utils.ViewUtils
import com.galbevio.concierge.ui.utils.ViewUtils.joinLines
import org.json.JSONObject

/**
 * Screen state is kept in selectedAddress and paymentType, which the view listeners set and the
 * order methods depend on.
 */
class FragmentCheckOut : BaseFragment<FragmentCheckOutBinding>() {
    /**
     * Holds the address last passed to setAddress. That is the guest address, the first saved
     * address, or one picked in the sheet.
     */
    var selectedAddress: Address? = null
    /**
     * Empty until a radio button is checked, then "cash" or "online". Both order methods refuse to
     * send while it is blank.
     */
    var paymentType: String = ""
    override fun layout(): Int {
        return R.layout.fragment_check_out
    }

    /**
     * The order of steps matters. The cached cart is shown first and the button is disabled, and
     * only then does setAddress start the fee request whose success enables the button.
     */
    override fun onActivityCreated() {
        mainViewModel.toolbarData.handleHome()
        binding.mainViewModel = mainViewModel
        mainViewModel
            .toolbarData
            .handleNormal(
                getString(R.string.checkout)
            )

        // Shows the locally stored cart at once. initCart replaces it with a fresh copy after the
        // delivery fees succeed.
        val cart = mainViewModel.preference.getCart()
        binding.cart = cart
        initProductsRv(cart?.data?.items)

        // Keeps the order button off until addDeliveryFees reports success for the current
        // address.
        disableCreateOrder()

        // Each supported value reveals its radio button, and return@forEach only moves on to the
        // next value. Unknown values are ignored, and missing settings leave both buttons hidden.
        mainViewModel.preference.getSettings()?.data?.other?.supportedPayments?.forEach {
            if (it == "online") {
                binding.knetRB.visibility = View.VISIBLE
                return@forEach
            }
            if (it == "cash") {
                binding.cashRB.visibility = View.VISIBLE
                return@forEach
            }
        }
        // Maps the checked button id to the payment string that is sent with the order. Any other
        // id leaves paymentType unchanged.
        binding.paymentRG.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.cash_RB -> {
                    paymentType = "cash"
                }
                R.id.knet_RB -> {
                    paymentType = "online"
                }
            }
        }

        binding.addCouponBTN.setOnClickListener {
            addCoupon()
        }

        // Both branches below set a new click listener on this button, which replaces this one.
        binding.placeOrderBtn.setOnClickListener {
            ViewUtils.toast(requireActivity(), R.string.coupon_added)

        }
        // A null or blank token takes the guest path, and any other token takes the saved-address
        // path.
        val userToken = mainViewModel.preference.getToken()
        if (userToken.isNullOrBlank()) {
            // Not logged in: build the delivery address from the stored guest details
            val guestBody = mainViewModel.guestBody
            // Positional arguments: the guest details fill the later constructor slots, and the
            // leading slots get null or empty strings. setAddress then reads street, state,
            // stateId and id from this object.
            val guestAddress =
                Address(
                    null,
                    "",
                    "",
                    null,
                    null,
                    guestBody?.guestEmail,
                    null,
                    guestBody?.guestMobile,
                    guestBody?.guestState,
                    guestBody?.guestStateId,
                    guestBody?.guestAddress,
                    guestBody?.guestAvenue,
                    guestBody?.guestFloor,
                    guestBody?.guestFlat,
                    guestBody?.guestAutomatedNumber,
                    guestBody?.guestUsername,
                )
            // Sends the delivery-fee request for the guest address straight away, so the button
            // state depends on its reply.
            setAddress(guestAddress)
            binding.placeOrderBtn.setOnClickListener {
                placeOrderGuest(guestBody!!)
            }
        } else {
            binding.changeAddressTV.visibility = View.VISIBLE
            // The first saved address is the default until one is picked from the sheet. With none
            // saved, the user is asked to add one and ordering stays disabled.
            val addresses = mainViewModel.preference.getAddress()
            if (addresses.isNullOrEmpty()) ViewUtils.toast(requireActivity(), R.string.no_address)
            else setAddress(addresses[0])
            // Every pick in the sheet goes through setAddress, so each one sends a new fee request
            // and may enable or disable the order button again.
            binding.changeAddressTV.setOnClickListener {
                SheetChooseAddress(mainViewModel) { address ->
                    setAddress(address)
                }.show(requireActivity().supportFragmentManager, "choose address")
            }
            binding.placeOrderBtn.setOnClickListener {
                placeOrder()
            }
        }

    }

    /**
     * Stores the address, shows it as "street, state" and asks for delivery fees. String templates
     * print a null part as the text null, so street "Main" with no state shows "Main, null".
     */
    fun setAddress(defaultAddress: Address) {
        selectedAddress = defaultAddress
        binding.addressTV.text = "${defaultAddress.street}, ${defaultAddress.state}"
        // The state id is turned into a string the same way, so a null id is sent as "null". A
        // null address id stays null.
        addDeliveryFees("${defaultAddress.stateId}", defaultAddress.id?.toString())
    }

    /**
     * Success marks the loading state loaded, enables ordering and reloads the cart to pick up the
     * fee. Failure disables ordering and reads errorMsg as JSON: an "errors" object goes to the
     * coupon field, a "message" shows the connection toast, and anything else shows a generic
     * toast.
     */
    private fun addDeliveryFees(stateId: String, addressId: String?) {
        mainViewModel.addDeliveryCompanies(stateId, addressId) { success, errorMsg ->
            if (success) {
                mainViewModel.addDeliveryCompaniesFeesLoadingState.loadedState()
                enableCreateOrder()
                initCart()
            } else {
                disableCreateOrder()
                try {
                    mainViewModel.addDeliveryCompaniesFeesLoadingState.errorState()
                    // A reply that comes after the screen was closed has nothing to show on.
                    if (context == null) return@addDeliveryCompanies

                    val json = JSONObject(errorMsg)
                    if (json.has("errors")) {
                        val errors = json.getJSONObject("errors")
                        handleVariantErrors(errors)
                    } else if (json.has("message")) {
                        ViewUtils.toast(
                            requireContext(),
                            R.string.check_connection_try_again
                        )
                    } else {
                        ViewUtils.toast(
                            requireContext(),
                            R.string.something_went_wrong
                        )
                    }
                } catch (e: Exception) {
                    // A body that is not valid JSON makes JSONObject throw, so the raw text is
                    // shown instead.
                    Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_LONG).show()
                }
            }
        }
    }


    /**
     * Fetches the cart again after a fee or coupon change, then replaces the item list and the
     * bound cart with the reply.
     */
    private fun initCart() {
        mainViewModel.getCart { success, response ->
            mainViewModel.getCartLoadingState.loadedState()
            // A reply that comes after the screen was closed has nothing to show on.
            if (context == null) return@getCart
            if (success) {
                initProductsRv(response?.data?.items)
                binding.cart = response
                // The delivery row takes its amount from the condition's own value. The discount
                // row takes its amount from data.couponValue. This method only makes the rows
                // visible and never hides them again.
                val discountConditions = response?.data?.conditions
                if (!discountConditions.isNullOrEmpty()) {
                    discountConditions.forEach {
                        if (it?.type == "company_delivery_fees") {
                            binding.deliveryTV.visibility = View.VISIBLE
                            binding.deliveryAmountTV.visibility = View.VISIBLE
                            binding.deliveryAmountTV.text =
                                getString(R.string.kuwait_currency_with_value, "${it?.value}")
                        }
                        if (it?.type == "coupon_discount") {
                            binding.discountTV.visibility = View.VISIBLE
                            binding.discountAmountTV.visibility = View.VISIBLE
                            binding.discountAmountTV.text =
                                getString(
                                    R.string.kuwait_currency_with_value,
                                    response?.data?.couponValue
                                )
                        }
                    }
                }
            } else {
                ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
            }
        }
    }


    /**
     * An empty field only sets an error on the input layout and sends nothing. Otherwise the code
     * is sent, and success reloads the cart so the new discount condition appears.
     */
    private fun addCoupon() {
        val couponInput = binding.couponEt
        if (couponInput.text.toString().isEmpty()) {
            binding.couponLayout.error = getString(R.string.fill_this_field)
        } else {
            // The template turns the Editable into a plain String for the request.
            mainViewModel.addCoupon("${couponInput.text}") { success, errorMsg ->
                mainViewModel.addCouponLoadingState.loadedState()
                // A reply that comes after the screen was closed has nothing to show on.
                if (context == null) return@addCoupon
                if (success) {
                    ViewUtils.toast(requireActivity(), R.string.coupon_added)
                    initCart()
                } else {
                    // parse error to json object and get all errors
                    try {
                        val json = JSONObject(errorMsg)
                        if (json.has("errors")) {
                            val errors = json.getJSONObject("errors")
                            handleVariantErrors(errors)
                        } else if (json.has("message")) {
                            ViewUtils.toast(
                                requireContext(),
                                R.string.check_connection_try_again
                            )
                        } else {
                            ViewUtils.toast(
                                requireContext(),
                                R.string.something_went_wrong
                            )
                        }
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

    }

    /**
     * Shows server errors on the coupon field. The "code" array is shown first, and "message" then
     * overwrites it when both exist. Both callers wrap this in try, so if "message" is not an
     * object, getJSONObject throws and the caller shows the raw error text.
     */
    private fun handleVariantErrors(errorsObject: JSONObject?) {
        removeAllError()
        if (errorsObject == null || errorsObject.has("code")) {
            val codeErrors = errorsObject?.optJSONArray("code")
            // ["a","b"] becomes a and b on separate lines.
            binding.couponLayout.error = codeErrors?.joinLines()
        }
        if (errorsObject == null || errorsObject.has("message")) {
            val messageObject = errorsObject?.getJSONObject("message")
            binding.couponLayout.error = messageObject.toString()
        }
    }

    private fun removeAllError() {

        binding.couponLayout.error = null

    }

    /**
     * Builds a new adapter on every call, with an empty item-click handler, and hands it the list.
     */
    private fun initProductsRv(items: List<CartResponse.Data.Item?>?) {
        val productsAdapter = CheckoutItemsAdapter {

        }
        binding.checkOutItemsRV.adapter = productsAdapter
        productsAdapter.submitList(items)

    }

    /**
     * Besides disabling the button, this dims it to half opacity so the state is visible.
     */
    private fun disableCreateOrder() {
        binding.placeOrderBtn.isEnabled = false
        binding.placeOrderBtn.isClickable = false
        binding.placeOrderBtn.alpha = 0.5f
    }

    private fun enableCreateOrder() {
        binding.placeOrderBtn.isEnabled = true
        binding.placeOrderBtn.isClickable = true
        binding.placeOrderBtn.alpha = 1f
    }

    /**
     * A blank payment type only shows a toast. Otherwise the type and note are sent. Success with
     * "cash" shows the success dialog, and success with "online" opens the payment page from the
     * reply. Any failure shows the failure dialog.
     */
    private fun placeOrder() {
        if (paymentType.isBlank()) {
            ViewUtils.toast(requireActivity(), R.string.select_payment_type)
        } else {
            mainViewModel.createOrder(paymentType, binding.noteEt.text.toString()) { success, response ->
                mainViewModel.createOrderLoadingState.loadedState()
                // A reply that comes after the screen was closed has nothing to show on.
                if (context == null) return@createOrder
                if (success) {

                    when (paymentType) {
                        "cash" -> showSuccessDialog()
                        "online" -> {
                            val intent =
                                Intent(requireActivity(), PaymentWebViewActivity::class.java)
                            intent.putExtra("url", response?.data?.paymentUrl)
                            // Request code 1 must match the check in onActivityResult, or the
                            // payment result is ignored.
                            startActivityForResult(intent, 1)
                        }
                    }

                } else {
                    showErrorDialog()
                }
            }
        }

    }
    /**
     * Works like placeOrder but also sends the guest details. On failure it shows error text
     * instead of the failure dialog.
     */
    private fun placeOrderGuest(guestBody: GuestBody) {
        if (paymentType.isBlank()) {
            ViewUtils.toast(requireActivity(), R.string.select_payment_type)
        } else {
            mainViewModel.createOrderGuest(guestBody, paymentType, binding.noteEt.text.toString()) { success, response, errorMsg ->
                mainViewModel.createOrderLoadingState.loadedState()
                // A reply that comes after the screen was closed has nothing to show on.
                if (context == null) return@createOrderGuest
                if (success) {

                    when (paymentType) {
                        "cash" -> showSuccessDialog()
                        "online" -> {
                            val intent =
                                Intent(requireActivity(), PaymentWebViewActivity::class.java)
                            intent.putExtra("url", response?.data?.paymentUrl)
                            startActivityForResult(intent, 1)
                        }
                    }

                } else {
                    // "unknown" marks a failure with no error body. Otherwise the body is parsed
                    // as JSON. A body with neither "errors" nor "message" shows nothing, and one
                    // that is not JSON is shown as it is, as on the other paths.
                    if(errorMsg == "unknown"){
                        ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
                    }else{
                        try {
                            val json = JSONObject(errorMsg)
                            if (json.has("errors")) {
                                val errors = json.getJSONObject("errors")
                                handleVariantOrderErrors(errors)
                            } else if (json.has("message")) {
                                ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
                            }
                        } catch (e: Exception) {
                            Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_LONG).show()
                        }
                    }

                }
            }
        }
    }

    /**
     * Each listed key's messages are joined with newlines, but messages from different keys are
     * appended with no separator, so username ["Required"] plus email ["Invalid"] gives
     * RequiredInvalid. A null object adds nothing and falls through to the generic toast.
     */
    private fun handleVariantOrderErrors(errorsObject: JSONObject?) {
        // Each key that is present adds its messages. Keys that are absent add nothing, so the
        // string stays blank when none match.
        var error = ""
        if (errorsObject == null || errorsObject.has("address.username")) {
            var variantErrors = errorsObject?.optJSONArray("address.username")
            error += variantErrors?.joinLines() ?: ""
        }
        if (errorsObject == null || errorsObject.has("address.email")) {
            var variantErrors = errorsObject?.optJSONArray("address.email")
            error += variantErrors?.joinLines() ?: ""
        }
        if (errorsObject == null || errorsObject.has("address.mobile")) {
            var variantErrors = errorsObject?.optJSONArray("address.mobile")
            error += variantErrors?.joinLines() ?: ""
        }
        if (errorsObject == null || errorsObject.has("address.block")) {
            var variantErrors = errorsObject?.optJSONArray("address.block")
            error += variantErrors?.joinLines() ?: ""
        }
        if (errorsObject == null || errorsObject.has("address.street")) {
            var variantErrors = errorsObject?.optJSONArray("address.street")
            error += variantErrors?.joinLines() ?: ""
        }
        if (errorsObject == null || errorsObject.has("address.address")) {
            var variantErrors = errorsObject?.optJSONArray("address.address")
            error += variantErrors?.joinLines() ?: ""
        }
        if (errorsObject == null || errorsObject.has("address.building")) {
            var variantErrors = errorsObject?.optJSONArray("address.building")
            error += variantErrors?.joinLines() ?: ""
        }
        if (errorsObject == null || errorsObject.has("address.state_id")) {
            var variantErrors = errorsObject?.optJSONArray("address.state_id")
            error += variantErrors?.joinLines() ?: ""
        }
        if (errorsObject == null || errorsObject.has("user_id")) {
            var variantErrors = errorsObject?.optJSONArray("user_id")
            error += variantErrors?.joinLines() ?: ""
        }
        if (errorsObject == null || errorsObject.has("payment")) {
            var variantErrors = errorsObject?.optJSONArray("payment")
            error += variantErrors?.joinLines() ?: ""
        }
        if (errorsObject == null || errorsObject.has("address_type")) {
            var variantErrors = errorsObject?.optJSONArray("address_type")
            error += variantErrors?.joinLines() ?: ""
        }

        // With no field messages collected, the user only sees the connection toast.
        if (error.isBlank()) {
            ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
        } else Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()

    }

    /**
     * Not cancelable, so only the button closes it. popBackStack with inclusive false returns to
     * the home destination and keeps it on the stack.
     */
    private fun showSuccessDialog() {
        val successDialog = Dialog(requireActivity())
        successDialog.setContentView(R.layout.dialog_success_order)
        val homeButton = successDialog.findViewById<AppCompatButton>(R.id.back_button)
        homeButton.setOnClickListener {
            findNavController().popBackStack(R.id.fragmentHome, false)
            successDialog.dismiss()
        }
        successDialog.setCancelable(false)
        successDialog.show()
    }

    /**
     * Unlike the success dialog, this one keeps the default cancelable setting, so back or an
     * outside tap closes it without navigating.
     */
    private fun showErrorDialog() {
        val failedDialog = Dialog(requireActivity())
        failedDialog.setContentView(R.layout.dialog_failed_order)
        val homeButton = failedDialog.findViewById<AppCompatButton>(R.id.toHome_BTN)
        homeButton.setOnClickListener {
            findNavController().popBackStack(R.id.fragmentHome, false)
            failedDialog.dismiss()

        }
        failedDialog.show()
    }

    /**
     * Only request code 1 is handled. RESULT_OK shows success, and any other code, such as the
     * cancel code from pressing back, shows failure.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                showSuccessDialog()
            } else
                showErrorDialog()
        }

    }
}
