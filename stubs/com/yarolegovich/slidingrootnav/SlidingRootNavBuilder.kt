// Stand-in for the SlidingRootNav library (com.yarolegovich.slidingrootnav): puts a menu layout behind the activity's content.
package com.yarolegovich.slidingrootnav

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * Moves the activity's content into a new root that sits above the menu; unlike the library, the
 * drag distance only sets how far openMenu shifts the content, with no swipe, animation or
 * scaling.
 */
class SlidingRootNavBuilder(private val activity: Activity) {

    @LayoutRes
    private var menuLayoutRes = 0
    private var gravity = SlideGravity.LEFT
    private var dragDistanceDp = 180
    private var contentClickableWhenMenuOpened = true

    fun withMenuLayout(@LayoutRes layoutResource: Int): SlidingRootNavBuilder {
        menuLayoutRes = layoutResource
        return this
    }

    fun withGravity(gravity: SlideGravity): SlidingRootNavBuilder {
        this.gravity = gravity
        return this
    }

    fun withDragDistance(dp: Int): SlidingRootNavBuilder {
        dragDistanceDp = dp
        return this
    }

    fun withContentClickableWhenMenuOpened(clickable: Boolean): SlidingRootNavBuilder {
        contentClickableWhenMenuOpened = clickable
        return this
    }

    fun inject(): SlidingRootNav {
        val contentParent = activity.findViewById<ViewGroup>(android.R.id.content)
        val content = contentParent.getChildAt(0)
        contentParent.removeView(content)

        val root = SlidingRootNavLayout(activity)
        val menu = LayoutInflater.from(activity).inflate(menuLayoutRes, root, false)
        (menu.layoutParams as FrameLayout.LayoutParams).gravity = gravity.gravity
        root.addView(menu)
        root.addView(content)
        contentParent.addView(
            root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        val dragDistancePx = dragDistanceDp * activity.resources.displayMetrics.density
        root.setUp(menu, content, gravity.direction * dragDistancePx, contentClickableWhenMenuOpened)
        return root
    }
}
