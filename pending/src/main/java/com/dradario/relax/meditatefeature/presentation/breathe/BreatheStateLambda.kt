/*
 * Routes each BreatheStep. States flagged animated go to a LottieStepRunnable posted on the lotus
 * animation view, STOP shows the fragment's stop state, and every other state resets breathing
 * through the view model.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import com.airbnb.lottie.LottieAnimationView
import com.dradario.relax.R
import com.dradario.relax.common.ui.view.crossfade.CrossFadeLottieView
import com.dradario.relax.meditatefeature.domain.model.BreatheState
import com.dradario.relax.meditatefeature.presentation.breathe.viewmodel.BreatheStep

internal class BreatheStateLambda(
    val fragment: BreatheFragment,
) : (BreatheStep) -> Unit {

    override fun invoke(step: BreatheStep) {
        if (step.state.animated) {
            val animationViewContainer =
                fragment.findCachedViewById(R.id.lav_breathe_lotus) as CrossFadeLottieView
            val animationView = animationViewContainer.getView() as LottieAnimationView

            // The runnable runs later from the view's message queue, and it reaches the fragment
            // through this object's public fragment property.
            animationView.post(LottieStepRunnable(animationView, this, step))
        } else if (step.state == BreatheState.STOP) {
            fragment.showStopState()
        } else {
            fragment.viewModel.resetBreathe()
        }
    }
}
