/*
 * Supplies a TodayActivitiesTimeoutUseCase built on the PromoLoader from its provider.
 * ActivityCompletionPopupViewModelFactory consumes this same use case type.
 */
package com.dradario.relax.di2

import com.dradario.relax.consent.TodayActivitiesTimeoutUseCase
import com.dradario.relax.core.ads.PromoLoader
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FeatureUseCaseFactory(
        private val module: CoreModule,
        private val featureProviderProvider: Provider<PromoLoader>
) : Factory<TodayActivitiesTimeoutUseCase> {
    /**
     * Makes one new use case per call, around whatever PromoLoader the provider returns at that
     * moment.
     */
    override fun get(): TodayActivitiesTimeoutUseCase {
        val featureProvider = featureProviderProvider.get()
        val todayActivitiesTimeoutUseCase = TodayActivitiesTimeoutUseCase(featureProvider)
        return Preconditions.checkNotNull(todayActivitiesTimeoutUseCase, "Cannot return null from a non-@Nullable @Provides method")
    }
}
