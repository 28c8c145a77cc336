/*
 * Carries the required integer productId for the product details screen, writing it to a Bundle
 * and reading it back under the key "productId".
 */
package com.galbevio.concierge.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentProductDetailsArgs(
  val productId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("productId", this.productId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentProductDetailsArgs {
      bundle.classLoader = FragmentProductDetailsArgs::class.java.classLoader
      val __productId : Int
      // The key check is needed because getInt returns 0 for a missing key, which would look like
      // a real id; a missing key throws instead.
      if (bundle.containsKey("productId")) {
        __productId = bundle.getInt("productId")
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      return FragmentProductDetailsArgs(__productId)
    }
  }
}
