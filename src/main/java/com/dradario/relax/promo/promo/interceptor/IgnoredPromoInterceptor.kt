/*
 * Interceptor that never acts: whatever action, promo or flow controller it receives, it returns
 * ACTION_IGNORED and touches none of them.
 */
package com.dradario.relax.promo.promo.interceptor

import com.dradario.custompromos.promo.model.Promo
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction

class IgnoredPromoInterceptor : PromoActionInterceptor() {

    override fun intercept(promoAction: PromoAction, promoConfig: Promo, flowController: InterceptorActionNotifier): InterceptResult {
        return InterceptResult.ACTION_IGNORED
    }

}
