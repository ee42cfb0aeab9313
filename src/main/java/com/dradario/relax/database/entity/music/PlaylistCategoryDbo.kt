package com.dradario.relax.database.entity.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A playlist section of the listen screen (featured, main ...), keyed by its type.
 */
@Entity(tableName = "playlist_categories")
class PlaylistCategoryDbo(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "type")
    val type: String
)
