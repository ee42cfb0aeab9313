package com.dradario.relax.database.entity.base

import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Columns shared by every catalog item table (scenes, meditation, books, games); the server owns
 * the content columns, the app owns the unlocked, downloaded, favourite and last-open state.
 */
abstract class BaseItemDbo {

    @PrimaryKey
    @ColumnInfo(name = "id")
    var itemId: Int = 0

    @ColumnInfo(name = "title")
    var title: String = ""

    @ColumnInfo(name = "status")
    var status: Status = Status.FREE

    @ColumnInfo(name = "is_unlocked")
    var unlocked: Boolean = false

    val isUnlocked: Boolean
        get() = unlocked

    @ColumnInfo(name = "card")
    var card: String = ""

    @ColumnInfo(name = "description")
    var description: String = ""

    @ColumnInfo(name = "is_downloaded")
    var downloaded: Boolean = false

    val isDownloaded: Boolean
        get() = downloaded

    @ColumnInfo(name = "last_open")
    var lastOpen: Date? = null

    @ColumnInfo(name = "is_favorite")
    var favorite: Boolean = false

    val isFavorite: Boolean
        get() = favorite

    @ColumnInfo(name = "last_added_to_favorites")
    var lastAddedToFavorites: Date? = null

    /** The server's deletion flag of the last sync; not stored. */
    @Ignore
    var selected: Boolean = false

    val isSelected: Boolean
        get() = selected

    fun unlock(unlocked: Boolean) {
        this.unlocked = unlocked
    }

    enum class Status(val statusName: String) {
        FREE("free"),
        PREMIUM("premium"),
        ADS_LOCKED("ads_locked");

        companion object {
            fun fromStatusName(statusName: String): Status =
                values().firstOrNull { it.statusName == statusName } ?: throw UnsupportedOperationException(statusName)
        }
    }
}
