/*
 * Gathers stateless Android UI helpers. The string constants hold status, type, language and key
 * values that are matched elsewhere. The helpers cover app version lookup, colours, toasts,
 * display size, a loading spinner, an auction countdown, price and label formatting, opening links
 * and adding favourites. Most helpers take a Context or View from the caller and act on it right
 * away. The only outside state they read is the Lingver locale and the login state of the
 * MainViewModel that is passed in.
 */
package com.galbevio.concierge.ui.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.galbevio.concierge.R
import com.galbevio.concierge.viewmodels.MainViewModel
import com.yariksoffice.lingver.Lingver
import org.json.JSONArray
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object ViewUtils {
    const val SHOW_ALL = "show all"

    const val ACCEPT_STATUS = "accept"
    const val REFUSE_STATUS = "refuse"
    const val AWAIT_STATUS = "wait"
    const val END_STATUS = "end"
    const val SOLID_STATUS = "solid"

    const val RUNNING_AUCTIONS = "running"
    const val WINNING_AUCTIONS = "winers"

    const val TYPE_CATEGORY = "category"
    const val TYPE_PRODUCT = "home_product"
    const val TYPE_ADVERT = "advert"
    const val STATUS_ERROR = "حدث خطأ ما، برجاء المحاولة لاحقاً"
    const val PHONE_CODE: String = "965"
    const val DISCOUNT = "coupon_discount"
    const val DELIVERY_FEES = "company_delivery_fees"

    const val ENGLISH_LANGUAGE = "en"
    const val ARABIC_LANGUAGE = "ar"

    const val ADVERTS_PRODUCT = "product"
    const val ADVERTS_CATEGORY = "category"
    const val ADVERTS_EXTERNAL = "external"

    const val ITEM = "item"

    /**
     * Each entry carries a string resource id for its drawer title. Enum entries are single shared
     * instances, so assigning a new title to the var changes it for every user.
     */
    enum class DrawerPage(var title: Int) {
        HOME(R.string.title_home),
        CATEGORIES(R.string.title_categories),
        ACCOUNT(R.string.title_account),
        MORE(R.string.title_more),
    }

    /**
     * Looks up this app's own package, so only a missing package makes it print the stack trace
     * and return null.
     */
    fun Context.getAppVersion(): String? {
        return try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The extension above already compiles to a JVM method getAppVersion(Context), so this
     * overload needs a different JVM name to avoid a signature clash.
     */
    @JvmName("appVersion")
    fun getAppVersion(context: Context) = context.getAppVersion()

    fun Context.getColorCompat(@ColorRes color: Int) =
        ContextCompat.getColor(this, color)

    /**
     * A null context shows nothing and returns null; otherwise the toast uses the default long
     * duration.
     */
    fun Context?.toast(@StringRes textId: Int, duration: Int = Toast.LENGTH_LONG) =
        this?.let {
            Toast.makeText(
                it,
                textId, duration
            ).show()
        }

    /**
     * Always uses the long duration, because it takes no duration argument.
     */
    fun toast(context: Context?, @StringRes textId: Int) = context.toast(textId)

    /**
     * The array's messages one per line, as the server wrote them; JSONArray.join would quote each.
     */
    fun JSONArray.joinLines(): String = (0 until length()).joinToString("\n") { optString(it) }

    /**
     * Truncates toward zero through Float, for example "12.75" gives 12.75f, then 12, then "12".
     * Null gives "", and non-numeric text throws NumberFormatException from toFloat.
     */
    fun removingAfterDecimal(value: String?): String {
        return value?.toFloat()?.toInt()?.toString() ?: ""
    }

    fun calcRemainingTime(endDate: String, endedAuction: Boolean): String {
        return try {
            if (endedAuction) {
                val dNow = Date()
                // The difference is always 0, so an ended auction always shows a zeroed countdown.
                timeString(dNow.time - dNow.time)
            } else {
                // An end date already in the past gives a negative difference, which timeString
                // formats with minus signs.
                val dNow = Date()
                // endDate must match "yyyy-MM-dd HH:mm:ss", hours 00-23. Otherwise the
                // ParseException below makes the result an empty string.
                timeString(
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.ENGLISH
                    ).parse(endDate)!!.time
                            - dNow.time
                )
            }
        } catch (e: ParseException) {
            // Only ParseException is caught here, so other failures still propagate to the caller.
            Log.e("TEST", "Exception", e)
            ""
        }
    }

    // Formats the remaining time as days:hours:minutes
    fun timeString(millisUntilFinish: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinish)
        val millisDays = millisUntilFinish - TimeUnit.DAYS.toMillis(days)

        val hours = TimeUnit.MILLISECONDS.toHours(millisDays)
        val millisHours = millisDays - TimeUnit.HOURS.toMillis(hours)

        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisHours)
        val millisMin = millisHours - TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisMin)

        return String.format(
            Lingver.getInstance().locale,
            "%02d:%02d:%02d",
            days,
            hours,
            minutes
        )
    }

    /**
     * Both values are in pixels and are read from the current resources on each access.
     */
    val Context.displayWidth get() = this.resources.displayMetrics.widthPixels
    val Context.displayHeight get() = this.resources.displayMetrics.heightPixels


    /**
     * Returns a circular spinner in the primary colour that is already started, so it animates as
     * soon as it is shown.
     */
    fun Context.glidePlaceHolder(): CircularProgressDrawable {
        return CircularProgressDrawable(this).apply {
            strokeWidth = 5f
            centerRadius = 30f
            setColorSchemeColors(this@glidePlaceHolder.getColorCompat(R.color.colorPrimary))
            start()
        }
    }

    /**
     * Title and value are placed into the HTML unescaped, so any markup inside them is
     * interpreted. Only the title gets the fixed colour, and the text starts with a space.
     */
    fun highlight(title: String, value: String, textview: TextView) {
        textview.setText(
            HtmlCompat.fromHtml(
                (" <font color='#2a384d'>$title</font> $value"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
    }

    fun openWebPage(url: String, context: Context) {
        if (url.length > 0) {
            var correctUrl = url
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                correctUrl = "http://" + url;
            }

            try {
                val webpage: Uri = Uri.parse(correctUrl)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, R.string.invalid_url, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Leaves the TextView untouched unless there is a non-blank old price and the new price is not
     * "0". Example: before "15" and after "10" display "1015" plus the currency string, with only
     * "15" struck through.
     */
    fun span(priceTextView: TextView, before: String?, after: String?, context: Context) {
        if (!before.isNullOrBlank() && after != "0") {
            val spannable = SpannableStringBuilder(after).apply {
                setSpan(
                    null,
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val span = StrikethroughSpan()


            // An old price of "0" is not shown, so the view shows only the new price and the
            // currency.
            if (!before.isNullOrBlank() && before != "0") {
                spannable.apply {
                    append(before)
                    setSpan(
                        span,
                        this.length - before.length,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // The editable buffer lets the following append extend this same text while keeping
            // the strikethrough span.
            priceTextView.setText(spannable, TextView.BufferType.EDITABLE)

            priceTextView.append(context.resources.getString(R.string.currency))

        }

    }

    /**
     * A logged-out user only gets the must_login toast and no request is sent. Otherwise the
     * callback's success flag picks the toast, and its message is ignored.
     */
    fun addToFavorites(mainViewModel: MainViewModel, context: Context, productId: String) {
        if (mainViewModel.isLogged())
            mainViewModel.addToFavorites(productId) { success, message ->
                if (success)
                    context.toast(R.string.added_to_favorites)
                else
                    context.toast(R.string.check_connection_try_again)
            }
        else
            context.toast(R.string.must_login)
    }

    /**
     * GONE also removes the view from layout, unlike INVISIBLE.
     */
    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }


}
