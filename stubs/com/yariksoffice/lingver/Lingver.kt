// Stand-in for the Lingver library (com.yariksoffice.lingver): keeps the app's chosen language and applies it.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import java.util.Locale

/**
 * Keeps one language code in shared preferences and applies it to the default Locale and to
 * resources; unlike the library, it takes no country code and does not react to configuration
 * changes, so it applies the language only at init, on setLocale and when each activity is
 * created.
 */
class Lingver private constructor(
    private val application: Application,
    private val preferences: SharedPreferences,
    defaultLanguage: String
) {

    var language: String = preferences.getString(KEY_LANGUAGE, null) ?: defaultLanguage
        private set

    val locale: Locale
        get() = Locale(language)

    fun setLocale(context: Context, language: String) {
        this.language = language
        preferences.edit().putString(KEY_LANGUAGE, language).apply()
        applyLocale(application.resources)
        applyLocale(context.resources)
    }

    private fun applyLocale(resources: Resources) {
        Locale.setDefault(locale)
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun applyOnEveryActivity() {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                applyLocale(activity.resources)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        private const val PREFERENCES_NAME = "lingver"
        private const val KEY_LANGUAGE = "language"

        private lateinit var instance: Lingver

        @JvmStatic
        fun init(application: Application, defaultLanguage: String): Lingver {
            val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            instance = Lingver(application, preferences, defaultLanguage)
            instance.applyLocale(application.resources)
            instance.applyOnEveryActivity()
            return instance
        }

        @JvmStatic
        fun getInstance(): Lingver = instance
    }
}
