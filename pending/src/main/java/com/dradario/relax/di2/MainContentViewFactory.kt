/*
 * Supplies a SnackbarController tied to the MainActivity and the main_content_layout view id.
 */
package com.dradario.relax.di2

import com.dradario.relax.R
import com.dradario.relax.common.ui.SnackbarController
import com.dradario.relax.presentation.main.MainActivity
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MainContentViewFactory(
    private val module: AudioModule2,
    private val activity: Provider<MainActivity>
) : Factory<SnackbarController> {

    /**
     * The layout id is fixed here, so every controller from this binding targets that same
     * container in whichever activity the provider returns.
     */
    override fun get(): SnackbarController = Preconditions.checkNotNull(
        SnackbarController(this.activity.get(), R.id.main_content_layout),
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
