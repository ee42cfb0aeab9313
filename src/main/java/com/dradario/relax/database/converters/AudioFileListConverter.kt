/*
 * Stores a list of AudioTrack in one text column by turning it into JSON with Gson and back again.
 */
package com.dradario.relax.database.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.dradario.relax.database.content.AudioTrack

class AudioFileListConverter {

    private val gson = Gson()
    /**
     * Gives Gson the full generic type, so that it builds AudioTrack elements rather than generic
     * maps.
     */
    private val typeToken = AudioFileListTypeToken()

    @TypeConverter
    fun toAudioFileList(json: String): List<AudioTrack> {
        return gson.fromJson(json, typeToken.type)
    }

    @TypeConverter
    fun fromAudioFileList(audioFile: List<AudioTrack>): String {
        return gson.toJson(audioFile)
    }
}
