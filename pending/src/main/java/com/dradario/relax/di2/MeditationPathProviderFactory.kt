/*
 * Supplies a BaseFileCache implemented by MeditationsPathProvider over the Application, of the
 * same type as the three caches PathsProviderFactory combines.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.common.files.BaseFileCache
import com.dradario.relax.meditate.path.MeditationsPathProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class MeditationPathProviderFactory(
    private val module: AudioModule,
    private val applicationProvider: Provider<Application>
  ) : Factory<Any> {
  /**
   * Each call constructs a fresh MeditationsPathProvider; nothing is kept in this factory.
   */
  public override fun `get`(): BaseFileCache =
      Preconditions.checkNotNull(MeditationsPathProvider(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
