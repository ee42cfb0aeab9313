/*
 * Binds BreathePatternRepository to a ContextBreatheJsonSource, built from the Application taken
 * from its provider.
 */
package com.dradario.relax.di3

import android.app.Application
import com.dradario.relax.meditate.core.data.BreathePatternRepository
import com.dradario.relax.meditate.data.ContextBreatheJsonSource
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CoreContextFactory(
  private val module: DataModule,
  private val applicationProvider: Provider<Application>
) : Factory<BreathePatternRepository> {
  /**
   * Callers receive only the interface type, so swapping the implementation needs a change to this
   * constructor call alone.
   */
  override fun get(): BreathePatternRepository {
    val application = applicationProvider.get()
    return Preconditions.checkNotNull(ContextBreatheJsonSource(application), "Cannot return null " +
      "from a non-@Nullable @Provides method")
  }
}
