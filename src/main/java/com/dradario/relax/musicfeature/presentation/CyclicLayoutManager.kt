/*
 * onLayoutChildren places views starting from a saved scrollOffset. scrollHorizontallyBy shifts
 * the views, wraps the offset by one lap, and adds or recycles at most one view at each edge per
 * call. scrollToPosition only sets the offset and requests a new layout, and it wraps using the
 * cycleWidth from the last layout pass.
 */
package com.dradario.relax.musicfeature.presentation

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

/**
 * Horizontal layout manager whose items repeat endlessly in both directions.
 */
class CyclicLayoutManager(context: Context) : RecyclerView.LayoutManager() {

    /**
     * Each item is as wide as the whole screen in pixels, and all position arithmetic below
     * divides by this width.
     */
    private val itemWidth: Int = context.resources.displayMetrics.widthPixels

    /**
     * Width of one full lap of items. It is recomputed on every layout pass and is used to wrap
     * scrollOffset.
     */
    private var cycleWidth: Int = 0
    /**
     * Pixels scrolled past the start of position 0, kept within 0..cycleWidth.
     */
    private var scrollOffset: Int = 0

    override fun canScrollHorizontally() = true
    override fun canScrollVertically() = false

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.MATCH_PARENT).apply {
        setMargins(0, 0, 0, 0)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        cycleWidth = itemWidth * state.itemCount

        val centeredOffset = (width - itemWidth) / 2
        // Example: width 1080, itemWidth 1080, scrollOffset 1620 gives modOffset -540 and
        // positionOffset 1, so position 1 starts at -540.
        var modOffset = centeredOffset - scrollOffset % itemWidth
        var positionOffset = scrollOffset / itemWidth

        // When a gap is left of the first view, step back whole items. Example: width 1200 and
        // offset 0 give modOffset 60, which becomes -1020 at position -1, wrapped to the last
        // item.
        if (modOffset > 0) {
            val colNum = ceil(modOffset / itemWidth.toDouble())
            modOffset -= colNum.toInt() * itemWidth
            positionOffset -= colNum.toInt()
        }

        var right = 0

        // Adds views left to right until one reaches the right edge. Positions outside the item
        // range are wrapped by a single itemCount.
        do {
            val left = modOffset + right * itemWidth
            val position = when {
                right + positionOffset < 0 -> itemCount + right + positionOffset
                right + positionOffset >= itemCount -> right + positionOffset - itemCount
                else -> right + positionOffset
            }
            val item = layoutItemAt(position, left, recycler)
            right++
        } while (item.right < width)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Example: cycleWidth 3240, offset 3000 and dx 500 give an offset of 260.
        scrollOffset = if (scrollOffset + dx > cycleWidth) {
            scrollOffset + dx - cycleWidth
        } else if (scrollOffset + dx < 0) {
            scrollOffset + dx + cycleWidth
        } else {
            scrollOffset + dx
        }
        offsetChildrenHorizontal(-dx)

        // Sorting by left edge makes first and last the leftmost and rightmost views.
        val childViews = getSortedChildViews()

        childViews.firstOrNull()?.let {
            // Scrolling forward recycles the leftmost view once it is fully off-screen. Scrolling
            // back fills the gap to its left with the previous position, wrapping 0 around to the
            // last item.
            if (dx > 0) {
                if (it.right < 0) {
                    removeView(it)
                    recycler.recycleView(it)
                }

            } else {
                if (it.left >= 0) {
                    val newPosition = getPosition(it)
                    val previousPosition = newPosition - 1
                    layoutItemAt(
                        if (previousPosition < 0) state.itemCount - 1 else previousPosition,
                        it.left - itemWidth,
                        recycler
                    )
                }
            }

        }
        childViews.lastOrNull()?.let {
            // Scrolling forward appends the next position at the right edge once that edge is
            // on-screen, wrapping the end around to 0. Scrolling back recycles the view once it
            // moves past width.
            if (dx > 0) {
                if (it.right <= width) {
                    val newPosition = getPosition(it)
                    val nextPosition = newPosition + 1
                    layoutItemAt(
                        if (nextPosition >= state.itemCount) 0 else nextPosition,
                        it.right,
                        recycler
                    )
                }
            } else {
                if (it.left > width) {
                    removeView(it)
                    recycler.recycleView(it)
                }
            }
        }
        // Reporting the full dx as consumed means the list never stops at an end.
        return dx
    }

    override fun scrollToPosition(position: Int) {
        // Example: position 2 with 1080-pixel items gives an offset of 2160.
        val finalPosition = itemWidth * position
        scrollOffset = if (finalPosition > cycleWidth) {
            finalPosition - cycleWidth
        } else if (finalPosition < 0) {
            finalPosition + cycleWidth
        } else {
            finalPosition
        }
        requestLayout()
    }

    private fun getSortedChildViews(): List<View> {
        return (0 until childCount)
            .map { getChildAt(it) }
            .filterNotNull()
            .sortedWith(compareBy { it.left })
    }

    /**
     * Returns the leftmost child lying fully inside 0..width, or NO_POSITION if none does.
     */
    fun findFirstCompletelyVisibleItemPosition(): Int {
        val firstCompletelyVisibleItem = getSortedChildViews().firstOrNull {
            it.left >= 0 && it.right <= width
        }
        return firstCompletelyVisibleItem?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    fun findLastCompletelyVisibleItemPosition(): Int {
        val lastCompletelyVisibleItem = getSortedChildViews().lastOrNull {
            it.left >= 0 && it.right <= width
        }
        return lastCompletelyVisibleItem?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    /**
     * Callers must pass a position inside the adapter range. The view is placed at left using its
     * measured size.
     */
    private fun layoutItemAt(position: Int, left: Int, recycler: RecyclerView.Recycler): View {
        val item = recycler.getViewForPosition(position)
        addView(item)
        measureChildWithMargins(item, 0, 0)
        layoutDecorated(item, left, 0, left + item.measuredWidth, item.measuredHeight)
        return item
    }
}
