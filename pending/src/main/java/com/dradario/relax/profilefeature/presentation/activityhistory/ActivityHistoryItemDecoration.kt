/*
 * Adds spacing around profile history items laid out in one or two columns, chosen by layoutType
 * at construction. The three margins are read once from dimension resources, and each item's
 * offsets come from its adapter position.
 */
package com.dradario.relax.profilefeature.presentation.activityhistory

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.R

class ActivityHistoryItemDecoration(context: Context, private val layoutType: Int) : RecyclerView.ItemDecoration() {

    private val marginSide: Int = context.resources.getDimensionPixelSize(R.dimen.profile_history_item_margin_side)
    private val marginBetween: Int = context.resources.getDimensionPixelSize(R.dimen.profile_history_item_margin_between)
    private val marginTop: Int = context.resources.getDimensionPixelSize(R.dimen.profile_history_item_margin_top)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // super sets all offsets to zero, so any side not set below stays 0, and a layoutType
        // other than 1 or 2 gets no spacing.
        super.getItemOffsets(outRect, view, parent, state)

        // With no layout manager, the item is treated as position 0.
        val position = parent.layoutManager?.getPosition(view) ?: 0

        // layoutType is the column count: 1 or 2
        when (layoutType) {
            // Single column: position 0 has no top gap, positions 1, 2 and onward get marginTop,
            // and both sides get marginSide.
            1 -> {
                outRect.top = if (position == 0) 0 else marginTop
                outRect.right = marginSide
                outRect.left = marginSide
            }
            2 -> {
                // Positions 0 and 1 make up the first row and get no top gap. Even positions are
                // the left column (marginSide outside, marginBetween inside) and odd positions are
                // mirrored, so the gap between columns is two times marginBetween.
                outRect.top = if (position >= layoutType) marginTop else 0
                if (position % 2 == 0) {
                    outRect.left = marginSide
                    outRect.right = marginBetween

                } else {
                    outRect.left = marginBetween
                    outRect.right = marginSide
                }
            }
        }
    }
}
