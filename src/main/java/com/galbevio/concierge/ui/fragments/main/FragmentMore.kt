/*
 * Builds the More screen: it sets up the toolbar, shows the version text and the current language,
 * lists content pages, and turns taps into navigation. Navigation goes through
 * FragmentMoreDirections, which supplies the action ids and the page argument. Changing the
 * language sets the opposite locale through Lingver and then relaunches the app's launch activity
 * so the UI is rebuilt in that locale.
 */
package com.galbevio.concierge.ui.fragments.main

import android.content.Intent
import android.content.pm.PackageManager
import androidx.navigation.fragment.findNavController
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.PagesResponse
import com.galbevio.concierge.databinding.FragmentMoreBinding
import com.galbevio.concierge.ui.adapter.PagesAdapter
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.utils.ViewUtils
import com.yariksoffice.lingver.Lingver

class FragmentMore : BaseFragment<FragmentMoreBinding>() {
    override fun layout() = R.layout.fragment_more

    override fun onActivityCreated() {
        mainViewModel.toolbarData.handleHome()
        binding.mainViewModel = mainViewModel
        mainViewModel.toolbarData.handleNormal(getString(R.string.title_more))

        binding.developedByGalbevioTV.text =
            resources.getString(R.string.developed_by, ViewUtils.getAppVersion(requireContext()))



        binding.contactUsTV.setOnClickListener {
            findNavController().navigate(FragmentMoreDirections.actionFragmentMoreToFragmentContactUs())
        }

        // Any stored language other than "en" shows the Arabic label, so the label has only two
        // states.
        binding.currentLanguageTV.text =
            if (mainViewModel.preference.getLanguage() == "en")
                "English"
            else "العربية"

        // Toggles between the two locales: "en" becomes "ar" and anything else becomes "en". The
        // choice is read from the preference at tap time, not from the label above.
        binding.changeLanguageBTN.setOnClickListener {
            if (mainViewModel.preference.getLanguage() == "en") {
                Lingver.getInstance().setLocale(requireContext(), "ar")

            } else {
                Lingver.getInstance().setLocale(requireContext(), "en")
            }
            // The relaunch comes after setLocale so that the rebuilt screens pick up the new
            // locale.
            restartSelf()
        }
        // The page list is built only when cached pages exist. Otherwise pageRV is left without an
        // adapter.
        if (mainViewModel.preference.getPages() != null) {
            initPagesRecycler(mainViewModel.preference.getPages()!!.data)
        }

    }



    private fun appInstalledOrNot(packageName: String): Boolean {
        val pm: PackageManager = requireActivity().packageManager
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun initPagesRecycler(pages: List<PagesResponse.Data>?) {
        // A null or empty list returns before any adapter is created, so the RecyclerView stays
        // empty.
        if (pages.isNullOrEmpty()) return
        // Each tapped item becomes the page argument of the page-screen action.
        val adapter = PagesAdapter {
            findNavController().navigate(
                FragmentMoreDirections
                    .actionFragmentMoreToFragmentPage(it)
            )
        }
        binding.pageRV.adapter = adapter
        adapter.submitList(pages)

    }

    private fun restartSelf() {
        val launchIntent =
            requireActivity().baseContext.packageManager.getLaunchIntentForPackage(
                requireActivity().baseContext.packageName
            )
        // With FLAG_ACTIVITY_CLEAR_TOP, if the launch activity is already in the task, the
        // activities above it are finished, so the user lands back on the entry screen.
        launchIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(launchIntent)
    }


}
