/*
 * Scene entry that adds a background video and its audio files to the inherited base item fields.
 */
package com.dradario.relax.network.entity

import com.google.gson.annotations.SerializedName

data class SceneItemPOJO(
  @SerializedName("background_video") val backgroundVideo: String,
  @SerializedName("audio_files") val audioFiles: List<AudioFilePOJO>
) : RelaxItemPOJO()
