/*
 * Dagger factory producing a GetLoginTypeUseCase over the ProfilePreferences from its provider,
 * the same type the SaveLoginTypeUseCase factories are built on. Each get call makes a new
 * instance.
 */
package com.dradario.relax.settings.di

import com.dradario.relax.common.profile.GetLoginTypeUseCase
import com.dradario.relax.common.profile.ProfilePreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PreferencesProfileFactory(
        private val module: AudioModule,
        private val profilePreferencesProvider: Provider<ProfilePreferences>
) : Factory<GetLoginTypeUseCase> {

    override fun get(): GetLoginTypeUseCase = Preconditions.checkNotNull(
            GetLoginTypeUseCase(
                    profilePreferencesProvider.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
    )
}
