/*
 * A base RecyclerView adapter for a list that mixes title, header, slider, spacer and custom rows.
 * getItemViewType maps each model class to a Type.viewType, and onCreateViewHolder maps that
 * number back to a view holder. Subclasses supply the slider holders and may replace header holder
 * creation. Binding gives sliders the view model and click listener, then scrolls the selected
 * slider to its selected item; title and header holders receive their text. ItemDiffCallback
 * matches rows by id and compares their contents with equals.
 */
package com.dradario.relax.common.ui.listfragment.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.common.DimensionResources
import com.dradario.relax.common.LayoutResources
import com.dradario.relax.common.ui.ListItem
import com.dradario.relax.common.ui.listfragment.BaseListViewModel
import com.dradario.relax.common.ui.listfragment.list.viewholder.HeaderViewHolder
import com.dradario.relax.common.ui.listfragment.list.viewholder.SliderViewHolder
import com.dradario.relax.common.ui.listfragment.list.viewholder.SpaceViewHolder
import com.dradario.relax.common.ui.listfragment.list.slider.SliderItemClickListener

internal abstract class ListAdapter(
    private val sliderItemClickListener: SliderItemClickListener,
    private val listViewModel: BaseListViewModel<*>
) : androidx.recyclerview.widget.ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * The viewType numbers are what RecyclerView passes back to onCreateViewHolder, so each value
     * must stay unique.
     */
    enum class Type(val viewType: Int) {
        TITLE(0), HEADER(1), SLIDER(2), CUSTOM(3), SPACE(4);

        companion object
    }

    /**
     * One pool per adapter instance, which subclasses reach through getRecycledViewPool.
     */
    private val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    protected fun getRecycledViewPool(): RecyclerView.RecycledViewPool = recycledViewPool

    /**
     * Serves both TITLE and HEADER rows with different layouts. The view is inflated without
     * attaching to parent, because RecyclerView attaches it. The layout root must be a TextView,
     * or the cast throws.
     */
    open fun createHeaderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutId: Int
    ): HeaderViewHolder =
        HeaderViewHolder(inflater.inflate(layoutId, parent, false) as TextView)

    abstract fun createSliderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SliderViewHolder

    /**
     * The ListItem id is widened to a Long, so id 7 becomes 7L.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    /**
     * Any ListItem that is not one of the four known models becomes CUSTOM (3).
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TitleModel -> Type.TITLE
            is HeaderModel -> Type.HEADER
            is SliderModel -> Type.SLIDER
            is SpaceModel -> Type.SPACE
            else -> Type.CUSTOM
        }.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SliderViewHolder -> {
                // The cast assumes that a slider holder is only ever bound to a SliderModel.
                holder.bind(item as SliderModel, listViewModel, sliderItemClickListener)
                // Scroll the slider that holds the current selection to the selected item
                if (item.id == listViewModel.selectionIds.selectedSliderId()) {
                    // A selectedItemId of -1 means nothing is selected. Otherwise the inner
                    // adapter is scanned in order for a matching id: with ids 10, 12 and 15 and a
                    // selection of 12, the index is 1. An id that is not found leaves the scroll
                    // position unchanged.
                    holder.sliderAdapter?.let { adapter ->
                        listViewModel.selectionIds.selectedItemId().takeIf { it != -1 }?.also { id ->
                            val indexToActivate =
                                (0 until adapter.itemCount).firstOrNull { adapter.getItemId(it) == id.toLong() }
                            if (indexToActivate != null) {
                                // bind has just attached this holder's own manager to the inner
                                // RecyclerView, so the jump applies to that list.
                                holder.layoutManager.scrollToPosition(indexToActivate)
                            }
                        }
                    }
                }
            }
            is HeaderViewHolder -> {
                // TextItem covers both TitleModel and HeaderModel. The position is passed so that
                // row 0 gets a different top margin.
                if (item is TextItem) {
                    holder.bindText(item.text, position)
                }
            }
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // An unrecognised viewType falls back to SLIDER.
        val type = Type.values().firstOrNull { it.viewType == viewType } ?: Type.SLIDER
        // CUSTOM rows also get a slider holder, through the else branch.
        return when (type) {
            ListAdapter.Type.TITLE -> createHeaderViewHolder(inflater, parent, LayoutResources.item_title)
            ListAdapter.Type.HEADER -> createHeaderViewHolder(inflater, parent, LayoutResources.item_header)
            ListAdapter.Type.SLIDER -> createSliderViewHolder(inflater, parent)
            ListAdapter.Type.SPACE -> {
                // A blank View sized to list_appbar_height acts as a spacer row.
                SpaceViewHolder(
                    View(parent.context),
                    parent.resources.getDimensionPixelSize(DimensionResources.list_appbar_height)
                )
            }
            else -> createSliderViewHolder(inflater, parent)
        }
    }

    /**
     * Clearing the inner layout manager here pairs with bind, which attaches it again when it
     * finds none.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? SliderViewHolder)?.recycle()
    }

    /**
     * Rows are matched by id alone. For the data class models here, equals compares every
     * constructor property, so a changed text or item list counts as changed content and the row
     * is rebound.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }
    }
}
