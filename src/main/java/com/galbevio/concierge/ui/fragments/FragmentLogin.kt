/*
 * Runs the login screen. onActivityCreated sets the toolbar and wires the login, register and
 * forgot-password buttons. login checks the two fields before handing them to mainViewModel.login.
 * The reply callback either shows a toast and goes home, or parses the error string as JSON and
 * passes its "errors" object to handleVariantErrors, which puts each field's server messages under
 * that field. removeAllError runs before every check, so no old message is left over from an
 * earlier attempt.
 */
package com.galbevio.concierge.ui.fragments

import androidx.navigation.fragment.findNavController
import com.galbevio.concierge.R
import com.galbevio.concierge.databinding.FragmentLoginBinding
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.utils.ViewUtils
import com.galbevio.concierge.ui.utils.ViewUtils.joinLines
import org.json.JSONException
import org.json.JSONObject

class FragmentLogin : BaseFragment<FragmentLoginBinding>() {

    override fun onActivityCreated() {
        mainViewModel.toolbarData.handleHome()
        binding.mainViewModel = mainViewModel
        mainViewModel.toolbarData.handleNormal(getString(R.string.login))
        binding.loginBtn.setOnClickListener {
            login()
        }
        binding.registerBtn.setOnClickListener {
            findNavController().navigate(R.id.action_global_fragmentRegister)
        }
        binding.forgetPassword.setOnClickListener {
            findNavController().navigate(R.id.action_global_fragmentForgotPassword)
        }
    }

    private fun login() {
        removeAllError()
        // Email is checked before password, so each attempt shows at most one fill-in error. The
        // text is not trimmed, so a field holding only spaces passes the check.
        if (binding.emailEt.text.toString().isEmpty())
            binding.emailLay.error = getString(R.string.fill_this_field)
        else if (binding.passwordEt.text.toString().isEmpty())
            binding.passwordLay.error = getString(R.string.fill_this_field)
        else {
            val email = binding.emailEt.text.toString()
            // The callback clears loginLoadingState whatever the outcome, then branches on
            // success.
            mainViewModel.login(email, binding.passwordEt.text.toString()) { success, error ->
                mainViewModel.loginLoadingState.loadedState()
                if (success) {
                    ViewUtils.toast(requireActivity(), R.string.login_success)
                    findNavController().navigate(R.id.action_global_fragmentHome)
                } else {
                    // "unknown" marks a failure with no usable response; any other value is
                    // parsed as a JSON object, and one that is not JSON gets the connection toast.
                    if (error == "unknown")
                        ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
                    else {
                        try {
                            val errorData = JSONObject(error.orEmpty())
                            // For example, {"errors":{"email":["taken"]}} reaches
                            // handleVariantErrors and shows "taken" under the email field. A body
                            // with only a "message" key gets the generic connection toast instead.
                            if (errorData.has("errors")) {
                                val errors = errorData.getJSONObject("errors")
                                handleVariantErrors(errors)
                            } else if (errorData.has("message")) {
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
     * Clears both fields. Then, for each key present in errorsObject, it sets that field's error
     * to the key's message array joined by joinLines. If the key holds no array, optJSONArray
     * yields null and the field stays clear. A null errorsObject enters both branches and leaves
     * both errors null.
     */
    private fun handleVariantErrors(errorsObject: JSONObject?) {
        removeAllError()
        if (errorsObject == null || errorsObject.has("email")) {
            val emailErrors = errorsObject?.optJSONArray("email")
            binding.emailLay.error = emailErrors?.joinLines()
        }
        if (errorsObject == null || errorsObject.has("password")) {
            val passwordErrors = errorsObject?.optJSONArray("password")
            binding.passwordLay.error = passwordErrors?.joinLines()
        }
    }

    private fun removeAllError() {
        binding.emailLay.error = null
        binding.passwordLay.error = null
    }

    override fun layout(): Int {
        return R.layout.fragment_login
    }
}
