/*
 * Feeds a RecyclerView with slider items. It maps each item's category id to a view type and
 * builds the matching BaseSliderViewHolder subclass, always from the same item layout. Every
 * holder gets the same click listener, loading delegate and action type. setRecents swaps the
 * whole list, and onViewRecycled resets a holder's download animation when RecyclerView reuses it.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.R
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.todayfeature.domain.entity.TodaySliderItemModel
import com.dradario.relax.todayfeature.presentation.viewholders.ItemActionListener
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType

class TodaySliderAdapter(
    private val onRecentItemClickListener: ItemActionListener,
    private val loadingDelegate: ItemLoadingDelegate,
    private val todayActionItemType: TodayActionItemType,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list shows no cards until setRecents is called.
     */
    private var items: List<TodaySliderItemModel> = emptyList()

    /**
     * Replaces the list reference and redraws every visible card, since no diff is computed;
     * passing an empty list clears the slider.
     */
    fun setRecents(recents: List<TodaySliderItemModel>) {
        items = recents
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
    /**
     * A category that is not listed here throws UnsupportedOperationException, so every category
     * id that is passed in must be one of these six.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].id.categoryId) {
            CategoryType.SCENES.id -> TodaySliderItemViewType.SCENE
            CategoryType.MEDITATIONS.id -> TodaySliderItemViewType.MEDITATION
            CategoryType.BOOK.id -> TodaySliderItemViewType.BOOK
            CategoryType.PLAYLISTS.id -> TodaySliderItemViewType.PLAYLIST
            CategoryType.GAME.id -> TodaySliderItemViewType.GAME
            CategoryType.BREATH.id -> TodaySliderItemViewType.BREATH_WIDGET
            else -> throw UnsupportedOperationException()
        }.typeId
    }

    /**
     * The typeId values are the view type integers that RecyclerView hands back to
     * onCreateViewHolder, so each must stay unique and match a branch there.
     */
    private enum class TodaySliderItemViewType(val typeId: Int) {
        SCENE(0),
        MEDITATION(1),
        PLAYLIST(2),
        BOOK(3),
        GAME(4),
        BREATH_WIDGET(5),
    }

    /**
     * The cast assumes every holder made by onCreateViewHolder extends BaseSliderViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseSliderViewHolder).bind(items[position], loadingDelegate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with attachToRoot set to false, as RecyclerView requires, while parent still
        // supplies the layout params.
        val itemViewInflater = { layoutId: Int ->
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
        return when (viewType) {
            // All six branches inflate item_recent_slider_item, so every holder subclass relies on
            // the view ids that this layout defines.
            TodaySliderItemViewType.SCENE.typeId -> RatioSliderViewHolder(
                view = itemViewInflater(R.layout.item_recent_slider_item),
                itemClickListener = onRecentItemClickListener,
                type = todayActionItemType,
            )
            TodaySliderItemViewType.MEDITATION.typeId -> SquareCardViewHolder(
                view = itemViewInflater(R.layout.item_recent_slider_item),
                itemClickListener = onRecentItemClickListener,
                type = todayActionItemType,
            )
            TodaySliderItemViewType.GAME.typeId -> GameViewHolder(
                view = itemViewInflater(R.layout.item_recent_slider_item),
                itemClickListener = onRecentItemClickListener,
                type = todayActionItemType,
            )
            TodaySliderItemViewType.BOOK.typeId -> BookViewHolder(
                view = itemViewInflater(R.layout.item_recent_slider_item),
                itemClickListener = onRecentItemClickListener,
                type = todayActionItemType,
            )
            TodaySliderItemViewType.PLAYLIST.typeId -> DefaultSliderViewHolder(
                view = itemViewInflater(R.layout.item_recent_slider_item),
                itemClickListener = onRecentItemClickListener,
                type = todayActionItemType,
            )
            TodaySliderItemViewType.BREATH_WIDGET.typeId -> BreathWidgetViewHolder(
                view = itemViewInflater(R.layout.item_recent_slider_item),
                itemClickListener = onRecentItemClickListener,
                type = todayActionItemType,
            )

            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Inside run, super refers to the adapter's base method, while recycle resolves to the
     * holder's method and resets its progress animation.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as BaseSliderViewHolder).run {
            super.onViewRecycled(holder)
            recycle()
        }
    }
}
