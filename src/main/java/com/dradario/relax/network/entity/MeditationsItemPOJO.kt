/*
 * One meditation from JSON: an audio file defaulting to empty, a required duration, and the
 * RelaxItemPOJO base.
 */
package com.dradario.relax.network.entity

import com.google.gson.annotations.SerializedName

class MeditationsItemPOJO(

    @SerializedName("audio_file")
    val audioFile: String = "",

    @SerializedName("duration")
    val duration: Long

) : RelaxItemPOJO()
