/*
 * Writes the given text, null included, into the timer view; requireView means it may run only
 * while the fragment has a view.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import android.widget.TextView
import com.dradario.relax.meditate.R

internal class TimerTextUpdater(private val fragment: BreatheFragment) : (String?) -> Unit {

    override fun invoke(text: String?) {
        fragment.requireView().findViewById<TextView>(R.id.tv_breathe_timer).text = text
    }
}
