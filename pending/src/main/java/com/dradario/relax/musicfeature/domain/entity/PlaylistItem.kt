/*
 * Holds a playlist's display data and tracks, plus a separate play order in orderedTracks.
 * setShuffled rebuilds that order as a shuffled or original-order copy of tracks, and
 * moveTrackToFront then swaps a chosen track into first place, but only while shuffled. The
 * shuffle flag and orderedTracks are declared in the body, so equals and copy ignore them.
 */
package com.dradario.relax.musicfeature.domain.entity

import com.dradario.relax.common.domain.entity.AudioItem
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.entity.TimedItem
import com.dradario.relax.common.ui.ListItem

data class PlaylistItem(
    override val id: Int,
    val coverUrl: String,
    val bannerUrl: String,
    val title: String,
    val status: BaseItem.Status,
    val author: String,
    val description: String,
    val isDownloaded: Boolean = false,
    var isUnlocked: Boolean = true,
    val tracks: List<TrackItem>,
    override var timeStamp: Long,
    override var isFavorite: Boolean,
    override var addedToFavoriteTimeStamp: Long
) : ListItem, TimedItem, AudioItem {

    private var shuffled = false

    var orderedTracks = tracks.toList()
        private set

    fun moveTrackToFront(trackItemId: Int) {
        // Outside shuffle mode the original order stays as it is, so the call has no effect.
        if (!shuffled) return
        orderedTracks.find { it.id == trackItemId }?.also { item ->
            val indexOfItem = orderedTracks.indexOf(item)
            orderedTracks = orderedTracks.toMutableList()
                .apply {
                    // This is a swap, not a shift: moving C in [A, B, C] gives [C, B, A].
                    this[indexOfItem] = orderedTracks[0]
                    this[0] = item
                }
                .toList()
        }
    }

    fun setShuffled(isShuffled: Boolean) {
        shuffled = isShuffled
        orderedTracks = if (shuffled) {
            tracks.shuffled()
        } else {
            tracks.toList()
        }
    }

    fun unlock(unlocked: Boolean) {
        isUnlocked = true
    }
}
