// Stand-in for the SlidingRootNav library (com.yarolegovich.slidingrootnav): the root holding the menu behind the content.
package com.yarolegovich.slidingrootnav

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Shows the menu and shifts the content at once on openMenu, and undoes both on closeMenu; unlike
 * the library, nothing animates or follows a drag, and when the content is not clickable,
 * releasing a touch on it closes the menu.
 */
class SlidingRootNavLayout(context: Context) : FrameLayout(context), SlidingRootNav {

    private lateinit var menu: View
    private lateinit var content: View
    private var slideOffset = 0f
    private var contentClickableWhenMenuOpened = true

    override val layout: ViewGroup
        get() = this

    override var isMenuOpened = false
        private set

    internal fun setUp(menu: View, content: View, slideOffset: Float, contentClickableWhenMenuOpened: Boolean) {
        this.menu = menu
        this.content = content
        this.slideOffset = slideOffset
        this.contentClickableWhenMenuOpened = contentClickableWhenMenuOpened
        menu.visibility = View.INVISIBLE
    }

    override fun openMenu() {
        isMenuOpened = true
        menu.visibility = View.VISIBLE
        content.translationX = slideOffset
    }

    override fun closeMenu() {
        isMenuOpened = false
        content.translationX = 0f
        menu.visibility = View.INVISIBLE
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isMenuOpened && !contentClickableWhenMenuOpened && isOnContent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isMenuOpened && !contentClickableWhenMenuOpened && isOnContent(event)) {
            if (event.actionMasked == MotionEvent.ACTION_UP) closeMenu()
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun isOnContent(event: MotionEvent): Boolean {
        val x = event.x - content.translationX
        return x >= content.left && x < content.right && event.y >= content.top && event.y < content.bottom
    }
}
