/*
 * Hosts the inner horizontal RecyclerView rv_slider_main for one slider row. The constructor
 * attaches a RecyclerSnapHelper, turns off nested scrolling and clears the fling listener. bind
 * builds the inner adapter through the subclass's createSliderAdapter on first use only; later
 * binds just pass in the new SliderModel. bind then attaches the holder's own LinearLayoutManager
 * if recycle removed it, and submits the items. ListAdapter calls recycle when the holder is
 * recycled.
 */
package com.dradario.relax.common.ui.listfragment.list.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.common.IdResources
import com.dradario.relax.common.binding.setSupportsChangeAnimations
import com.dradario.relax.common.ui.listfragment.BaseListViewModel
import com.dradario.relax.common.ui.listfragment.list.SliderModel
import com.dradario.relax.common.ui.listfragment.list.slider.SliderAdapter
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemClickListener
import com.dradario.relax.common.ui.util.RecyclerSnapHelper

internal abstract class SliderViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    abstract fun createSliderAdapter(
        viewModel: BaseListViewModel<*>,
        itemClickListener: SliderItemClickListener,
        item: SliderModel
    ): SliderAdapter

    /**
     * Stays null until the first bind, so ListAdapter skips its scroll step for a holder that has
     * never been bound.
     */
    var sliderAdapter: SliderAdapter? = null
        private set

    /**
     * One manager per holder, kept through recycle so that bind can attach the same instance again
     * and ListAdapter can scroll it.
     */
    val layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)

    init {
        RecyclerSnapHelper().attachToRecyclerView(view.findViewById(IdResources.rv_slider_main))
        view.findViewById<RecyclerView>(IdResources.rv_slider_main).apply {
            isNestedScrollingEnabled = false
            onFlingListener = null
        }
    }

    fun bind(
        item: SliderModel,
        viewModel: BaseListViewModel<*>,
        itemClickListener: SliderItemClickListener
    ) {
        if (sliderAdapter == null) {
            sliderAdapter = createSliderAdapter(viewModel, itemClickListener, item).apply {
                // Must run before the adapter is set on the RecyclerView. Once the adapter has
                // observers, RecyclerView.Adapter rejects setHasStableIds.
                setHasStableIds(true)
                view.findViewById<RecyclerView>(IdResources.rv_slider_main).adapter = this
                view.findViewById<RecyclerView>(IdResources.rv_slider_main).setSupportsChangeAnimations(false)
            }
        } else {
            // When the holder is rebound to another row, the adapter built for the first model is
            // kept and only told about the new SliderModel.
            sliderAdapter?.setSliderModel(item)
        }
        if (view.findViewById<RecyclerView>(IdResources.rv_slider_main).layoutManager == null) {
            view.findViewById<RecyclerView>(IdResources.rv_slider_main).layoutManager = layoutManager
        }
        sliderAdapter?.submitList(item.items)
    }

    fun recycle() {
        // Detaching the manager on recycle leaves the inner list without one until the next bind
        // sets it again.
        view.findViewById<RecyclerView>(IdResources.rv_slider_main).layoutManager = null
    }
}
