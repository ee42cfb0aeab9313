/*
 * Detects a press held on one RecyclerView item followed by a drag, and reports popped bubbles to
 * the listener while never intercepting the gesture. Events that land on no item are ignored.
 */
package com.dradario.relax.playfeature.presentation.bubblewrap.extras

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class BubbleWrapTouchHandler(private val bubbleWrapTouchListener: BubbleWrapListener) :
    RecyclerView.SimpleOnItemTouchListener() {

    private var lastPosition = NO_POSITION
    private var dragging = false
    private var lastTouchTime = 0L

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        val childView = recyclerView.findChildViewUnder(event.x, event.y)
        if (childView != null) {
            val currentPosition = recyclerView.getChildAdapterPosition(childView)
            when (event.actionMasked) {
                // Lifting or cancelling over an item clears the drag state and calls
                // onScrollEnabledChanged(false).
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    lastPosition = NO_POSITION
                    lastTouchTime = 0L
                    dragging = false
                    bubbleWrapTouchListener.onScrollEnabledChanged(false)
                }
                else -> when {
                    currentPosition != lastPosition -> {
                        lastPosition = currentPosition
                        lastTouchTime = event.eventTime
                        if (dragging) {
                            bubbleWrapTouchListener.onBubblePopped(currentPosition)
                        }
                    }
                    // Example: touch item 3 at t=1000 ms and still be on it at t=1250 with the
                    // list not scrolling: 1000 + 200 < 1250, so drag mode starts and item 3 pops;
                    // each new item entered after that pops at once.
                    lastTouchTime + DRAG_TIMEOUT < event.eventTime && !recyclerView.scrolling -> {
                        bubbleWrapTouchListener.onScrollEnabledChanged(true)
                        bubbleWrapTouchListener.onBubblePopped(currentPosition)
                        dragging = true
                    }
                }
            }
        }
        // Returning false leaves every event to the RecyclerView and its children.
        return false
    }

    private val RecyclerView.scrolling
        get() = scrollState == RecyclerView.SCROLL_STATE_DRAGGING ||
                scrollState == RecyclerView.SCROLL_STATE_SETTLING

    private companion object {
        const val DRAG_TIMEOUT = 200L
        const val NO_POSITION = RecyclerView.NO_POSITION
    }
}
