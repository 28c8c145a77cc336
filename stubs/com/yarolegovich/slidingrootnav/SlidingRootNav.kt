// Stand-in for the SlidingRootNav library (com.yarolegovich.slidingrootnav): the injected menu's handle.
package com.yarolegovich.slidingrootnav

import android.view.ViewGroup

interface SlidingRootNav {
    val layout: ViewGroup
    val isMenuOpened: Boolean
    fun openMenu()
    fun closeMenu()
}
