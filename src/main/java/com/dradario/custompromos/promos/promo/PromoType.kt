package com.dradario.custompromos.promos.promo

/**
 * The kind of promo a campaign shows; interceptors are registered per type.
 */
enum class PromoType {
    BANNER,
    HTML,
    INTERSTITIAL,
    NOTIFICATION,
    SYSTEM_ALERT,
    RATE_REQUEST_NATIVE,
    CUSTOM_PROMO
}
