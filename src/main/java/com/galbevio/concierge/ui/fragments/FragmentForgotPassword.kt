/*
 * Asks the server to reset a password for the text typed into emailEt, then reports the outcome. A
 * click on the reset button runs the validation, then hands the text to the shared view model. The
 * reply callback marks the loading state as done, then either shows a success toast or sorts the
 * failure body. A literal "unknown", a body that is not JSON, or a "message" key gives a
 * connection toast; an "errors" object becomes field errors. A mobile variant sends the same field
 * along with firebaseId and reads "mobile" errors instead. Errors are cleared before each attempt,
 * so stale messages never stay on screen.
 */
package com.galbevio.concierge.ui.fragments

import androidx.appcompat.app.AppCompatActivity
import com.galbevio.concierge.R
import com.galbevio.concierge.databinding.FragmentForgotPasswordBinding
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.sheets.SheetVerifyNumber
import com.galbevio.concierge.ui.utils.ViewUtils
import com.galbevio.concierge.ui.utils.ViewUtils.joinLines
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FragmentForgotPassword : BaseFragment<FragmentForgotPasswordBinding>() {
    override fun onActivityCreated() {
        // Binds the shared view model into the layout before the click listener is set, so the
        // layout's binding expressions can read it.
        binding.mainViewModel = mainViewModel
        mainViewModel.toolbarData.handleNormal(getString(R.string.forget_password))
        binding.run {
            resetBtn.setOnClickListener {
                resetPassword()
            }
        }
    }


    override fun layout(): Int {
        return R.layout.fragment_forgot_password
    }

    private fun resetPassword() {
        // A blank or whitespace-only field gets a field error, and no request is sent.
        removeAllErrors()
        if (binding.emailEt.text.toString().isBlank()) {
            binding.emailEt.error = getString(R.string.fill_this_field)
        } else {
            // The callback clears the loading state before the context check, so the state ends
            // even if the screen has already closed.
            mainViewModel.forgotPassword(binding.emailEt.text.toString()) { isSuccess, body ->
                mainViewModel.forgotPasswordLoadingState.loadedState()
                // A reply that comes after the screen was closed has nothing to show on.
                if (context == null) return@forgotPassword
                if (isSuccess) {
                    ViewUtils.toast(requireActivity(), R.string.success_reset_password)
                } else {
                    if (body == "unknown") {
                        ViewUtils.toast(
                            requireActivity(),
                            R.string.check_connection_try_again
                        )
                    } else {
                        // Any other failure body is parsed as JSON. A null body or one that is not
                        // JSON, such as a proxy's error page, gets the connection toast.
                        try {
                            val jsonObject = JSONObject(body.orEmpty())
                            // "errors" wins over "message". A JSON body with neither key shows
                            // nothing. If "errors" is not an object, getJSONObject throws and the
                            // catch shows the connection toast.
                            if (jsonObject.has("errors")) {
                                handleVariantErrors(jsonObject.getJSONObject("errors"))
                            } else if (jsonObject.has("message")) {
                                ViewUtils.toast(
                                    requireActivity(),
                                    R.string.check_connection_try_again
                                )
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
     * A null object goes into the branch. There optJSONArray is never called, so the error is set
     * to null. An "email" value that is not an array also leaves the field with no error.
     */
    private fun handleVariantErrors(errorsObject: JSONObject?) {
        removeAllErrors()


        if (errorsObject == null || errorsObject.has("email")) {

            val emailErrors: JSONArray? = errorsObject?.optJSONArray("email")
            // ["Invalid","Taken"] shows as Invalid and Taken on two lines.
            binding.emailEt.error = emailErrors?.joinLines()
        }


    }


    /**
     * Same flow as resetPassword, except firebaseId travels with the typed text and error bodies
     * go to handleVariantErrorsMobile.
     */
    private fun resetPasswordMobile(firebaseId: String) {
        removeAllErrors()
        if (binding.emailEt.text.toString().isBlank()) {
            binding.emailEt.error = getString(R.string.fill_this_field)
        } else {
            mainViewModel.forgotPasswordMobile(
                binding.emailEt.text.toString(),
                firebaseId
            ) { isSuccess, body ->
                mainViewModel.forgotPasswordLoadingState.loadedState()
                // A reply that comes after the screen was closed has nothing to show on.
                if (context == null) return@forgotPasswordMobile
                if (isSuccess) {
                    ViewUtils.toast(requireActivity(), R.string.success_reset_password)
                } else {
                    if (body == "unknown") {
                        ViewUtils.toast(
                            requireActivity(),
                            R.string.check_connection_try_again
                        )
                    } else {
                        try {
                            val jsonObject = JSONObject(body.orEmpty())
                            if (jsonObject.has("errors")) {
                                handleVariantErrorsMobile(jsonObject.getJSONObject("errors"))
                            } else if (jsonObject.has("message")) {
                                ViewUtils.toast(
                                    requireActivity(),
                                    R.string.check_connection_try_again
                                )
                            }
                        } catch (e: JSONException) {
                            ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
                        }
                    }
                }
            }
        }
    }

    private fun showOTPDialog(phoneNumber: String) {
        val otpSheet = SheetVerifyNumber(
            phoneNumber,
            null,
            mainViewModel,
            true,
            false) {
        }
        // The cast throws if the fragment's context is not an AppCompatActivity. The "choose time"
        // string is only the tag the sheet is registered under.
        otpSheet.show((context as AppCompatActivity).supportFragmentManager, "choose time")
    }
    private fun handleVariantErrorsMobile(errorsObject: JSONObject?) {
        removeAllErrors()


        if (errorsObject == null || errorsObject.has("mobile")) {

            val mobileErrors: JSONArray? = errorsObject?.optJSONArray("mobile")
            // Mobile errors go on emailEt, the same field the number was read from in
            // resetPasswordMobile.
            binding.emailEt.error = mobileErrors?.joinLines()
        }

    }
    /**
     * Clearing only emailEt is enough, because it is the only field this code ever marks with an
     * error.
     */
    private fun removeAllErrors() {

        binding.emailEt.error = null
    }
}
