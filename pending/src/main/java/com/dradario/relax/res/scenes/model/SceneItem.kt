/*
 * Holds one scene's display and state data, plus its video path and its audio file list. The
 * timestamp, favorite and position properties are overridden as mutable, and the item is always
 * marked downloadable.
 */
package com.dradario.relax.res.scenes.model

import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.core.domain.entity.ContentType
import com.dradario.relax.scenesfeature.presentation.AudioFile

/**
 * At construction, position is also passed to the base as downloadSize, and favorite is passed as
 * isFavorite.
 */
internal class SceneItem(
        id: Int,
        title: String,
        description: String,
        imageUrl: String,
        status: BaseItem.Status,
        isVisible: Boolean,
        isUnlocked: Boolean,
        videoFile: String,
        audioFiles: List<AudioFile>,
        override var timestamp: Long,
        override var favorite: Boolean,
        override var position: Long,
) : BaseItem(
        id,
        title,
        description,
        imageUrl,
        status,
        isVisible,
        isUnlocked,
        downloadSize = position,
        isFavorite = favorite,
        contentType = ContentType.DOWNLOADABLE
) {

    /**
     * This path is mutable so use cases can swap in a formatted one. The audio list is read-only,
     * but the paths of its entries are reassigned.
     */
    var videoFile: String = videoFile
    val audioFiles: List<AudioFile> = audioFiles
}
