/*
 * Common view of a campaign; its contents sit in one data object.
 */
package com.dradario.custompromos.config.entities.domain.campaign

interface Campaign {
    val data: CampaignData
}
