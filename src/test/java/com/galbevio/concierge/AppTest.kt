package com.galbevio.concierge

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.ShopServer
import com.galbevio.concierge.ui.activities.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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
    }

    @After
    fun stopServer() {
        server.stop()
    }

    fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitUntil { activity.navController().currentDestination?.id == R.id.fragmentHome }
        return activity
    }

    /** Runs the main looper, letting time and the network threads move on, until the condition holds. */
    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    fun destination(): Int? = activity.navController().currentDestination?.id

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun text(id: Int): String = view<TextView>(id).text.toString()

    fun click(id: Int) {
        view<View>(id).performClick()
        waitUntil { true }
    }
}
