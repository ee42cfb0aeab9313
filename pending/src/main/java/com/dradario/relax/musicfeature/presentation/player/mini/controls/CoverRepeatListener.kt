/*
 * Passes each repeat-mode change to two places: the cover overlay gets the matching PlayerMode,
 * and the controller's lpButtonForwardDisabled gets the RepeatMode unchanged.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls

import com.dradario.relax.musicfeature.presentation.player.views.CoverOverlay
import com.dradario.relax.musicfeature.presentation.player.views.PlayerMode
import com.dradario.relax.musicfeature.presentation.player.views.repeat.RepeatMode
import com.dradario.relax.musicfeature.presentation.player.views.repeat.RepeatModeListener

internal class CoverRepeatListener(
        private val controller: MiniPlayerView,
        private val coverOverlay: CoverOverlay
) : RepeatModeListener {
    override fun onRepeatModeChanged(newMode: RepeatMode) {

        // The when covers every RepeatMode; NONE maps to PlayerMode.NONE, which the overlay
        // ignores.
        val mode: PlayerMode = when (newMode) {
            RepeatMode.NONE -> PlayerMode.NONE
            RepeatMode.ONE -> PlayerMode.REPEAT_TRACK
            RepeatMode.ALL -> PlayerMode.REPEAT_LIST
        }
        coverOverlay.setMode(mode)

        controller.lpButtonForwardDisabled.repeatMode = newMode
    }
}
