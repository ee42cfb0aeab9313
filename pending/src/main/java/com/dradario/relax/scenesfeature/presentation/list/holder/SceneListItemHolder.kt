/*
 * Overrides createSliderAdapter so that each slider row in the scene list builds a
 * SceneSliderFactory from the list view model, click listener and row model.
 */
package com.dradario.relax.scenesfeature.presentation.list.holder

import android.view.View
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.ui.listfragment.BaseListViewModel
import com.dradario.relax.common.ui.listfragment.list.SliderModel
import com.dradario.relax.common.ui.listfragment.list.holder.SliderViewHolder
import com.dradario.relax.common.ui.listfragment.list.slider.SliderAdapter
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemClickListener
import com.dradario.relax.scenesfeature.presentation.list.slider.SceneSliderFactory

class SceneListItemHolder(view: View): SliderViewHolder(view) {

    override fun createSliderAdapter(
            viewModel: BaseListViewModel<out BaseItem>,
            itemClickListener: SliderItemClickListener,
            item: SliderModel
    ): SliderAdapter {
        // SceneSliderFactory subclasses SliderAdapter, so it can be returned directly, and all
        // three arguments pass through unchanged.
        return SceneSliderFactory(viewModel, itemClickListener, item)
    }
}
