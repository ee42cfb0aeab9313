/*
 * Holds the shared data of a playable content item: fixed descriptive fields, plus mutable
 * visibility, unlock, playback and favourite state copied from plain constructor parameters.
 * Subclasses may override title, duration, contentType and isVisible.
 */
package com.dradario.relax.common.domain.entity

import com.dradario.relax.core.domain.entity.ContentType

open class BaseItem(
    override val id: Int,
    open val title: String,
    val description: String,
    imageUrl: String,
    val status: Status,
    visible: Boolean,
    unlocked: Boolean,
    open val duration: Long = 0L,
    val isFavorite2: Boolean = false,
    playedAt: Long = 0L,
    selected: Boolean = false,
    position: Long = 0L,
    open val contentType: ContentType = ContentType.STREAM
) : TimedItem, AudioItem {
    var imageUrl: String = imageUrl
    open var isVisible: Boolean = visible
    var isUnlocked: Boolean = unlocked
    override var timestamp: Long = playedAt
    override var position: Long = position
    override var isFavorite: Boolean = selected

    enum class Status(val statusName: String) {
        FREE("free"),
        PREMIUM("premium"),
        ADS_LOCKED("ads_locked");

        override fun toString(): String {
            return statusName
        }
    }

    /**
     * True for any FREE item whatever the unlock flag; a PREMIUM or ADS_LOCKED item counts only
     * once isUnlocked is set.
     */
    fun isAvailable() = status == Status.FREE || isUnlocked
}
