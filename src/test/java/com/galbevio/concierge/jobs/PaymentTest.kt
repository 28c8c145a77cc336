/*
 * Robolectric tests of online payment. Checkout starts PaymentWebViewActivity for a result, the
 * test plays the gateway page's part by hand, and the result is fed back to checkout.
 * Robolectric's WebView does not run pages, so payOnline fetches the page itself. It then calls
 * the activity's WebViewClient and WebChromeClient with the landed URL and with the page's first
 * pre block as a console message. payOnline must run before returnToCheckout, because it fills the
 * shared started intent that the result is delivered for.
 */
package com.galbevio.concierge.jobs

import android.app.Activity
import android.content.Intent
import android.net.http.SslCertificate
import android.net.http.SslError
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebView
import backend.ShopRoutes
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.R
import com.galbevio.concierge.ui.activities.PaymentWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date

class PaymentTest : AppTest() {

    /** The online order opens the gateway page, which answers unpaid, and checkout shows the failure dialog. */
    @Test
    fun unpaidPaymentShowsFailure() {
        val payment = payOnline()
        assertTrue(payment.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
        returnToCheckout(payment)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.toHome_BTN) != null)
        // Without a paid answer, the order keeps its awaiting-payment status on the server.
        assertEquals(ShopRoutes.STATUS_AWAITING_PAYMENT, server.store.orders.single().statusCode)
    }

    /** When the gateway answers paid, checkout shows the success dialog. */
    @Test
    fun paidPaymentShowsSuccess() {
        // Makes the fake gateway answer paid.
        server.store.gatewayPaid = true
        val payment = payOnline()
        assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
        returnToCheckout(payment)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.back_button) != null)
        assertEquals(ShopRoutes.STATUS_PAID, server.store.orders.single().statusCode)
    }

    /** The bundled certificate is on the allow-list: an SSL error for it proceeds, one for another certificate cancels. */
    @Test
    fun sslErrorProceedsOnlyForBundledCertificate() {
        val intent = Intent().putExtra("url", server.rootUrl + "payment/1")
        val payment = Robolectric.buildActivity(PaymentWebViewActivity::class.java, intent).setup().get()
        val web = payment.findViewById<WebView>(R.id.webView)
        // Records which of the handler's two methods the activity's WebViewClient calls for an
        // untrusted-certificate error.
        fun answer(certificate: SslCertificate): String {
            var answer = ""
            shadowOf(web).webViewClient.onReceivedSslError(web, object : SslErrorHandler() {
                override fun proceed() { answer = "proceed" }
                override fun cancel() { answer = "cancel" }
            }, SslError(SslError.SSL_UNTRUSTED, certificate, server.rootUrl))
            return answer
        }
        // Parses the raw-resource certificate as X.509 so it can be wrapped in an SslCertificate.
        val bundled = payment.resources.openRawResource(R.raw.upayments)
            .use { CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate }
        assertEquals("proceed", answer(SslCertificate(bundled)))
        // The string constructor of SslCertificate is deprecated. Here it builds a certificate
        // that is not the bundled one.
        @Suppress("DEPRECATION")
        assertEquals("cancel", answer(SslCertificate("CN=other", "CN=other", Date(), Date())))
    }

    /**
     * Set by payOnline and read by returnToCheckout, so the result goes back as the answer to the
     * same request intent.
     */
    private lateinit var started: Intent

    /** Places an online order and shows the payment activity the page its URL really returns. */
    private fun payOnline(): PaymentWebViewActivity {
        openCheckoutAsSara()
        click(R.id.knet_RB)
        // nextStartedActivityForResult removes each intent it returns, so this loop drains earlier
        // ones and the next one found belongs to placing the order.
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
        click(R.id.placeOrder_btn)
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        started = shadowOf(activity).nextStartedActivityForResult.intent
        val url = started.getStringExtra("url")!!
        assertEquals(server.rootUrl + "payment/" + server.store.orders.single().id, url)

        val payment = Robolectric.buildActivity(PaymentWebViewActivity::class.java, started).setup().get()
        val web = payment.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // HttpURLConnection follows same-protocol redirects, so after reading, connection.url is
        // the page the request finally landed on.
        val connection = URL(url).openConnection() as HttpURLConnection
        val page = connection.inputStream.bufferedReader().use { it.readText() }
        val landed = connection.url.toString()
        shadowOf(web).webViewClient.onPageStarted(web, landed, null)
        shadowOf(web).webViewClient.onPageFinished(web, landed)
        // The match is non-greedy and spans lines, so it takes only the first pre block's content;
        // the test fails here if the page has none.
        val firstPre = Regex("<pre>(.*?)</pre>", RegexOption.DOT_MATCHES_ALL).find(page)!!.groupValues[1]
        // Hands that content to the activity as if the page had logged it, which is where the
        // activity reads the payment result.
        shadowOf(web).webChromeClient.onConsoleMessage(ConsoleMessage(firstPre, landed, 1, ConsoleMessage.MessageLevel.LOG))
        return payment
    }

    private fun returnToCheckout(payment: PaymentWebViewActivity) {
        // Delivers the payment activity's result code and data to the checkout activity as the
        // answer to the saved request.
        shadowOf(activity).receiveResult(started, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        waitUntil { ShadowDialog.getLatestDialog() != null }
    }

    /** A page message that only contains the word, as "unsuccessful" does, is no payment. */
    @Test
    fun messageContainingSuccessIsNoPayment() {
        val intent = Intent().putExtra("url", server.rootUrl + "payment/1")
        val payment = Robolectric.buildActivity(PaymentWebViewActivity::class.java, intent).setup().get()
        val web = payment.findViewById<WebView>(R.id.webView)
        shadowOf(web).webChromeClient.onConsoleMessage(
            ConsoleMessage("""{"result":"unsuccessful"}""", server.rootUrl, 1, ConsoleMessage.MessageLevel.LOG))
        assertTrue(payment.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
    }
}
