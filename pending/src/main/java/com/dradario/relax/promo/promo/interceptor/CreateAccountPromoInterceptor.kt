/*
 * Gates a create-account promo screen on sign-in state and a login-enabled flag. When the user is
 * signed out and login is enabled, the promo's flow controller is kept in the shared store under
 * AUTH_KEY, the navigator opens the create-account promo screen, and the action is consumed.
 * Otherwise the action is ignored and nothing is stored.
 */
package com.dradario.relax.promo.promo.interceptor

import com.dradario.custompromos.promo.model.Promo
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.core.ads.Store
import com.dradario.relax.lib.util.navigateWithDefaults
import dagger.Lazy

internal class CreateAccountPromoInterceptor(
        private val navigator: Lazy<Navigator>,
        private val flowControllersKeeper: Store<PromoActionInterceptor.InterceptorActionNotifier>,
        private val authManager: AuthRepository,
        loginEnabledUseCase: AsyncUseCase<Boolean, in None>
) : PromoActionInterceptor() {

    @Suppress("UNCHECKED_CAST")
    private val loginEnabledUseCase = loginEnabledUseCase as AsyncUseCase<Boolean, None>

    override fun intercept(
            promoAction: PromoAction,
            promoConfig: Promo,
            flowController: InterceptorActionNotifier
    ): InterceptResult {
        // Because || short-circuits, the use case is only awaited for signed-out users.
        return if (authManager.isSignedIn() || !loginEnabledUseCase.blockingAwait(None)) {
            InterceptResult.ACTION_IGNORED
        } else {
            flowControllersKeeper.put(AUTH_KEY, flowController)
            navigator.get().navigateWithDefaults(ScreenType.CREATE_ACCOUNT_PROMO)
            InterceptResult.ACTION_CONSUMED
        }
    }

    companion object {
        const val AUTH_KEY = "account_promo"
    }
}
