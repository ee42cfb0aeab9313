/*
 * Builds ItemProgressUseCase from a ScenePathsPreparer, a MeditationDownloadUseCase and a
 * BookAudioPathsUseCase, the type BooksUseCaseFactory produces.
 */
package com.dradario.relax.di2

import com.dradario.relax.booksfeature.domain.usecase.BookAudioPathsUseCase
import com.dradario.relax.consent.ItemProgressUseCase
import com.dradario.relax.meditate.usecase.MeditationDownloadUseCase
import com.dradario.relax.scene.download.files.ScenePathsPreparer
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class ProgressUseCaseFactory(
    private val module: NetworkModule,
    private val sceneProgressUseCaseProvider: Provider<ScenePathsPreparer>,
    private val meditationProgressUseCaseProvider: Provider<MeditationDownloadUseCase>,
    private val bookProgressUseCaseProvider: Provider<BookAudioPathsUseCase>
  ) : Factory<Any> {
  /**
   * Resolving the third provider may in turn resolve a BaseFileCache, a Downloader and a
   * StatsRepository, so one call can construct a small graph; the three argument types differ, so
   * a mix-up will not compile.
   */
  public override fun `get`(): ItemProgressUseCase =
      Preconditions.checkNotNull(ItemProgressUseCase(sceneProgressUseCaseProvider.get(),
      meditationProgressUseCaseProvider.get(), bookProgressUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
