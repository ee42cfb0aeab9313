/*
 * Runs the supplied callback, then makes both the breath-more and breath-finish text views
 * clickable.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import android.widget.TextView
import com.dradario.relax.R

internal class EnableButtonsAction(
    private val fragment: BreatheFragment,
    private val onFinish: () -> Unit,
) {
    operator fun invoke() {
        // The callback runs first, so if it throws, neither view's clickable flag is changed.
        onFinish()
        (fragment.findCachedViewById(R.id.btn_breath_more) as TextView).isClickable = true
        (fragment.findCachedViewById(R.id.btn_breath_finish) as TextView).isClickable = true
    }
}
