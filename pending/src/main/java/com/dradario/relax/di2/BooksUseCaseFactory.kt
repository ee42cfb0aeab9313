/*
 * Supplies BookAudioPathsUseCase by combining a BaseFileCache, a Downloader and a StatsRepository
 * from their providers; ProgressUseCaseFactory takes this use case as its third argument.
 */
package com.dradario.relax.di2

import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.booksfeature.domain.usecase.BookAudioPathsUseCase
import com.dradario.relax.common.files.BaseFileCache
import com.dradario.relax.core.download.Downloader
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class BooksUseCaseFactory(
    private val module: NetworkModule,
    private val pathProviderProvider: Provider<BaseFileCache>,
    private val downloadManagerProvider: Provider<Downloader>,
    private val repositoryProvider: Provider<StatsRepository>
  ) : Factory<Any> {
  /**
   * The constructor's parameters are positional: path cache first, downloader second, repository
   * third; the three types differ, so a mix-up here fails to compile.
   */
  public override fun `get`(): BookAudioPathsUseCase =
      Preconditions.checkNotNull(BookAudioPathsUseCase(pathProviderProvider.get(),
      downloadManagerProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
