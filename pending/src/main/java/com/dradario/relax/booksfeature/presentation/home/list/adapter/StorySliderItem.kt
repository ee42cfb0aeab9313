/*
 * Provides the slider adapter for one row of stories. It differs from the base SliderAdapter only
 * in how item holders are built: each item inflates item_slider_story and is wrapped in a
 * StorySliderViewHolder. Everything else is inherited.
 */
package com.dradario.relax.booksfeature.presentation.home.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dradario.relax.resources3.LayoutIds
import com.dradario.relax.booksfeature.presentation.home.list.holder.StorySliderViewHolder
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.ui.listfragment.BaseListViewModel
import com.dradario.relax.common.ui.listfragment.list.SliderModel
import com.dradario.relax.common.ui.listfragment.list.slider.SliderAdapter
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemClickListener
import com.dradario.relax.common.ui.listfragment.list.slider.holder.SliderViewHolder

class StorySliderItem(
   viewModel: BaseListViewModel<out BaseItem>,
   itemClickListener: SliderItemClickListener,
   sliderModel: SliderModel
) : SliderAdapter(viewModel, itemClickListener, sliderModel) {

   override fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): SliderViewHolder {
      // attachToRoot is false, so the holder gets the item view itself and RecyclerView attaches
      // it later. Passing parent still lets the root's layout params resolve.
      val view = inflater.inflate(LayoutIds.item_slider_story, parent, false)
      return StorySliderViewHolder(view)
   }
}
