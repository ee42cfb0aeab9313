/*
 * Supplies a BaseFileCache implemented by AndroidPathProvider over the Application.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.common.files.BaseFileCache
import com.dradario.relax.scene.download.path.AndroidPathProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class BooksPathProviderFactory(
    private val module: AudioModule,
    private val applicationProvider: Provider<Application>
  ) : Factory<Any> {
  /**
   * The result is typed only as BaseFileCache, the same type PathsProviderFactory receives three
   * times, so the type alone does not tell these caches apart.
   */
  public override fun `get`(): BaseFileCache =
      Preconditions.checkNotNull(AndroidPathProvider(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
