/*
 * Splits the measured area into a grid of cells and places Lottie bubble views on random cells,
 * recording which cells each view covers so later bubbles prefer uncovered cells. initCells must
 * run after measurement and before addCell, which picks from that grid. Each bubble first plays
 * frames 0 to frameActiveStart. An end listener then branches on the bubble's frame markers, and
 * the first touch switches the bubble to its final segment and reports it through onViewClicked.
 * Removed views are returned to a small pool for reuse, and clearCells resets and releases every
 * active view.
 */
package com.dradario.relax.playfeature.presentation.musiclights.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.util.Pools
import com.airbnb.lottie.LottieAnimationView
import com.dradario.relax.common.binding.changeVisibility
import com.dradario.relax.playfeature.domain.entity.MusicLightsBubbleModel

class GameMusicLightsFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onViewClicked: ((LottieAnimationView) -> Unit)? = null

    private var cellWidth = 0
    private var cellHeight = 0
    private var columnCount = 0
    private var rowCount = 0

    private val cells = mutableListOf<ViewCell>()
    /**
     * Holds at most MAX_VISIBLE_CELLS released views, which addCell reuses before creating a new
     * one.
     */
    private val viewPool = Pools.SimplePool<LottieAnimationView>(MAX_VISIBLE_CELLS)
    /**
     * Maps each shown view to the cells it covers; addCell reads it to find free cells, and
     * removeCell and clearCells drop entries.
     */
    private val activeViews = LinkedHashMap<LottieAnimationView, List<ViewCell>>()

    data class ViewCell(
        val x: Int,
        val y: Int,
        val line: Int,
        val column: Int
    )

    fun clearCells() {
        removeCallbacks(null)
        activeViews.forEach {
            val view = it.key
            // Resets range and speed before pooling so a reused view does not keep the previous
            // bubble's clamped range or negative speed.
            view.setMinAndMaxProgress(0f, 1f)
            view.progress = 1f
            view.speed = 1f
            viewPool.release(view)
            removeView(view)
        }
        activeViews.clear()
    }

    fun removeCell(view: LottieAnimationView) {
        activeViews.remove(view)
        viewPool.release(view)
        removeView(view)
    }

    /**
     * With loopDuration 200, rowDuration 300 and a 1080x1920 measure: stepX is 20 and stepY is 30,
     * giving 64-10=54 rows and 54-10=44 columns. It returns false when no cell fits, for example
     * before measurement.
     */
    fun initCells(loopDuration: Int, rowDuration: Int): Boolean {
        cellWidth = loopDuration
        cellHeight = rowDuration
        val stepX = loopDuration / CELL_COLUMN_COUNT
        val stepY = rowDuration / CELL_COLUMN_COUNT
        rowCount = (measuredHeight.toFloat() / stepY).toInt() - 10
        columnCount = (measuredWidth.toFloat() / stepX).toInt() - 10
        for (y in 0 until rowCount) {
            for (x in 0 until columnCount) {
                cells.add(ViewCell(x * stepX, y * stepY, y, x))
            }
        }
        return cells.isNotEmpty()
    }

    fun addCell(
        bubble: MusicLightsBubbleModel
    ): LottieAnimationView {
        val view = viewPool.acquire() ?: LottieAnimationView(context)
        view.apply {
            isSoundEffectsEnabled = false
            clearAnimation()
            setAnimation(bubble.file)
            imageAssetsFolder = "lottie/images"
        }
        val freeCells = cells.filter { cell ->
            activeViews.none { it.value.contains(cell) }
        }
        // When every cell is covered it falls back to any cell, so bubbles may overlap.
        val randomCell = if (freeCells.isEmpty()) cells.random() else freeCells.random()
        // Cells around the chosen one, within the zone radius on both axes
        val affectedRowCells = cells.filter {
            it.line in randomCell.line - SAME_ZONE_RADIUS..randomCell.line + CONZONE_RADIUS
        }
        val affectedCells = affectedRowCells.filter {
            it.column in randomCell.column - SAME_ZONE_RADIUS..randomCell.column + CONZONE_RADIUS
        }
        // These cells count as taken for later addCell calls until removeCell or clearCells drops
        // the view.
        activeViews[view] = affectedCells
        val params = ViewGroup.MarginLayoutParams(cellWidth, cellHeight)
        view.apply {
            x = randomCell.x.toFloat()
            y = randomCell.y.toFloat()
            m()
            // The block runs later on the UI thread, after addView at the end of this method.
            post {
                changeVisibility(true)
                speed = 1f
                clearAnimation()
                a(CellAnimationListener(this, bubble))
                // Kept per bubble so only the first ACTION_DOWN acts; the listener returns true,
                // so later touches are consumed without effect.
                var isTouched = false
                setOnTouchListener { v, event ->
                    if (!isTouched) {
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            isTouched = true
                            this@apply.speed = 1f
                            // Switches to the frameActiveEnd..totalFrames segment, so the end
                            // listener later reaches its totalFrames branch.
                            this@apply.setMinAndMaxFrame(
                                bubble.frameActiveEnd, bubble.totalFrames
                            )
                            isClickable = false
                            l()
                            onViewClicked?.invoke(this)
                        }
                    }
                    true
                }
                setMinAndMaxFrame(0, bubble.frameActiveStart)
                l()
            }
        }
        addView(view, params)
        return view
    }

    private inner class CellAnimationListener(
        private val view: LottieAnimationView, private val bubble: MusicLightsBubbleModel
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {

            with(view) {
                // Branches on g(). At frameActiveStart the active range plays forward, at
                // frameActiveEnd it plays with speed -1, and at totalFrames the view is removed;
                // any other value does nothing.
                when (g()) {
                    bubble.frameActiveStart -> {
                        setMinAndMaxFrame(bubble.frameActiveStart, bubble.frameActiveEnd)
                        speed = 1f
                        l()
                    }
                    bubble.frameActiveEnd -> {
                        setMinAndMaxFrame(bubble.frameActiveStart, bubble.frameActiveEnd)
                        speed = -1f
                        l()
                    }
                    bubble.totalFrames -> {
                        k()
                        removeCell(view)
                    }
                }
            }
        }
    }

    companion object {
        private const val MAX_VISIBLE_CELLS = 6
        private const val CELL_COLUMN_COUNT = 10
        /**
         * Together with SAME_ZONE_RADIUS, this sets how many lines and columns on each side of the
         * chosen cell addCell marks as covered.
         */
        private const val CONZONE_RADIUS = 5
        private const val SAME_ZONE_RADIUS = 5
    }
}
