/*
 * Hands received time patterns to the view model, then publishes the emotion model and applies the
 * time pattern found at the view model's current selectedIndex.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import androidx.lifecycle.MutableLiveData
import com.dradario.relax.meditatefeature.domain.model.BreatheEmotionModel
import com.dradario.relax.meditatefeature.domain.model.BreatheTimePattern

internal class TimePatternsLambda(
    private val viewModel: BreatheViewModel,
) : (Array<BreatheTimePattern>) -> Unit {
    override fun invoke(patterns: Array<BreatheTimePattern>) {
        viewModel.setTimePatterns(patterns)
        (viewModel.selectedEmotionLiveData as MutableLiveData<BreatheEmotionModel>)
            .postValue(viewModel.emotionModels[viewModel.selectedIndex])
        // Both lookups use the same selectedIndex, so emotion models and time patterns are read by
        // matching position.
        viewModel.setPattern(viewModel.timePatterns[viewModel.selectedIndex])
    }
}
