package com.dradario.custompromos.config.entities.data.campaign

import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity
import kotlinx.serialization.Serializable

/**
 * A campaign that shows the promo template it links to.
 */
@Serializable
abstract class PromoTemplateCampaignEntity : CampaignEntity() {
    abstract val promoTemplateLink: PromoTemplateLinkEntity
}
