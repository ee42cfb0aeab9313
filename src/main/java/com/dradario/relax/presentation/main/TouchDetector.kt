/*
 * A FrameLayout that calls reset on its ScreenInteractionListener whenever its own touch listener
 * fires.
 */
package com.dradario.relax.presentation.main

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dradario.relax.common.ui.ScreenInteractionListener

class TouchDetector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var screenInteractionListener: ScreenInteractionListener? = null

    init {
        // The listener is read on each touch, so it can be set or cleared at any time; when it is
        // null, nothing happens.
        setOnTouchListener { _, _ ->
            screenInteractionListener?.reset()
            // Returning false leaves the event unconsumed, so the view's normal touch handling
            // still runs.
            false
        }
    }
}
