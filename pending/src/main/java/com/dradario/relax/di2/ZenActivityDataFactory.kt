/*
 * Supplies ZenActivityCleanupUseCase, the type MainViewModelFactory requests, built from a
 * ZenActivityRepository, a PlayerSettingsStore and an AdsSettings.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.common.presenter.PlayerSettingsStore
import com.dradario.relax.core.settings.AdsSettings
import com.dradario.relax.sync.ZenActivityCleanupUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class ZenActivityDataFactory(
    private val module: NavigationModule,
    private val zenActivityRepositoryProvider: Provider<ZenActivityRepository>,
    private val zenActivityPreferencesProvider: Provider<PlayerSettingsStore>,
    private val databasePreferencesProvider: Provider<AdsSettings>
  ) : Factory<Any> {
  /**
   * The first argument has the type ZenActivityRepositoryFactory returns, so resolving it can pull
   * in its DAOs and CalendarStore; the three parameter types differ, so their order is checked at
   * compile time.
   */
  public override fun `get`(): ZenActivityCleanupUseCase =
      Preconditions.checkNotNull(ZenActivityCleanupUseCase(zenActivityRepositoryProvider.get(),
      zenActivityPreferencesProvider.get(), databasePreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
