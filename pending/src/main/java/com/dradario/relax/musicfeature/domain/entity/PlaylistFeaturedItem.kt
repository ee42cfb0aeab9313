/*
 * Bundles several playlists into one list entry that has its own id.
 */
package com.dradario.relax.musicfeature.domain.entity

import com.dradario.relax.common.ui.ListItem

data class PlaylistFeaturedItem(
    override val id: Int,
    val playlists: List<PlaylistItem>
) : ListItem
