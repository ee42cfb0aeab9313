/*
 * Runnable that BreatheStateLambda posts to the Lottie view. When it runs, it animates its step
 * through the owner's fragment, using animateComplete for a COMPLETE step and animateStep for any
 * other step.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import com.airbnb.lottie.LottieAnimationView
import com.dradario.relax.meditatefeature.domain.model.BreatheState
import com.dradario.relax.meditatefeature.presentation.breathe.viewmodel.BreatheStep

internal class LottieStepRunnable(
    private val animationView: LottieAnimationView,
    private val owner: BreatheStateLambda,
    private val step: BreatheStep,
) : Runnable {

    override fun run() {
        if (step.state == BreatheState.COMPLETE) {
            owner.fragment.animateComplete(animationView, step)
        } else {
            owner.fragment.animateStep(animationView, step)
        }
    }
}
