/*
 * Creates a LoadMeditationUseCase from a PlaylistRepository and a LocalizedStrings, each fetched
 * from its provider when get() is called.
 */
package com.dradario.relax.di3

import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.meditate.usecase.LoadMeditationUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PathProviderUseCaseFactory(
  private val module: CoroutinesModule,
  private val repositoryProvider: Provider<PlaylistRepository>,
  private val pathProviderProvider: Provider<LocalizedStrings>
) : Factory<LoadMeditationUseCase> {
  override fun get(): LoadMeditationUseCase {
    val repository = repositoryProvider.get()
    // The LocalizedStrings value is held as pathProvider here and is passed as the second
    // constructor argument, after the repository.
    val pathProvider = pathProviderProvider.get()
    return Preconditions.checkNotNull(LoadMeditationUseCase(repository, pathProvider), "Cannot " +
      "return null from a non-@Nullable @Provides method")
  }
}
