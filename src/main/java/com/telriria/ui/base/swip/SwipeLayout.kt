package com.telriria.ui.base.swip

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * A list row whose front view (the last child) slides sideways to reveal the actions behind it
 * (the first child): towards the start edge in left-to-right text, towards the end in Arabic.
 * Released past half the actions' width, or flung, it opens fully; otherwise it closes.
 */
class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class Status { Middle, Open, Close }

    interface SwipeListener {
        fun onSwipeStartOpening(layout: SwipeLayout?)
        fun onSwipeOpened(layout: SwipeLayout?)
        fun onSwipeStartClosing(layout: SwipeLayout?)
        fun onSwipeClosed(layout: SwipeLayout?)
        fun onSwipeUpdated(layout: SwipeLayout?, leftOffset: Int, topOffset: Int)
        fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float)
    }

    /** Told of every change of the row's swipe. */
    @JvmField val swipeListeners = ArrayList<SwipeListener>()

    private var lastStatus = Status.Close
    private var dragged = false
    /** How far the front view is moved; kept across layout passes. */
    private var surfaceOffset = 0

    private val surface: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null
    private val actions: View? get() = if (childCount > 1) getChildAt(0) else null
    private val dragDistance: Int get() = actions?.width ?: 0
    private val opensLeft: Boolean get() = layoutDirection == View.LAYOUT_DIRECTION_LTR

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = child === surface

        override fun getViewHorizontalDragRange(child: View): Int = dragDistance

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val base = child.left - surfaceOffset
            return base + if (opensLeft) (left - base).coerceIn(-dragDistance, 0) else (left - base).coerceIn(0, dragDistance)
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            dragged = true
            parent?.requestDisallowInterceptTouchEvent(true)
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            surfaceOffset += dx
            dispatchSwipe(left, top)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            for (listener in ArrayList(swipeListeners)) listener.onHandRelease(this@SwipeLayout, xvel, yvel)
            val towardsOpen = if (opensLeft) -xvel else xvel
            val open = when {
                towardsOpen > FLING_VELOCITY -> true
                towardsOpen < -FLING_VELOCITY -> false
                else -> Math.abs(surfaceOffset) > dragDistance * OPEN_FRACTION
            }
            val base = releasedChild.left - surfaceOffset
            val target = if (!open) 0 else if (opensLeft) -dragDistance else dragDistance
            dragHelper.settleCapturedViewAt(base + target, releasedChild.top)
            ViewCompat.postInvalidateOnAnimation(this@SwipeLayout)
        }
    })

    fun getOpenStatus(): Status = when {
        surfaceOffset == 0 || dragDistance == 0 -> Status.Close
        Math.abs(surfaceOffset) == dragDistance -> Status.Open
        else -> Status.Middle
    }

    private fun dispatchSwipe(left: Int, top: Int) {
        val status = getOpenStatus()
        val listeners = ArrayList(swipeListeners)
        if (status == Status.Middle && lastStatus == Status.Close) listeners.forEach { it.onSwipeStartOpening(this) }
        if (status == Status.Middle && lastStatus == Status.Open) listeners.forEach { it.onSwipeStartClosing(this) }
        listeners.forEach { it.onSwipeUpdated(this, left, top) }
        if (status == Status.Open && lastStatus != Status.Open) listeners.forEach { it.onSwipeOpened(this) }
        if (status == Status.Close && lastStatus != Status.Close) listeners.forEach { it.onSwipeClosed(this) }
        lastStatus = status
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) dragged = false
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) dragged = false
        dragHelper.processTouchEvent(event)
        if (dragged) {
            // A swipe is not a tap: the row's own click handling is cancelled.
            val cancel = MotionEvent.obtain(event)
            cancel.action = MotionEvent.ACTION_CANCEL
            super.onTouchEvent(cancel)
            cancel.recycle()
        } else {
            super.onTouchEvent(event)
        }
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        surface?.offsetLeftAndRight(surfaceOffset)
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    /** A recycled row comes back closed. */
    override fun onDetachedFromWindow() {
        dragHelper.abort()
        surface?.offsetLeftAndRight(-surfaceOffset)
        surfaceOffset = 0
        lastStatus = Status.Close
        super.onDetachedFromWindow()
    }

    companion object {
        /** Released further open than this share of the actions' width, the row opens. */
        const val OPEN_FRACTION = 0.5f

        /** A fling faster than this (pixels per second) opens or closes the row whatever its position. */
        const val FLING_VELOCITY = 800f
    }
}
