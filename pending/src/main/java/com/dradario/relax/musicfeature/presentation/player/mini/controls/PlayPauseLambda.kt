/*
 * Callable that plays or pauses through the controller's lpButtonForwardDisabled, depending on
 * kind.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls

// even kinds play, odd kinds pause
internal class PlayPauseLambda(
        private val kind: Int,
        private val controller: Any
) : () -> Unit {
    override fun invoke() {
        // Only kinds 0 to 3 are handled; any other kind throws NullPointerException on invoke, and
        // a controller that is not a MiniPlayerView fails the cast.
        when (kind) {
            0 -> (controller as MiniPlayerView).lpButtonForwardDisabled.play()
            1 -> (controller as MiniPlayerView).lpButtonForwardDisabled.pause()
            2 -> (controller as MiniPlayerView).lpButtonForwardDisabled.play()
            3 -> (controller as MiniPlayerView).lpButtonForwardDisabled.pause()
            else -> throw NullPointerException()
        }
    }
}
