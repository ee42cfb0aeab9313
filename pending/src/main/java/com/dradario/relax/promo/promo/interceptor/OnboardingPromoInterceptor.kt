/*
 * Unconditionally hands an onboarding promo to its own screen. The flow controller is kept in the
 * shared store under SUBSCRIPTION_KEY before the navigator opens the onboarding promo screen, and
 * the action is always reported as consumed.
 */
package com.dradario.relax.promo.promo.interceptor

import com.dradario.custompromos.promo.model.Promo
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.core.ads.Store
import com.dradario.relax.lib.util.navigateWithDefaults
import dagger.Lazy

internal class OnboardingPromoInterceptor(
        private val navigator: Lazy<Navigator>,
        private val flowControllersKeeper: Store<PromoActionInterceptor.InterceptorActionNotifier>
) : PromoActionInterceptor() {

    override fun intercept(
        promoAction: PromoAction,
        promoConfig: Promo,
        flowController: InterceptorActionNotifier
    ): InterceptResult {
        flowControllersKeeper.put(SUBSCRIPTION_KEY, flowController)
        navigator.get().navigateWithDefaults(ScreenType.ONBOARDING_PROMO_SCREEN)
        return InterceptResult.ACTION_CONSUMED
    }

    companion object {
        /**
         * Public constant, so the same store key can be referenced outside this class.
         */
        const val SUBSCRIPTION_KEY = "subscription_promo"
    }

}
