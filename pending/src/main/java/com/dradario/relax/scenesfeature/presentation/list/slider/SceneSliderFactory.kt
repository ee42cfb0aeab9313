/*
 * Adapter for the items inside a scene slider. It forwards the view model, click listener and
 * slider model to SliderAdapter. Its only override is item-holder creation, which inflates the
 * item_slider layout and wraps it in SceneSliderViewHolder.
 */
package com.dradario.relax.scenesfeature.presentation.list.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.ui.listfragment.BaseListViewModel
import com.dradario.relax.common.ui.listfragment.list.SliderModel
import com.dradario.relax.common.ui.listfragment.list.slider.SliderAdapter
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemClickListener
import com.dradario.relax.common.ui.listfragment.list.slider.item.SliderItemViewHolder
import com.dradario.relax.res.LayoutIds
import com.dradario.relax.scenesfeature.presentation.list.slider.holder.SceneSliderViewHolder

class SceneSliderFactory(
        viewModel: BaseListViewModel<out BaseItem>,
        itemClickListener: SliderItemClickListener,
        sliderModel: SliderModel
): SliderAdapter(
        viewModel,
        itemClickListener,
        sliderModel
) {

    override fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): SliderItemViewHolder {
        // Passing parent with attachToRoot false gives the view parent's layout params without
        // adding it to parent.
        val view = inflater.inflate(LayoutIds.item_slider, parent, false)
        return SceneSliderViewHolder(view)
    }
}
