/*
 * Converts a stored scene entity into the scene model, as a function object that can be passed
 * straight to map. Status conversion goes through the owning SceneRepository, and each audio entry
 * goes through SceneEntity.Audio::mapping.
 */
package com.dradario.relax.book.repository

import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.database.content.SceneEntity
import com.dradario.relax.scenes.domain.model.SceneItem
import java.util.Date

internal class DatabaseItemMapper(private val owner: SceneRepository) : (SceneEntity) -> SceneItem {
    /**
     * A null lastOpen or lastAddedToFavorites becomes Date(0L), so the model gets 0 instead of
     * null; a scene never opened has lastOpenTimestamp 0.
     */
    override fun invoke(item: SceneEntity): SceneItem = with(item) {
        SceneItem(
            id = itemId,
            cardUrl = card,
            title = title,
            description = description,
            status = owner.mapStatus(status),
            audio = item.audioFiles.map(SceneEntity.Audio::mapping),
            videoUrl = backgroundVideo,
            isDownloaded = isDownloaded,
            isAvailable = isUnlocked,
            lastOpenTimestamp = (lastOpen ?: Date(0L)).time,
            isFavorite = isFavorite,
            lastAddedToFavorites = (lastAddedToFavorites?: Date(0L)).time
        )
    }
}
