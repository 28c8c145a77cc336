/*
 * Shows one content page passed in as a navigation argument, putting its title in the toolbar and
 * its HTML description, reduced to plain text, into the binding.
 */
package com.galbevio.concierge.ui.fragments

import androidx.core.text.HtmlCompat
import com.galbevio.concierge.R
import com.galbevio.concierge.databinding.FragmentPageBinding
import com.galbevio.concierge.ui.common.BaseFragment

class FragmentPage : BaseFragment<FragmentPageBinding>()
{
    override fun layout() = R.layout.fragment_page

    override fun onActivityCreated()
    {
        binding.mainViewModel = mainViewModel
        val page = arguments?.let { FragmentPageArgs.fromBundle(it).page }

        // Null arguments or a null title throw a NullPointerException here.
        mainViewModel.toolbarData.handleNormal(
            page?.title!!
        )
        // toString drops the spans produced by fromHtml, so only the text remains; a null
        // description leaves the binding's description null.
        binding.description = page.description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() }
    }
}
