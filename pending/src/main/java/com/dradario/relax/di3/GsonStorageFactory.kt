/*
 * Creates a ParseBreatheTimePatternsUseCase around the Gson taken from its provider, so parsing
 * uses whatever Gson configuration the graph supplies.
 */
package com.dradario.relax.di3

import com.google.gson.Gson
import com.dradario.relax.meditate.usecase.ParseBreatheTimePatternsUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class GsonStorageFactory(
  private val module: DataModule,
  private val gsonProvider: Provider<Gson>
) : Factory<ParseBreatheTimePatternsUseCase> {
  /**
   * A new use case is built on each call.
   */
  override fun get(): ParseBreatheTimePatternsUseCase {
    val gson = gsonProvider.get()
    return Preconditions.checkNotNull(ParseBreatheTimePatternsUseCase(gson), "Cannot return null" +
      " from a non-@Nullable @Provides method")
  }
}
