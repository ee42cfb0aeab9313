/*
 * Provides the TodayFeatureStore by handing the Application, a Gson instance and a TimerStore to
 * the module's provideQuotesRepository. All three are resolved only when get() is called.
 */
package com.dradario.relax.todayfeature.di

import android.app.Application
import com.google.gson.Gson
import com.dradario.relax.today.preferences.TimerStore
import com.dradario.relax.today.quotes.TodayFeatureStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class QuotesRepositoryFactory(
    private val module: TodayFeatureModule,
    private val applicationProvider: Provider<Application>,
    private val gsonProvider: Provider<Gson>,
    private val quotesPreferencesProvider: Provider<TimerStore>
) : Factory<TodayFeatureStore> {

    /**
     * The TimerStore argument is the type ContextPreferencesFactory supplies. A null store from
     * the module becomes a NullPointerException.
     */
    override fun get(): TodayFeatureStore {
        return Preconditions.checkNotNull(
            module.provideQuotesRepository(
                applicationProvider.get(),
                gsonProvider.get(),
                quotesPreferencesProvider.get()
            ), "Cannot return null from a non-@Nullable @Provides method"
        )
    }

}
