/*
 * A slider view holder that reuses BaseSliderViewHolder and replaces only adjustCardWidth, sizing
 * the card from the card's own layout height.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.slider

import android.view.View
import com.dradario.relax.R
import com.dradario.relax.todayfeature.presentation.viewholders.ItemActionListener
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType
import com.google.android.material.card.MaterialCardView

internal class SquareCardViewHolder(
        view: View,
        itemClickListener: ItemActionListener,
        type: TodayActionItemType
) : BaseSliderViewHolder(view, itemClickListener, type) {

    // Makes the card square by matching its width to its height
    override fun adjustCardWidth() {
        itemView.findViewById<MaterialCardView>(R.id.mcv_recent_slider)
                .layoutParams
                .apply {
                    // The raw height value is copied, so a 120 px height gives a 120 px width, and
                    // a MATCH_PARENT or WRAP_CONTENT height is copied as that same flag.
                    width = height
                }
    }
}
