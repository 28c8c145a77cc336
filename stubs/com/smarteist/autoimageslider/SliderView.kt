// Stand-in for the auto image slider library (com.smarteist.autoimageslider): shows an adapter's slides one at a time and cycles through them.
package com.smarteist.autoimageslider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout

/**
 * Shows one adapter slide at a time, building each slide the first time it is shown and then
 * caching it, and moves on every 3 s while attached; unlike the library, it has no swiping.
 */
class SliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var sliderAdapter: SliderViewAdapter<*>? = null
    private val slides = SparseArray<View>()
    private var indicatorAnimation: IndicatorAnimations? = null
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density

    var currentPagePosition = 0
        set(value) {
            field = value
            showSlide()
        }

    val currentSlideView: View?
        get() = getChildAt(0)

    private val cycle = object : Runnable {
        override fun run() {
            val count = sliderAdapter?.getCount() ?: 0
            if (count > 1) currentPagePosition = (currentPagePosition + 1) % count
            postDelayed(this, SCROLL_TIME_MILLIS)
        }
    }

    init {
        setWillNotDraw(false)
    }

    fun setSliderAdapter(adapter: SliderViewAdapter<*>) {
        sliderAdapter = adapter
        slides.clear()
        currentPagePosition = 0
        restartCycle()
    }

    fun setIndicatorAnimation(animation: IndicatorAnimations) {
        indicatorAnimation = animation
        invalidate()
    }

    private fun showSlide() {
        removeAllViews()
        val adapter = sliderAdapter ?: return
        if (currentPagePosition >= adapter.getCount()) return
        val slide = slides[currentPagePosition]
            ?: adapter.createSlide(this, currentPagePosition).also { slides.put(currentPagePosition, it) }
        addView(slide)
        invalidate()
    }

    private fun restartCycle() {
        removeCallbacks(cycle)
        if (isAttachedToWindow && sliderAdapter != null) postDelayed(cycle, SCROLL_TIME_MILLIS)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartCycle()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(cycle)
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val count = sliderAdapter?.getCount() ?: 0
        // Any indicator value turns the dots on; WORM draws a still pill for the current slide and
        // does not animate as it does in the library.
        if (indicatorAnimation == null || count < 2) return
        val radius = 3 * density
        val step = 12 * density
        val startX = width / 2f - step * (count - 1) / 2f
        val y = height - 12 * density
        for (i in 0 until count) {
            val x = startX + i * step
            if (i == currentPagePosition) {
                indicatorPaint.color = Color.WHITE
                canvas.drawRoundRect(RectF(x - 2 * radius, y - radius, x + 2 * radius, y + radius), radius, radius, indicatorPaint)
            } else {
                indicatorPaint.color = Color.argb(128, 255, 255, 255)
                canvas.drawCircle(x, y, radius, indicatorPaint)
            }
        }
    }

    private companion object {
        const val SCROLL_TIME_MILLIS = 3000L
    }
}
