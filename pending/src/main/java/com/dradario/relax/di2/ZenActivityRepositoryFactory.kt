/*
 * Supplies SaveZenActivityUseCase around the ZenActivityRepository from its provider.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.sync.SaveZenActivityUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ZenActivityRepositoryFactory(
        private val module: NavigationModule,
        private val zenActivityRepositoryProvider: Provider<ZenActivityRepository>
) : Factory<SaveZenActivityUseCase> {
    /**
     * A new use case is made per call. The ZenActivityRepository it wraps is the same type
     * TodayActivityWatcherFactory feeds into ActivityAnalytics.
     */
    override fun get(): SaveZenActivityUseCase {
        val zenActivityRepository = zenActivityRepositoryProvider.get()
        val saveZenActivityUseCase = SaveZenActivityUseCase(zenActivityRepository)
        return Preconditions.checkNotNull(saveZenActivityUseCase, "Cannot return null from a non-@Nullable @Provides method")
    }
}
