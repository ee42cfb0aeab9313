/*
 * Click callback for a Lottie animation view; it ignores the view and tells the view model the
 * bubble was shown.
 */
package com.dradario.relax.playfeature.presentation.musiclights

import com.airbnb.lottie.LottieAnimationView

internal class AnimationClickHandler(
        private val fragment: GameMusicLightsFragment
) : (LottieAnimationView) -> Unit {

    override fun invoke(view: LottieAnimationView) {
        fragment.viewModel.onBubbleShown()
    }

}
