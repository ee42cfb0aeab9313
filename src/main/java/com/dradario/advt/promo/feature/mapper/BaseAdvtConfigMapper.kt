/*
 * Copies a format's id and enabled flag into an AdUnitConfig.
 */
package com.dradario.advt.promo.feature.mapper

import com.dradario.advt.promo.feature.BaseAdvtFeatureConfig
import com.dradario.android.advt.config.AdUnitConfig

class BaseAdvtConfigMapper {

    fun transform(feature: BaseAdvtFeatureConfig): AdUnitConfig = AdUnitConfig(
        id = feature.id,
        isEnabled = feature.enabled
    )
}
