/*
 * Builds a PlaybackErrorSnackBar from a SnackbarController and a PlayerErrorHandler. Both are
 * taken from providers before the AudioModule2 null check, and each get() returns a fresh
 * instance.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.audio.errorhandler.PlayerErrorHandler
import com.dradario.relax.common.binding.PlaybackErrorSnackBar
import com.dradario.relax.common.ui.SnackbarController
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SnackBarErrorFactory(
    private val module: AudioModule2?,
    private val snackBarManagerProvider: Provider<SnackbarController>,
    private val playerErrorDispatcherProvider: Provider<PlayerErrorHandler>
) : Factory<PlaybackErrorSnackBar> {

    override fun get(): PlaybackErrorSnackBar {
        val snackBarManager = snackBarManagerProvider.get()
        val playerErrorDispatcher = playerErrorDispatcherProvider.get()
        if (module == null) {
            throw NullPointerException()
        }
        // The constructor takes the snackbar controller first and the error handler second, the
        // same order they are read.
        return Preconditions.checkNotNull(
            PlaybackErrorSnackBar(snackBarManager, playerErrorDispatcher),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
