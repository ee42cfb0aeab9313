/*
 * Meditation entry built on BaseItem that adds a mutable audio file path and a duration. The
 * constructor passes timestamp to the base as playedAt and favorite as selected. equals and
 * hashCode go field by field over the same fields, audioFile included, so changing audioFile
 * changes both equality and the hash.
 */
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
    timestamp: Long,
    favorite: Boolean,
    position: Long,
    override val duration: Long
) : BaseItem(
    id = id,
    title = title,
    description = description,
    imageUrl = imageUrl,
    status = status,
    visible = visible,
    unlocked = unlocked,
    playedAt = timestamp,
    selected = favorite,
    position = position
) {

    /**
     * Only another MeditationItem can be equal, so a BaseItem of any other subtype compares false.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MeditationItem) {
            return false
        }
        // isVisible, isUnlocked, timestamp and isFavorite are read from inherited members, since
        // those constructor parameters are not stored here.
        return id == other.id &&
            status == other.status &&
            title == other.title &&
            description == other.description &&
            imageUrl == other.imageUrl &&
            status == other.status &&
            isVisible == other.isVisible &&
            isUnlocked == other.isUnlocked &&
            audioFile == other.audioFile &&
            timestamp == other.timestamp &&
            isFavorite == other.isFavorite &&
            position == other.position &&
            duration == other.duration
    }

    /**
     * Uses the 17/31 scheme over the same fields that equals checks, so equal items give equal
     * hashes. Changing audioFile on an item held in a HashSet or used as a map key makes it
     * unfindable there.
     */
    override fun hashCode(): Int {
        var result = 17
        // id is an Int and is added directly, while every other field contributes through its own
        // hashCode.
        result = 31 * result + id
        result = 31 * result + status.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + isUnlocked.hashCode()
        result = 31 * result + audioFile.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }
}
