/*
 * Supplies the PreferenceFlags binding as a SharedOnboardingPreferences created from the
 * Application, so consumers depend only on the PreferenceFlags type.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.onboarding.preferences.PreferenceFlags
import com.dradario.relax.onboarding.preferences.SharedOnboardingPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class ApplicationWrapperFactory(
    private val module: StorageModule,
    private val applicationProvider: Provider<Application>
  ) : Factory<Any> {
  /**
   * Kotlin permits this narrower return type than Factory<Any> gives, so direct callers get
   * PreferenceFlags rather than Any.
   */
  public override fun `get`(): PreferenceFlags =
      Preconditions.checkNotNull(SharedOnboardingPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
