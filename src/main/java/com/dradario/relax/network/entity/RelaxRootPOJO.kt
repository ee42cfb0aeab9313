/*
 * Generic page wrapper holding a timestamp, a has_next flag and a list of items typed by T.
 */
package com.dradario.relax.network.entity

import com.google.gson.annotations.SerializedName

class RelaxRootPOJO<T>(
  @SerializedName("timestamp") val timestamp: String = "",
  @SerializedName("has_next") val hasNext: Boolean = false,
  @SerializedName("items") val items: List<T> = emptyList()
)
