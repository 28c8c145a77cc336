/*
 * Builds PropertyValuesHolders that animate a view's horizontal translation or alpha through the
 * given keyframe values.
 */
package com.galbevio.concierge.ui.utils

import android.animation.PropertyValuesHolder
import android.view.View

object AnimatorUtils {

    fun translationX(vararg values: Float): PropertyValuesHolder =
        PropertyValuesHolder.ofFloat(View.TRANSLATION_X, *values)

    fun alpha(vararg values: Float): PropertyValuesHolder =
        PropertyValuesHolder.ofFloat(View.ALPHA, *values)
}
