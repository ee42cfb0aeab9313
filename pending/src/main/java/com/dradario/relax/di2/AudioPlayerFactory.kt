/*
 * Supplies the SoundEngine binding as a FadingAudioPlayer built from the Application, a
 * LoopedTimerUseCase and a PlayerErrorHandler, each fetched from its provider on every get call.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.audio.player.FadingAudioPlayer
import com.dradario.relax.common.audio.SoundEngine
import com.dradario.relax.common.audio.errorhandler.PlayerErrorHandler
import com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class AudioPlayerFactory(
    private val module: StorageModule,
    private val applicationProvider: Provider<Application>,
    private val loopedTimerUseCaseProvider: Provider<LoopedTimerUseCase>,
    private val playerErrorHandlerProvider: Provider<PlayerErrorHandler>
  ) : Factory<Any> {
  /**
   * A new FadingAudioPlayer is constructed on each call of get, so two calls yield two separate
   * players, each with whatever timer and error handler its providers returned at that moment.
   */
  public override fun `get`(): SoundEngine =
      Preconditions.checkNotNull(FadingAudioPlayer(applicationProvider.get(),
      loopedTimerUseCaseProvider.get(), playerErrorHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
}
