package com.dradario.relax.di

import android.app.Application
import com.dradario.relax.services.R
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import sdk.core.analytics.inhouse.InhouseAnalyst
import sdk.core.analytics.inhouse.InhouseAnalystParams

internal class InhouseAnalystFactory(
  private val module: RepositoryModule,
  private val applicationProvider: Provider<Application>
) : Factory<InhouseAnalyst> {
  /**
   * The API key comes from string resources and the default environment is fixed; a missing
   * resource throws at creation.
   */
  override fun get(): InhouseAnalyst {
    val application = applicationProvider.get()
    return Preconditions.checkNotNull(
        InhouseAnalyst(application, InhouseAnalystParams(application.getString(R.string.dradario_api_key), InhouseAnalyst.Environment.Default)),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
