/*
 * Applies the system top inset to the today screen. On each inset pass it resizes the toolbar and
 * top spacer in whichever motion constraint sets are present, then requests a relayout of the
 * motion layout.
 */
package com.dradario.relax.todayfeature.presentation

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dradario.relax.dimens4.ViewIds

internal class TodayWindowInsetsListener(
    private val fragment: TodayFragment,
    private val topOffset: Int,
    private val startSet: ConstraintSet?,
    private val endSet: ConstraintSet?,
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val spaceHeight = insets.systemWindowInsetTop
        // Example: topOffset 56 and an inset of 24 give a toolbar height of 80 and a spacer height
        // of 24.
        val toolbarHeight = topOffset + spaceHeight

        startSet?.let { TodayConstraintModifier.constrainTopInsets(it, toolbarHeight, spaceHeight) }
        endSet?.let { TodayConstraintModifier.constrainTopInsets(it, toolbarHeight, spaceHeight) }

        fragment.requireView().findViewById<MotionLayout>(ViewIds.ml_today)
            .requestLayout()
        // The insets are returned unchanged, so they are not consumed here.
        return insets
    }
}
