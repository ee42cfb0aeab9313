/*
 * Logs a playlist selection. The event name depends on whether the type is MAIN, and every value
 * is sent as a string, including grid position, lock status and the free flag.
 */
package com.dradario.relax.musicfeature.presentation.playlists

import analytics.core.Analyst
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.musicfeature.domain.entity.PlaylistType
import javax.inject.Inject

class PlaylistAnalytics @Inject constructor(private val analyst: Analyst)  {

    fun trackPlaylistSelected(
        item: PlaylistItem,
        isUserFree: Boolean,
        playlistType: PlaylistType,
        x: Int,
        y: Int,
        sourceScreen: String
    ) {
        analyst.logEvent(
            event = if (playlistType == PlaylistType.MAIN) "playlist_selected" else "featured_playlist_selected",
            params = mapOf(
                "playlist_name" to item.title,
                "author" to item.author,
                "position_x" to x.toString(),
                "position_y" to y.toString(),
                "lock_status" to item.status.getStatusName(),
                "is_user_free" to isUserFree.compareTo(false).toString(),
                "content_id" to item.id.toString(),
                "source" to sourceScreen
            )
        )
    }
}
