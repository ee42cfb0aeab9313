/*
 * Builds a GetPreferenceFlagUseCase by pulling an AppPreferences from its provider and passing it
 * to the module's provideGetPreferenceFlagUseCase. A null result raises a NullPointerException
 * carrying the given message.
 */
package com.dradario.relax.todayfeature.di

import com.dradario.relax.core.ads.AppPreferences
import com.dradario.relax.todayfeature.domain.usecase.GetPreferenceFlagUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CommonPreferencesUseCaseFactory(
    private val module: TodayFeatureModule,
    private val commonPreferencesProvider: Provider<AppPreferences>
) : Factory<GetPreferenceFlagUseCase> {

    override fun get(): GetPreferenceFlagUseCase {
        return Preconditions.checkNotNull(
            module.provideGetPreferenceFlagUseCase(
                commonPreferencesProvider.get()
            ), "Cannot return null from a non-@Nullable @Provides method"
        )
    }

}
