/*
 * Shows a list of track rows in a RecyclerView and gives the current player state to the selected
 * row only. Callers push data through the three setters; each replaces its field and redraws the
 * whole list. When binding, the row whose item id equals selectedItemId gets the player state and
 * every other row gets null.
 */
package com.dradario.relax.musicfeature.presentation.tracklist.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.common.audio.PlayerState
import com.dradario.relax.common.ui.ListItem
import com.dradario.relax.musicfeature.domain.entity.TrackItem
import com.dradario.relax.musicfeature.presentation.tracklist.list.viewholders.TrackItemClickListener
import com.dradario.relax.musicfeature.presentation.tracklist.list.viewholders.TrackListSongViewHolder
import com.dradario.relax.resources6.Layout

internal class TracklistAdapter(
    private val trackClickListener: TrackItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class Type(val id: Int) {
        ITEM(0)
    }

    /**
     * Starts at -1, so until a selection is set only an item whose id is -1 would receive the
     * player state.
     */
    private var selectedItemId: Int = -1

    private var playerState: PlayerState? = null

    private var items: List<ListItem> = emptyList()

    fun setItems(playItems: List<ListItem>) {
        items = playItems
        notifyDataSetChanged()
    }

    fun setPlayerState(state: PlayerState?) {
        playerState = state
        notifyDataSetChanged()
    }

    fun setSelectedItemId(id: Int) {
        selectedItemId = id
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Ids are positions, not item ids.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Only TrackItem rows are supported; any other ListItem throws here, so setItems must receive
     * track items only.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is TrackItem -> Type.ITEM.id
            else -> throw UnsupportedOperationException()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is TrackListSongViewHolder -> {
                val item = items[position] as TrackItem
                // Example: with selectedItemId 5 and state PLAY, the row with id 5 gets PLAY and
                // every other row gets null, which the holder draws with the default look.
                holder.bind(item = item, playerState = if (items[position].id == selectedItemId) playerState else null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            Type.ITEM.id -> {
                val view = inflater.inflate(Layout.item_tracklist_song, parent, false)
                TrackListSongViewHolder(view, trackClickListener)
            }
            else -> throw UnsupportedOperationException()
        }
    }
}
