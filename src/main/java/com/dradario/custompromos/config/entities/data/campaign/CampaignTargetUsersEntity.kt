/*
 * Lists which users a campaign targets. @SerialName maps each constant to its JSON string, so ALL
 * reads "all_users".
 */
package com.dradario.custompromos.config.entities.data.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CampaignTargetUsersEntity {
    @SerialName("with_subscription")
    WITH_SUBSCRIPTION,

    @SerialName("without_subscription")
    WITHOUT_SUBSCRIPTION,

    @SerialName("all_users")
    ALL
}
