/*
 * Holds the categories screen's one navigation argument and converts it to and from a Bundle under
 * the "categoryId" key.
 */
package com.galbevio.concierge.ui.fragments.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentCategoriesArgs(
    val categoryId: String?
) :
    NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentCategoriesArgs {
            // Sets the bundle's class loader to this class's loader before any values are read
            // from it.
            bundle.classLoader = FragmentCategoriesArgs::class.java.classLoader
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            return FragmentCategoriesArgs(__categoryId)
        }
    }
}
