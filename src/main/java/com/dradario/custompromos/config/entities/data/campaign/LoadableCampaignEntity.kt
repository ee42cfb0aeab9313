package com.dradario.custompromos.config.entities.data.campaign

/**
 * A campaign whose content is loaded before it shows: within a timeout, optionally ahead by a step.
 */
interface LoadableCampaignEntity {
    val loadTimeoutSeconds: Int
    val preCacheStep: Int?
}
