/*
 * A custom promo whose subtitle is the campaign's customType and whose templateParams are its
 * customParams, both read once at construction.
 */
package com.dradario.custompromos.promo.model2

import com.dradario.custompromos.config.entities.domain.campaign.types.CustomCampaign
import com.dradario.custompromos.promos.promo.PromoType

class CustomPromo(
    promoConfigData: PromoConfigData,
    campaign: CustomCampaign
) : BasePromo(PromoType.CUSTOM_PROMO, promoConfigData), NamedPromo {

    override val subtitle: String = campaign.customType
    val templateParams: Map<String, Any?> = campaign.customParams

}
