/*
 * Maps one playlist from JSON with Gson, with a required integer id and every other field optional
 * in the constructor.
 */
package com.dradario.relax.network.entity

import com.dradario.relax.util.extensions.emptyString
import com.google.gson.annotations.SerializedName

/**
 * Title, cover, banner and status default to an empty string; author and description default to
 * empty as well but are nullable, and tracks defaults to an empty list of Int.
 */
class PlaylistPOJO(

        @SerializedName("id")
        val id: Int,

        @SerializedName("title")
        val title: String = String.emptyString(),

        @SerializedName("cover")
        val cover: String = String.emptyString(),

        @SerializedName("banner")
        val banner: String = String.emptyString(),

        @SerializedName("status")
        val status: String = String.emptyString(),

        @SerializedName("author")
        val author: String? = String.emptyString(),

        @SerializedName("description")
        val description: String? = String.emptyString(),

        @SerializedName("tracks")
        val tracks: List<Int> = emptyList()

)
