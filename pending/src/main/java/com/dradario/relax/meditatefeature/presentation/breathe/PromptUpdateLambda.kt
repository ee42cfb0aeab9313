/*
 * Plays the step's sound through the view model, then sets the prompt text view to the text the
 * fragment picks for the step's state.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import android.widget.TextView
import com.dradario.relax.R
import com.dradario.relax.meditatefeature.presentation.breathe.model.BreatheScheme.BreatheStep

internal class PromptUpdateLambda(
    private val fragment: BreatheFragment,
    private val step: BreatheStep,
) {
    fun update() {
        fragment.viewModel().playSound(step.state)
        (fragment.findCachedViewById(R.id.tv_breath_promt) as TextView)
            .setText(fragment.promptTextOf(step.state))
    }
}
