/*
 * Shows a book in the slider as a card narrower than it is tall, and it never shows a title.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.slider

import android.view.View
import android.widget.TextView
import com.dradario.relax.R
import com.dradario.relax.common.binding.changeVisibilityWithGone
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.todayfeature.domain.entity.TodaySliderItemModel
import com.dradario.relax.todayfeature.presentation.viewholders.ItemActionListener
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType

class BookViewHolder(
    view: View,
    itemClickListener: ItemActionListener,
    type: TodayActionItemType,
) : BaseSliderViewHolder(view, itemClickListener, type) {

    /**
     * With a height of 300, this gives a width of 300 × 0.7536232 = 226.08, which truncates to
     * 226.
     */
    private val aspectRatio = 0.7536232f
    override fun bind(item: TodaySliderItemModel, delegate: ItemLoadingDelegate) {
        super.bind(item, delegate)
        // Runs after the base bind, so the title stays hidden even when it is not blank.
        itemView.findViewById<TextView>(R.id.tv_recent_slider_title).changeVisibilityWithGone(false)
    }

    override fun getAspectRatio() = aspectRatio
}
