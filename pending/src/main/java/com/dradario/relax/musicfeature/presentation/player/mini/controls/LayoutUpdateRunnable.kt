package com.dradario.relax.musicfeature.presentation.player.mini.controls

import android.widget.FrameLayout

/**
 * Lays out a mode button inside its parent: kind 0 is the repeat button, kind 1 the shuffle button.
 */
internal class LayoutUpdateRunnable(
        private val kind: Int,
        private val duration: Int,
        private val controller: Any,
        private val parent: Any
) : Runnable {
    /**
     * Casts happen on every run, so a controller that is not a MiniPlayerView or a parent that is
     * not a FrameLayout fails here with ClassCastException, not at construction.
     */
    override fun run() {
        when (kind) {
            0 -> {
                (controller as MiniPlayerView).layoutModeButton(parent as FrameLayout, controller.repeatCheckBox, duration)
            }
            // Any kind other than 0 or 1 throws NullPointerException when run.
            1 -> {
                (controller as MiniPlayerView).layoutModeButton(parent as FrameLayout, controller.shuffleCheckBox, duration)
            }
            else -> throw NullPointerException()
        }
    }
}
