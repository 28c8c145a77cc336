// Stand-in for the SlidingRootNav library (com.yarolegovich.slidingrootnav): the side the menu opens on.
package com.yarolegovich.slidingrootnav

import android.view.Gravity

enum class SlideGravity(internal val gravity: Int, internal val direction: Int) {
    LEFT(Gravity.LEFT, 1),
    RIGHT(Gravity.RIGHT, -1)
}
