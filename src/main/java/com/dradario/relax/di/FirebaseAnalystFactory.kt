/*
 * Supplies the FirebaseAnalyst with the current consent flag.
 */
package com.dradario.relax.di

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import analytics.firebase.FirebaseAnalyst

internal class FirebaseAnalystFactory(
  private val module: RepositoryModule,
  private val applicationProvider: Provider<Application>
) : Factory<FirebaseAnalyst> {
  override fun get(): FirebaseAnalyst {
    val application = applicationProvider.get()
    // initGdpr initialises the consent controller only on its first call in the process, then
    // returns the analytics-collection flag as read at creation time.
    return Preconditions.checkNotNull(
        FirebaseAnalyst(application, initGdpr(application)),
        "Cannot return null from a non-@Nullable @Provides method"
      )
  }
}
