package com.galbevio.concierge.ui.utils

import androidx.lifecycle.LiveData

/**
 * A LiveData that only ever holds null.
 */
class AbsentLiveData<T : Any?> private constructor() : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> {
            return AbsentLiveData()
        }
    }
}
