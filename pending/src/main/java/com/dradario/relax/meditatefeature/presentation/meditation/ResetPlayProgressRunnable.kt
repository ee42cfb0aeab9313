/*
 * Implements a Runnable that rewinds the lav_play Lottie animation to its start by setting its
 * progress to 0f.
 */
package com.dradario.relax.meditatefeature.presentation.meditation

import com.airbnb.lottie.LottieAnimationView

import com.dradario.relax.meditate.R

internal class ResetPlayProgressRunnable(private val fragment: MeditationPlayerFragment) : Runnable {

    override fun run() {
        // requireView throws if this runs after the fragment's view is gone.
        fragment.requireView().findViewById<LottieAnimationView>(R.id.lav_play).progress = 0f
    }
}
