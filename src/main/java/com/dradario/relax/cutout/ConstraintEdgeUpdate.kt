package com.dradario.relax.cutout

import androidx.constraintlayout.widget.ConstraintSet

// Attaches the view's start edge to the parent's start edge and drops its end constraint
internal class ConstraintEdgeUpdate(private val anchorId: Int) : (ConstraintSet) -> Unit {
    override fun invoke(changeConstraints: ConstraintSet) {
        changeConstraints.connect(anchorId, ConstraintSet.START, ConstraintSet.PARENT_ID,
            ConstraintSet.START, 0)
        // Clearing END after connecting START lets the view sit against the parent's start edge
        // instead of being centred or stretched between both sides.
        changeConstraints.clear(anchorId, ConstraintSet.END)
    }
}
