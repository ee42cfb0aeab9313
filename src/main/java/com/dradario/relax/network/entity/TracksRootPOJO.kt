/*
 * Holds one page of tracks, with T fixed as TrackPOJO by the declared field type.
 */
package com.dradario.relax.network.entity

import com.google.gson.annotations.SerializedName

data class TracksRootPOJO(
  @SerializedName("tracks") val tracks: RelaxRootPOJO<TrackPOJO>
)
