/*
 * Supplies MusicLightsStartProgressUseCase by pulling a PromoLoader and PlayerControls from their
 * providers and passing them to the constructor, which carries no @Inject.
 */
package com.dradario.relax.playfeature.di

import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.chatbot.di.MusicLightsStartProgressUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class StartProgressUseCaseFactory(
        private val module: PlayerModule,
        private val featureProviderProvider: Provider<PromoLoader>,
        private val preferencesProvider: Provider<PlayerControls>
) : Factory<MusicLightsStartProgressUseCase> {

	/**
	 * Each get builds a new use case, so nothing is cached between runs. Any sharing depends on
	 * what the two providers return.
	 */
	override fun get(): MusicLightsStartProgressUseCase {
		val featureProvider = featureProviderProvider.get()
		val preferences = preferencesProvider.get()
		// The argument order matters: the PromoLoader goes first and the PlayerControls second,
		// matching the constructor's featureProvider and preferences parameters.
		return Preconditions.checkNotNull<MusicLightsStartProgressUseCase>(
				MusicLightsStartProgressUseCase(featureProvider, preferences),
				"Cannot return null from a non-@Nullable @Provides method"
		)
	}
}
