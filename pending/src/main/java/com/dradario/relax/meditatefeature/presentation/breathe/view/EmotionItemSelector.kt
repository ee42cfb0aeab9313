/*
 * Horizontal selector of emotions that shows each model's text resource and restyles labels by
 * swapping both text color and background drawable, instead of the base class's color-only
 * highlight.
 */
package com.dradario.relax.meditatefeature.presentation.breathe.view

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.dradario.relax.meditatefeature.domain.model.BreatheEmotionModel
import com.dradario.relax.resources5.ColorRes
import com.dradario.relax.resources5.DimenResources
import com.dradario.relax.resources5.DrawableResources

class EmotionItemSelector(
    private val context: Context,
    onItemSelected: (position: Int) -> Unit,
    lifecycleScope: LifecycleCoroutineScope) : HorizontalItemSelector<BreatheEmotionModel>(context, onItemSelected, lifecycleScope) {

    /**
     * Dimension resource id; the base class converts it to pixels for the left and right margins.
     */
    private val padding: Int = DimenResources.small_padding
    /**
     * Called for every label on each tap and once per label during populate, so both branches must
     * set a full style.
     */
    override fun updateLabelStyle(selected: Boolean, label: TextView) {
        val colorId = when (selected) {
            true -> ColorRes.dark_bg_color
            false -> android.R.color.white
        }
        label.setTextColor(context.getColor(colorId))
        val backgroundId = when (selected) {
            true -> DrawableResources.emotion_bg_selected
            false -> DrawableResources.emotion_bg
        }
        label.background = context.getDrawable(backgroundId)
    }

    override fun getItemMargin(): Int {
        return padding
    }

    override fun bindItem(view: TextView, model: BreatheEmotionModel) {
        view.setText(model.textId)
    }

}
