/*
 * An interstitial promo that adds only a caller-supplied preCacheStep to the fields that BasePromo
 * derives from the configuration.
 */
package com.dradario.custompromos.promo.model2

import com.dradario.custompromos.config.entities.domain.campaign.types.InterstitialCampaign
import com.dradario.custompromos.promos.promo.PromoType

class InterstitialPromo(
    promoConfigData: PromoConfigData,
    campaign: InterstitialCampaign,
    override val preCacheStep: Int
) : BasePromo(PromoType.INTERSTITIAL, promoConfigData), PreCachedPromo
