/*
 * Binds ProfileRepository to a DailyStreakTracker that combines the player settings store with the
 * calendar store.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.presenter.PlayerSettingsStore
import com.dradario.relax.core.profile.ProfileRepository
import com.dradario.relax.database.calendar.CalendarStore
import com.dradario.relax.zen.daily.DailyStreakTracker
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ZenRepositoryFactory(
    private val module: StorageModule,
    private val zenActivityPreferences: Provider<PlayerSettingsStore>,
    private val remoteDatabase: Provider<CalendarStore>
) : Factory<ProfileRepository> {

    /**
     * The settings store goes in first and the calendar store second; both are resolved when get
     * runs, and each call makes a new tracker.
     */
    override fun get(): ProfileRepository = Preconditions.checkNotNull(
        DailyStreakTracker(this.zenActivityPreferences.get(), this.remoteDatabase.get()),
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
