/*
 * Turns a campaign's placements and limits into the trigger and limit objects bundled in a
 * PromoConfigData. Each placement becomes a PlacementRuleHandler that matches events. Each limit
 * becomes a counter-based or time-based limit. That limit keeps its state in a value holder read
 * from the host's counter store under a key built from the limit id.
 */
package com.dradario.custompromos.campaign.mapping

import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.config.entities.domain.limit.Limit
import com.dradario.custompromos.config.entities.domain.limit.LimitType
import com.dradario.custompromos.counter.CounterStore
import com.dradario.custompromos.promocomponent.PromoScreenComponent
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.limit.CooldownLimit
import com.dradario.custompromos.limit.CounterLimit
import com.dradario.custompromos.promo.model2.PromoConfigData
import com.dradario.custompromos.placement.rule.PlacementRuleHandler
import com.dradario.custompromos.promos.promo.PromoAction

internal class CampaignRulesFactory {

    /**
     * Triggers and limits keep the input order of placements and limits, and empty input lists
     * give empty lists.
     */
    fun createRules(campaign: Campaign, deps: PromoScreenComponent): PromoConfigData {
        val eventTriggers = campaign.data.placements.map(::PlacementRuleHandler)
        val limitTriggers = campaign.data.limits.map { limit ->
            val componentRoot = deps.host
            val counterStore = componentRoot.trackerSettings
            val logger = componentRoot.analytics

            // The when is an expression over LimitType, so it must stay exhaustive: a new limit
            // type will not compile until it is mapped here.
            when (limit.type) {
                LimitType.IMPRESSIONS -> {
                    createCounterLimit(limit, PromoAction.PROMO_IMPRESSION, logger, counterStore)
                }
                LimitType.ACCEPTS -> {
                    createCounterLimit(limit, PromoAction.PROMO_CLICKED, logger, counterStore)
                }
                LimitType.DECLINES -> {
                    createCounterLimit(limit, PromoAction.PROMO_CANCELED, logger, counterStore)
                }
                LimitType.FREQUENCY -> {
                    val cooldownAction = PromoAction.PROMO_CLOSED
                    val limitId = limit.id
                    // Frequency limits store a timestamp rather than a count, so they read a Long
                    // holder keyed "limit_action_time_holder_<id>". Two limits with the same id
                    // would share one holder.
                    val valueHolder = counterStore.readLongCounter("limit_action_time_holder_$limitId")
                    CooldownLimit(limit, cooldownAction, logger, valueHolder)
                }
            }
        }

        return PromoConfigData(campaign, eventTriggers, limitTriggers)
    }

    private fun createCounterLimit(
        limit: Limit,
        promoAction: PromoAction,
        logger: Logger,
        counterStore: CounterStore
    ): CounterLimit {
        val limitId = limit.id
        // For example, limit id "a1" reads "limit_counter_a1", so limits that share an id also
        // share a count.
        val valueHolder = counterStore.readIntCounter("limit_counter_$limitId")
        return CounterLimit(limit, promoAction, logger, valueHolder)
    }

}
