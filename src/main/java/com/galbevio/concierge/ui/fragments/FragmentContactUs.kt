/*
 * Shows a contact form and a button that opens a chat link to the number stored in the app
 * settings. sendMessage checks the four fields, stops at the first empty one, and otherwise passes
 * their text to mainViewModel.contactUs. That call's callback either shows a success toast or
 * reads the failure text as JSON, and handleVariantErrors puts the server's per-field errors on
 * the matching inputs. removeAllError clears all four errors before each send and before server
 * errors are applied, so only the latest result is shown.
 */
package com.galbevio.concierge.ui.fragments

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import com.galbevio.concierge.R
import com.galbevio.concierge.databinding.FragmentContactUsBinding
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.utils.ViewUtils
import com.galbevio.concierge.ui.utils.ViewUtils.joinLines
import org.json.JSONException
import org.json.JSONObject

class FragmentContactUs : BaseFragment<FragmentContactUsBinding>() {

    override fun layout(): Int = R.layout.fragment_contact_us

    /**
     * Wires both buttons once the view exists; binding.mainViewModel lets the layout bind to the
     * shared view model.
     */
    override fun onActivityCreated() {
        mainViewModel.toolbarData.handleNormal(getString(R.string.contact_us))
        binding.mainViewModel = mainViewModel

        binding.send.setOnClickListener {
            sendMessage()
        }

        // Settings are checked only at this point: if they are absent now, the chat button never
        // gets a listener, even if settings arrive later. The number itself is read again on each
        // click.
        if (mainViewModel.preference.getSettings() != null) {
            binding.openWhatsappBTN.setOnClickListener {
                openWhatsApp(mainViewModel.preference.getSettings()?.data?.contactUs?.whatsapp.orEmpty())
            }
        }
    }

    private fun openWhatsApp(num: String) {
        if (appInstalledOrNot("com.whatsapp")) {
            // The first two characters of the stored number are dropped before building the link;
            // a shorter or missing number leaves nothing
            val number = num.drop(2)
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://wa.me/$number")
                )
            )
        } else {
            Toast.makeText(
                context, resources.getString(R.string.whatspp_not_installed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so the result is
     * true only when the lookup returns.
     */
    private fun appInstalledOrNot(packageName: String): Boolean {
        val pm: PackageManager = requireActivity().packageManager
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Fields are checked in the order name, phone, email, message, and only the first empty one
     * gets an error. isEmpty lets whitespace-only text through.
     */
    private fun sendMessage() {
        removeAllError()

        if (binding.nameEt.text.toString().isEmpty()) {
            binding.nameLay.error = getString(R.string.fill_this_field)
            return
        }

        if (binding.phoneEt.text.toString().isEmpty()) {
            binding.phoneLay.error = getString(R.string.fill_this_field)
            return
        }

        if (binding.emailEt.text.toString().isEmpty()) {
            binding.emailLay.error = getString(R.string.fill_this_field)
            return
        }

        if (binding.messageEt.text.toString().isEmpty()) {
            binding.messageEt.error = getString(R.string.fill_this_field)
            return
        }

        // The loading state is set to loaded on both the success and failure paths before the
        // context check. The spinner therefore stops even when the screen is already gone.
        mainViewModel.contactUs(
            binding.nameEt.text.toString(),
            binding.phoneEt.text.toString(),
            binding.emailEt.text.toString(),
            binding.messageEt.text.toString()
        ) { success, message ->

            if (success) {
                mainViewModel.contactUsLoadingState.loadedState()
                // A reply that comes after the screen was closed has nothing to show on.
                if (context == null) return@contactUs
                Toast.makeText(
                    context,
                    resources.getString(R.string.success_contact_us), Toast.LENGTH_SHORT
                ).show()
                return@contactUs
            }

            mainViewModel.contactUsLoadingState.loadedState()
            // A reply that comes after the screen was closed has nothing to show on.
            if (context == null) return@contactUs
            // Only the exact text "unknown" is treated as a connection failure. Any other message
            // is parsed as JSON.
            if (message == "unknown") {
                ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
            } else {
                // A body that is not JSON, such as a proxy's error page, gets the connection
                // toast too.
                try {
                    // A null message becomes "", and JSONObject("") throws, so it also falls to
                    // the connection toast.
                    val jsonObject = JSONObject(message.orEmpty())
                    // For {"errors":{"email":["taken"]}} only the email field gets an error. A
                    // top-level "message" key shows the connection toast. An object with neither
                    // key shows nothing.
                    when {
                        jsonObject.has("errors") -> {
                            val errorObject = jsonObject.getJSONObject("errors")
                            handleVariantErrors(errorObject)
                        }
                        jsonObject.has("message") -> {
                            ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
                        }
                    }
                } catch (e: JSONException) {
                    ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
                }
            }
        }
    }

    /**
     * When errorsObject is null, every condition holds and each optJSONArray call is skipped, so
     * all four errors become null. A key whose value is not an array also yields null from
     * optJSONArray.
     */
    private fun handleVariantErrors(errorsObject: JSONObject?) {
        removeAllError()

        if (errorsObject == null || errorsObject.has("username"))
            binding.nameLay.error =
                errorsObject?.optJSONArray("username")?.joinLines()

        if (errorsObject == null || errorsObject.has("mobile"))
            binding.phoneLay.error =
                errorsObject?.optJSONArray("mobile")?.joinLines()

        if (errorsObject == null || errorsObject.has("email"))
            binding.emailLay.error =
                errorsObject?.optJSONArray("email")?.joinLines()

        if (errorsObject == null || errorsObject.has("message"))
            binding.messageEt.error =
                errorsObject?.optJSONArray("message")?.joinLines()
    }

    /**
     * Three errors live on the layout wrappers, but the message error is set on the edit text
     * itself, which handleVariantErrors matches.
     */
    private fun removeAllError() {
        binding.nameLay.error = null
        binding.phoneLay.error = null
        binding.emailLay.error = null
        binding.messageEt.error = null
    }

}
