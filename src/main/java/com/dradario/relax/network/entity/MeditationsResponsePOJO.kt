/*
 * Wraps the meditations JSON key as a RelaxRootPOJO of MeditationsItemPOJO entries.
 */
package com.dradario.relax.network.entity

import com.google.gson.annotations.SerializedName

data class MeditationsResponsePOJO(

    @SerializedName("meditations")
    val meditations: RelaxRootPOJO<MeditationsItemPOJO>

)
