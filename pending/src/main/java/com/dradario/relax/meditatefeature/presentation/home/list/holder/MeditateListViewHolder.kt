/*
 * Supplies the slider row holder for the meditation list. SliderViewHolder asks
 * createSliderAdapter for the adapter of its nested list, and this override always returns a
 * MeditateSliderAdapter built from the same view model, click listener and slider model, so the
 * row's items use the meditation tile layout.
 */
package com.dradario.relax.meditatefeature.presentation.home.list.holder

import android.view.View
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.ui.listfragment.BaseListViewModel
import com.dradario.relax.common.ui.listfragment.list.SliderModel
import com.dradario.relax.common.ui.listfragment.list.holder.SliderViewHolder
import com.dradario.relax.common.ui.listfragment.list.slider.SliderAdapter
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemClickListener
import com.dradario.relax.meditatefeature.presentation.home.list.slider.MeditateSliderAdapter

internal class MeditateListViewHolder(view: View) : SliderViewHolder(view) {
    override fun createSliderAdapter(viewModel: BaseListViewModel<out BaseItem>,
                                     itemClickListener: SliderItemClickListener,
                                     item: SliderModel): SliderAdapter {
        return MeditateSliderAdapter(viewModel, itemClickListener, item)
    }
}
