/*
 * Assembles a MusicLightsViewModel from eleven providers: analytics, the bubble, instrument, song
 * and start-progress use cases, the sound controller, feature flags, two timers and
 * ResetGameProgressUseCase. get asks each provider once, then passes the values positionally to
 * the view-model constructor.
 */
package com.dradario.relax.playfeature.di

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.audio.playback.SoundController
import com.dradario.relax.common.domain.usecase.timer.DelayUseCase
import com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCase
import com.dradario.relax.chatbot.di.MusicLightsBubblesUseCase
import com.dradario.relax.chatbot.di.MusicLightsInstrumentsUseCase
import com.dradario.relax.chatbot.di.MusicLightsSongsUseCase
import com.dradario.relax.chatbot.di.MusicLightsStartProgressUseCase
import com.dradario.relax.chatbot.di.ResetGameProgressUseCase
import com.dradario.relax.games.storage.FeatureFlags
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker
import com.dradario.relax.playfeature.presentation.analytics.InitialGameAnalytics
import com.dradario.relax.playfeature.presentation.musiclights.MusicLightsViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The type parameter is ViewModel rather than MusicLightsViewModel, so callers of get see only the
 * base type and must cast to reach music-lights members.
 */
class MusicLightsViewModelFactory(
        private val module: PlayerModule,
        private val playAnalyticsProvider: Provider<GameAnalyticsTracker>,
        private val musicLightsBubblesUseCaseProvider: Provider<MusicLightsBubblesUseCase>,
        private val musicLightsInstrumentsUseCaseProvider: Provider<MusicLightsInstrumentsUseCase>,
        private val musicLightsSongsUseCaseProvider: Provider<MusicLightsSongsUseCase>,
        private val autoPlayProcessorProvider: Provider<SoundController>,
        private val preferencesProvider: Provider<FeatureFlags>,
        private val loopedTimerUseCaseProvider: Provider<LoopedTimerUseCase>,
        private val timerUseCaseProvider: Provider<DelayUseCase>,
        private val updateLastOpenGameUseCaseProvider: Provider<ResetGameProgressUseCase>,
        private val startProgressUseCaseProvider: Provider<MusicLightsStartProgressUseCase>,
        private val startGameAnalyticsProvider: Provider<InitialGameAnalytics>
) : Factory<ViewModel> {

	/**
	 * Every call produces a new MusicLightsViewModel. Whether its dependencies are shared depends
	 * on what each Provider returns, because each one is asked once per call.
	 */
	override fun get(): ViewModel {
		val playAnalytics = playAnalyticsProvider.get()
		val musicLightsBubblesUseCase = musicLightsBubblesUseCaseProvider.get()
		val musicLightsInstrumentsUseCase = musicLightsInstrumentsUseCaseProvider.get()
		val musicLightsSongsUseCase = musicLightsSongsUseCaseProvider.get()
		val autoPlayProcessor = autoPlayProcessorProvider.get()
		val preferences = preferencesProvider.get()
		val loopedTimerUseCase = loopedTimerUseCaseProvider.get()
		val timerUseCase = timerUseCaseProvider.get()
		// The ResetGameProgressUseCase is held under this name and passed as the tenth constructor
		// argument.
		val updateLastOpenGameUseCase = updateLastOpenGameUseCaseProvider.get()
		val musicLightsStartProgressUseCase = startProgressUseCaseProvider.get()
		// startGameAnalytics is fetched last, yet it is passed second to the constructor. Argument
		// positions, not fetch order, must match the MusicLightsViewModel parameter list.
		val startGameAnalytics = startGameAnalyticsProvider.get()
		// The arguments are positional. If two constructor parameters ever share a type, swapping
		// them here would still compile and silently wire the wrong dependency.
		return Preconditions.checkNotNull<ViewModel>(
				MusicLightsViewModel(playAnalytics, startGameAnalytics, musicLightsBubblesUseCase, musicLightsInstrumentsUseCase, musicLightsSongsUseCase, autoPlayProcessor, preferences, loopedTimerUseCase, timerUseCase, updateLastOpenGameUseCase, musicLightsStartProgressUseCase),
				"Cannot return null from a non-@Nullable @Provides method"
		)
	}
}
