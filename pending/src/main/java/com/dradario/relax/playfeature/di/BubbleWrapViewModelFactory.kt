/*
 * Builds the bubble wrap game's view model, GameBubbleWrapViewModel, through Dagger's Factory
 * contract. Each get() call pulls one value from each of the five dependency providers and
 * constructs a new view model from them.
 */
package com.dradario.relax.playfeature.di

import androidx.lifecycle.ViewModel
import com.dradario.relax.chatbot.domain.BubbleWrapSource
import com.dradario.relax.chatbot.di.ResetGameProgressUseCase
import com.dradario.relax.games.storage.FeatureFlags
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker
import com.dradario.relax.playfeature.presentation.bubblewrap.GameBubbleWrapViewModel
import com.dradario.relax.playfeature.presentation.bubblewrap.extras.sound.BubbleWrapView
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Returns the result typed only as ViewModel, so callers receive the base type and must cast to
 * reach GameBubbleWrapViewModel's own members.
 */
class BubbleWrapViewModelFactory(
  private val module: BubbleWrapModule,
  private val gameBubbleWrapRepositoryProvider: Provider<BubbleWrapSource>,
  private val playAnalyticsProvider: Provider<GameAnalyticsTracker>,
  private val feedbackHelperProvider: Provider<BubbleWrapView>,
  private val gamesPreferencesProvider: Provider<FeatureFlags>,
  private val updateLastOpenGameUseCaseProvider: Provider<ResetGameProgressUseCase>
) : Factory<ViewModel> {
  override fun get(): ViewModel {
    // Kotlin evaluates arguments left to right, so the providers are queried as repository,
    // analytics, feedback, flags, then reset use case; this positional order must match the view
    // model's constructor.
    return Preconditions.checkNotNull(
        GameBubbleWrapViewModel(
            gameBubbleWrapRepositoryProvider.get(), playAnalyticsProvider.get(),
            feedbackHelperProvider.get(),
            gamesPreferencesProvider.get(), updateLastOpenGameUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
