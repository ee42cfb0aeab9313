/*
 * Implements (Float) -> Unit, moving the rcs_player slider to each value and writing the
 * fragment's formatRemaining text into tv_time.
 */
package com.dradario.relax.meditatefeature.presentation.meditation

import android.widget.TextView

import com.dradario.relax.common.ui.view.RelaxCircularSlider
import com.dradario.relax.meditate.R

internal class PositionSliderLambda(private val fragment: MeditationPlayerFragment) : (Float) -> Unit {

    override fun invoke(it: Float) {
        // requireView throws when the fragment has no view, and only the slider lookup is
        // null-safe.
        fragment.requireView().findViewById<RelaxCircularSlider>(R.id.rcs_player)?.setPosition(it)
        fragment.requireView().findViewById<TextView>(R.id.tv_time).text = fragment.playerInfo.formatRemaining(it)
    }
}
