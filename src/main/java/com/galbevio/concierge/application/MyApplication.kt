package com.galbevio.concierge.application

import android.content.Context

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.yariksoffice.lingver.Lingver

import java.util.Locale

class MyApplication : MultiDexApplication() {

    companion object {
        private var instance: MyApplication? = null
        /**
         * Fails with a NullPointerException if called before this application object is
         * constructed; init sets the instance.
         */
        fun applicationContext(): Context {
            return instance!!.applicationContext
        }
    }

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        // The device's language applies until the user picks one, which Lingver keeps across starts.
        Lingver.init(this, Locale.getDefault().language)
        MultiDex.install(this)
    }

}
