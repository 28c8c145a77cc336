/*
 * Runs the guest checkout form: it fetches the states for a fixed country id into a spinner and
 * lets the checkout button work only while the chosen state gets a delivery charge back from
 * getDefaultCompany. With the data option off, the button validates the address form and hands a
 * GuestBody to the checkout destination. With it on, the button first registers the guest, then
 * shows a verification sheet whose callback runs the same checkout step. statesList, filled once
 * the states arrive, is what later title lookups search, and checkedStateId decides which state's
 * answer may still change the button.
 */
package com.galbevio.concierge.ui.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.GuestBody
import com.galbevio.concierge.api.models.StatesResponse
import com.galbevio.concierge.databinding.FragmentGuestCheckoutBinding
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.sheets.SheetVerifyNumber
import com.galbevio.concierge.ui.utils.ViewUtils
import com.galbevio.concierge.ui.utils.ViewUtils.joinLines
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FragmentGuestCheckout : BaseFragment<FragmentGuestCheckoutBinding>() {

    /**
     * Wires the toolbar and both click listeners; the states request starts here and answers later
     * on its own callback.
     */
    override fun onActivityCreated() {
        mainViewModel.toolbarData.handleHome()
        binding.mainViewModel = mainViewModel
        mainViewModel.toolbarData.handleNormal(getString(R.string.add_address))

        // The states reply fills the spinner through the binding, so the request is only sent
        // while the fragment is attached.
        if (isAdded) {
            val country = "1" //country_table
            getStates(country)
        }

        // The button starts disabled. Only enableCheckOut turns it on, once getDefaultCompany
        // returns a delivery charge for the chosen state, and a state without one turns it off.
        disableCheckOut()

        // isSelected is what the checkout button reads; isChecked just mirrors it. The password
        // field is visible only in the selected state, where register() requires it.
        binding.useData.setOnClickListener {
            if (!binding.useData.isSelected) {
                binding.useData.isChecked = true
                binding.useData.isSelected = true
                binding.passwordLayout.visibility = View.VISIBLE
            } else {
                binding.useData.isChecked = false
                binding.useData.isSelected = false
                binding.passwordLayout.visibility = View.GONE
            }
        }

        // Selected means register first and check out after verification; otherwise the form goes
        // straight to checkout.
        binding.guestCheckOutBtn.setOnClickListener {
            if(binding.useData.isSelected){
                register()
            }else{
                toCheckOut()
            }
        }
    }

    //region states
    var statesList: StatesResponse? = null

    /**
     * The loading state is cleared before anything else, so it ends on success, failure and a late
     * reply alike.
     */
    private fun getStates(countryId: String) {


        mainViewModel.getStates(countryId) { success: Boolean, response: StatesResponse? ->
            mainViewModel.statesLoadingState.loadedState()
            // A reply that comes after the screen was closed has nothing to show on.
            if (context == null) return@getStates
            if (success) {
                initStatesSpinner(response!!)
            } else
                ViewUtils.toast(
                    requireContext(),
                    R.string.check_connection_try_again
                )
        }
    }

    /**
     * Spinner rows are the state titles in response order. The response is kept in statesList
     * because the spinner holds only titles, and ids are found again by title.
     */
    private fun initStatesSpinner(statesResponse: StatesResponse) {
        if (!isAdded)
            return
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            statesResponse.data?.map { it?.title }!!.toTypedArray()
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.statesSpinner.adapter = adapter
        statesList = statesResponse

        // The spinner starts on the first state, so that state is checked at once and the button
        // matches what is shown.
        if (!statesResponse.data.isNullOrEmpty()) {
            isStateSupported(statesResponse.data!![0]?.id.toString())
        }

        binding.statesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                pos: Int,
                id: Long
            ) {
                // The id is found by matching the selected title, not by pos, so with two equal
                // titles the first match wins. When nothing matches, the string "null" is what
                // gets sent.
                val stateItem =
                    statesList?.data?.find { it?.title == binding.statesSpinner.selectedItem.toString() }
                isStateSupported(stateItem?.id.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }
    //endregion

    /** The state asked about last; an earlier state's answer that comes after it is stale. */
    private var checkedStateId: String? = null

    /**
     * checkedStateId is set before the request goes out. If the user picks A and then B, and A's
     * answer arrives after B was asked, A's answer is ignored and cannot enable or disable the
     * button.
     */
    fun isStateSupported(stateId: String) {
        checkedStateId = stateId
        mainViewModel.getDefaultCompany(stateId) { success, response, _ ->
            mainViewModel.statesLoadingState.loadedState()
            // A reply that comes after the screen was closed, or for a state no longer chosen, is dropped.
            if (context == null || stateId != checkedStateId) return@getDefaultCompany
            // A failed call and a successful call with a null response both leave the button as it
            // was; only a present response decides it.
            if (success) {
                if (response != null) {
                    if (response.data?.deliveryCharge == null) {
                        ViewUtils.toast(requireContext(), R.string.not_supported)
                        disableCheckOut()
                    } else {
                        enableCheckOut()
                    }
                }
            } else
                ViewUtils.toast(requireContext(), R.string.check_connection_try_again)
        }
    }

    /**
     * Enabled, clickable and the half alpha are changed together, so a dimmed button also ignores
     * taps.
     */
    private fun disableCheckOut() {
        binding.guestCheckOutBtn.isEnabled = false
        binding.guestCheckOutBtn.isClickable = false
        binding.guestCheckOutBtn.alpha = .5f
    }

    private fun enableCheckOut() {
        binding.guestCheckOutBtn.isEnabled = true
        binding.guestCheckOutBtn.isClickable = true
        binding.guestCheckOutBtn.alpha = 1f
    }

    /**
     * Checks stop at the first empty field, top to bottom, so one error shows at a time: with name
     * and email both empty, only name is flagged. Address, block, street and building are required
     * even though register does not send them, because a verified registration goes on to
     * toCheckOut, which needs them.
     */
    private fun register() {
        removeAllError()

        if (binding.fullnameEt.text.toString().isEmpty()) {
            binding.fullnameLayout.error = getString(R.string.fill_this_field)
        } else if (binding.mobileEt.text.toString().isEmpty()) {
            binding.mobileLayout.error = getString(R.string.fill_this_field)
        } else if (binding.emailEt.text.toString().isEmpty()) {
            binding.emailLayout.error = getString(R.string.fill_this_field)
        } else if (binding.addressEt.text.toString().isEmpty()) {
            binding.addressLayout.error = getString(R.string.fill_this_field)
        } else if (binding.blockEt.text.toString().isEmpty()) {
            binding.blockLayout.error = getString(R.string.fill_this_field)
        }  else if (binding.streetNameEt.text.toString().isEmpty()) {
            binding.streetNameLayout.error = getString(R.string.fill_this_field)
        } else if (binding.buildingEt.text.toString().isEmpty()) {
            binding.buildingLayout.error = getString(R.string.fill_this_field)
        } else if (binding.passwordEt.text.toString().isEmpty()) {
            binding.passwordLayout.error = getString(R.string.fill_this_field)
        } else {
            val name = binding.fullnameEt.text.toString()
            val number = binding.mobileEt.text.toString()
            val email = binding.emailEt.text.toString()
            val password = binding.passwordEt.text.toString()
            // A fixed country code sent with every registration; the phone number field is sent as
            // typed.
            val country_code = "965"

            mainViewModel.register(
                name,
                number,
                email,
                password,
                binding.passwordEt.text.toString(),
                country_code, false
            ) { success: Boolean, response: String? ->
                mainViewModel.registerLoadingState.loadedState()
                // A reply that comes after the screen was closed has nothing to show on.
                if (context == null) return@register
                // The mobile number is read again when the reply arrives, not from the earlier
                // local value, and is shown with the response text in the verification sheet.
                if (success) {
                    showOTPDialog(binding.mobileEt.text.toString(), response)
                } else if (response == "unknown")
                    ViewUtils.toast(requireContext(), R.string.check_connection_try_again)
                else {
                    // A body that is not JSON, such as a proxy's error page, gets the connection
                    // toast too.
                    try {
                        // A null response becomes an empty string, which fails to parse and falls
                        // into the catch below.
                        val register = JSONObject(response.orEmpty())
                        // Field errors take priority over a message. A JSON body with neither key
                        // shows nothing.
                        if (register.has("errors")) {
                            val errors = register.getJSONObject("errors")
                            handleVariantErrors(errors)
                        } else if (register.has("message")) {
                            ViewUtils.toast(requireContext(), R.string.check_connection_try_again)
                        }
                    } catch (e: JSONException) {
                        ViewUtils.toast(requireContext(), R.string.check_connection_try_again)
                    }
                }
            }
        }
    }

    /**
     * Each key present in errors holds an array of messages; they are joined into lines on that
     * field's layout. Keys with no matching field are ignored, apart from firebase_id.
     */
    @Throws(JSONException::class)
    private fun handleVariantErrors(errorsObject: JSONObject?) {
        // Clearing first means fields without an entry in this reply show no leftover error.
        removeAllError()
        if (errorsObject == null || errorsObject.has("name")) {
            val errors: JSONArray? = errorsObject?.optJSONArray("name")
            binding.fullnameLayout.error = errors?.joinLines()
        }

        if (errorsObject == null || errorsObject.has("mobile")) {
            val errors: JSONArray? = errorsObject?.optJSONArray("mobile")
            binding.mobileLayout.error = errors?.joinLines()
        }

        if (errorsObject == null || errorsObject.has("email")) {
            val errors: JSONArray? = errorsObject?.optJSONArray("email")
            binding.emailLayout.error = errors?.joinLines()
        }

        if (errorsObject == null || errorsObject.has("password")) {
            val errors: JSONArray? = errorsObject?.optJSONArray("password")
            binding.passwordLayout.error = errors?.joinLines()
        }

        // Checked last, so its message replaces any mobile message set just above.
        if (errorsObject == null || errorsObject.has("firebase_id")) {
            binding.mobileLayout.error = getString(R.string.taken_phone)
        }
    }

    /**
     * Clears every field's error, so only the current attempt's error shows.
     */
    private fun removeAllError() {
        binding.fullnameLayout.error = null
        binding.mobileLayout.error = null
        binding.emailLayout.error = null
        binding.passwordLayout.error = null
        binding.addressLayout.error = null
        binding.blockLayout.error = null
        binding.streetNameLayout.error = null
        binding.buildingLayout.error = null
    }

    /**
     * Same first-empty-field order as register(), without the password. Avenue, flat, floor and
     * the extra number are optional and may be sent empty.
     */
    private fun toCheckOut() {
        removeAllError()
        if (binding.fullnameEt.text.toString().isEmpty()) {
            binding.fullnameLayout.error = getString(R.string.fill_this_field)
        } else if (binding.mobileEt.text.toString().isEmpty()) {
            binding.mobileLayout.error = getString(R.string.fill_this_field)
        } else if (binding.emailEt.text.toString().isEmpty()) {
            binding.emailLayout.error = getString(R.string.fill_this_field)
        } else if (binding.addressEt.text.toString().isEmpty()) {
            binding.addressLayout.error = getString(R.string.fill_this_field)
        } else if (binding.blockEt.text.toString().isEmpty()) {
            binding.blockLayout.error = getString(R.string.fill_this_field)
        } else if (binding.streetNameEt.text.toString().isEmpty()) {
            binding.streetNameLayout.error = getString(R.string.fill_this_field)
        } else if (binding.buildingEt.text.toString().isEmpty()) {
            binding.buildingLayout.error = getString(R.string.fill_this_field)
        } else {
            val name = binding.fullnameEt.text.toString()
            val email = binding.emailEt.text.toString()
            val number = binding.mobileEt.text.toString()
            // Title and id come from statesList by the spinner's title. Both are null if the
            // states have not loaded or no title matches.
            val stateTitle =
                statesList?.data?.find { it?.title == binding.statesSpinner.selectedItem.toString() }?.title
            val stateId =
                statesList?.data?.find { it?.title == binding.statesSpinner.selectedItem.toString() }?.id
            val address = binding.addressEt.text.toString()
            // The stored user token goes into the body next to the typed fields.
            val userToken = mainViewModel.preference.getUserToken()
            val block = binding.blockEt.text.toString()
            val streetName = binding.streetNameEt.text.toString()
            val building = binding.buildingEt.text.toString()
            val avenue = binding.avenueEt.text.toString()
            val flat = binding.flatEt.text.toString()
            val floor = binding.floorEt.text.toString()
            val additionalNumber = binding.automatedNumberEt.text.toString()
            val guestBody = GuestBody(
                name,
                email,
                number,
                stateTitle,
                stateId,
                address,
                avenue,
                floor,
                flat,
                additionalNumber,
                userToken, "",
                "",
                block,
                streetName,
                building,
                ""
            )

            // The body is set on the view model before navigating, so it is in place when the
            // checkout destination starts.
            mainViewModel.guestBody = guestBody

            findNavController().navigate(R.id.action_global_fragmentCheckout)

        }
    }

    /**
     * The callback passed to the sheet runs toCheckOut, which reads the form again at that moment.
     * It then goes through the same validation and navigation as a guest who did not register.
     */
    private fun showOTPDialog(phoneNumber: String, code: String?) {
        val sheetVerify = SheetVerifyNumber(
            phoneNumber,
            code,
            mainViewModel,
            false,
            false
        ) {
            toCheckOut()
        }

        (context as AppCompatActivity).supportFragmentManager.let { sheetVerify.show(it, "choose time") }
    }

    /**
     * Names the layout that BaseFragment inflates into binding.
     */
    override fun layout() = R.layout.fragment_guest_checkout
}
