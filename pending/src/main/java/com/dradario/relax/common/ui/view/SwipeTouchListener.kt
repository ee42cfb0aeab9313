/*
 * Turns raw touches on a view into clicks and downward-swipe callbacks. onTouch saves the press
 * point on ACTION_DOWN. On ACTION_UP, a release within 50 pixels on both axes calls performClick;
 * a longer drag, and every other action, goes to a GestureDetector. The detector's inner listener
 * reads flings, and only a mostly vertical downward fling calls onSwipeDown, which subclasses
 * implement.
 */
package com.dradario.relax.common.ui.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

abstract class SwipeTouchListener(context: Context) : View.OnTouchListener {

    private var startX: Float = 0.0f
    private var startY: Float = 0.0f
    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                // onDown always returns true, so this returns true and the view keeps receiving
                // the rest of the gesture.
                return gestureDetector.onTouchEvent(event)
            }

            MotionEvent.ACTION_UP -> {
                val endX = event.x
                val endY = event.y

                // Example: a press at (10, 10) and a release at (40, 70) give x 30 and y 60, so
                // the release goes to the detector; a release at (40, 50) gives 30 and 40 and
                // counts as a click.
                val x = Math.abs(startX - endX)
                val y = Math.abs(startY - endY)
                // a release close to the press point counts as a click
                return if (x > 50 || y > 50) {
                    gestureDetector.onTouchEvent(event)
                } else {
                    view.performClick()
                    true
                }
            }
            else -> {
                return gestureDetector.onTouchEvent(event)
            }
        }
    }

    abstract fun onSwipeDown()

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        private val SWIPE_THRESHOLD: Int = 100
        private val SWIPE_VELOCITY_THRESHOLD: Int = 100

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            try {
                // The larger distance picks the axis. For example, diffX 30 and diffY 150 at
                // velocityY 400 is vertical and past both 100 limits, so onSwipeDown runs. A diffY
                // of -150 is an upward swipe, consumed with no callback.
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // horizontal swipes are consumed without an action
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        result = true
                    }
                } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeDown()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }

    }

}
