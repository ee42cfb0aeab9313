/*
 * Builds a CreateAccountPromoInterceptor from a deferred Navigator plus the notifier store, the
 * AuthRepository and the AccountEnabledUseCase, the last three resolved right away.
 */
package com.dradario.relax.di2

import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.core.ads.Store
import com.dradario.relax.di.factories.core.AccountEnabledUseCase
import com.dradario.relax.promo.promo.interceptor.CreateAccountPromoInterceptor
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class LoginPromoInterceptorFactory(
    private val module: ProfileModule,
    private val navigator: Provider<Navigator>,
    private val flowControllersKeeper: Provider<Store<PromoActionInterceptor.InterceptorActionNotifier>>,
    private val authManager: Provider<AuthRepository>,
    private val loginEnabledUseCase: Provider<AccountEnabledUseCase>
) : Factory<CreateAccountPromoInterceptor> {

    /**
     * DoubleCheck.lazy postpones the navigator lookup until the interceptor first reads it, then
     * keeps that instance. Each get still yields a new interceptor with its own Lazy, so the
     * navigator is fetched once per interceptor rather than once overall.
     */
    override fun get(): CreateAccountPromoInterceptor = Preconditions.checkNotNull(
        CreateAccountPromoInterceptor(
            DoubleCheck.lazy(navigator),
            flowControllersKeeper.get(),
            authManager.get(),
            loginEnabledUseCase.get()
        ),
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
