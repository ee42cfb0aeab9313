/*
 * Room table for scenes, adding a background video and a list of audio tracks to the shared
 * columns from BaseItemDbo.
 */
package com.dradario.relax.database.content

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.dradario.relax.database.converters.AudioFileListConverter
import com.dradario.relax.database.converters.DateConverter
import com.dradario.relax.database.converters.StatusConverter
import com.dradario.relax.database.entity.base.BaseItemDbo

@Entity(tableName = "scenes")
@TypeConverters(AudioFileListConverter::class, StatusConverter::class, DateConverter::class)
class SceneEntity : BaseItemDbo() {

    @ColumnInfo(name = "background_video")
    var backgroundVideo: String = ""

    /**
     * A whole list of AudioTrack objects sits in one column, so AudioFileListConverter must turn
     * the list into a storable value and back; an empty list is the default.
     */
    @ColumnInfo(name = "audio_files")
    var audioFiles: List<AudioTrack> = emptyList()
}
