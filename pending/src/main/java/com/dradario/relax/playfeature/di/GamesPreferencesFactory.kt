/*
 * Supplies FeatureFlags for the calming water module by wrapping the application context in
 * PrefsGameHintStorage. This matches the bubble wrap and ink-and-smoke preference factories.
 */
package com.dradario.relax.playfeature.di

import android.app.Application
import android.content.Context
import com.dradario.relax.games.storage.FeatureFlags
import com.dradario.relax.games.storage.PrefsGameHintStorage
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class GamesPreferencesFactory(
  private val module: CalmingWaterModule,
  private val applicationProvider: Provider<Application>
) : Factory<FeatureFlags> {
  override fun get(): FeatureFlags {
    // Uses applicationContext, so the returned storage is tied to the application's lifetime and
    // not to any single screen.
    val applicationContext: Context = applicationProvider.get().applicationContext
    return Preconditions.checkNotNull<FeatureFlags>(
        PrefsGameHintStorage(applicationContext),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
