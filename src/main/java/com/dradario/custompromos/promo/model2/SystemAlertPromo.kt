/*
 * Fills MediaPromo's buttonText, body, footer and header from the creative's actionButtonText,
 * closeButtonText, bodyText and titleText respectively, reading each once at construction.
 */
package com.dradario.custompromos.promo.model2

import com.dradario.custompromos.config.entities.domain.creative.types.SystemAlertCreative
import com.dradario.custompromos.promos.promo.PromoType

class SystemAlertPromo(
    promoConfigData: PromoConfigData,
    creative: SystemAlertCreative
) : BasePromo(PromoType.SYSTEM_ALERT, promoConfigData), MediaPromo {

    override val buttonText: String = creative.actionButtonText
    override val body: String = creative.closeButtonText
    override val footer: String = creative.bodyText
    override val header: String = creative.titleText

}
