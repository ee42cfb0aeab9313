/*
 * Builds the ZenActivityView binding. Five providers are read: settings store, save use case, two
 * watchers and player state. The NavigationModule reference is then checked for null, and a
 * ZenActivityManager receives the five values in that same order. Each get() creates a new
 * manager.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.presenter.ActivityView
import com.dradario.relax.common.presenter.PlayerSettingsStore
import com.dradario.relax.common.presenter.PlayerView2
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.zen.ZenActivityManager
import com.dradario.relax.zenactivity.power.ZenPlayerState
import com.dradario.relax.sync.SaveZenActivityUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Provider element types decide what is injected; for example, rewardDelegateProvider supplies a
 * ZenPlayerState and zenActivityPreferencesProvider a PlayerSettingsStore.
 */
class ZenActivityFactory(
    private val module: NavigationModule?,
    private val zenActivityPreferencesProvider: Provider<PlayerSettingsStore>,
    private val updateZenActivityItemsUseCaseProvider: Provider<SaveZenActivityUseCase>,
    private val todayActivityWatcherProvider: Provider<ActivityView>,
    private val todayMusicActivityWatcherProvider: Provider<PlayerView2>,
    private val rewardDelegateProvider: Provider<ZenPlayerState>
) : Factory<ZenActivityView> {

    override fun get(): ZenActivityView {
        val zenActivityPreferences = zenActivityPreferencesProvider.get()
        val updateZenActivityItemsUseCase = updateZenActivityItemsUseCaseProvider.get()
        val todayActivityWatcher = todayActivityWatcherProvider.get()
        val todayMusicActivityWatcher = todayMusicActivityWatcherProvider.get()
        val rewardDelegate = rewardDelegateProvider.get()
        if (module == null) {
            throw NullPointerException()
        }
        // ZenActivityManager is returned under the ZenActivityView type. Arguments follow read
        // order, with todayActivityWatcher (ActivityView) before todayMusicActivityWatcher
        // (PlayerView2), so a reorder of the manager's parameters needs the same change here.
        return Preconditions.checkNotNull(
            ZenActivityManager(
                zenActivityPreferences,
                updateZenActivityItemsUseCase,
                todayActivityWatcher,
                todayMusicActivityWatcher,
                rewardDelegate
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
