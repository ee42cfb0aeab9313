/*
 * Room table for meditations, adding a duration and an audio file to the shared columns inherited
 * from BaseItemDbo.
 */
package com.dradario.relax.database.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.dradario.relax.database.converters.DateConverter
import com.dradario.relax.database.converters.StatusConverter
import com.dradario.relax.database.entity.base.BaseItemDbo

@Entity(tableName = "meditation")
@TypeConverters(StatusConverter::class, DateConverter::class)
class MeditationEntity: BaseItemDbo() {

    /**
     * Starts at 0 until it is set or loaded from the row.
     */
    @ColumnInfo(name = "duration")
    var duration: Long = 0L

    /**
     * Empty by default rather than nullable, so the column always holds text.
     */
    @ColumnInfo(name = "audio_file")
    var audioFile: String = ""
}
