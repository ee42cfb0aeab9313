/*
 * After longPressTimeout, if the touch is still down, it locks the view and reports a hold at the
 * event's position along with the frame's size.
 */
package com.dradario.relax.playfeature.presentation.calmingwater

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.delay

internal suspend fun touchDelay(view: CalmingWaterGlView, event: MotionEvent, frame: View) {
    delay(view.longPressTimeout)
    if (view.isTouching) {
        view.isLocked = true
        view.touchListener?.onHold(event.x, event.y, frame.width, frame.height)
    }
}
