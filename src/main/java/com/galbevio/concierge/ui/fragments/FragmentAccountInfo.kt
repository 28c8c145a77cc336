/*
 * Shows the stored profile in an editable form and sends edits through the main view model. A tap
 * on the update button checks that the three fields are filled, then submits them with the saved
 * Firebase ID. The reply either returns home, shows a toast, or puts server messages under the
 * matching fields. Field errors are cleared before each new check and before each new set of
 * server errors.
 */
package com.galbevio.concierge.ui.fragments

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.galbevio.concierge.R
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.databinding.FragmentAccountInfoBinding
import com.galbevio.concierge.ui.utils.ViewUtils
import com.galbevio.concierge.ui.utils.ViewUtils.joinLines
import org.json.JSONObject

class FragmentAccountInfo : BaseFragment<FragmentAccountInfoBinding>() {
    override fun layout(): Int {
        return R.layout.fragment_account_info
    }

    override fun onActivityCreated() {
        mainViewModel.toolbarData.handleHome()
        binding.mainViewModel = mainViewModel
        mainViewModel.toolbarData.handleNormal(getString(R.string.profile))
        binding.item = mainViewModel.preference.getProfile()

        binding.updateBtn.setOnClickListener {
            // The ID is read at each tap, not when the screen opens, and may be null.
            updateProfile(mainViewModel.preference.getFireBaseId())
        }
    }

    private fun updateProfile(firebaseId: String?) {
        removeAllError()
        // Checks stop at the first empty field in the order name, email, mobile, so only one field
        // is flagged per tap.
        if (binding.fullnameEt.text.toString().isEmpty()) {
            binding.fullnameLayout.error = getString(R.string.fill_this_field)
        }
        else if (binding.emailEt.text.toString().isEmpty()) {
            binding.emailLayout.error = getString(R.string.fill_this_field)
        }
        else if (binding.mobileEt.text.toString().isEmpty()) {
            binding.mobileLayout.error = getString(R.string.fill_this_field)
        }else {
            mainViewModel.updateProfile(
                username = binding.fullnameEt.text.toString(),
                mobile = binding.mobileEt.text.toString(),
                email = binding.emailEt.text.toString(),
                firebaseId = firebaseId
            ) { success, response ->
                mainViewModel.updateProfileLoadingState.loadedState()
                // A reply that comes after the screen was closed has nothing to show on.
                if (context == null) return@updateProfile
                if (success) {
                    ViewUtils.toast(requireActivity(),R.string.profile_updated)
                    findNavController().navigate(R.id.action_global_fragmentHome)
                } else if(response == "unknown") {
                    ViewUtils.toast(requireContext(), R.string.check_connection_try_again)
                } else{
                    try {
                        val jo = JSONObject(response)
                        // A body with both keys gets per-field errors, because errors is checked
                        // before message.
                        when {
                            jo.has("errors") -> {
                                jo.getJSONObject("errors").let {
                                    handleVariantErrors(it)
                                }
                            }
                            jo.has("message") -> ViewUtils.toast(requireContext(), R.string.check_connection_try_again)
                            else -> ViewUtils.toast(requireContext(), R.string.something_went_wrong)
                        }
                    }
                    catch (e:Exception){
                        // Response is not JSON: show it as is
                        Toast.makeText(requireContext(), response, Toast.LENGTH_LONG).show()
                    }

                }
            }
        }
    }

    private fun handleVariantErrors(errorsObject: JSONObject?) {
        removeAllError()
        // A null object leaves all three fields clear; otherwise only fields whose key is present
        // are set, and a key whose value is not an array also ends with no error. For example
        // {"email":["taken","invalid"]} puts both messages, joined by joinLines, under email only.
        if (errorsObject == null || errorsObject.has("name"))
            binding.fullnameLayout.error =
                errorsObject?.optJSONArray("name")?.joinLines()
        if (errorsObject == null || errorsObject.has("email"))
            binding.emailLayout.error =
                errorsObject?.optJSONArray("email")?.joinLines()
        if (errorsObject == null || errorsObject.has("mobile"))
            binding.mobileLayout.error = errorsObject?.optJSONArray("mobile")?.joinLines()
    }
    private fun removeAllError(){
        binding.fullnameLayout.error = null
        binding.emailLayout.error = null
        binding.mobileLayout.error = null
    }
}
