package com.dradario.relax.meditate.model

import com.dradario.relax.common.domain.entity.BaseItem

class MeditationItem(
    id: Int,
    title: String,
    description: String,
    imageUrl: String,
    status: BaseItem.Status,
    visible: Boolean,
    unlocked: Boolean,
    var audioFile: String,
    override var timestamp: Long,
    override var favorite: Boolean,
    override var position: Long,
    override val duration: Long
) : BaseItem(
    id = id,
    title = title,
    description = description,
    imageUrl = imageUrl,
    status = status,
    visible = visible,
    unlocked = unlocked,
    favorite = favorite,
    position = position
) {

    /**
     * Equality compares every field, including the mutable timestamp, favorite and position, so an
     * item's equality changes as it is played or favorited.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MeditationItem) {
            return false
        }
        return id == other.id &&
            status == other.status &&
            title == other.title &&
            description == other.description &&
            imageUrl == other.imageUrl &&
            status == other.status &&
            visible == other.visible &&
            unlocked == other.unlocked &&
            audioFile == other.audioFile &&
            timestamp == other.timestamp &&
            favorite == other.favorite &&
            position == other.position &&
            duration == other.duration
    }

    /**
     * This must hash the same fields as equals. Because the fields it reads are mutable, an item
     * mutated while stored in a hash set or map key can no longer be found.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + id
        result = 31 * result + status.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + unlocked.hashCode()
        result = 31 * result + audioFile.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + favorite.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }
}
