/*
 * Holds ad settings: an app id plus one config for each ad format, where the interstitial config
 * carries an extra limit. AdConfigMapper turns it into an AdConfig.
 */
package com.dradario.advt.promo.feature

import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.serialization.FieldAlias

class AdConfigFeature : KeyProvider {

    override fun getKey() = "ad_config"

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @FieldAlias(value = "app_id")
    lateinit var appId: String

    @FieldAlias(value = "banner")
    lateinit var bannerConfig: BaseAdvtFeatureConfig

    @FieldAlias(value = "interstitial")
    lateinit var interstitialConfig: InterstitialFeatureConfig

    @FieldAlias(value = "rewarded")
    lateinit var rewardedVideoConfig: BaseAdvtFeatureConfig

    @FieldAlias(value = "native")
    lateinit var nativeBannerConfig: BaseAdvtFeatureConfig
}
