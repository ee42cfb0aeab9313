/*
 * Cancels the view's job, waits 250 ms, then ends the touch and pauses rendering.
 */
package com.dradario.relax.playfeature.presentation.calmingwater

import kotlinx.coroutines.delay

internal suspend fun hideDelay(view: CalmingWaterGlView) {
    view.cancelJob()
    delay(250L)
    view.touchListener?.onTouchEnd()
    view.renderer.pauseRenderer()
}
