/*
 * Runs the supplied callback, then makes the finish-earlier text view clickable.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import android.widget.TextView
import com.dradario.relax.R

internal class EnableFinishEarlierAction(
    private val fragment: BreatheFragment,
    private val onFinish: () -> Unit,
) {
    operator fun invoke() {
        // If the callback throws, the view's clickable flag stays unchanged.
        onFinish()
        (fragment.findCachedViewById(R.id.btn_breath_finish_earlier) as TextView).isClickable = true
    }
}
