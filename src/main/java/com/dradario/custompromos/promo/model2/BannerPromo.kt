/*
 * A banner promo whose cacheKey is the creative's banner image URL and whose version comes from
 * the caller; all other fields come from BasePromo.
 */
package com.dradario.custompromos.promo.model2

import com.dradario.custompromos.config.entities.domain.creative.types.BannerCreative
import com.dradario.custompromos.promos.promo.PromoType

class BannerPromo(
    promoConfigData: PromoConfigData,
    creative: BannerCreative,
    override val version: Int
) : BasePromo(PromoType.BANNER, promoConfigData), CachedPromo {
    override val cacheKey: String = creative.bannerImageUrl
}
