/*
 * Drives the registration screen: it checks the form fields in a fixed order, sends the filled
 * values through mainViewModel.register, and turns the reply into either a verification bottom
 * sheet or field errors and toasts. Field errors live on five text-input layouts. removeAllError
 * clears them at the start of each attempt and again before server errors are applied. A
 * successful reply hands the mobile text and the response string to SheetVerifyNumber. A failed
 * one leads either to a connection toast or to per-field messages that handleVariantErrors parses
 * from the JSON body.
 */
package com.galbevio.concierge.ui.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.galbevio.concierge.R
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.sheets.SheetVerifyNumber
import com.galbevio.concierge.ui.utils.ViewUtils
import com.galbevio.concierge.ui.utils.ViewUtils.joinLines
import com.galbevio.concierge.databinding.FragmentRegisterBinding
import org.json.JSONException
import org.json.JSONObject

class FragmentRegister : BaseFragment<FragmentRegisterBinding>() {
    override fun layout() = R.layout.fragment_register

    /**
     * The toolbar is set to home handling first and then to normal with the register title;
     * binding.mainViewModel is assigned so the layout's data-bound expressions can use it.
     */
    override fun onActivityCreated() {
        mainViewModel.toolbarData.handleHome()

        binding.mainViewModel = mainViewModel
        mainViewModel.toolbarData.handleNormal(getString(R.string.register))

        binding.loginBtn.setOnClickListener {
            findNavController().navigate(R.id.action_global_fragmentLogin)
        }

        binding.registerBtn.setOnClickListener {
            register()
        }
    }

    private fun register() {
        removeAllError()
        // The else-if chain marks only the first empty field, in the order name, email, mobile,
        // password, confirm; a value made only of spaces is not empty and passes.
        if (binding.fullnameEt.text.toString().isEmpty()) {
            binding.fullnameLayout.error = getString(R.string.fill_this_field)
        } else if (binding.emailEt.text.toString().isEmpty()) {
            binding.emailLayout.error = getString(R.string.fill_this_field)
        } else if (binding.mobileEt.text.toString().isEmpty()) {
            binding.mobileLayout.error = getString(R.string.fill_this_field)
        } else if (binding.passwordEt.text.toString().isEmpty()) {
            binding.passwordLayout.error = getString(R.string.fill_this_field)
        } else if (binding.confirmPasswordEt.text.toString().isEmpty()) {
            binding.confirmPasswordLayout.error = getString(R.string.fill_this_field)
        } else {
            val password: String = binding.passwordEt.text.toString()
            val confirmPassword: String = binding.confirmPasswordEt.text.toString()
            // Equality is compared only once every field is filled, so a mismatch message never
            // replaces an empty-field message.
            if (password != confirmPassword) {
                binding.confirmPasswordLayout.error = getString(R.string.must_confirm_password)
            } else if (!binding.termsAndServicesRB.isChecked) {
                // An unticked terms box shows only a toast and sets no field error.
                ViewUtils.toast(requireActivity(), R.string.terms_and_conditions)
            } else {  //call register service
                val name: String = binding.fullnameEt.text.toString()
                val phone: String = binding.mobileEt.text.toString()
                val email: String = binding.emailEt.text.toString()
                // The literal "965" and true are passed as they stand; the callback receives a
                // success flag and the response string.
                mainViewModel.register(
                    name,
                    phone,
                    email,
                    password,
                    confirmPassword,
                    "965",
                    true
                ) { isSuccess, response ->
                    mainViewModel.registerLoadingState.loadedState()
                    // A reply that comes after the screen was closed has nothing to show on.
                    if (context == null) return@register
                    // loadedState above runs before the context check, so loading ends even for a
                    // late reply. On success the mobile number is read from the field again at
                    // reply time instead of using phone, and the response goes to the sheet as its
                    // code.
                    if (isSuccess) {
                        //open  Activate account dialog
                        showOTPDialog(binding.mobileEt.text.toString(), response)
                    } else if (response == "unknown") {
                        // Only an exact "unknown" response is treated as a connection failure
                        // here.
                        ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
                    } else {
                        // Any other failure body is parsed as JSON. A "message" without "errors"
                        // gets the same connection toast, as does a body that is not JSON, and a
                        // body with neither key shows nothing.
                        try {
                            // orEmpty turns a null response into empty text, which fails
                            // JSONObject parsing and reaches the catch.
                            val errorObject = JSONObject(response.orEmpty())
                            if (errorObject.has("errors")) {
                                // getJSONObject throws JSONException when "errors" is not an
                                // object, so that case also ends in the connection toast.
                                val errorsObject = errorObject.getJSONObject("errors")
                                handleVariantErrors(errorsObject)
                            } else if (errorObject.has("message")) {
                                ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
                            }
                        } catch (e: JSONException) {
                            ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each listed key that is present sets its layout's error to the joinLines text of that key's
     * array. optJSONArray returns null for a value that is not an array, so that layout stays
     * cleared. The caller always passes a non-null object.
     */
    private fun handleVariantErrors(errorsObject: JSONObject?) {
        removeAllError()
        if ((errorsObject == null || errorsObject.has("name"))) {
            val nameErrorArray = errorsObject?.optJSONArray("name")
            binding.fullnameLayout.error = nameErrorArray?.joinLines()
        }

        if ((errorsObject == null || errorsObject.has("mobile"))) {
            val mobileErrorArray = errorsObject?.optJSONArray("mobile")
            binding.mobileLayout.error = mobileErrorArray?.joinLines()
        }

        if ((errorsObject == null || errorsObject.has("email"))) {
            val emailErrorArray = errorsObject?.optJSONArray("email")
            binding.emailLayout.error = emailErrorArray?.joinLines()
        }

        if ((errorsObject == null || errorsObject.has("password"))) {
            val passwordErrorArray = errorsObject?.optJSONArray("password")
            binding.passwordLayout.error = passwordErrorArray?.joinLines()
        }

        if ((errorsObject == null || errorsObject.has("password_confirmation"))) {
            val passwordConfirmationErrorArray =
                errorsObject?.optJSONArray("password_confirmation")
            binding.confirmPasswordLayout.error = passwordConfirmationErrorArray?.joinLines()
        }

        // This block runs last, so firebase_id overrides any mobile message set above; errors
        // {"mobile":["x"],"firebase_id":["y"]} leaves the mobile layout showing taken_phone.
        if ((errorsObject == null || errorsObject.has("firebase_id"))) {
            binding.mobileLayout.error = getString(R.string.taken_phone)
        }
    }

    private fun removeAllError() {
        //remove all errors
        binding.fullnameLayout.error = null
        binding.mobileLayout.error = null
        binding.emailLayout.error = null
        binding.passwordLayout.error = null
        binding.confirmPasswordLayout.error = null
    }

    /**
     * The two flags are passed as they stand with an empty callback, and the sheet is shown on the
     * activity's supportFragmentManager under the tag "choose time".
     */
    private fun showOTPDialog(phoneNumber: String, code: String?) {
        val otpSheet = SheetVerifyNumber(phoneNumber, code, mainViewModel, false, true) {
        }
        (context as AppCompatActivity).supportFragmentManager.let { otpSheet.show(it, "choose time") }
    }

}
