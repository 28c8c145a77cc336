/*
 * Checks three password fields on the device, sends them to the shared view model, and turns the
 * reply into a field error, a toast, or navigation home. The button listener set in
 * onActivityCreated calls changePassword. That method clears old errors and stops at the first
 * empty field or a mismatch. Otherwise it calls mainViewModel.changePassword with a callback,
 * which marks loading done and returns early if the fragment has no context. A failure body is
 * either the literal "unknown", JSON (field errors go to handleVariantErrors) or unparseable text,
 * which is shown raw.
 */
package com.galbevio.concierge.ui.fragments

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.galbevio.concierge.R
import com.galbevio.concierge.databinding.FragmentChangePasswordBinding
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.utils.ViewUtils
import com.galbevio.concierge.ui.utils.ViewUtils.joinLines
import org.json.JSONObject

class FragmentChangePassword : BaseFragment<FragmentChangePasswordBinding>() {


    override fun layout(): Int {
        return R.layout.fragment_change_password
    }

    /**
     * Binds the view model into the layout and sets the toolbar title; nothing is checked until
     * the button is clicked.
     */
    override fun onActivityCreated() {
        mainViewModel.toolbarData.handleHome()

        binding.mainViewModel = mainViewModel
        mainViewModel.toolbarData.handleNormal(getString(R.string.change_password))

        binding.changePasswordBtn.setOnClickListener {
            changePassword()
        }
    }

    private fun changePassword() {
        // Clearing first keeps an error from an earlier attempt from lingering beside a field that
        // is now filled.
        removeAllError()
        // Checks return at the first failure, so only one error shows at a time; for example, with
        // both old and new fields empty, only the old-password field is flagged.
        if (binding.oldPasswordEt.text.toString().isEmpty()) {
            binding.oldPasswordLayout.error = getString(R.string.fill_this_field)
            return
        }

        if (binding.newPasswordEt.text.toString().isEmpty()) {
            binding.newPasswordLayout.error = getString(R.string.fill_this_field)
            return
        }

        if (binding.confirmNewPasswordEt.text.toString().isEmpty()) {
            binding.confirmNewPasswordLayout.error = getString(R.string.fill_this_field)
            return
        }

        // Plain string equality, so "abc" and "abc " count as a mismatch.
        if (binding.newPasswordEt.text.toString() != binding.confirmNewPasswordEt.text.toString()) {
            binding.confirmNewPasswordLayout.error = getString(R.string.must_confirm_password)
            return
        }
        mainViewModel.changePassword(
            binding.oldPasswordEt.text.toString(),
            binding.newPasswordEt.text.toString(),
            binding.confirmNewPasswordEt.text.toString()
        ) { isSuccess, responseBody ->
            mainViewModel.changePasswordLoadingState.loadedState()
            // A reply that comes after the screen was closed has nothing to show on.
            if (context == null) return@changePassword
            if (isSuccess) {
                ViewUtils.toast(requireActivity(), R.string.password_changed_successfully)
                findNavController().navigate(R.id.action_global_fragmentHome)
            } else {

                // A body equal to "unknown" is treated as a connection problem and is never
                // parsed.
                if (responseBody == "unknown") {
                    ViewUtils.toast(requireContext(), R.string.check_connection_try_again)
                } else {
                    // The JSONObject constructor throws on text that is not a JSON object, and the
                    // catch then shows the body itself as a long toast.
                    try {
                        val jsonObject = JSONObject(responseBody)
                        if (jsonObject.has("errors")) {
                            val errorsObject = jsonObject.getJSONObject("errors")
                            handleVariantErrors(errorsObject)
                        } else if (jsonObject.has("message")) {
                            ViewUtils.toast(requireContext(), R.string.check_connection_try_again)
                        } else {
                            ViewUtils.toast(requireContext(), R.string.something_went_wrong)
                        }
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), responseBody, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * A key that is absent leaves its field cleared. A key whose value is not an array makes
     * optJSONArray return null, which also clears that field. A null object enters all three
     * branches, and each safe call yields null, so every error ends up cleared.
     */
    private fun handleVariantErrors(errorsObject: JSONObject?) {
        removeAllError()
        if (errorsObject == null || errorsObject.has("current_password")) {
            val errors = errorsObject?.optJSONArray("current_password")
            binding.oldPasswordLayout.error = errors?.joinLines()
        }
        if (errorsObject == null || errorsObject.has("password")) {
            val errors = errorsObject?.optJSONArray("password")
            binding.newPasswordLayout.error = errors?.joinLines()
        }
        if (errorsObject == null || errorsObject.has("password_confirmation")) {
            val errors = errorsObject?.optJSONArray("password_confirmation")
            binding.confirmNewPasswordLayout.error = errors?.joinLines()
        }
    }

    /**
     * A null error removes the message shown on each input layout.
     */
    private fun removeAllError() {
        binding.oldPasswordLayout.error = null
        binding.newPasswordLayout.error = null
        binding.confirmNewPasswordLayout.error = null
    }
}
