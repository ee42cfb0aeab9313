/*
 * Sets the visibility of the Today hint views inside a given ConstraintSet.
 */
package com.dradario.relax.todayfeature.presentation

import androidx.constraintlayout.widget.ConstraintSet
import com.dradario.relax.R

internal class HintVisibilityLambda(private val hintVisibility: Int) : (ConstraintSet, Int) -> Unit {
    override fun invoke(constraintSet: ConstraintSet, visibility: Int) {
        constraintSet.applyHintVisibility(visibility)
    }

    private fun ConstraintSet.applyHintVisibility(visibility: Int) {
        setVisibility(R.id.iv_hint_left, visibility)
        setVisibility(R.id.iv_hint_right, visibility)
        // Unlike the two images above, the text uses the constructor's hintVisibility, not the
        // invoke argument.
        setVisibility(R.id.tv_today_profile_hint, hintVisibility)
    }
}
