/*
 * Yields the DailyZenCategoryIdUseCase that TodayPresenterFactory consumes, built by
 * provideDailyZenCategoryIdUseCase from a PromoLoader fetched through featureProvider.
 */
package com.dradario.relax.todayfeature.di

import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.todayfeature.domain.usecase.DailyZenCategoryIdUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DailyZenCategoryIdUseCaseFactory(
    private val module: TodayFeatureModule,
    private val featureProvider: Provider<PromoLoader>
) : Factory<DailyZenCategoryIdUseCase> {

    /**
     * The PromoLoader is resolved at call time rather than at construction, and a null module
     * result becomes a NullPointerException.
     */
    override fun get(): DailyZenCategoryIdUseCase {
        return Preconditions.checkNotNull(
            module.provideDailyZenCategoryIdUseCase(
                featureProvider.get()
            ), "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
