/*
 * Callable that passes false to the controller's favoritesHelper each time it is invoked.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls

internal class PlayerStateResetLambda(
        private val controller: MiniPlayerView
): () -> Unit {
    override fun invoke() {
        controller.favoritesHelper(false)
    }
}
