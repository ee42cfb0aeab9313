/*
 * Bundles a campaign with its event triggers and presenters; BasePromo reads its campaign fields
 * and exposes the two lists as triggers and actions.
 */
package com.dradario.custompromos.promo.model2

import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.limit.PromoPresenter
import com.dradario.custompromos.promo.trigger.EventTrigger

class PromoConfigData(
    val campaign: Campaign,
    val promoHandlers: List<EventTrigger>,
    val promoLimitHandlers: List<PromoPresenter>
)
