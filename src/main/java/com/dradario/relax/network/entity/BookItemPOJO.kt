/*
 * Describes one book from JSON: its duration, author, audio file, cover, a nullable background
 * that defaults to null, and its chapters as BookItemChapterPOJO entries, on top of RelaxItemPOJO.
 */
package com.dradario.relax.network.entity

import com.dradario.relax.util.extensions.emptyString
import com.google.gson.annotations.SerializedName

class BookItemPOJO(

    @SerializedName("duration")
    val duration: Long,

    @SerializedName("author")
    val author: String = String.emptyString(),

    @SerializedName("audio_file")
    val audioFile: String = String.emptyString(),

    @SerializedName("cover")
    val cover: String = String.emptyString(),

    @SerializedName("background")
    val background: String? = null,

    @SerializedName("chapters")
    val chapters: List<BookItemChapterPOJO>

) : RelaxItemPOJO()
