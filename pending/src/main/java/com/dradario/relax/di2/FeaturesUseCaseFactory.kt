/*
 * Provides the BooleanAsyncUseCase binding as an IsMultiSubscriptionEnabledUseCase. Each get()
 * resolves the PromoLoader, Application and AppPreferences providers and passes them to the
 * constructor in that order, returning a new use case per call.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.consent.IsMultiSubscriptionEnabledUseCase
import com.dradario.relax.core.ads.AppPreferences
import com.dradario.relax.core.ads.PromoLoader
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FeaturesUseCaseFactory(
    private val module: StorageModule,
    private val featuresProvider: Provider<PromoLoader>,
    private val applicationProvider: Provider<Application>,
    private val commonPreferencesProvider: Provider<AppPreferences>
) : Factory<BooleanAsyncUseCase> {
    override fun get(): BooleanAsyncUseCase {
        // This local shadows the featuresProvider property, so from here on the name refers to the
        // resolved PromoLoader, not to the Provider.
        val featuresProvider = featuresProvider.get()
        val application = applicationProvider.get()
        val commonPreferences = commonPreferencesProvider.get()
        return Preconditions.checkNotNull(
            IsMultiSubscriptionEnabledUseCase(
                featuresProvider,
                application,
                commonPreferences
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
