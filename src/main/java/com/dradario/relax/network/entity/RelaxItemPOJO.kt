package com.dradario.relax.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Base item for all interesting hierarchy
 */
open class RelaxItemPOJO(
  @SerializedName("id") val id: Int = 0,
  @SerializedName("title") val title: String = "",
  @SerializedName("status") val status: String = "",
  @SerializedName("card") val card: String = "",
  @SerializedName("description") val description: String? = null,
  @SerializedName("is_deleted") val isDeleted: Boolean = false
)
