/*
 * Adapts the items of a single slider row for the meditation list. The base SliderAdapter keeps
 * the view model, click listener and SliderModel and handles binding. This subclass only changes
 * how item holders are created: it inflates item_slider without attaching it to the parent and
 * wraps it in MeditateSliderViewHolder, whose bind makes each tile square.
 */
package com.dradario.relax.meditatefeature.presentation.home.list.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.ui.listfragment.BaseListViewModel
import com.dradario.relax.common.ui.listfragment.list.SliderModel
import com.dradario.relax.common.ui.listfragment.list.slider.SliderAdapter
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemClickListener
import com.dradario.relax.common.ui.listfragment.list.slider.holder.SliderItemViewHolder
import com.dradario.relax.meditate.R
import com.dradario.relax.meditatefeature.presentation.home.list.slider.holder.MeditateSliderViewHolder

internal class MeditateSliderAdapter(viewModel: BaseListViewModel<out BaseItem>,
                                     itemClickListener: SliderItemClickListener,
                                     sliderModel: SliderModel)
    : SliderAdapter(viewModel, itemClickListener, sliderModel) {

    override fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): SliderItemViewHolder {
        return MeditateSliderViewHolder(inflater.inflate(R.layout.item_slider, parent, false))
    }
}
