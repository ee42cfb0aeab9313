/*
 * Supplies a TimerStore, the type QuotesRepositoryFactory takes, by passing the provided
 * Application to the module's provideQuotesPreferences. Nothing is cached, so each get() repeats
 * the call.
 */
package com.dradario.relax.todayfeature.di

import android.app.Application
import com.dradario.relax.today.preferences.TimerStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ContextPreferencesFactory(
    private val module: TodayFeatureModule,
    private val applicationProvider: Provider<Application>
) : Factory<TimerStore> {

    override fun get(): TimerStore {
        return Preconditions.checkNotNull(
            module.provideQuotesPreferences(
                applicationProvider.get()
            ), "Cannot return null from a non-@Nullable @Provides method"
        )
    }

}
