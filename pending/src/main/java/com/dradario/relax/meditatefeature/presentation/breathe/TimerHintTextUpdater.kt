/*
 * Shows an integer count in the timer hint view, or String.emptyString() when the value is null or
 * zero; for example 3 shows "3".
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import android.widget.TextView
import com.dradario.relax.meditate.R
import com.dradario.relax.util.ext.emptyString

internal class TimerHintTextUpdater(private val fragment: BreatheFragment) : (Int?) -> Unit {

    override fun invoke(current: Int?) {
        fragment.requireView().findViewById<TextView>(R.id.tv_breathe_timer_hint)
            .text = current?.takeIf { it != 0 }?.toString() ?: String.emptyString()
    }
}
