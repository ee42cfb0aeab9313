/*
 * Sets up the horizontal carousel inside the featured row each time the row is bound. bind builds
 * a new FeaturedSliderAdapter with stable ids and sizes the page indicator to the playlist count.
 * It also adds a scroll listener: when scrolling stops, the listener writes the middle fully
 * visible position to the view model and the indicator, and PlaylistAdapter reads that position
 * back to restore the carousel. A PagerSnapHelper makes the carousel settle on one item at a time.
 * The layout manager supplied by the owner is attached last.
 */
package com.dradario.relax.musicfeature.presentation.playlists.list.callbacks

import androidx.recyclerview.widget.PagerSnapHelper
import com.dradario.relax.R
import com.dradario.relax.musicfeature.domain.entity.PlaylistFeaturedItem
import com.dradario.relax.musicfeature.presentation.CycledViewIndicator
import com.dradario.relax.musicfeature.presentation.CyclicLayoutManager
import com.dradario.relax.musicfeature.presentation.playlists.PlaylistsViewModel
import com.dradario.relax.musicfeature.presentation.playlists.list.FeaturedSliderAdapter

class FeaturedCarouselHolder(
    view: android.view.View,
    private val clickListenerPlaylist: PlaylistSelectionListener,
    private val viewPool: androidx.recyclerview.widget.RecyclerView.RecycledViewPool,
    private val viewModel: PlaylistsViewModel,
    val layoutManager: CyclicLayoutManager
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {

    private var adapter: FeaturedSliderAdapter? = null
    /**
     * Exposed so PlaylistAdapter can move it when restoring a stored position; null when the
     * layout has no indicator view.
     */
    var indicator: CycledViewIndicator? = null
        private set

    fun bind(item: PlaylistFeaturedItem) = with(itemView.findViewById(R.id.rv_playlist_featured) as androidx.recyclerview.widget.RecyclerView) {
        setRecycledViewPool(viewPool)
        this@FeaturedCarouselHolder.adapter = FeaturedSliderAdapter(clickListenerPlaylist).apply {
            setHasStableIds(true)
            // For an empty list setItems is skipped, so the new adapter keeps its empty default.
            if (item.playlists.isNotEmpty()) {
                setItems(item.playlists)
            }
            setAdapter(this)
        }
        indicator = (itemView.findViewById(R.id.ci_playlist_featured) as CycledViewIndicator?)?.apply { setItemCount(item.playlists.size) }
        addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so this runs only after scrolling and
                // snapping have stopped.
                if (newState == 0) {
                    // Once scrolling settles, remember the item in the middle of the visible range
                    with(recyclerView.layoutManager as CyclicLayoutManager) {
                        val from = this.findFirstCompletelyVisibleItemPosition()
                        // Example: first fully visible 4 and last 6 give (6 - 4) / 2 + 4 = 5. With
                        // no fully visible item, both are -1 and the result is -1, the same value
                        // PlaylistAdapter treats as nothing stored.
                        val current =
                            (findLastCompletelyVisibleItemPosition() - from) / 2 + from
                        viewModel.position = current
                        indicator?.setCurrentPosition(current)
                    }
                }
            }
        })
        // attachToRecyclerView throws IllegalStateException if a fling listener is already set,
        // which a previous bind of the same view would have left.
        onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(this)
        layoutManager = this@FeaturedCarouselHolder.layoutManager
    }
}
