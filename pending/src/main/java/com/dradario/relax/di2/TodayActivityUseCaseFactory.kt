/*
 * Creates a SyncTodayActivitiesUseCase from a PromoLoader and a RecommendationSource;
 * SplashViewModelFactory asks for this same use case type, so the splash model can receive one
 * built this way.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.recommendation.RecommendationSource
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.consent.SyncTodayActivitiesUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TodayActivityUseCaseFactory(
    private val splashModule: SettingsModule,
    private val featureProviderProvider: Provider<PromoLoader>,
    private val todayActivityRepositoryProvider: Provider<RecommendationSource>
) : Factory<SyncTodayActivitiesUseCase> {
    /**
     * Both dependencies are fetched per call, with the PromoLoader passed first as the use case's
     * constructor expects.
     */
    override fun get(): SyncTodayActivitiesUseCase = Preconditions.checkNotNull(
        SyncTodayActivitiesUseCase(featureProviderProvider.get(), todayActivityRepositoryProvider.get()), /* cannot be returned from a non-@Nullable @Provides method */
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
