/*
 * Builds an OnboardingPromoInterceptor from a lazily resolved Navigator and the store of
 * interceptor action notifiers.
 */
package com.dradario.relax.di2

import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.core.ads.Store
import com.dradario.relax.promo.promo.interceptor.OnboardingPromoInterceptor
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PromoActionInterceptorFactory(
    private val module: ProfileModule,
    private val navigator: Provider<Navigator>,
    private val flowControllersKeeper: Provider<Store<PromoActionInterceptor.InterceptorActionNotifier>>
) : Factory<OnboardingPromoInterceptor> {

    /**
     * The store is obtained immediately, while the navigator stays behind DoubleCheck.lazy, so
     * building the interceptor does not call the navigator provider; the first read fetches the
     * Navigator and caches it for later reads.
     */
    override fun get(): OnboardingPromoInterceptor = Preconditions.checkNotNull(
        OnboardingPromoInterceptor(DoubleCheck.lazy(navigator), flowControllersKeeper.get()),
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
