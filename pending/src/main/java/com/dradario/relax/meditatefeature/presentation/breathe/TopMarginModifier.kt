/*
 * Puts the same top margin on the back button and the player in a ConstraintSet. It only edits the
 * set, so the caller must apply it.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import androidx.constraintlayout.widget.ConstraintSet
import com.dradario.relax.meditate.R

internal object TopMarginModifier {

    fun applyTopMargin(constraints: ConstraintSet, margin: Int) {
        constraints.setMargin(R.id.iv_back, ConstraintSet.TOP, margin)
        constraints.setMargin(R.id.fcb_player, ConstraintSet.TOP, margin)
    }
}
