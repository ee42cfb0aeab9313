/*
 * Base for limit handlers: it holds the limit and its promo action and sends debug messages to the
 * logger under one fixed tag. Subclasses supply presenting, readiness and reset.
 */
package com.dradario.custompromos.limit

import com.dradario.custompromos.config.entities.domain.limit.Limit
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.promos.promo.PromoAction

internal abstract class PromoLimitHandler(
    open val limit: Limit,
    promoAction: PromoAction,
    private val logger: Logger
) : PromoPresenter {

    private val action = promoAction

    override fun getAction(): PromoAction = action

    protected fun log(message: String) {
        logger.debug("PromoLimitHandler", message)
    }

    abstract fun reset()


    /**
     * Final, so every limit is reset through dismiss() only when its limit has resetOnAppUpdate
     * set; otherwise dismiss does nothing.
     */
    final override fun dismiss() {
        if (limit.resetOnAppUpdate) {
            reset()
        }
    }

}
