/*
 * Yields a new SaveLoginTypeUseCase over the provided ProfilePreferences on each get call. The
 * construction matches the two other SaveLoginTypeUseCase factories, and this one differs only in
 * holding an AudioModule.
 */
package com.dradario.relax.settings.di

import com.dradario.relax.common.domain.usecase.SaveLoginTypeUseCase
import com.dradario.relax.common.profile.ProfilePreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PreferencesSaveLoginTypeUseCaseFactory(
        private val module: AudioModule,
        private val profilePreferencesProvider: Provider<ProfilePreferences>
) : Factory<SaveLoginTypeUseCase> {

    override fun get(): SaveLoginTypeUseCase = Preconditions.checkNotNull(
            SaveLoginTypeUseCase(
                    profilePreferencesProvider.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
    )
}
