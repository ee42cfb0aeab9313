/*
 * Builds the TodayActivityRepository that GetTodayActivitiesUseCaseFactory draws through
 * todayDailyZenDelegateProvider. It does so by passing a MeditationSectionsUseCase, a
 * DailyZenCategoryIdUseCase and a GetWeekDayIndexUseCase to provideTodayActivityRepository.
 */
package com.dradario.relax.todayfeature.di

import com.dradario.relax.meditate.usecase.MeditationSectionsUseCase
import com.dradario.relax.todayfeature.domain.usecase.DailyZenCategoryIdUseCase
import com.dradario.relax.todayfeature.domain.usecase.GetWeekDayIndexUseCase
import com.dradario.relax.todayfeature.presentation.dailyzen.TodayActivityRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TodayPresenterFactory(
    private val module: TodayFeatureModule,
    private val meditationCategoriesUseCaseProvider: Provider<MeditationSectionsUseCase>,
    private val dailyZenCategoryIdUseCaseProvider: Provider<DailyZenCategoryIdUseCase>,
    private val dailyZenMeditateOrderUseCaseProvider: Provider<GetWeekDayIndexUseCase>
) : Factory<TodayActivityRepository> {

    /**
     * All three use cases are fetched fresh from their providers on each call, in constructor
     * order. Any sharing of instances therefore depends on how those providers are scoped, not on
     * this factory.
     */
    override fun get(): TodayActivityRepository {
        return Preconditions.checkNotNull(
            module.provideTodayActivityRepository(
                meditationCategoriesUseCaseProvider.get(),
                dailyZenCategoryIdUseCaseProvider.get(),
                dailyZenMeditateOrderUseCaseProvider.get()
            ), "Cannot return null from a non-@Nullable @Provides method"
        )
    }

}
