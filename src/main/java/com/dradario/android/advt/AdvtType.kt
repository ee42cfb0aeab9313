package com.dradario.android.advt

/**
 * The type of ad unit to show
 */
enum class AdvtType(val typeName: String) {
    BANNER("banner"),

    REWARDED_VIDEO("rewarded"),

    INTERSTITIAL("interstitial");

    fun isInterstitial() = this == INTERSTITIAL

    /**
     * BANNER is the only type that is not fullscreen.
     */
    fun isFullscreenAd() = this == INTERSTITIAL || this == REWARDED_VIDEO
}
