/*
 * Unlocks the entry whose id matches the provider's id; a null list or no match does nothing, and
 * each entry checked is cast to PlaylistItem.
 */
package com.dradario.relax.musicfeature.presentation.playlists

import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem

internal class SelectedPlaylistMarker(private val selectedIdProvider: ListItem) : (List<ListItem>?) -> Unit {

    override fun invoke(data: List<ListItem>?) {
        data?.firstOrNull { (it as PlaylistItem).id == selectedIdProvider.getId() }
            ?.let {
                (it as PlaylistItem).unlock(true)
            }
    }
}
