/*
 * Limit that counts occurrences of its promo action in a value holder and reports ready once the
 * count reaches the configured value. reset() sets the count back to 0.
 */
package com.dradario.custompromos.limit

import com.dradario.custompromos.config.entities.domain.limit.Limit
import com.dradario.custompromos.counter.ValueHolder
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.promos.promo.PromoAction

internal class CounterLimit(
    limit: Limit,
    promoAction: PromoAction,
    logger: Logger,
    private val counter: ValueHolder<Int>
) : PromoLimitHandler(limit, promoAction, logger) {

    private fun logCounter(prefix: String) {
        log("$prefix counter for promo action $action for limit with id '${limit.id}' and " +
                "name '${limit.name}'. Current value: ${counter.value}")
    }

    override fun present() {
        counter.value = counter.value + 1
        logCounter("Incremented")
    }

    /**
     * With a limit value of 3, the limit becomes ready after the third present(); a limit value of
     * 0 or less is ready from the start.
     */
    override fun isReady(): Boolean = counter.value >= limit.value

    override fun reset() {
        counter.value = 0
        logCounter("Reset")
    }

}
