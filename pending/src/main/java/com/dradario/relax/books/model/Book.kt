/*
 * Models a book as a BaseItem with an author, chapters and a current chapter index. Favorite
 * state, position and last-opened time live in private fields. After construction, the overrides
 * read and write those fields rather than the values given to BaseItem.
 */
package com.dradario.relax.books.model

import com.dradario.relax.common.domain.entity.BaseItem

/**
 * cached is derived once from currentChapter: -1 gives false, while 0 or any other index gives
 * true.
 */
class Book(
    duration: Long,
    id: Int,
    title: String,
    val author: String,
    status: BaseItem.Status,
    imageCoverUrl: String,
    var previewUrl: String?,
    description: String,
    visible: Boolean,
    unlocked: Boolean,
    val chapters: List<Chapter>,
    val currentChapter: Int,
    private var lastOpenedTime: Long,
    private var favorite2: Boolean,
    private var updatedAt: Long
) : BaseItem(
    id = id,
    title = title,
    description = description,
    imageCoverUrl = imageCoverUrl,
    status = status,
    visible = visible,
    unlocked = unlocked,
    favorite = favorite2,
    duration = duration,
    position = updatedAt,
    cached = currentChapter != -1
) {
    override fun setTimestamp(timestamp: Long) {
        lastOpenedTime = timestamp
    }

    override var isFavorite: Boolean
        get() = favorite2
        set(value) {
            favorite2 = value
        }

    override fun getTimestamp(): Long {
        return lastOpenedTime
    }

    override fun getPosition(): Long {
        return updatedAt
    }

    override fun setPosition(position: Long) {
        updatedAt = position
    }
}
