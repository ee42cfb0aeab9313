/*
 * Provides AudioPlayerController as a MusicPlayerStateHandler driven by a LoopedTimerUseCase.
 * get() only resolves the timer provider and delegates to the companion function. That function
 * holds the null guard and construction, so it can also be called without a factory instance.
 */
package com.dradario.relax.di2

import com.dradario.relax.audio.state.MusicPlayerStateHandler
import com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCase
import com.dradario.relax.common.audio.player.AudioPlayerController
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MusicPlayerStateHandlerFactory(
    private val module: StorageModule?,
    private val loopedTimerUseCaseProvider: Provider<LoopedTimerUseCase>
) : Factory<AudioPlayerController> {

    override fun get(): AudioPlayerController =
        provideMusicPlayerStateHandler(module, loopedTimerUseCaseProvider.get())

    companion object {
        // @JvmStatic exposes this as a static method on the factory class for Java callers. A null
        // module makes it throw a NullPointerException before anything is built.
        @JvmStatic
        fun provideMusicPlayerStateHandler(
            module: StorageModule?,
            loopedTimerUseCase: LoopedTimerUseCase
        ): AudioPlayerController {
            if (module == null) {
                throw NullPointerException()
            }
            return Preconditions.checkNotNull(
                MusicPlayerStateHandler(loopedTimerUseCase),
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }
    }
}
