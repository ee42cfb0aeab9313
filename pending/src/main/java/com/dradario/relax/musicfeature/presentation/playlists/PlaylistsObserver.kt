/*
 * Reshapes each new list before handing it to the adapter. Lists without any PlaylistItem are
 * ignored and the adapter keeps its old rows. Otherwise the list is copied, a spacer is put first,
 * a section title is inserted after the last featured item, and setItems is called.
 */
package com.dradario.relax.musicfeature.presentation.playlists

import androidx.lifecycle.Observer
import com.dradario.relax.R
import com.dradario.relax.common.ui.ListEntry
import com.dradario.relax.common.ui.listfragment.list.SpaceModel
import com.dradario.relax.common.ui.listfragment.list.TitleModel
import com.dradario.relax.musicfeature.domain.entity.PlaylistFeaturedItem
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem

class PlaylistsObserver<T>(private val fragment: MusicPlaylistsFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // Only the List type is checked by the cast, so a non-list value throws; toMutableList
        // copies every entry, not just the PlaylistItems that were counted.
        @Suppress("UNCHECKED_CAST")
        val mutablePlaylists = (value as List<ListEntry>)
            .filterIsInstance<PlaylistItem>()
            .takeIf { it.isNotEmpty() }
            ?.let { value.toMutableList() }

        if (mutablePlaylists != null) {

            // A spacer goes first, the section title right after the last featured playlist
            mutablePlaylists.add(0, SpaceModel(Int.MIN_VALUE))

            val titleIndex = with(mutablePlaylists) {
                // After the spacer, with featured items at indices 1 and 2, indexOfLast gives 2
                // and the title goes at 3; with no featured items it returns -1, so the title goes
                // at 0.
                val index = indexOfLast { item -> item is PlaylistFeaturedItem } + 1
                index
            }

            mutablePlaylists.add(titleIndex, TitleModel(Int.MIN_VALUE, title = fragment.getString(R.string.playlist_title)))

            fragment.adapter.setItems(mutablePlaylists)
        }
    }
}
