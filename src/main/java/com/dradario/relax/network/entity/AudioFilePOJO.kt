/*
 * Maps one audio file entry from JSON with Gson, tying each property to its snake_case key such as
 * is_music_track.
 */
package com.dradario.relax.network.entity

import com.google.gson.annotations.SerializedName

class AudioFilePOJO(

        @SerializedName("title")
        val title: String,

        @SerializedName("level")
        val level: Int,

        @SerializedName("is_music_track")
        val isMusicTrack: Boolean,

        @SerializedName("audio_file")
        val audioFile: String
)
