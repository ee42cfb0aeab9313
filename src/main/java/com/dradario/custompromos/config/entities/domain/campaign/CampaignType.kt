/*
 * Enumerates the eight kinds recorded in CampaignData.type, each named like a class in the types
 * package.
 */
package com.dradario.custompromos.config.entities.domain.campaign

enum class CampaignType {
    INTERSTITIAL,
    EXTERNAL,
    CROSS_PROMO,
    SUBSCRIPTION,
    RATE_REQUEST_CUSTOM,
    RATE_REQUEST_NATIVE,
    CUSTOM,
    NOTIFICATION
}
