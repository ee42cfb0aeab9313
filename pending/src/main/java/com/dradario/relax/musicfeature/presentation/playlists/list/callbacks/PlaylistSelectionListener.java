/*
 * Declares a single callback that receives a chosen playlist item together with its playlist type.
 */
package com.dradario.relax.musicfeature.presentation.playlists.list.callbacks;

import com.dradario.relax.musicfeature.domain.entity.PlaylistItem;
import com.dradario.relax.musicfeature.domain.entity.PlaylistType;

public interface PlaylistSelectionListener {
    void onPlaylistSelected(PlaylistItem playlistItem, PlaylistType playlistType);
}
