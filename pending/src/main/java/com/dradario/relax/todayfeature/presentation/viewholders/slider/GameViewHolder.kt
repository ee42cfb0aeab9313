/*
 * Shows a game in the slider as a wide card whose image is a local icon found in the PlayItem list
 * by the item's id.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.slider

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dradario.relax.R
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.todayfeature.domain.entity.TodaySliderItemModel
import com.dradario.relax.todayfeature.presentation.viewholders.ItemActionListener
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType

class GameViewHolder(
    view: View,
    itemClickListener: ItemActionListener,
    type: TodayActionItemType,
) : BaseSliderViewHolder(view, itemClickListener, type) {

    /**
     * With a height of 300, this gives a width of 300 × 1.4347826 ≈ 430.43, which truncates to
     * 430.
     */
    private val aspectRatio = 1.4347826f

    override fun getAspectRatio() = aspectRatio

    override fun bindImage(item: TodaySliderItemModel) {
        // Matches item.id.itemId against the PlayItem ids; when nothing matches, no image load
        // starts and the view keeps whatever it last showed.
        PlayItem.all.firstOrNull { it.id == item.id.itemId }?.let { gameItem ->
            Glide.with(itemView)
                .load(gameItem.iconRes)
                .into(itemView.findViewById<ImageView>(R.id.iv_recent_slider_bg))
        }
    }
}
