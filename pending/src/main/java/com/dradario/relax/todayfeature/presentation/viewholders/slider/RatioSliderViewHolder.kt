/*
 * A slider view holder that keeps all of BaseSliderViewHolder's behaviour except aspectRatio,
 * which it overrides with a fixed value in place of the base's.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.slider

import android.view.View
import com.dradario.relax.todayfeature.presentation.viewholders.ItemActionListener
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType

internal class RatioSliderViewHolder(
        view: View,
        itemClickListener: ItemActionListener,
        type: TodayActionItemType
) : BaseSliderViewHolder(view, itemClickListener, type) {

    override val aspectRatio: Float = 1.5869565f
}
