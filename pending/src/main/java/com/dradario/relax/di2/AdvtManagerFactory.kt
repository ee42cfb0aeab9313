/*
 * Supplies a PromoController as a MopubAdController, built from the MainActivity and the
 * AdvtManager that their providers return on each get call.
 */
package com.dradario.relax.di2

import com.dradario.android.advt.AdvtManager
import com.dradario.relax.ads.MopubAdController
import com.dradario.relax.core.promo.PromoController
import com.dradario.relax.presentation.main.MainActivity
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AdvtManagerFactory(
    private val module: AudioModule2,
    private val activity: Provider<MainActivity>,
    private val advtManager: Provider<AdvtManager>
) : Factory<PromoController> {

    /**
     * Both providers are resolved when get runs, so the controller holds whatever activity and
     * manager they return at that moment.
     */
    override fun get(): PromoController = Preconditions.checkNotNull(
        MopubAdController(this.activity.get(), this.advtManager.get()),
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
