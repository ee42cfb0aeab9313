/*
 * Implements (MeditationItem) -> Unit, copying each item's title into tv_title in the fragment's
 * view.
 */
package com.dradario.relax.meditatefeature.presentation.meditation

import android.widget.TextView

import com.dradario.relax.meditate.R
import com.dradario.relax.meditate.model.MeditationItem

internal class TitleTextLambda(private val fragment: MeditationPlayerFragment) : (MeditationItem) -> Unit {

    override fun invoke(it: MeditationItem) {
        // requireView throws if this is invoked while the fragment has no view.
        fragment.requireView().findViewById<TextView>(R.id.tv_title).text = it.title
    }
}
