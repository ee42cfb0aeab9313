/*
 * Shows a breath widget slider card whose background comes from a fixed bundled drawable rather
 * than from the item's image URL.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.slider

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dradario.relax.R
import com.dradario.relax.todayfeature.domain.entity.TodaySliderItemModel
import com.dradario.relax.todayfeature.presentation.viewholders.ItemActionListener
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType

class BreathWidgetViewHolder(
    view: View,
    itemClickListener: ItemActionListener,
    type: TodayActionItemType,
) : BaseSliderViewHolder(view, itemClickListener, type) {

    /**
     * Ignores item.imgUrl, so every breath card shows the same background; the placeholder still
     * comes from getPlaceholderRes.
     */
    override fun bindImage(item: TodaySliderItemModel) {
        Glide.with(itemView)
            .load(R.drawable.bg_breath_item)
            .O(getPlaceholderRes())
            .d()
            .into(itemView.findViewById<ImageView>(R.id.iv_recent_slider_bg))
    }
}
