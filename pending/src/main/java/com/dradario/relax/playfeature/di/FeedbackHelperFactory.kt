/*
 * Supplies the bubble wrap feedback object, exposed as the BubbleWrapView interface but built as
 * SoundPoolPlayer. It combines the application context with the vibration service. Each get() call
 * creates a new player.
 */
package com.dradario.relax.playfeature.di

import android.app.Application
import android.content.Context
import com.dradario.relax.common.vibration.VibrationService
import com.dradario.relax.playfeature.presentation.bubblewrap.extras.sound.BubbleWrapView
import com.dradario.relax.playfeature.presentation.bubblewrap.extras.sound.SoundPoolPlayer
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FeedbackHelperFactory(
  private val module: BubbleWrapModule,
  private val applicationProvider: Provider<Application>,
  private val vibrationServiceProvider: Provider<VibrationService>
) : Factory<BubbleWrapView> {
  override fun get(): BubbleWrapView {
    // Both providers are queried first, with the application before the vibration service, and
    // only then is the context extracted.
    val application = applicationProvider.get()
    val vibrationService = vibrationServiceProvider.get()
    // The application-level context keeps the player tied to the application's lifetime and not to
    // any one screen.
    val applicationContext: Context = application.applicationContext
    return Preconditions.checkNotNull<BubbleWrapView>(
        SoundPoolPlayer(applicationContext, vibrationService),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
