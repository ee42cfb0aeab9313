/*
 * Holds one audio track parsed from JSON by Gson, with each key mapped by @SerializedName.
 */
package com.dradario.relax.database.content

import com.google.gson.annotations.SerializedName

class AudioTrack(
    @SerializedName("title")
    val title: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("is_music_track")
    val isMusicTrack: Boolean,
    @SerializedName("audio_file")
    val audioFile: String
) {
    /**
     * Gives Gson a no-argument constructor, so keys missing from the JSON keep these empty, zero
     * or false defaults.
     */
    constructor() : this("", 0, false, "")
}
