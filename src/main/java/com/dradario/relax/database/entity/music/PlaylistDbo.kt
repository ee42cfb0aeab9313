/*
 * Room entity for the playlists table. It holds BaseItemDbo's shared catalog columns plus cover,
 * banner and author text, with status and date columns mapped by StatusConverter and
 * DateConverter.
 */
package com.dradario.relax.database.entity.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.dradario.relax.database.converters.DateConverter
import com.dradario.relax.database.converters.StatusConverter
import com.dradario.relax.database.entity.base.BaseItemDbo

@Entity(tableName = "playlists")
@TypeConverters(StatusConverter::class, DateConverter::class)
class PlaylistDbo : BaseItemDbo() {

    @ColumnInfo(name = "cover")
    var cover: String = ""

    @ColumnInfo(name = "banner")
    var banner: String = ""

    @ColumnInfo(name = "author")
    var author: String = ""
}
