/*
 * Limit that records when its promo action last happened and reports ready while the time elapsed
 * since then is within the configured number of seconds. present() stamps the current time, and
 * reset() sets the timestamp back to 0.
 */
package com.dradario.custompromos.limit

import com.dradario.custompromos.config.entities.domain.limit.Limit
import com.dradario.custompromos.counter.ValueHolder
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.promos.promo.PromoAction
import java.util.concurrent.TimeUnit

internal class CooldownLimit(
    limit: Limit,
    promoAction: PromoAction,
    logger: Logger,
    private val lastActionTime: ValueHolder<Long>
) : PromoLimitHandler(limit, promoAction, logger) {

    /**
     * limit.value is read as seconds; for example, 60 becomes 60000 ms.
     */
    private val limitMillis = TimeUnit.SECONDS.toMillis(limit.value.toLong())

    private fun logLastActionTime(prefix: String) {
        log("$prefix last action time for promo action '$action' for limit with id '${limit.id}' " +
                "and name '${limit.name}'. Current value: ${lastActionTime.value}")
    }

    override fun present() {
        lastActionTime.value = System.currentTimeMillis()
        logLastActionTime("Updated")
    }

    /**
     * With 60000 ms, an action 30 s ago gives true and one 90 s ago gives false. After reset the
     * stored 0 makes the gap the full current epoch time, which gives false.
     */
    override fun isReady(): Boolean = System.currentTimeMillis() - lastActionTime.value <= limitMillis

    override fun reset() {
        lastActionTime.value = 0L
        logLastActionTime("Reset")
    }

}
