/*
 * Extends the shared ListAdapter for the meditation home list with one extra row kind, the breathe
 * widget, and meditation-specific slider rows. getItemViewType maps a BreatheItemModel to the
 * BREATHE code, onCreateViewHolder inflates and spaces the widget for that code, and
 * onBindViewHolder attaches the breathe callback. All other types go through the base class.
 */
package com.dradario.relax.meditatefeature.presentation.home.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.ui.listfragment.BaseListViewModel
import com.dradario.relax.common.ui.listfragment.list.ListAdapter
import com.dradario.relax.common.ui.listfragment.list.holder.SliderViewHolder
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemClickListener
import com.dradario.relax.meditate.R
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheItemModel
import com.dradario.relax.meditatefeature.presentation.breathe.view.BreatheButtonHolder
import com.dradario.relax.meditatefeature.presentation.home.list.holder.MeditateListViewHolder

internal class MeditateListAdapter(
    sliderItemClickListener: SliderItemClickListener,
    listViewModel: BaseListViewModel<out BaseItem>,
    private val onBreatheClicked: () -> Unit
) : ListAdapter(sliderItemClickListener, listViewModel) {

    /**
     * The code 100 must differ from every code the base adapter returns, or a base row would be
     * built as a breathe widget.
     */
    enum class Type constructor(val viewType: Int) {
        BREATHE(100)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        if (viewType == Type.BREATHE.viewType) {
                val v = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_breath_widget, parent, false)
                viewHolder = BreatheButtonHolder(v)
                // The inflated params are copied into MarginLayoutParams so that all four margins
                // can be set. Left and right share one value.
                val layoutParams = ViewGroup.MarginLayoutParams(v.layoutParams)
                v.layoutParams = layoutParams.apply {
                    with(parent.context.resources) {
                        val horizontalMargin = getDimensionPixelSize(R.dimen.common_content_margin)

                        bottomMargin = getDimensionPixelSize(R.dimen.breathe_view_margin_bottom)
                        leftMargin = horizontalMargin
                        rightMargin = horizontalMargin
                        topMargin = getDimensionPixelSize(R.dimen.big_padding)
                    }
                }
        } else {
            viewHolder = super.onCreateViewHolder(parent, viewType)
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Base binding runs first. The listener is set on every bind, so a recycled breathe holder
        // always holds this adapter's callback.
        super.onBindViewHolder(holder, position)

        if (holder is BreatheButtonHolder) {
            holder.setBreatheClickListener(onBreatheClicked)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val itemViewType = super.getItemViewType(position)
        return if (getItem(position) is BreatheItemModel) {
            Type.BREATHE.viewType
        } else {
            itemViewType
        }
    }

    override fun createSliderViewHolder(inflater: LayoutInflater,
                                        parent: ViewGroup): SliderViewHolder {
        // The root of item_category must be a RecyclerView or the cast throws. Sharing
        // recycledViewPool lets nested slider rows reuse each other's item views.
        val view = inflater.inflate(R.layout.item_category, parent, false) as RecyclerView
        view.setRecycledViewPool(recycledViewPool)
        return MeditateListViewHolder(view)
    }
}
