/*
 * Names the kinds of limit a config can set; each constant is encoded and decoded by its lowercase
 * serial name.
 */
package com.dradario.custompromos.config.entities.data.limit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LimitTypeEntity {

    @SerialName("impressions")
    IMPRESSIONS,

    @SerialName("accepts")
    ACCEPTS,

    @SerialName("declines")
    DECLINES,

    @SerialName("frequency")
    FREQUENCY
}
