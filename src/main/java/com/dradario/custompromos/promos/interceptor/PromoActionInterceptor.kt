/*
 * Defines the hook through which outside code can take over a promo's actions: intercept sees each
 * action with its promo and says whether it consumed it.
 */
package com.dradario.custompromos.promos.interceptor

import com.dradario.custompromos.promo.model.Promo
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.promos.promo.PromoLauncher

abstract class PromoActionInterceptor {

    abstract fun intercept(promoAction: PromoAction, promoConfig: Promo, actionNotifier: InterceptorActionNotifier): InterceptResult

    enum class InterceptResult {

        ACTION_CONSUMED, ACTION_IGNORED;

        internal val isActionConsumed get() = this == ACTION_CONSUMED
    }

    class InterceptorActionNotifier(private val promoConfig: Promo, private val promoActionListener: PromoLauncher) {

        /**
         * Reports the outcome of a promo the interceptor handled itself; click is always sent
         * before close, matching the order the promo itself uses.
         */
        fun clickAndClose() {
            promoActionListener.launch(PromoAction.PROMO_CLICKED, promoConfig)
            promoActionListener.launch(PromoAction.PROMO_CLOSED, promoConfig)
        }

        fun cancelAndClose() {
            promoActionListener.launch(PromoAction.PROMO_CANCELED, promoConfig)
            promoActionListener.launch(PromoAction.PROMO_CLOSED, promoConfig)
        }
    }
}
