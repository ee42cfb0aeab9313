/*
 * Builds an AdConfig from an AdConfigFeature. It copies the app id and hands each format's config
 * to a sub-mapper, keeping one instance of each sub-mapper for reuse.
 */
package com.dradario.advt.promo.feature.mapper

import com.dradario.advt.promo.feature.AdConfigFeature
import com.dradario.android.advt.config.AdConfig

class AdConfigMapper {

    private val baseAdvtMapper = BaseAdvtConfigMapper()
    private val interstitialConfigMapper = InterstitialConfigMapper()

    /**
     * Banner, rewarded and native all go through the same BaseAdvtConfigMapper. If any field is
     * unassigned, the lateinit read throws instead of producing a partial AdConfig.
     */
    fun transform(feature: AdConfigFeature): AdConfig = AdConfig(
        appId = feature.appId,
        bannerConfig = baseAdvtMapper.transform(feature.bannerConfig),
        interstitialConfig = interstitialConfigMapper.transform(feature.interstitialConfig),
        rewardedVideoConfig = baseAdvtMapper.transform(feature.rewardedVideoConfig),
        nativeBannerConfig = baseAdvtMapper.transform(feature.nativeBannerConfig)
    )
}
