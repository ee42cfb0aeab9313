/*
 * Lists the states a campaign can be in, each mapped to its lowercase JSON string.
 */
package com.dradario.custompromos.config.entities.data.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CampaignStatusEntity {
    @SerialName("running")
    RUNNING,

    @SerialName("suspended")
    SUSPENDED,

    @SerialName("archived")
    ARCHIVED
}
