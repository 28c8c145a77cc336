package com.galbevio.concierge

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.CartLine
import backend.ShopServer
import com.galbevio.concierge.api.service.ClientService
import com.galbevio.concierge.ui.activities.MainActivity
import com.galbevio.concierge.ui.utils.LoadingState
import com.google.android.material.textfield.TextInputLayout
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

/**
 * Starts the stub shop server in-process, points the app's base URL at it and launches the app
 * through its launcher intent, as Android starts it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: ShopServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startServer() {
        server = ShopServer.start(port = 0)
        // Retrofit runs call callbacks on the main thread only on a Dalvik VM, as on a device
        System.setProperty("java.vm.name", "Dalvik")
        System.setProperty("concierge.baseUrl", server.baseUrl)
        // lifecycle 2.3 keeps its first AndroidViewModelFactory, and with it an earlier test's application, in a static
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // an exception no code catches, such as one RxJava hands on, ends the app on a device
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
    }

    private var crash: Throwable? = null

    @After
    fun stopServer() {
        server.stop()
        errorPages?.stop(0)
    }

    private var errorPages: HttpServer? = null

    /** Points the app at a gateway that answers every call with an HTML error page, as a failing proxy does. */
    fun serveErrorPages() {
        val gateway = errorPages ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                val page = ERROR_PAGE.toByteArray()
                exchange.responseHeaders.add("Content-Type", "text/html")
                exchange.sendResponseHeaders(502, page.size.toLong())
                exchange.responseBody.use { it.write(page) }
            }
            start()
        }
        errorPages = gateway
        pointAt("http://127.0.0.1:${gateway.address.port}/api/")
    }

    /** Points the running app's network layer at another base URL, as the setting does at start. */
    fun pointAt(baseUrl: String) {
        System.setProperty("concierge.baseUrl", baseUrl)
        activity.mainViewModel.networkRepository.clientService = ClientService.getClient()
    }

    fun launch(): MainActivity {
        start()
        // a first start on a device in English restarts once: the stored language defaults to "ar"
        if (activity.isFinishing) start(shadowOf(activity).nextStartedActivity)
        waitUntil { activity.navController().currentDestination?.id == R.id.fragmentHome }
        return activity
    }

    /** Starts MainActivity with the launcher intent, or with the intent the app started itself. */
    fun start(intent: Intent = RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }) {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Runs the main looper, letting time and the network threads move on, until the condition holds. */
    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            crash?.let { throw AssertionError("the app crashed", it) }
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    /** Logs the seeded user in as the login screen does and waits for her profile and addresses. */
    fun loginAsSara() {
        activity.mainViewModel.login("sara@example.com", "secret123") { _, _ -> }
        val preference = activity.mainViewModel.preference
        waitUntil { preference.getProfile()?.data != null && preference.getAddress() != null }
    }

    /** Starts a request while the server is held, leaves the screen with back, then lets the reply come. */
    fun leaveBeforeReply(loading: LoadingState, start: () -> Unit) {
        synchronized(server.store) {
            start()
            activity.onBackPressed()
            waitUntil { true }
        }
        waitUntil { !loading.showLoading }
    }

    /** Starts a view-model call and waits for its onFinish callback; returns what it reported. */
    fun <T> result(call: ((Boolean, T) -> Unit) -> Unit): Pair<Boolean, T> {
        var reported: Pair<Boolean, T>? = null
        call { success, value -> reported = success to value }
        waitUntil { reported != null }
        return reported!!
    }

    /** Opens the cart from the home toolbar and waits for its rows. */
    fun openCart(lines: Int): RecyclerView {
        click(R.id.cart_IV)
        waitUntil { destination() == R.id.fragmentCart && view<RecyclerView>(R.id.cart_RV).childCount == lines }
        return view(R.id.cart_RV)
    }

    /** Opens the account hub from the drawer, then one of its entries, and waits for that screen. */
    fun openAccountEntry(entry: Int, screen: Int) {
        click(R.id.account)
        waitUntil { destination() == R.id.fragmentAccount }
        click(entry)
        waitUntil { destination() == screen }
    }

    fun type(id: Int, value: String) = view<EditText>(id).setText(value)

    fun fieldError(id: Int): String? = view<TextInputLayout>(id).error?.toString()

    /** The fragment the nav host shows. */
    @Suppress("UNCHECKED_CAST")
    fun <F : androidx.fragment.app.Fragment> screen(): F =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as F

    /** The non-blank texts of the views under root that are on screen. */
    fun shownTexts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view under root on screen that shows exactly this text. */
    fun shownView(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownView(root.getChildAt(it), text) }
        else -> null
    }

    /** The row of a list that shows this text. */
    fun row(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.find { shownView(it, text) != null }

    /** Waits until a view under root shows the text, then taps it, or the nearest parent that takes taps. */
    fun tap(root: View, text: String) {
        waitUntil { shownView(root, text) != null }
        var target = shownView(root, text)!!
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        waitUntil { true }
    }

    /** Taps a product card on home and waits for its details. */
    fun openProductFromHome(title: String): com.galbevio.concierge.databinding.FragmentProductDetailsBinding {
        tap(screen<com.galbevio.concierge.ui.fragments.main.FragmentHome>().binding.categoriesRV, title)
        waitUntil {
            destination() == R.id.fragmentProductDetails &&
                screen<com.galbevio.concierge.ui.fragments.FragmentProductDetails>().binding.product?.title == title
        }
        return screen<com.galbevio.concierge.ui.fragments.FragmentProductDetails>().binding
    }

    /** Sara on the checkout screen with 7.500 KD in her cart and her first address's 1.500 KD delivery fee. */
    fun openCheckoutAsSara() {
        launch()
        loginAsSara()
        server.store.cart("1").lines += CartLine("7", 3)
        openCart(1)
        click(R.id.checkOut_btn)
        waitUntil { destination() == R.id.fragmentCheckout && text(R.id.totalToPayAmount_TV) == "9.000 KD" }
    }

    fun destination(): Int? = activity.navController().currentDestination?.id

    /** How many observers a LiveData holds. */
    fun observers(data: LiveData<*>): Int {
        val map = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(data)
        return map.javaClass.getMethod("size").invoke(map) as Int
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun text(id: Int): String = view<TextView>(id).text.toString()

    fun click(id: Int) {
        view<View>(id).performClick()
        waitUntil { true }
    }

    companion object {
        const val ERROR_PAGE = "<html><body><h1>502 Bad Gateway</h1></body></html>"
    }
}
