/*
 * Changes how two kinds of row are built in the shared ListAdapter for the stories screen.
 * Category rows become a StoryItemViewHolder over an inflated item_category RecyclerView. Spacer
 * rows become a SpaceViewHolder sized by the paddingTop given at construction. All other view
 * types are built by the base adapter.
 */
package com.dradario.relax.booksfeature.presentation.home.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.resources3.LayoutIds
import com.dradario.relax.booksfeature.presentation.home.list.holder.StoryItemViewHolder
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.ui.listfragment.BaseListViewModel
import com.dradario.relax.common.ui.listfragment.list.ListAdapter
import com.dradario.relax.common.ui.listfragment.list.holder.CategoryViewHolder
import com.dradario.relax.common.ui.listfragment.list.viewholder.SpaceViewHolder
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemClickListener

class StorySliderAdapter(
    sliderItemClickListener: SliderItemClickListener,
    listViewModel: BaseListViewModel<out BaseItem>,
    private val paddingTop: Int
) : ListAdapter(sliderItemClickListener, listViewModel) {

    /**
     * The inflated root is cast to RecyclerView, so item_category must have a RecyclerView at its
     * root or the cast throws ClassCastException.
     */
    override fun createSliderViewHolder(inflater: LayoutInflater, parent: ViewGroup): CategoryViewHolder =
        (inflater.inflate(LayoutIds.item_category, parent, false) as RecyclerView)
            // shares the adapter's pool between all nested sliders
            .apply { setRecycledViewPool(this@StorySliderAdapter.recycledViewPool) }
            .let { StoryItemViewHolder(it) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ListAdapter.Type.SPACE.viewType) SpaceViewHolder(View(parent.context), paddingTop)
        else super.onCreateViewHolder(parent, viewType)
}
