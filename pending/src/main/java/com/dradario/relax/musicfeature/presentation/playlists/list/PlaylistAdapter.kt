/*
 * Drives the outer playlist list, which mixes section titles, spacer rows, plain playlist rows and
 * a featured carousel row. getItemViewType maps each ListItem subtype to a Type id,
 * onCreateViewHolder turns that id into the matching holder, and onBindViewHolder casts the item
 * back to its subtype. The view model, shared view pool and cyclic layout manager are passed to
 * the carousel holder. The view model's stored carousel position is read back each time the
 * carousel row is bound. setItems replaces the list wholesale, and the two index helpers search
 * the current list.
 */
package com.dradario.relax.musicfeature.presentation.playlists.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradario.relax.R
import com.dradario.relax.common.ui.ListItem
import com.dradario.relax.common.ui.listfragment.list.SpaceModel
import com.dradario.relax.common.ui.listfragment.list.TitleModel
import com.dradario.relax.common.ui.listfragment.list.viewholder.SpaceViewHolder
import com.dradario.relax.musicfeature.domain.entity.PlaylistFeaturedItem
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.musicfeature.presentation.CyclicLayoutManager
import com.dradario.relax.musicfeature.presentation.playlists.PlaylistsViewModel
import com.dradario.relax.musicfeature.presentation.playlists.list.callbacks.FeaturedCarouselHolder
import com.dradario.relax.musicfeature.presentation.playlists.list.callbacks.HeaderHolder
import com.dradario.relax.musicfeature.presentation.playlists.list.callbacks.MainItemHolder
import com.dradario.relax.musicfeature.presentation.playlists.list.callbacks.PlaylistSelectionListener

class PlaylistAdapter(
    private val viewModel: PlaylistsViewModel,
    private val clickListener: PlaylistSelectionListener,
    private val spaceHeight: Int,
    private val viewPool: androidx.recyclerview.widget.RecyclerView.RecycledViewPool,
    private val layoutManager: CyclicLayoutManager
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    private var items: List<ListItem> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * Ids equal positions, so an item that moves to another index gets a different id.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Any other ListItem subtype throws, so a new row kind needs a branch here, a Type entry and a
     * case in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is TitleModel -> PlaylistAdapter.Type.HEADER.id
        is PlaylistItem -> PlaylistAdapter.Type.ITEM.id
        is SpaceModel -> PlaylistAdapter.Type.SPACE.id
        is PlaylistFeaturedItem -> PlaylistAdapter.Type.FEATURED.id
        else -> throw UnsupportedOperationException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = with(LayoutInflater.from(parent.context)) {
        when (viewType) {
            PlaylistAdapter.Type.HEADER.id -> HeaderHolder(inflate(R.layout.item_playlist_header, parent, false) as TextView)
            PlaylistAdapter.Type.ITEM.id -> MainItemHolder(inflate(R.layout.item_playlist_main, parent, false), clickListener)
            // Spacer rows need no layout, only a bare View that SpaceViewHolder sizes with
            // spaceHeight.
            PlaylistAdapter.Type.SPACE.id -> SpaceViewHolder(View(parent.context), spaceHeight)
            PlaylistAdapter.Type.FEATURED.id -> FeaturedCarouselHolder(
                inflate(R.layout.item_playlist_featured, parent, false),
                clickListener,
                viewPool,
                viewModel,
                layoutManager
            )
            else -> throw UnsupportedOperationException()
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) = with(holder) {
        when (this) {
            is MainItemHolder -> bind(items[position] as PlaylistItem)
            is HeaderHolder -> bindTitle((items[position] as TitleModel).text)
            is FeaturedCarouselHolder -> {
                bind(items[position] as PlaylistFeaturedItem)
                // Restore the carousel position remembered by the view model
                with(viewModel.position) {
                    // -1 means no position has been stored yet, so the layout manager keeps its
                    // own position.
                    if (this != -1) {
                        layoutManager.scrollToPosition(this)
                        // The indicator is moved as well as the list, so the highlighted dot
                        // matches the restored item.
                        indicator?.setCurrentPosition(this)
                    }
                }
            }
        }
    }

    /**
     * Each id must be distinct, because it is the viewType value passed from getItemViewType to
     * onCreateViewHolder.
     */
    enum class Type(val id: Int) { HEADER(0), ITEM(1), SPACE(2), FEATURED(3) }

    fun setItems(playItems: List<ListItem>) {
        items = playItems
        notifyDataSetChanged()
    }

    fun indexOfFeaturedItem(item: ListItem): Int {
        // Only the first featured row's playlists are searched. The result is -1 when there is no
        // featured row or the item is not among its playlists.
        return (items.firstOrNull { it is PlaylistFeaturedItem } as? PlaylistFeaturedItem)?.playlists?.indexOf(item) ?: -1
    }

    fun indexOfPlaylistItem(item: ListItem): Int {
        // The index counts only PlaylistItem rows and skips titles, spacers and the featured row.
        // For example, in [title, A, space, B], B gives 1, not 3.
        return items.filterIsInstance<PlaylistItem>().indexOf(item)
    }
}
