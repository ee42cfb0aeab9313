/*
 * Supplies a RateAppPromoInterceptor built from the MainActivity and Analyst providers.
 */
package com.dradario.relax.di2

import com.dradario.relax.presentation.main.MainActivity
import com.dradario.relax.promo.promo.interceptor.RateAppPromoInterceptor
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import analytics.core.Analyst

class AnalystPromoInterceptorFactory(
    private val module: ProfileModule,
    private val activity: Provider<MainActivity>,
    private val analyst: Provider<Analyst>
) : Factory<RateAppPromoInterceptor> {

    /**
     * Both dependencies are resolved at once, with no lazy wrapper like the navigator factories
     * use, and a fresh interceptor is created on every call.
     */
    override fun get(): RateAppPromoInterceptor = Preconditions.checkNotNull(
        RateAppPromoInterceptor(this.activity.get(), this.analyst.get()),
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
