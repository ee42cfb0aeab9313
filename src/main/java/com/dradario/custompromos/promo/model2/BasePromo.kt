/*
 * Common base that copies id, priority and target users from the campaign in PromoConfigData and
 * exposes its handler lists as triggers and actions. It also builds metadata: campaign_slug is
 * always present, and cross-promo campaigns also get recipient_app.
 */
package com.dradario.custompromos.promo.model2

import android.net.UrlQuerySanitizer
import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.config.entities.domain.campaign.CampaignTargetUsers
import com.dradario.custompromos.config.entities.domain.campaign.types.CrossPromoCampaign
import com.dradario.custompromos.limit.PromoPresenter
import com.dradario.custompromos.promo.trigger.EventTrigger
import com.dradario.custompromos.promos.promo.PromoType

abstract class BasePromo(
    private val promoType: PromoType,
    private val promoConfigData: PromoConfigData
) : TargetedPromo {

    override val id: String = campaign.data.id
    override val type: PromoType = promoType
    override val triggers: List<EventTrigger> = promoConfigData.promoHandlers
    override val actions: List<PromoPresenter> = promoConfigData.promoLimitHandlers
    override val priority: Int = campaign.data.cardinality
    override val targetUsers: CampaignTargetUsers = campaign.data.targetUsers
    override val metadata: Map<String, String> = mutableMapOf<String, String>().apply {
        put("campaign_slug", campaign.data.slug)
        // A local copy is needed for the smart cast, because the campaign property has a custom
        // getter and cannot be smart cast.
        val campaign = campaign
        if (campaign is CrossPromoCampaign) {
            // For a URL ending in ?id=abc, recipient_app becomes abc; without an id parameter,
            // getValue gives null and the key is left out.
            UrlQuerySanitizer(campaign.url).getValue("id")?.let {
                put("recipient_app", it)
            }
        }
    }

    /**
     * This property has no backing field, so initializers declared above it can read it safely
     * during construction.
     */
    private val campaign: Campaign
        get() = promoConfigData.campaign

}
