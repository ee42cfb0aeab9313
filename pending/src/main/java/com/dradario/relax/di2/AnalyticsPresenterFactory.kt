/*
 * Builds a SongPlaybackTracker for injection by taking one Analyst, one BooleanAsyncUseCase and
 * one ZenActivityView from their providers and passing them, in that order, to the tracker's
 * constructor.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.musicfeature.presentation.tracking.SongPlaybackTracker
import analytics.core.Analyst
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class AnalyticsPresenterFactory(
    private val module: AudioModule2,
    private val analystProvider: Provider<Analyst>,
    private val isPremiumUseCaseProvider: Provider<BooleanAsyncUseCase>,
    private val zenActivityWatcherProvider: Provider<ZenActivityView>
  ) : Factory<Any> {
  /**
   * Every call asks each provider again, so whether trackers share collaborators depends on how
   * those providers are bound; Preconditions.checkNotNull returns its argument unchanged and
   * throws NullPointerException with the given message only if it is null.
   */
  public override fun `get`(): SongPlaybackTracker =
      Preconditions.checkNotNull(SongPlaybackTracker(analystProvider.get(),
      isPremiumUseCaseProvider.get(), zenActivityWatcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
