package com.galbevio.concierge.jobs

import com.galbevio.concierge.AppTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkErrorsTest : AppTest() {

    /** With the server gone, a repository call reports "unknown". */
    @Test
    fun unreachableServerReportsUnknown() {
        launch()
        server.stop()
        assertEquals(false to "unknown", result<String?> { activity.mainViewModel.forgotPassword("sara@example.com", it) })
    }

    /** An HTTP error hands the server's body on, written in the app's language. */
    @Test
    fun httpErrorHandsBodyOn() {
        launch()
        val vm = activity.mainViewModel
        vm.setAppLanguage("ar")
        val (success, body) = result<String?> { vm.forgotPassword("nobody@example.com", it) }
        assertEquals(false, success)
        assertEquals("لا يوجد مستخدم بهذا البريد الإلكتروني.",
            JSONObject(body!!).getJSONObject("errors").getJSONArray("email").getString(0))
    }
}
