/*
 * Turns user drags on a seek bar into fractional seeks on the controller's
 * lpButtonForwardDisabled.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls

import android.widget.SeekBar
import com.dradario.relax.common.ui.util.SimpleSeekBarChangeListener

internal class SeekBarListener(
        private val controller: MiniPlayerView
) : SimpleSeekBarChangeListener() {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Changes made from code are skipped, so setting the bar's progress does not seek; a
        // user's progress of 50 seeks to 0.5.
        if (fromUser) {
            controller.lpButtonForwardDisabled.seekTo(progress.toFloat() / 100)
        }
    }
}
