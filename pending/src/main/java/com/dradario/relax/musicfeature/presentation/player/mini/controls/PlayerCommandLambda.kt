/*
 * Callable that moves the controller's lpButtonForwardDisabled to the previous or next item,
 * depending on kind.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls

// kind 0 goes back, kind 1 goes forward
internal class PlayerCommandLambda(
        private val kind: Int,
        private val controller: Any
) : () -> Unit {
    override fun invoke() {
        // A kind other than 0 or 1 throws NullPointerException on invoke.
        when (kind) {
            0 -> (controller as MiniPlayerView).lpButtonForwardDisabled.previous()
            1 -> (controller as MiniPlayerView).lpButtonForwardDisabled.next()
            else -> throw NullPointerException()
        }
    }
}
