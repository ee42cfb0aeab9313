/*
 * Feature config under the "premium_ads_sources" key: an enabled flag defaulting to true, plus
 * campaign id and media source string arrays that are both empty by default.
 */
package com.dradario.relax.promo.promo.features

import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField

private const val KEY = "premium_ads_sources"

internal class PremiumAdsSourceFeature : KeyProvider {
    override fun getKey() = KEY

    @FieldAlias("enabled")
    @KeepField
    var enabled: Boolean = true

    @FieldAlias("campaigns_ids")
    @KeepField
    var campaigns = emptyArray<String>()

    @KeepField
    @FieldAlias("media_sources")
    var mediaSources = emptyArray<String>()
}
