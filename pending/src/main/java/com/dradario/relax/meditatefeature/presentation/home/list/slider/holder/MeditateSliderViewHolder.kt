/*
 * Holds one tile of a meditation slider, binding it through the shared SliderItemViewHolder logic
 * and then adjusting the tile's size.
 */
package com.dradario.relax.meditatefeature.presentation.home.list.slider.holder

import android.view.View
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.ui.listfragment.BaseListViewModel
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemClickListener
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemModel
import com.dradario.relax.common.ui.listfragment.list.slider.holder.SliderItemViewHolder

class MeditateSliderViewHolder(view: View) : SliderItemViewHolder(view) {

    override fun bind(item: SliderItemModel, viewModel: BaseListViewModel<out BaseItem>, itemClickListener: SliderItemClickListener, itemIds: ListItem) {
        // The base bind runs first. The size change is then applied to contentView's existing
        // layout params object in place, without reassigning it.
        super.bind(item, viewModel, itemClickListener, itemIds)

        // Square item: height follows width
        val layoutParams = contentView.layoutParams
        layoutParams.height = layoutParams.width
    }
}
