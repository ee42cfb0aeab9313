/*
 * Sets grid item offsets. Every item gets mainItemMarginTop on top, halved for row 0, and header
 * positions stop there. Later items get sideMargin on both sides, except in layouts of two or
 * fewer columns, where the inner side shrinks to a quarter.
 */
package com.dradario.relax.musicfeature.presentation.playlists

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val sideMargin: Int,
    private val mainItemMarginTop: Int,
    private val headerCount: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val position = parent.getChildLayoutPosition(view)
        // With headerCount 3 and spanCount 2, position 6 gives column 1 and row 1, while position
        // 3 gives column 0 and row 0.
        val column = (position - headerCount) % spanCount
        val row = (position - headerCount) / spanCount

        var top = mainItemMarginTop

        if (row == 0) {
            top = top / 2
        }

        outRect.top = top

        if (position - headerCount < 0) return

        val isFirstColumn = column == 0
        // With spanCount 2, position 4 gives (4 - 3 + 1) % 2 = 0, so it is the last column; with
        // spanCount 1 every item is first and last, and the first branch wins.
        val isLastColumn = (position - headerCount + 1) % spanCount == 0
        val is2ColumnLayout = spanCount <= 2

        if (isFirstColumn && is2ColumnLayout) {
            outRect.left = sideMargin
            outRect.right = sideMargin / 4
        } else if (isLastColumn && is2ColumnLayout) {
            outRect.left = sideMargin / 4
            outRect.right = sideMargin
        } else {
            outRect.right = sideMargin
            outRect.left = sideMargin
        }
    }
}
