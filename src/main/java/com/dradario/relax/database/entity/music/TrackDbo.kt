/*
 * Room entity for the tracks table. It holds BaseItemDbo's shared catalog columns plus path and
 * author text and a Long duration that defaults to 0, with StatusConverter and DateConverter
 * mapping status and dates.
 */
package com.dradario.relax.database.entity.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.dradario.relax.database.converters.DateConverter
import com.dradario.relax.database.converters.StatusConverter
import com.dradario.relax.database.entity.base.BaseItemDbo

@Entity(tableName = "tracks")
@TypeConverters(StatusConverter::class, DateConverter::class)
class TrackDbo : BaseItemDbo() {

    @ColumnInfo(name = "path")
    var path: String = ""

    @ColumnInfo(name = "author")
    var author: String = ""

    @ColumnInfo(name = "duration")
    var duration: Long = 0L
}
