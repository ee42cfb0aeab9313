/*
 * Builds InkAndSmokeViewModel, typed as ViewModel, from eight providers. These supply presets,
 * feature flags, a delay timer, the game analytics tracker, sound, progress reset, start-progress
 * seconds and initial-game analytics. Three of them come from this package's ink-and-smoke
 * factories: flags from InkAndSmokePreferencesFactory, the start-progress use case from
 * InkAndSmokeStartProgressUseCaseFactory, and a GameAnalyticsTracker from
 * StartGameAnalyticsFactory.
 */
package com.dradario.relax.playfeature.di

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.audio.SoundEngine
import com.dradario.relax.common.domain.usecase.timer.DelayUseCase
import com.dradario.relax.chatbot.di.InkAndSmokePresetsUseCase
import com.dradario.relax.chatbot.di.ResetGameProgressUseCase
import com.dradario.relax.chatbot.di.StartProgressSecUseCase
import com.dradario.relax.games.storage.FeatureFlags
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker
import com.dradario.relax.playfeature.presentation.analytics.InitialGameAnalytics
import com.dradario.relax.playfeature.presentation.inkandsmoke.InkAndSmokeViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The parameter order here mirrors the argument order used in get(), which must stay aligned with
 * InkAndSmokeViewModel's constructor.
 */
class InkAndSmokeViewModelFactory(
  private val module: InkAndSmokeModule,
  private val getInkAndSmokePresetsUseCaseProvider: Provider<InkAndSmokePresetsUseCase>,
  private val gamesPreferencesProvider: Provider<FeatureFlags>,
  private val timerUseCaseProvider: Provider<DelayUseCase>,
  private val playAnalyticsProvider: Provider<GameAnalyticsTracker>,
  private val musicPlayerProvider: Provider<SoundEngine>,
  private val updateLastOpenGameUseCaseProvider: Provider<ResetGameProgressUseCase>,
  private val getInkAndSmokeStartProgressUseCaseProvider: Provider<StartProgressSecUseCase>,
  private val startGameAnalyticsProvider: Provider<InitialGameAnalytics>
) : Factory<ViewModel> {
  override fun get(): ViewModel {
    // Providers are queried left to right in constructor order, from presets first to the
    // InitialGameAnalytics value last. The tracker and the InitialGameAnalytics value are separate
    // types from separate providers, so reordering them would fail to compile unless the types
    // matched. A null value would make checkNotNull throw NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(
        InkAndSmokeViewModel(
            getInkAndSmokePresetsUseCaseProvider.get(), gamesPreferencesProvider.get(),
            timerUseCaseProvider.get(),
            playAnalyticsProvider.get(), musicPlayerProvider.get(),
            updateLastOpenGameUseCaseProvider.get(),
            getInkAndSmokeStartProgressUseCaseProvider.get(),
            startGameAnalyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
