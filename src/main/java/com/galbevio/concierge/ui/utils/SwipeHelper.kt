/*
 * An ItemTouchHelper callback and an item touch listener share three pieces of state: the open
 * row's position, a per-position cache of underlay buttons, and a queue of rows to restore.
 * onChildDraw builds a row's buttons on its first swiped frame and paints them in the gap the
 * shifted row leaves. onSwiped makes the swiped row the open one and queues the row that was open
 * before. The touch listener acts only while a row is open. A tap inside that row is offered to
 * its buttons, and a release outside closes it. Restoring a row drops its cached buttons and asks
 * the adapter to rebind it.
 */
package com.galbevio.concierge.ui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList

/**
 * Swiping a row of recyclerView to the left slides it aside and shows the buttons the subclass
 * puts under it; a tap on one of them reports the row's position. A tap elsewhere, or a swipe
 * of another row, closes the open row. With animate the row follows the finger, otherwise it
 * snaps open to the buttons' width.
 */
abstract class SwipeHelper(
    context: Context,
    private val recyclerView: RecyclerView,
    private val animate: Boolean
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * 80 dp per button, in pixels; at density 2.0 each button is 160 px wide.
     */
    private val buttonWidth = 80 * context.resources.displayMetrics.density
    /**
     * A down and an up closer than this on both axes count as a tap rather than a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * -1 means no row is open, and the touch listener then ignores all events.
     */
    private var swipedPos = -1
    /**
     * Keyed by adapter position. An entry is removed when its row is restored, so the row gets new
     * buttons the next time it is drawn swiped.
     */
    private val buttonsBuffer = HashMap<Int, MutableList<UnderlayButton?>>()
    /**
     * Positions waiting to be restored; -1 entries can be queued and are skipped when the queue is
     * drained.
     */
    private val recoverQueue = LinkedList<Int>()

    private var downX = 0f
    private var downY = 0f

    private val onItemTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (swipedPos < 0) return false
            // Null when the open row is off screen; a release is then treated as outside the row
            // and closes it.
            val swipedItem = rv.findViewHolderForAdapterPosition(swipedPos)?.itemView
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                }
                MotionEvent.ACTION_UP -> {
                    // Only the open row's vertical band is checked here; the horizontal test is
                    // left to each button's click region.
                    if (swipedItem != null && e.y >= swipedItem.top && e.y <= swipedItem.bottom) {
                        // Both axes must move less than touchSlop from the last ACTION_DOWN. With
                        // a slop of 16 px, a 10 px drift still counts as a tap.
                        if (Math.abs(e.x - downX) < touchSlop && Math.abs(e.y - downY) < touchSlop) {
                            buttonsBuffer[swipedPos]?.forEach {
                                // The first button whose region holds the point receives the
                                // click. The row then closes, and the event is consumed so the
                                // list does not handle it too.
                                if (it != null && it.onClick(e.x, e.y)) {
                                    closeSwiped()
                                    return true
                                }
                            }
                        }
                    } else {
                        // A release outside the open row closes it, whether it ended a tap or a
                        // scroll, and the event still reaches the list.
                        closeSwiped()
                    }
                }
            }
            return false
        }
    }

    init {
        recyclerView.addOnItemTouchListener(onItemTouchListener)
        // Drag directions are 0 in the superclass call, so this callback handles only left swipes.
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<UnderlayButton?>?
    )

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.adapterPosition
        // The previously open row is queued for restoring, unless the same row was swiped again.
        if (swipedPos != pos) recoverQueue.add(swipedPos)
        swipedPos = pos
        // onChildDraw has usually cached the buttons already; they are built here only if it has
        // not.
        if (!buttonsBuffer.containsKey(swipedPos)) {
            val buffer = ArrayList<UnderlayButton?>()
            instantiateUnderlayButton(viewHolder, buffer)
            buttonsBuffer[swipedPos] = buffer
        }
        // Drains only the queued earlier row, so the newly swiped row stays open.
        recoverSwipedItem()
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val pos = viewHolder.adapterPosition
        var translationX = dX
        val itemView = viewHolder.itemView
        // Buttons are drawn only for a leftward swipe of a row that still has an adapter position.
        // In every other case dX passes through unchanged.
        if (pos >= 0 && actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val buffer = buttonsBuffer[pos] ?: ArrayList<UnderlayButton?>().also {
                instantiateUnderlayButton(viewHolder, it)
                buttonsBuffer[pos] = it
            }
            val buttonsWidth = buffer.size * buttonWidth
            // With animate, the finger's share of the row width is scaled to the buttons' total
            // width. For 2 buttons of 160 px on a 1080 px row at dX -540, the row moves -540 * 320
            // / 1080 = -160 px. Without animate it jumps straight to -320 px.
            translationX = if (animate) dX * buttonsWidth / itemView.width else -buttonsWidth
            drawButtons(c, itemView, buffer, pos, translationX)
        }
        // ItemTouchHelper moves the row by the adjusted translation, not the raw dX.
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun closeSwiped() {
        recoverQueue.add(swipedPos)
        swipedPos = -1
        recoverSwipedItem()
    }

    @Synchronized
    private fun recoverSwipedItem() {
        while (!recoverQueue.isEmpty()) {
            val pos = recoverQueue.poll() ?: continue
            // Skips the -1 entries that are queued when no row was open.
            if (pos > -1) {
                buttonsBuffer.remove(pos)
                // Asks the adapter to rebind the row, so it is drawn again from its data.
                recyclerView.adapter?.notifyItemChanged(pos)
            }
        }
    }

    private fun drawButtons(
        c: Canvas,
        itemView: View,
        buffer: List<UnderlayButton?>,
        pos: Int,
        dX: Float
    ) {
        var right = itemView.right.toFloat()
        // dX is negative here, so each button gets an equal positive share of the revealed width:
        // -320 over 2 buttons gives 160 px.
        val dButtonWidth = -1 * dX / buffer.size
        // The first button in the list is placed against the row's right edge, and each following
        // button sits to its left.
        for (button in buffer) {
            val left = right - dButtonWidth
            button?.onDraw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()), pos)
            right = left
        }
    }

    interface UnderlayButtonClickListener {
        fun onClick(pos: Int)
    }

    /**
     * A button painted into the revealed space. It remembers the rect and row of its last draw,
     * and onClick tests against them.
     */
    class UnderlayButton(
        private val text: String,
        private val image: Drawable?,
        private val backgroundColor: Int,
        private val textColor: Int,
        private val clickListener: UnderlayButtonClickListener
    ) {
        private var pos = 0
        private var clickRegion: RectF? = null

        fun onClick(x: Float, y: Float): Boolean {
            // Before the first onDraw there is no region, so no tap can match.
            if (clickRegion?.contains(x, y) == true) {
                clickListener.onClick(pos)
                return true
            }
            return false
        }

        fun onDraw(c: Canvas, rect: RectF, pos: Int) {
            val paint = Paint()
            paint.color = backgroundColor
            c.drawRect(rect, paint)

            if (image != null) {
                // Half the smallest of the image's own width (or the rect width if the image
                // reports none), the rect width and the rect height. For a 160 by 120 rect and a
                // 48 px icon, the icon is drawn 24 px square.
                val size = minOf(image.intrinsicWidth.takeIf { it > 0 } ?: rect.width().toInt(),
                    rect.width().toInt(), rect.height().toInt()) / 2
                val cx = rect.centerX().toInt()
                val cy = rect.centerY().toInt()
                image.setBounds(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2)
                image.draw(c)
            }
            if (text.isNotEmpty()) {
                paint.color = textColor
                // The text height is a sixth of the row height, for example 20 px for a 120 px
                // row.
                paint.textSize = rect.height() / 6
                paint.textAlign = Paint.Align.CENTER
                // Subtracting half of descent plus ascent centres the glyphs vertically on the
                // rect's middle.
                c.drawText(text, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
            }
            // The region and row are replaced on every draw, so a click reports the row drawn
            // last.
            clickRegion = rect
            this.pos = pos
        }
    }
}
