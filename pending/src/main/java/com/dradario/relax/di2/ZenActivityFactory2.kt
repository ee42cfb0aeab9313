/*
 * Binds ZenActivityPowerManager to a ZenPlayerState built from the player settings store, the
 * flower event tracker and the progress-saving use case, all resolved on each get call.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.presenter.PlayerSettingsStore
import com.dradario.relax.sync.SaveZenActivityProgressUseCase
import com.dradario.relax.zenactivity.analytics.FlowerEventTracker
import com.dradario.relax.zenactivity.power.ZenActivityPowerManager
import com.dradario.relax.zenactivity.power.ZenPlayerState
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ZenActivityFactory2(
    private val module: AudioModule2,
    private val zenActivityPreferences: Provider<PlayerSettingsStore>,
    private val zenActivityAnalytics: Provider<FlowerEventTracker>,
    private val updateZenPowerPointsUseCase: Provider<SaveZenActivityProgressUseCase>
) : Factory<ZenActivityPowerManager> {

    /**
     * Consumers inject the interface type, so swapping ZenPlayerState for another implementation
     * only means changing this constructor call and its three arguments.
     */
    override fun get(): ZenActivityPowerManager = Preconditions.checkNotNull(
        ZenPlayerState(
            zenActivityPreferences.get(),
            zenActivityAnalytics.get(),
            updateZenPowerPointsUseCase.get()
        ),
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
