/*
 * Copies an interstitial config's id and enabled flag into an InterstitialConfig, passing
 * impressionsLimit on as frequencyCap, so an unset limit arrives as -1.
 */
package com.dradario.advt.promo.feature.mapper

import com.dradario.advt.promo.feature.InterstitialFeatureConfig
import com.dradario.android.advt.config.InterstitialConfig

class InterstitialConfigMapper {

    fun transform(feature: InterstitialFeatureConfig): InterstitialConfig = InterstitialConfig(
        id = feature.id,
        enabled = feature.enabled,
        frequencyCap = feature.impressionsLimit
    )
}
