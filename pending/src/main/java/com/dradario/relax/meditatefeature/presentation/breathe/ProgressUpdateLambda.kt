/*
 * Turns an elapsed time into Lottie progress, stores it in a shared float reference and applies it
 * to the view.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import com.airbnb.lottie.LottieAnimationView
import com.dradario.relax.meditatefeature.presentation.breathe.model.BreatheScheme.BreatheStep
import kotlin.jvm.internal.Ref

internal class ProgressUpdateLambda(
    private val lottieView: LottieAnimationView,
    private val progressRef: Ref.FloatRef,
    private val step: BreatheStep,
    private val amplitude: Float,
    private val duration: Long,
) {
    fun update(elapsed: Long) {
        // Linear from step.progressFrom: progressFrom 0.2, amplitude 0.5, elapsed 2000 of duration
        // 4000 gives 0.45.
        progressRef.element = step.progressFrom + amplitude * elapsed / duration
        lottieView.progress = progressRef.element
    }
}
