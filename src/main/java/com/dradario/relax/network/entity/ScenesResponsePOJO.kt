/*
 * Holds one page of scenes, with T fixed as SceneItemPOJO by the declared field type.
 */
package com.dradario.relax.network.entity

import com.google.gson.annotations.SerializedName

data class ScenesResponsePOJO(
  @SerializedName("scenes") val scenes: RelaxRootPOJO<SceneItemPOJO>
)
