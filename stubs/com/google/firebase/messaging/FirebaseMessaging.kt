// Stand-in for the Firebase Cloud Messaging client (com.google.firebase.messaging): the served 22.0.0 client cannot
// reach its token service nor be pointed at this machine, so this one makes the device token locally.
package com.google.firebase.messaging

import android.app.Application
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.UUID

class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() {
            val source = TaskCompletionSource<String>()
            source.setResult(deviceToken())
            return source.task
        }

    @Synchronized
    private fun deviceToken(): String {
        val preferences = currentApplication().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        preferences.getString(KEY_TOKEN, null)?.let { return it }
        val token = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_TOKEN, token).apply()
        return token
    }

    private fun currentApplication(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    companion object {
        private const val PREFERENCES_NAME = "firebase_messaging"
        private const val KEY_TOKEN = "device_token"

        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
