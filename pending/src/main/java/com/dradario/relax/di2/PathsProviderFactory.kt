/*
 * Builds a CategoryPathResolver from three BaseFileCache providers, passed in scenes, meditation,
 * books order.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.files.BaseFileCache
import com.dradario.relax.today.paths.CategoryPathResolver
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class PathsProviderFactory(
    private val module: AudioModule,
    private val scenesPathProviderProvider: Provider<BaseFileCache>,
    private val meditationPathProviderProvider: Provider<BaseFileCache>,
    private val booksPathProviderProvider: Provider<BaseFileCache>
  ) : Factory<Any> {
  /**
   * All three arguments share the type BaseFileCache, so swapping two providers still compiles;
   * position alone decides which cache the resolver receives where.
   */
  public override fun `get`(): CategoryPathResolver =
      Preconditions.checkNotNull(CategoryPathResolver(scenesPathProviderProvider.get(),
      meditationPathProviderProvider.get(), booksPathProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
