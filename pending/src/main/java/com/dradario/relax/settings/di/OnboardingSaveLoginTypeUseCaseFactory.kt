/*
 * Dagger factory producing a SaveLoginTypeUseCase around the ProfilePreferences from its provider.
 * The same construction appears in PreferencesSaveLoginTypeUseCaseFactory and
 * SaveLoginTypeUseCaseFactory, which differ only in the module type they hold.
 */
package com.dradario.relax.settings.di

import com.dradario.relax.common.domain.usecase.SaveLoginTypeUseCase
import com.dradario.relax.common.profile.ProfilePreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class OnboardingSaveLoginTypeUseCaseFactory(
        private val module: NetworkModule,
        private val profilePreferencesProvider: Provider<ProfilePreferences>
) : Factory<SaveLoginTypeUseCase> {

    override fun get(): SaveLoginTypeUseCase = Preconditions.checkNotNull(
            SaveLoginTypeUseCase(profilePreferencesProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"
    )
}
