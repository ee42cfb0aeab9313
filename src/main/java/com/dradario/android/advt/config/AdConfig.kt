/*
 * Holds an app's ad settings per unit, maps an ad type to its unit config, and turns the
 * interstitial frequency cap into an impression limit.
 */
package com.dradario.android.advt.config

import com.dradario.android.advt.AdvtType

data class AdConfig(
    val appId: String,
    val bannerConfig: AdUnitConfig,
    val interstitialConfig: InterstitialConfig,
    val rewardedVideoConfig: AdUnitConfig,
    val nativeBannerConfig: AdUnitConfig
) {
    /**
     * Interstitial lookups return the InterstitialConfig typed as its base AdUnitConfig, so
     * frequencyCap is reachable only through interstitialConfig.
     */
    fun getConfig(type: AdvtType): AdUnitConfig = when(type) {
        AdvtType.BANNER -> bannerConfig
        AdvtType.INTERSTITIAL -> interstitialConfig
        AdvtType.REWARDED_VIDEO -> rewardedVideoConfig
    }

    // A cap of -1 means no limit; other negative caps are treated as zero
    fun getImpressionLimit(): Int = when(interstitialConfig.frequencyCap) {
        -1 -> Int.MAX_VALUE
        in Int.MIN_VALUE..0 -> 0
        else -> interstitialConfig.frequencyCap
    }
}
