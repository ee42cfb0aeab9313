/*
 * Binds ProfilePreferences to a new SharedProfilePreferences constructed on the Application on
 * each get(); callers depend only on the ProfilePreferences type.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.common.profile.ProfilePreferences
import com.dradario.relax.common.profile.SharedProfilePreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ProfileFactory2(
    private val profileModule: NavigationModule,
    private val applicationProvider: Provider<Application>
) : Factory<ProfilePreferences> {
    /**
     * The provider is asked for the Application only when get() runs, not when the factory is
     * created.
     */
    override fun get(): ProfilePreferences =
            Preconditions.checkNotNull(SharedProfilePreferences(applicationProvider.get()), /* cannot be returned from a non-@Nullable @Provides method */
                                                                                           "Cannot return null from a non-@Nullable @Provides method")
}
