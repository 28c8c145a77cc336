/*
 * Collects a new delivery address from a form and submits it through mainViewModel. On creation it
 * sets up the toolbar, wires the add button and asks for the states of country "1". The states
 * reply fills the spinner and is kept in statesList, so a later submit can turn the chosen title
 * back into an id. A submit clears old errors, checks four required fields in order and then sends
 * every field. On success it shows a toast and goes home; on failure it parses the body into
 * toasts or field errors. Both callbacks mark their loading state as loaded before they check that
 * the fragment is still attached.
 */
package com.galbevio.concierge.ui.fragments

import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.StatesResponse
import com.galbevio.concierge.databinding.FragmentAddAddressBinding
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.utils.ViewUtils
import com.galbevio.concierge.ui.utils.ViewUtils.joinLines
import org.json.JSONException
import org.json.JSONObject

class FragmentAddAddress : BaseFragment<FragmentAddAddressBinding>() {
    /**
     * Holds the last states reply and stays null until getStates succeeds; until then addAddress
     * sends the text "null" as the state id.
     */
    var statesList: StatesResponse? = null
    override fun onActivityCreated() {
        mainViewModel.toolbarData.handleHome()
        binding.mainViewModel = mainViewModel
        mainViewModel.toolbarData.handleNormal(getString(R.string.add_address))
        binding.addAddressBtn.setOnClickListener {
            addAddress()
        }
        // The country id is fixed to "1", and the list is requested again each time
        // onActivityCreated runs.
        getStates("1")
    }

    private fun getStates(countryId: String) {
        mainViewModel.getStates(countryId) { success, response ->
            mainViewModel.statesLoadingState.loadedState()
            // A reply that comes after the screen was closed has nothing to show on.
            if (context == null) return@getStates
            if (success)
                // A successful reply is taken to carry a non-null response.
                initStatesSpinner(response!!)
            else
                ViewUtils.toast(
                    requireActivity(),
                    R.string.check_connection_try_again
                )

        }
    }

    private fun initStatesSpinner(statesResponse: StatesResponse) {
        // Spinner entries are the state titles in the order of statesResponse.data; a state with a
        // null title shows as a null entry.
        val adapter: ArrayAdapter<String?> = ArrayAdapter<String?>(
            requireContext(),
            android.R.layout.simple_spinner_item,
            statesResponse.data?.map { it?.title }!!.toTypedArray()
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.statesSpinner.adapter = adapter
        // Stored after the adapter is set, so submits match against the same list the spinner
        // shows.
        statesList = statesResponse
    }


    private fun addAddress() {
        // Maps the selected title back to an id through the first state with an equal title, so
        // duplicate titles resolve to the first. With no list or no match, the value is the string
        // "null".
        val state_id =
            statesList?.data?.find { it?.title == binding.statesSpinner.selectedItem.toString() }?.id.toString()
        removeAllError()
        // Only the first empty required field gets an error, checked as street, building, block,
        // address. With building and address both empty, only building is marked. Avenue, floor,
        // flat and number are optional and are sent even when empty.
        when {
            binding.streetNameEt.text.toString().isEmpty() -> binding.streetNameLayout.error =
                getString(R.string.fill_this_field)
            binding.buildingEt.text.toString().isEmpty() -> binding.buildingLayout.error =
                getString(R.string.fill_this_field)
            binding.blockEt.text.toString().isEmpty() -> binding.blockLayout.error =
                getString(R.string.fill_this_field)
            binding.addressEt.text.toString().isEmpty() -> binding.addressLayout.error =
                getString(R.string.fill_this_field)
            else -> {
                val street = binding.streetNameEt.text.toString()
                val block = binding.blockEt.text.toString()
                val building = binding.buildingEt.text.toString()
                val avenue = binding.avenueEt.text.toString()
                val address = binding.addressEt.text.toString()
                val floor = binding.floorEt.text.toString()
                val flat = binding.flatEt.text.toString()
                val number = binding.automatedNumberEt.text.toString()
                // The argument order puts address before avenue, unlike the order the fields are
                // read above.
                mainViewModel.addAddress(
                    state_id,
                    street,
                    block,
                    building,
                    address,
                    avenue,
                    floor,
                    flat,
                    number
                ) { success, response ->
                    mainViewModel.addAddressLoadingState.loadedState()
                    // A reply that comes after the screen was closed has nothing to show on.
                    if (context == null) return@addAddress
                    if (success) {
                        ViewUtils.toast(
                            requireActivity(),
                            R.string.address_added
                        )
                        findNavController().navigate(R.id.action_global_fragmentHome)
                    } else {
                        // The literal response "unknown" is handled as a connection failure and is
                        // not parsed.
                        if (response == "unknown")
                            ViewUtils.toast(
                                requireActivity(),
                                R.string.check_connection_try_again
                            )
                        else {
                            // Any other failure body is parsed as JSON; a null one or one that
                            // isn't JSON gets the connection toast. "errors" wins over "message";
                            // with neither key nothing is shown.
                            try {
                                val errorResponse = JSONObject(response.orEmpty())
                                when {
                                    errorResponse.has("errors") -> handleVariantErrors(
                                        errorResponse.getJSONObject(
                                            "errors"
                                        )
                                    )
                                    errorResponse.has("message") -> ViewUtils.toast(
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
    }

    /**
     * A null object runs every branch: a generic toast and all field errors cleared.
     * ["a","b"] shows as a and b on two lines.
     */
    private fun handleVariantErrors(errorsObject: JSONObject?) {
        // Clears earlier errors so that only the fields named in this response show one.
        removeAllError()
        // State errors go to a toast because the spinner has no error layout. A "state" value that
        // isn't an array, such as {"state":"x"}, gives null from optJSONArray, then "", so the
        // generic toast shows.
        if (errorsObject == null || errorsObject.has("state")) {
            var errorsMessages: String =
                errorsObject?.optJSONArray("state")?.joinLines() ?: ""
            if (errorsMessages.isBlank())
                ViewUtils.toast(
                    requireActivity(),
                    R.string.check_connection_try_again
                )
            else
                Toast.makeText(requireContext(), errorsMessages, Toast.LENGTH_LONG).show()
        }
        // A present key whose value isn't an array yields null, which leaves that field with no
        // error.
        if (errorsObject == null || errorsObject.has("street")) {
            var errorsMessages: String? =
                errorsObject?.optJSONArray("street")?.joinLines()
            binding.streetNameLayout.error = errorsMessages
        }
        if (errorsObject == null || errorsObject.has("block")) {
            var errorsMessages: String? =
                errorsObject?.optJSONArray("block")?.joinLines()
            binding.blockLayout.error = errorsMessages
        }
        if (errorsObject == null || errorsObject.has("building")) {
            var errorsMessages: String? =
                errorsObject?.optJSONArray("building")?.joinLines()
            binding.buildingLayout.error = errorsMessages
        }
        if (errorsObject == null || errorsObject.has("address")) {
            var errorsMessages: String? =
                errorsObject?.optJSONArray("address")?.joinLines()
            binding.addressLayout.error = errorsMessages
        }
    }

    /**
     * Covers only the four required fields; the optional fields never receive an error.
     */
    private fun removeAllError() {
        binding.buildingLayout.error = null
        binding.blockLayout.error = null
        binding.addressLayout.error = null
        binding.streetNameLayout.error = null
    }

    override fun layout(): Int = R.layout.fragment_add_address


}
