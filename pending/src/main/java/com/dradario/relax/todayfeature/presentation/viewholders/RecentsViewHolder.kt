/*
 * Turns recently used entries into slider items and shows them in a horizontal carousel that snaps
 * between items, nested in one outer row. Each bind maps the entries by their concrete type,
 * creates a new TodaySliderAdapter tagged RECENT, sets up the nested RecyclerView with it, and
 * only then hands over the items. The holder keeps no list state of its own; its two constructor
 * collaborators are simply forwarded to every adapter it creates.
 */
package com.dradario.relax.todayfeature.presentation.viewholders

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.entity.Identifiable
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.common.ui.util.RecyclerSnapHelper
import com.dradario.relax.common.ui.view.RelaxRecyclerView
import com.dradario.relax.dimens4.ViewIds
import com.dradario.relax.meditate.model.TrackProgress
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.todayfeature.presentation.mapper.ItemMatcher
import com.dradario.relax.todayfeature.presentation.viewholders.slider.TodaySliderAdapter

class RecentsViewHolder(
    itemView: View,
    private val onItemClickListener: ItemActionListener,
    private val loadingDelegate: ItemLoadingDelegate
) : RecyclerView.ViewHolder(itemView) {

    fun bindRecents(recents: List<Identifiable>) {
        // Input order is kept, and the first matching branch wins. Only BaseItem entries are
        // wrapped in a ListItem holding their parent id and the RECENT category id. An empty list
        // gives an empty carousel, while any other type throws UnsupportedOperationException and
        // the bind stops.
        val items = recents.map {
            when (it) {
                is BaseItem -> ItemMatcher.mapBaseItem(
                    it,
                    ListItem(
                        ItemMatcher.getParent(it).id,
                        TodayActionItemType.RECENT.categoryId,
                        it.id
                    ),
                    itemView.context
                )
                is PlayItem -> ItemMatcher.mapPlayItem(it, itemView.context)
                is PlaylistItem -> ItemMatcher.mapPlaylist(it, itemView.context)
                is TrackProgress -> ItemMatcher.mapTrackProgress(itemView.context)
                else -> throw UnsupportedOperationException()
            }

        }

        val recentsAdapter = TodaySliderAdapter(
            onItemClickListener,
            loadingDelegate,
            TodayActionItemType.RECENT
        )

        itemView.findViewById<RelaxRecyclerView>(ViewIds.rv_recent_slider).apply {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            // Cleared first so that, when the holder is reused, the snap helper attached by the
            // previous bind gives up the fling listener to the new helper.
            onFlingListener = null
            RecyclerSnapHelper().attachToRecyclerView(this)
            adapter = recentsAdapter
            isNestedScrollingEnabled = false
        }
        recentsAdapter.setRecents(items)
    }
}
