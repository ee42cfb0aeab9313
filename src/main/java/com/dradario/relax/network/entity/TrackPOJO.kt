/*
 * Track entry that adds a path, an author and an integer duration to the inherited base item
 * fields.
 */
package com.dradario.relax.network.entity

import com.google.gson.annotations.SerializedName

class TrackPOJO(
  @SerializedName("path") val path: String = "",
  @SerializedName("author") val author: String = "",
  @SerializedName("duration") val duration: Int = 0
) : RelaxItemPOJO()
