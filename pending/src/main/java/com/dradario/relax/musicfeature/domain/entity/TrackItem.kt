/*
 * Describes one track of a playlist, passing its id, title, download flag and duration to BaseItem
 * and filling the rest with fixed values: two empty strings, Status.FREE and true.
 */
package com.dradario.relax.musicfeature.domain.entity

import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.ui.ListItem

data class TrackItem(
    override val id: Int,
    val path: String,
    override val title: String,
    val author: String,
    override val duration: Long,
    override var isDownloaded: Boolean,
    private var progress: Long

) : BaseItem(id, title, "", "", Status.FREE, isDownloaded, true, duration), ListItem
