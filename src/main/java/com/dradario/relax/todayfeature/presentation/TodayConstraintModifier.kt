/*
 * In the given constraint set, sets the toolbar's height to the full toolbar height and the top
 * spacer's height to the inset height.
 */
package com.dradario.relax.todayfeature.presentation

import androidx.constraintlayout.widget.ConstraintSet
import com.dradario.relax.dimens4.ViewIds

internal object TodayConstraintModifier {
    fun constrainTopInsets(constraintSet: ConstraintSet, toolbarHeight: Int, spaceHeight: Int) {
        constraintSet.constrainHeight(ViewIds.v_toolbar, toolbarHeight)
        constraintSet.constrainHeight(ViewIds.space_today_top, spaceHeight)
    }
}
