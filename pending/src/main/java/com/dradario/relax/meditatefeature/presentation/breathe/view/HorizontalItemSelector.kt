/*
 * Builds a horizontally scrolling row of text labels from a list of models and keeps the selected
 * one centred. Subclasses supply each label's text, a margin resource and optionally the styling.
 * Populate builds the row and reports the initial selection, and each tap restyles every label,
 * scrolls the tapped one to the centre and reports its index.
 */
package com.dradario.relax.meditatefeature.presentation.breathe.view

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.dradario.relax.common.binding.awaitLayout
import com.dradario.relax.common.binding.bindClickWithHaptic
import com.dradario.relax.resources5.ColorRes
import com.dradario.relax.resources5.DimenResources
import kotlinx.coroutines.launch

abstract class HorizontalItemSelector<T>(
    private val context: Context,
    private val onItemSelected: (position: Int) -> Unit,
    private val lifecycleScope: LifecycleCoroutineScope
) {

    /**
     * Set by populate and read by centerView, so centering works only after populate has run.
     */
    private lateinit var scrollView: HorizontalScrollView

    protected open fun updateLabelStyle(selected: Boolean, label: TextView) {
        val colorId = when (selected) {
            true -> android.R.color.white
            false -> ColorRes.white_50
        }
        label.setTextColor(context.getColor(colorId))
    }

    abstract fun bindItem(view: TextView, model: T)

    abstract fun getItemMargin(): Int

    fun populate(selectedPosition: Int, scrollView: HorizontalScrollView, models: List<T>) {
        // Calling populate again replaces the previous row entirely.
        scrollView.removeAllViews()
        val views = mutableListOf<TextView>()

        this.scrollView = scrollView

        val container = LinearLayout(context).also {
            it.orientation = LinearLayout.HORIZONTAL
        }
        val margin = context.resources.getDimension(getItemMargin()).toInt()
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            rightMargin = margin
            leftMargin = margin
        }

        // An empty list makes views.first() below throw NoSuchElementException, and
        // selectedPosition must be a valid index for the centering step.
        models.forEachIndexed { idx, model ->
            val tv = TextView(context).also { view ->
                view.bindClickWithHaptic {
                    val others = views.filter { it != view }
                    others.forEach { updateLabelStyle(false, it) }
                    updateLabelStyle(true, view)
                    centerView(view)
                    onItemSelected(idx)
                }
            }
            bindItem(tv, model)
            tv.typeface = Typeface.create("relax-regular", Typeface.NORMAL)
            tv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                tv.resources.getDimension(DimenResources.breathe_emotion_text_size)
            )
            views.add(idx, tv).also {
                updateLabelStyle(idx == selectedPosition, tv)
            }
            container.addView(tv, lp)
        }
        scrollView.addView(container)
        // Reports the initial selection before any tap, so the callback also fires on every
        // populate.
        onItemSelected(selectedPosition)
        val metrics = context.resources.displayMetrics
        val firstTvWidth = views.first().measuredWidth
        val lastTvWidth = views.last().measuredWidth
        // Example: on a 1080 px screen with a 200 px first label, the left padding is 540 - 100 =
        // 440.
        val middleOfTheScreen: Int = metrics.widthPixels / 2
        // Side padding lets the first and last items scroll to the screen center
        container.setPadding(
            middleOfTheScreen - (firstTvWidth / 2),
            0,
            middleOfTheScreen - (lastTvWidth / 2),
            0
        )
        lifecycleScope.launch {
            // Waits for layout so left and width hold real values before centering.
            container.awaitLayout()
            centerView(views[selectedPosition])
        }
    }

    private fun centerView(view: View) {
        // Centre of the view minus half the viewport: left 600, width 200 and viewport 1080 give
        // 600 + 100 - 540 = 160.
        val scroll = view.left + (view.width / 2) - scrollView.width / 2
        scrollView.smoothScrollTo(scroll, 0)
    }
}
