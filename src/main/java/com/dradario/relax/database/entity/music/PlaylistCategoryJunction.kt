/*
 * Links a playlist to a playlist section by the section's type string, which
 * PlaylistCategoryWithPlaylists matches against PlaylistCategoryDbo.type.
 */
package com.dradario.relax.database.entity.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "playlist_category_junction")
class PlaylistCategoryJunction(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int = 0,
    @ColumnInfo(name = "categoryType")
    val categoryType: String,
    @ColumnInfo(name = "playlistId")
    val playlistId: Int
)
