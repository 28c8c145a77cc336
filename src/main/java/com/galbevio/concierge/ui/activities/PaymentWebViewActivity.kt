/*
 * Shows a payment page in a WebView and closes the activity, with RESULT_OK on success, once the
 * outcome can be read. There are two ways to detect the outcome. First, each finished page's URL
 * is checked for "failed" or "success". Second, a script writes the page's first <pre> block to
 * the console, and onConsoleMessage parses it as JSON. Pinned certificates are read from raw
 * resources in onCreate before the page loads, and onReceivedSslError compares them against the
 * server certificate.
 */
package com.galbevio.concierge.ui.activities

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.galbevio.concierge.R
import com.galbevio.concierge.databinding.ActivityPaymentWebviewBinding

import java.io.BufferedInputStream
import java.io.IOException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Arrays

import org.json.JSONObject

class PaymentWebViewActivity : AppCompatActivity() {
    lateinit var binding: ActivityPaymentWebviewBinding
    /**
     * Raw resource ids of the certificates to pin; each one is parsed into certificates by
     * loadSSLCertificates.
     */
    private val CERTIFICATES: IntArray = intArrayOf(R.raw.upayments)
    /**
     * Filled once in onCreate. It stays empty if every resource fails to parse, and then every SSL
     * error is cancelled.
     */
    private val certificates: ArrayList<SslCertificate> = ArrayList<SslCertificate>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the load call at the end of onCreate, since onReceivedSslError reads the
        // certificate list.
        loadSSLCertificates()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_webview)
        setSupportActionBar(binding.toolbarItself)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.payment)
        val extras = intent.extras
        // The page to open comes from the "url" extra; if it is missing, the !! on the load call
        // throws.
        val targetUrl = extras?.getString("url")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webView.settings.builtInZoomControls = true

        // Page scripts can call showHTML through the name HtmlViewer; it only logs what it
        // receives.
        binding.webView.addJavascriptInterface(MyJavaScriptInterface(this), "HtmlViewer")
        binding.webView.webChromeClient = object : WebChromeClient() {
            // Each console message is parsed as JSON. A "success" key decides by its boolean: true
            // sets RESULT_OK, and false finishes with the default result. An "Error" key finishes.
            // Any other object falls back to a text search. Non-JSON messages throw, are logged
            // and leave the activity open.
            override fun onConsoleMessage(cmsg: ConsoleMessage): Boolean {
                Log.e("PaymentLog", "onConsoleMessage: " + cmsg.message())
                try {
                    val obj = JSONObject(cmsg.message())
                    Log.e("PaymentLog", obj.toString())
                    if (obj.has("success")) {
                        if(obj.getBoolean("success")){
                            setResult(Activity.RESULT_OK)
                            finish()
                        }else{
                            finish()
                        }
                    } else if (obj.has("Error")) {
                        finish()

                    } else {
                        // For example, {"status":"success"} contains the quoted word and gives
                        // RESULT_OK, while {"status":"unsuccessful"} finishes without it.
                        val transactionData = cmsg.message()
                        // Only a value of exactly "success" counts, not words such as
                        // "unsuccessful" that contain it.
                        if (transactionData.contains("\"success\"")) {
                            setResult(Activity.RESULT_OK)
                            finish()

                        } else {
                            finish()
                        }
                    }

                } catch (e: java.lang.Exception) {
                    Log.e("PaymentLog", "pay error")
                }

                return true
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // Proceeds only when the server certificate matches one of the pinned certificates.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                var is_valid = false
                val cert_current = error.certificate
                // saveState flattens each certificate into a Bundle so their fields can be
                // compared key by key.
                val b1 = SslCertificate.saveState(cert_current)
                for (cert_orig in certificates) {
                    // A text comparison of the two certificates comes first; only on a match are
                    // their Bundles compared.
                    if (TextUtils.equals(cert_current.toString(), cert_orig.toString())) {
                        val b2 = SslCertificate.saveState(cert_orig)
                        var is_same_cert = true
                        // Keys are taken from the pinned certificate's Bundle. Byte arrays are
                        // compared by content and other values by equality. A key is skipped when
                        // the current certificate's Bundle holds no value for it.
                        for (key in b2.keySet()) {
                            if (b1.get(key) is ByteArray && b2.get(key) is ByteArray) {
                                if (!Arrays.equals(b1.get(key) as ByteArray, b2.get(key) as ByteArray)) {
                                    is_same_cert = false
                                    break
                                }
                            } else if (b1.get(key) != null) {
                                if (b1.get(key) != b2.get(key)) {
                                    is_same_cert = false
                                    break
                                }
                            }
                        }
                        if (is_same_cert) {
                            is_valid = true
                            break
                        }
                    }
                }

                if (is_valid) {
                    handler.proceed()
                } else {
                    handler.cancel()
                    Log.e("PaymentLog", "SSL Error " + error.primaryError)
                }
            }

            // isLoading is set here and cleared at the end of onPageFinished, so it is true while
            // a page loads.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.isLoading = true
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Writes the first <pre> block to the console so onConsoleMessage can read the payment result.
                view?.loadUrl("javascript:console.log(document.body.getElementsByTagName('pre')[0].innerHTML);")
                Log.e("PaymentLog", "loaded url = $url")
                // "failed" is tested first, so a URL containing both words finishes without
                // RESULT_OK. The console script above also runs, so onConsoleMessage may call
                // finish for the same page.
                if (url != null) {
                    if (url.contains("failed")) {
                        finish()
                    } else if (url.contains("success")) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                binding.isLoading = false

            }
        }
        binding.webView.loadUrl(targetUrl!!)
    }

    private fun loadSSLCertificates() {
        try {
            val cf = CertificateFactory.getInstance("X.509")
            // Each resource is parsed on its own. A parse failure only logs and skips that
            // certificate, and only X509Certificate results are added.
            for (i in CERTIFICATES.indices) {
                val caInput = resources.openRawResource(CERTIFICATES[i])
                val caInput2 = BufferedInputStream(caInput)
                try {
                    val ca = cf.generateCertificate(caInput2)
                    if (ca is X509Certificate) {
                        val cert = SslCertificate(ca)
                        certificates.add(cert)
                    } else
                        Log.e("PaymentLog", "Wrong Certificate format: " + CERTIFICATES[i])
                } catch (e: CertificateException) {
                    Log.e("PaymentLog", "Cannot read certificate: " + CERTIFICATES[i])
                } finally {
                    // The buffered wrapper is closed before the raw stream; an IOException here is
                    // only printed.
                    try {
                        caInput2.close()
                        caInput.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }


                }
            }
        } catch (e: CertificateException) {
            e.printStackTrace()
        }
    }

    class MyJavaScriptInterface(var context: Context) {
        @JavascriptInterface
        fun showHTML(html: String) {
            Log.e("PaymentLog", html)

        }
    }

}
