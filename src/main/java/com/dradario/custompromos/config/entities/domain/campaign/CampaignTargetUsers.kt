/*
 * Chooses targeted users by subscription, as stored in CampaignData.targetUsers.
 */
package com.dradario.custompromos.config.entities.domain.campaign

enum class CampaignTargetUsers {
    WITH_SUBSCRIPTION,
    WITHOUT_SUBSCRIPTION,
    ALL
}
