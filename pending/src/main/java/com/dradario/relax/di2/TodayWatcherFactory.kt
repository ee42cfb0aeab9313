/*
 * Creates TodayActivitiesPreferences for the Application and returns it as PlayerControls. Before
 * returning it, the code passes it to an ActivityView through showReminder and to a PlayerView2
 * through attachControls. The order is fixed: the instance is constructed, handed to both
 * delegates, and only then returned.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.common.presenter.ActivityView
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.common.presenter.PlayerView2
import com.dradario.relax.today.preferences.TodayActivitiesPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TodayWatcherFactory(
    private val module: StorageModule,
    private val applicationProvider: Provider<Application>,
    private val todayWatcherDelegateProvider: Provider<ActivityView>,
    private val todayMusicWatcherDelegateProvider: Provider<PlayerView2>
) : Factory<PlayerControls> {
    override fun get(): PlayerControls {
        val application = applicationProvider.get()
        val todayWatcherDelegate = todayWatcherDelegateProvider.get()
        val todayMusicWatcherDelegate = todayMusicWatcherDelegateProvider.get()
        return Preconditions.checkNotNull(
            TodayActivitiesPreferences(application).apply {
                // Inside apply, both delegates receive this same new instance, showReminder first,
                // so anything they keep from it refers to the object the caller gets.
                todayWatcherDelegate.showReminder(this)
                todayMusicWatcherDelegate.attachControls(this)
            },
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
