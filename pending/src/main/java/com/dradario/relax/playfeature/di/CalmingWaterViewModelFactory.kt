/*
 * Builds CalmingWaterViewModel, typed as ViewModel, by pulling one value from each of seven
 * providers on every get() call. Analytics, feature flags and the reset-progress use case feed
 * game bookkeeping. The two repository-item use cases and the two audio types, SoundEngine and
 * SoundScheduler, feed the view model's content and playback.
 */
package com.dradario.relax.playfeature.di

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.audio.SoundEngine
import com.dradario.relax.common.audio.playback.SoundScheduler
import com.dradario.relax.chatbot.di.FirstRepositoryItemUseCase
import com.dradario.relax.chatbot.di.ResetGameProgressUseCase
import com.dradario.relax.chatbot.di.SecondRepositoryItemUseCase
import com.dradario.relax.games.storage.FeatureFlags
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker
import com.dradario.relax.playfeature.presentation.calmingwater.CalmingWaterViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Field order matches the order in which get() passes the values, which keeps the positional
 * constructor call easy to check against CalmingWaterViewModel's parameters.
 */
class CalmingWaterViewModelFactory(
  private val module: CalmingWaterModule,
  private val playAnalyticsProvider: Provider<GameAnalyticsTracker>,
  private val gamesPreferencesProvider: Provider<FeatureFlags>,
  private val updateLastOpenGameUseCaseProvider: Provider<ResetGameProgressUseCase>,
  private val getCalmingWaterInstrumentsUseCaseProvider: Provider<FirstRepositoryItemUseCase>,
  private val getCalmingWaterThemesUseCaseProvider: Provider<SecondRepositoryItemUseCase>,
  private val musicPlayerProvider: Provider<SoundEngine>,
  private val soundFontPlayerProvider: Provider<SoundScheduler>
) : Factory<ViewModel> {
  override fun get(): ViewModel {
    // Arguments are evaluated left to right, so providers are queried in field order. The
    // SoundEngine and SoundScheduler values come in last, and swapping the two use-case providers
    // would compile only if their types happened to match. checkNotNull throws
    // NullPointerException with the given message if passed null.
    return Preconditions.checkNotNull(
        CalmingWaterViewModel(
            playAnalyticsProvider.get(), gamesPreferencesProvider.get(),
            updateLastOpenGameUseCaseProvider.get(),
            getCalmingWaterInstrumentsUseCaseProvider.get(), getCalmingWaterThemesUseCaseProvider.get(),
            musicPlayerProvider.get(), soundFontPlayerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
