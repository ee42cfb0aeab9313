/*
 * Binds one story card. The base SliderViewHolder does the shared binding first, then this holder
 * fills in the duration text and the bookmark icon. placeholderRes supplies the books placeholder
 * drawable to the base class.
 */
package com.dradario.relax.booksfeature.presentation.home.list.holder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dradario.relax.resources3.DrawableResources
import com.dradario.relax.books.ViewIds
import com.dradario.relax.common.binding.DurationFormatter
import com.dradario.relax.common.binding.changeVisibility
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.ui.listfragment.BaseListViewModel
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemClickListener
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemModel
import com.dradario.relax.common.ui.listfragment.list.slider.holder.SliderViewHolder

class StorySliderViewHolder(private val view: View) : SliderViewHolder(view) {
   override val placeholderRes = DrawableResources.bg_placeholder_books

   override fun bindSliderItem(
      item: SliderItemModel,
      viewModel: BaseListViewModel<out BaseItem>,
      itemClickListener: SliderItemClickListener,
      itemIds: ListItem
   ) {
      // Runs first so the story-specific fields below are written after the shared ones.
      super.bindSliderItem(item, viewModel, itemClickListener, itemIds)
      // The views are looked up on every bind because they are not cached in fields. The duration
      // is formatted with the card's own context.
      view.findViewById<AppCompatTextView>(ViewIds.tv_story_duration).text =
         DurationFormatter.formatDurationHoursMinutes(view.context, item.duration)
      // Visibility is set from isInProgress on every bind, so a recycled card does not keep the
      // previous story's bookmark state.
      view.findViewById<AppCompatImageView>(ViewIds.iv_bookmark).changeVisibility(item.isInProgress)
   }
}
