/*
 * Holds the single required page argument of FragmentPage and moves it into and out of a Bundle
 * under the key "page". toBundle chooses Parcelable or Serializable storage by checking at run
 * time which interface PagesResponse.Data implements. fromBundle reverses that and rejects a
 * missing key or a null value with IllegalArgumentException.
 */
package com.galbevio.concierge.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galbevio.concierge.api.models.PagesResponse
import java.io.Serializable

data class FragmentPageArgs(
  val page: PagesResponse.Data
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(PagesResponse.Data::class.java)) {
      result.putParcelable("page", this.page as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PagesResponse.Data::class.java)) {
      result.putSerializable("page", this.page as Serializable)
    } else {
      // A type implementing neither interface cannot be put in a Bundle, so the call fails with
      // UnsupportedOperationException.
      throw UnsupportedOperationException(PagesResponse.Data::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentPageArgs {
      // Setting the class loader lets the Bundle find the app's classes when it rebuilds the
      // stored page.
      bundle.classLoader = FragmentPageArgs::class.java.classLoader
      val __page : PagesResponse.Data?
      if (bundle.containsKey("page")) {
        if (Parcelable::class.java.isAssignableFrom(PagesResponse.Data::class.java) ||
            Serializable::class.java.isAssignableFrom(PagesResponse.Data::class.java)) {
          // bundle.get returns the value in whichever form toBundle stored it, and the cast works
          // for both.
          __page = bundle.get("page") as PagesResponse.Data?
        } else {
          throw UnsupportedOperationException(PagesResponse.Data::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__page == null) {
          throw IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue")
      }
      return FragmentPageArgs(__page)
    }
  }
}
