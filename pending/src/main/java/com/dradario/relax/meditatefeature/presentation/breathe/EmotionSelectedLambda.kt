/*
 * Function object that forwards each BreatheEmotionModel it receives to the fragment's
 * selectEmotion method.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import com.dradario.relax.meditatefeature.domain.model.BreatheEmotionModel

internal class EmotionSelectedLambda(
    private val fragment: BreatheFragment,
) : (BreatheEmotionModel) -> Unit {

    override fun invoke(model: BreatheEmotionModel) {
        fragment.selectEmotion(model)
    }
}
