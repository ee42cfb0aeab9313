/*
 * Converts a tap into grid coordinates and forwards them to the view model. MAIN items split their
 * playlist index by spanCount; other items use their featured index as x and 0 as y.
 */
package com.dradario.relax.musicfeature.presentation.playlists

import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.musicfeature.domain.entity.PlaylistType
import com.dradario.relax.musicfeature.presentation.playlists.list.callbacks.PlaylistSelectionListener

class PlaylistClickHandler(private val fragment: MusicPlaylistsFragment) : PlaylistSelectionListener {

    override fun onPlaylistSelected(item: PlaylistItem, type: PlaylistType) {

        val x: Int
        val y: Int

        if (type == PlaylistType.MAIN) {
            // With spanCount 2, index 5 gives x = 5 % 2 = 1 and y = 5 / 2 = 2.
            val index = fragment.adapter.indexOfPlaylistItem(item)
            x = index % fragment.spanCount
            y = index / fragment.spanCount
        } else {
            x = fragment.adapter.indexOfFeaturedItem(item)
            y = 0
        }

        fragment.viewModel.onPlaylistClicked(
            item = item,
            x = x,
            y = y,
            type = type
        )
    }
}
