/*
 * Each state method only sets showLoading, and its setter notifies bound layouts; errorState
 * clears the flag just as loadedState does. retry runs the Retry set last, and does nothing if
 * none was set.
 */
package com.galbevio.concierge.ui.utils

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.galbevio.concierge.BR

/**
 * The loading flag of one request, observed by the layouts that show its progress.
 */
class LoadingState : BaseObservable() {

    @get:Bindable
    var showLoading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showLoading)
        }

    private var retry: Retry? = null

    fun loadingState() {
        showLoading = true
    }

    fun loadedState() {
        showLoading = false
    }

    fun errorState() {
        showLoading = false
    }

    fun setRetry(retry: Retry) {
        this.retry = retry
    }

    fun retry() {
        retry?.retry()
    }
}
