/*
 * Gson model of a playlist response: full playlist objects plus two plain integer lists.
 */
package com.dradario.relax.network.entity

import com.google.gson.annotations.SerializedName

class PlaylistResponsePOJO(
  @SerializedName("playlists") val playlists: List<PlaylistPOJO>,
  @SerializedName("featured_playlists") val featuredPlaylists: List<Int>,
  @SerializedName("main_playlists") val mainPlaylists: List<Int>
)
