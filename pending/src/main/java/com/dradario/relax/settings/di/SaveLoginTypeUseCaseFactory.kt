/*
 * Constructs a SaveLoginTypeUseCase from the provided ProfilePreferences each time get runs. The
 * body matches OnboardingSaveLoginTypeUseCaseFactory, with a StorageModule held in place of a
 * NetworkModule.
 */
package com.dradario.relax.settings.di

import com.dradario.relax.common.domain.usecase.SaveLoginTypeUseCase
import com.dradario.relax.common.profile.ProfilePreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SaveLoginTypeUseCaseFactory(
        private val module: StorageModule,
        private val profilePreferencesProvider: Provider<ProfilePreferences>
) : Factory<SaveLoginTypeUseCase> {

    override fun get(): SaveLoginTypeUseCase = Preconditions.checkNotNull(
            SaveLoginTypeUseCase(profilePreferencesProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"
    )
}
