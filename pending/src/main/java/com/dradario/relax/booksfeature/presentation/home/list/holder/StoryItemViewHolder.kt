/*
 * Overrides the CategoryViewHolder factory method so that a category row gets a StorySliderItem,
 * built from the same view model, click listener and slider model. This makes the row's items use
 * the story card layout and holder.
 */
package com.dradario.relax.booksfeature.presentation.home.list.holder

import android.view.View
import com.dradario.relax.booksfeature.presentation.home.list.adapter.StorySliderItem
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.ui.listfragment.BaseListViewModel
import com.dradario.relax.common.ui.listfragment.list.SliderModel
import com.dradario.relax.common.ui.listfragment.list.holder.CategoryViewHolder
import com.dradario.relax.common.ui.listfragment.list.slider.SliderAdapter
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemClickListener

class StoryItemViewHolder(view: View) : CategoryViewHolder(view) {
   override fun createSliderAdapter(
      viewModel: BaseListViewModel<out BaseItem>,
      itemClickListener: SliderItemClickListener,
      item: SliderModel
   ): SliderAdapter = StorySliderItem(viewModel, itemClickListener, item)
}
