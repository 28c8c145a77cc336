package com.galbevio.concierge.ui.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.galbevio.concierge.ui.utils.ViewUtils.glidePlaceHolder

/**
 * Binding adapters the binding classes call statically.
 */
object BindingAdapter {

    /**
     * true shows the view, false removes it from the layout.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("showHide")
    fun showHide(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * true shows the view, false hides it but keeps its space.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("invisibleGone")
    fun invisibleGone(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("htmlText")
    fun htmlText(view: TextView, html: String?) {
        view.text = htmlDescription(html)
    }

    @JvmStatic
    fun htmlDescription(html: String?): CharSequence? =
        html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

    @JvmStatic
    @androidx.databinding.BindingAdapter("networkImage")
    fun setNetworkImage(view: ImageView, url: String?) {
        Glide.with(view)
            .load(url)
            .placeholder(view.context.glidePlaceHolder())
            .into(view)
    }
}
