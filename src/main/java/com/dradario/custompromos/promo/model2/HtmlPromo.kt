/*
 * An HTML promo that exposes the creative's htmlUrl as its schedule and a delay supplied by the
 * caller; the rest comes from BasePromo.
 */
package com.dradario.custompromos.promo.model2

import com.dradario.custompromos.config.entities.domain.creative.types.HtmlCreative
import com.dradario.custompromos.cache.KeyValueStorage
import com.dradario.custompromos.promos.promo.PromoType

class HtmlPromo(
    promoConfigData: PromoConfigData,
    creative: HtmlCreative,
    override val delay: Int,
    cache: KeyValueStorage
) : BasePromo(PromoType.HTML, promoConfigData), ScheduledPromo {

    override val schedule: String = creative.htmlUrl
}
