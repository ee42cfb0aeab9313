/*
 * Dagger-style factory that assembles a MeditationPlayerViewModel from six providers and returns
 * it typed as a plain ViewModel. Each get call pulls a value from every provider and passes those
 * values to the constructor. The result goes through a not-null check before it is returned.
 */
package com.dradario.relax.di3

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.audio.errorhandler.PlayerErrorHandler
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.domain.usecase.timer.DelayUseCase
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.meditate.model.MeditationItem
import com.dradario.relax.meditate.usecase.LoadMeditationUseCase
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationAnalytics
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationPlayerViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MeditationViewModelFactory(
    private val module: CoroutinesModule,
    private val meditateItemUseCase: Provider<LoadMeditationUseCase>,
    private val meditationPlayerAnalytics: Provider<MeditationAnalytics>,
    private val isPremiumUseCase: Provider<BooleanAsyncUseCase>,
    private val timerUseCase: Provider<DelayUseCase>,
    private val favoriteStatusDelegate: Provider<FavoriteStatusDelegate<MeditationItem>>,
    private val playerErrorDispatcher: Provider<PlayerErrorHandler>
) : Factory<ViewModel> {

    /**
     * All providers are resolved first, in field order, so a provider that throws stops the call
     * before any view model is built.
     */
    override fun get(): ViewModel {
        val meditateItemUseCase = meditateItemUseCase.get()
        val meditationPlayerAnalytics = meditationPlayerAnalytics.get()
        val isPremiumUseCase = isPremiumUseCase.get()
        val timerUseCase = timerUseCase.get()
        val favoriteStatusDelegate = favoriteStatusDelegate.get()
        val playerErrorDispatcher = playerErrorDispatcher.get()
        // The argument order differs from the field order: isPremiumUseCase goes last, after
        // playerErrorDispatcher. Keep this call in step with the MeditationPlayerViewModel
        // constructor when either one changes.
        return Preconditions.checkNotNull(
            MeditationPlayerViewModel(
                meditateItemUseCase,
                meditationPlayerAnalytics,
                timerUseCase,
                favoriteStatusDelegate,
                playerErrorDispatcher,
                isPremiumUseCase
            ), "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
