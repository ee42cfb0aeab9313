/*
 * Dagger factory that builds a new GetLoginTypeUseCase around the provided ProfilePreferences on
 * each get() call.
 */
package com.dradario.relax.settings.di

import com.dradario.relax.common.profile.GetLoginTypeUseCase
import com.dradario.relax.common.profile.ProfilePreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProfileUseCaseFactory(
    private val module: ApiModule,
    private val profilePreferences: Provider<ProfilePreferences>
) : Factory<Any> {

    override fun get(): Any {
        val preferences = profilePreferences.get()
        // The value is returned as Any, so callers must cast it; the check throws
        // NullPointerException with this message only on null.
        return Preconditions.checkNotNull(
            GetLoginTypeUseCase(preferences),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
