/*
 * Holds one book chapter read from JSON with Gson; duration is required in the constructor, while
 * title, status and audio file fall back to an empty string.
 */
package com.dradario.relax.network.entity

import com.dradario.relax.util.extensions.emptyString
import com.google.gson.annotations.SerializedName

class BookItemChapterPOJO(

    @SerializedName("duration")
    val duration: Long,

    @SerializedName("title")
    val title: String = String.emptyString(),

    @SerializedName("status")
    val status: String = String.emptyString(),

    @SerializedName("audio_file")
    val audioFile: String = String.emptyString()

)
