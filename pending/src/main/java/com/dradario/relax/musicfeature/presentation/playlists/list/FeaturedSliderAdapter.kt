/*
 * Feeds the inner featured carousel with playlist slides. setItems replaces the whole list and
 * redraws every row. Each row is inflated as a FeaturedItemHolder that shares one selection
 * listener. Item ids come from each playlist's own id, so they work as stable ids when the owner
 * enables them.
 */
package com.dradario.relax.musicfeature.presentation.playlists.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.R
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.musicfeature.presentation.playlists.list.callbacks.FeaturedItemHolder
import com.dradario.relax.musicfeature.presentation.playlists.list.callbacks.PlaylistSelectionListener

class FeaturedSliderAdapter(
    private val clickListener: PlaylistSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<PlaylistItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int) = items[position].id

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeaturedItemHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).run {
            val view = inflate(R.layout.item_playlist_featured_slider, parent, false)
            FeaturedItemHolder(view, clickListener)
        }

    fun setItems(playItems: List<PlaylistItem>) {
        items = playItems
        notifyDataSetChanged()
    }
}
