/*
 * Supplies the in-house analyst, configured with an API key from string resources and the Default
 * environment.
 */
package com.dradario.relax.di

import android.app.Application
import com.dradario.relax.services.R
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import analytics.dradario.DradarioInhouseAnalyst
import analytics.dradario.DradarioInhouseAnalystParams

internal class InhouseAnalystFactory(
  private val module: RepositoryModule,
  private val applicationProvider: Provider<Application>
) : Factory<DradarioInhouseAnalyst> {
  override fun get(): DradarioInhouseAnalyst {
    val application = applicationProvider.get()
    // The key is read from resources on each call, and every get() constructs a new analyst with
    // it.
    return Preconditions.checkNotNull(
        DradarioInhouseAnalyst(application, DradarioInhouseAnalystParams(application.getString(R.string.dradario_api_key), DradarioInhouseAnalyst.Environment.Default)),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
