package com.dradario.custompromos.config.entities.data.campaign

import kotlinx.serialization.Serializable

@Serializable
internal enum class CampaignTypeEntity {
    INTERSTITIAL,
    EXTERNAL,
    CROSS_PROMO,
    SUBSCRIPTION,
    RATE_REQUEST_CUSTOM,
    RATE_REQUEST_NATIVE,
    CUSTOM,
    NOTIFICATION;

    @Suppress("unused")
    companion object {
        internal const val JSON_VALUE_INTERSTITIAL = "interstitial"
        internal const val JSON_VALUE_EXTERNAL = "external"
        internal const val JSON_VALUE_CROSS_PROMO = "cross_promo"
        internal const val JSON_VALUE_SUBSCRIPTION = "subscription"
        internal const val JSON_VALUE_RATE_REQUEST_CUSTOM = "rate_request_custom"
        internal const val JSON_VALUE_RATE_REQUEST_NATIVE = "rate_request_native"
        internal const val JSON_VALUE_CUSTOM = "custom"
        internal const val JSON_VALUE_NOTIFICATION = "notification"
    }
}
