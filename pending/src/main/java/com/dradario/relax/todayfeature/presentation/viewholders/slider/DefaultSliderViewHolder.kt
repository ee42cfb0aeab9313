/*
 * A slider view holder that passes its view, click listener and item type straight to
 * BaseSliderViewHolder and overrides nothing, so all of its behaviour comes from the base.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.slider

import android.view.View
import com.dradario.relax.todayfeature.presentation.viewholders.ItemActionListener
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType

internal class DefaultSliderViewHolder(
    view: View,
    itemClickListener: ItemActionListener,
    type: TodayActionItemType
) : BaseSliderViewHolder(
    view,
    itemClickListener,
    type
)
