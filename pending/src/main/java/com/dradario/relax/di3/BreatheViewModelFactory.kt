/*
 * Assembles the breathe screen's BreatheViewModel from ten providers. On each get(), every
 * provider is queried once and the results go straight into the view model constructor. Nothing is
 * cached here, so any sharing between view models depends on how the providers are scoped. The
 * declared return type is the base ViewModel, so callers must cast to BreatheViewModel to reach
 * its own members.
 */
package com.dradario.relax.di3

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.audio.AudioFileListener
import com.dradario.relax.common.vibration.VibrationService
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.meditate.core.data.BreathePatternRepository
import com.dradario.relax.meditate.data.ProgressSource
import com.dradario.relax.meditate.model.TrackProgress
import com.dradario.relax.meditate.usecase.BreathSyncUseCase
import com.dradario.relax.meditate.usecase.GetBreatheTimePatternsUseCase
import com.dradario.relax.meditate.usecase.ParseBreatheTimePatternsUseCase
import com.dradario.relax.meditate.usecase.RatingRangeUseCase
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheViewModel
import com.dradario.relax.meditatefeature.presentation.breathe.analytics.BreatheAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Every constructor parameter except module is a Provider. Providers are held unresolved and are
 * only asked for a value inside get().
 */
class BreatheViewModelFactory(
  private val module: DataModule,
  private val emotionsRepositoryProvider: Provider<ProgressSource>,
  private val breatheAnalyticsProvider: Provider<BreatheAnalytics>,
  private val playerProvider: Provider<AudioFileListener>,
  private val breathePatternRepositoryProvider: Provider<BreathePatternRepository>,
  private val getBreathePatternsUseCaseProvider: Provider<ParseBreatheTimePatternsUseCase>,
  private val vibrationServiceProvider: Provider<VibrationService>,
  private val updateLastOpenBreathWidgetUseCaseProvider: Provider<BreathSyncUseCase>,
  private val favoriteStatusDelegateProvider: Provider<FavoriteStatusDelegate<TrackProgress>>,
  private val getBreathItemUseCaseProvider: Provider<GetBreatheTimePatternsUseCase>,
  private val getBreatheTimeUseCaseProvider: Provider<RatingRangeUseCase>
) : Factory<ViewModel> {
  /**
   * All dependencies are resolved before construction, so each view model gets exactly one value
   * from each provider.
   */
  override fun get(): ViewModel {
    val emotionsRepository = emotionsRepositoryProvider.get()
    val breatheAnalytics = breatheAnalyticsProvider.get()
    val player = playerProvider.get()
    val breathePatternRepository = breathePatternRepositoryProvider.get()
    val getBreathePatternsUseCase = getBreathePatternsUseCaseProvider.get()
    val vibrationService = vibrationServiceProvider.get()
    val updateLastOpenBreathWidgetUseCase = updateLastOpenBreathWidgetUseCaseProvider.get()
    val favoriteStatusDelegate = favoriteStatusDelegateProvider.get()
    val getBreathItemUseCase = getBreathItemUseCaseProvider.get()
    val getBreatheTimeUseCase = getBreatheTimeUseCaseProvider.get()
    // Arguments follow BreatheViewModel's constructor order, which differs from the field order:
    // getBreathItemUseCase is passed before favoriteStatusDelegate. A new dependency must be
    // placed by that constructor's order, not by where its provider sits.
    return Preconditions.checkNotNull(BreatheViewModel(emotionsRepository,
        breatheAnalytics, player, breathePatternRepository, getBreathePatternsUseCase,
        vibrationService, updateLastOpenBreathWidgetUseCase, getBreathItemUseCase,
        favoriteStatusDelegate, getBreatheTimeUseCase), "Cannot return null from a non-@Nullable " +
        "@Provides method")
  }
}
