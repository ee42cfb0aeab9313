/*
 * Produces the ExitNavigator binding as a new ExitDialogPresenter built from the MainActivity, a
 * PromoLoader, an Analyst and an ImpressionTracker. All four providers are read once per get(), in
 * the order the constructor takes them, so the presenter is tied to whichever activity instance
 * the activity provider returns at that moment.
 */
package com.dradario.relax.di2

import com.dradario.promo.crosspromo.tracking.ImpressionTracker
import com.dradario.relax.common.navigation.ExitNavigator
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.exit.ExitDialogPresenter
import com.dradario.relax.presentation.main.MainActivity
import analytics.core.Analyst
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MainRouterFactory(
    private val activityModule: AudioModule2,
    private val activityProvider: Provider<MainActivity>,
    private val featureProviderProvider: Provider<PromoLoader>,
    private val analystProvider: Provider<Analyst>,
    private val appsFlyerCrossPromoProvider: Provider<ImpressionTracker>
) : Factory<ExitNavigator> {
    override fun get(): ExitNavigator = Preconditions.checkNotNull(
        ExitDialogPresenter(
            activityProvider.get(),
            featureProviderProvider.get(),
            analystProvider.get(),
            appsFlyerCrossPromoProvider.get()
        ), /* cannot be returned from a non-@Nullable @Provides method */
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
