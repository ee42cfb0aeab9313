/*
 * Fills the fragment's emotion selector from EmotionsData inside the emotions horizontal scroll
 * container, marking the item at the data's selectedIndex as selected.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import android.widget.HorizontalScrollView
import com.dradario.relax.R

internal class EmotionScrollLambda(private val fragment: BreatheFragment) :
    (BreatheViewModel.EmotionsData) -> Unit {
    override fun invoke(data: BreatheViewModel.EmotionsData) {
        fragment.emotionSelector.populate(
            selectedIndex = data.selectedIndex,
            parent = fragment.findCachedViewById(R.id.sv_emotions_scroll_container) as HorizontalScrollView,
            viewModels = data.emotionsList,
        )
    }
}
