/*
 * Creates a SetPreferenceUseCase on each get() call by passing the AppPreferences from its
 * provider to CoroutinesModule.provideSetProfileOpenStatusUseCase.
 */
package com.dradario.relax.di.modules

import com.dradario.relax.core.ads.AppPreferences
import com.dradario.relax.di.factories.core.SetPreferenceUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SetProfileOpenStatusUseCaseFactory(
  private val module: CoroutinesModule,
  private val commonPreferencesProvider: Provider<AppPreferences>
) : Factory<SetPreferenceUseCase> {
  override fun get(): SetPreferenceUseCase {
    // The preferences are resolved at call time, and a null module result raises a
    // NullPointerException here.
    return Preconditions.checkNotNull(module.provideSetProfileOpenStatusUseCase(commonPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
  }
}
