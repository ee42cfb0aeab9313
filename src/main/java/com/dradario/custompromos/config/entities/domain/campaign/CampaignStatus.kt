/*
 * Lists the three states that CampaignData.status can hold.
 */
package com.dradario.custompromos.config.entities.domain.campaign

enum class CampaignStatus {
    RUNNING,
    SUSPENDED,
    ARCHIVED
}
