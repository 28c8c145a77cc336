/*
 * Carries the search screen's single argument, a non-null query, between a Bundle and a typed
 * object: toBundle stores it under the "query" key and fromBundle reads it back. fromBundle throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package com.galbevio.concierge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentSearchArgs(
    val query: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("query", this.query)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentSearchArgs {
            // Lets values in the bundle be unpacked with this app's classes.
            bundle.classLoader = FragmentSearchArgs::class.java.classLoader
            val __query : String?
            if (bundle.containsKey("query")) {
                __query = bundle.getString("query")
                if (__query == null) {
                    throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            return FragmentSearchArgs(__query)
        }
    }
}
