/*
 * Fills UrlPromo's imageUrl, videoUrl and url from the creative's closeButtonText, bodyText and
 * titleText respectively, copying each once at construction.
 */
package com.dradario.custompromos.promo.model2

import com.dradario.custompromos.config.entities.domain.creative.types.NotificationCreative
import com.dradario.custompromos.promos.promo.PromoType

class NotificationPromo(
    promoConfigData: PromoConfigData,
    creative: NotificationCreative
) : BasePromo(PromoType.NOTIFICATION, promoConfigData), UrlPromo {

    override val imageUrl: String = creative.closeButtonText
    override val videoUrl: String = creative.bodyText
    override val url: String = creative.titleText

}
