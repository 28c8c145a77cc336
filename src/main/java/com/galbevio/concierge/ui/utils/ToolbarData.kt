package com.galbevio.concierge.ui.utils

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.galbevio.concierge.BR

/**
 * What the shared toolbars show: the title and whether the title and the back button are visible.
 */
class ToolbarData : BaseObservable() {

    @get:Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var showBack: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showBack)
        }

    @get:Bindable
    var showTitle: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showTitle)
        }

    /**
     * The splash screen has no toolbar content.
     */
    fun handleSplash() {
        title = ""
        showTitle = false
        showBack = false
    }

    /**
     * Home draws its own toolbar, so the shared one is cleared.
     */
    fun handleHome() {
        title = ""
        showTitle = false
        showBack = false
    }

    fun handleNormal(title: String, showBack: Boolean = true) {
        this.title = title
        showTitle = true
        this.showBack = showBack
    }
}
