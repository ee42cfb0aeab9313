/*
 * Pushes header, timer and footer content below the system bar. Each time insets arrive, it adds
 * the top inset to the base margin, writes that margin into whichever ConstraintSets are non-null,
 * and returns the insets unchanged.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintSet

internal class InsetsMarginListener(
    private val baseTopMargin: Int,
    private val headerSet: ConstraintSet?,
    private val timerSet: ConstraintSet?,
    private val footerSet: ConstraintSet?
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // The margin is recomputed from the base each time, so repeated dispatches don't stack,
        // for example 16 + 63 = 79.
        val topMargin = baseTopMargin + insets.systemWindowInsetTop

        headerSet?.let { TopMarginModifier.applyTopMargin(it, topMargin) }
        timerSet?.let { TopMarginModifier.applyTopMargin(it, topMargin) }
        footerSet?.let { TopMarginModifier.applyTopMargin(it, topMargin) }

        return insets
    }
}
