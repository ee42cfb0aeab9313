/*
 * Keeps a process-wide registry mapping campaign ids to their displayer; setting an id again
 * replaces its displayer.
 */
package com.dradario.custompromos.promos.promo

import com.dradario.custompromos.promos.promo.display.PromoDisplayer

internal object PromoStrategies {

    private val strategies = mutableMapOf<String, PromoDisplayer>()

    /**
     * Throws IllegalStateException when the id was never set.
     */
    fun getStrategy(campaignId: String): PromoDisplayer = checkNotNull(strategies[campaignId]) {
        "There is no action strategy for campaign with id: $campaignId"
    }

    fun setStrategy(campaignId: String, strategy: PromoDisplayer) {
        strategies[campaignId] = strategy

    }
}
