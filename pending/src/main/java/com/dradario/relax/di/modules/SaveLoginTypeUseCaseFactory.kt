/*
 * Creates a SaveLoginTypeUseCase on each get() call by passing the ProfilePreferences from its
 * provider to AppModule.saveLoginTypeUseCase.
 */
package com.dradario.relax.di.modules

import com.dradario.relax.common.domain.usecase.SaveLoginTypeUseCase
import com.dradario.relax.common.profile.ProfilePreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SaveLoginTypeUseCaseFactory(
  private val module: AppModule,
  private val profilePreferencesProvider: Provider<ProfilePreferences>
) : Factory<SaveLoginTypeUseCase> {
  override fun get(): SaveLoginTypeUseCase {
    // If the module method returns null, checkNotNull throws a NullPointerException with the
    // stated message.
    return Preconditions.checkNotNull(module.saveLoginTypeUseCase(profilePreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
  }
}
