/*
 * Builds a ZenFlowerRatingPopupViewModel for Dagger from four dependencies: the zen activity use
 * case, the rating analytics, the mood-tracker check and a ZenActivityRepository. Each one is
 * pulled from its provider at get() time.
 */
package com.dradario.relax.todayfeature.di

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.todayfeature.domain.usecase.GetZenActivityUseCase
import com.dradario.relax.todayfeature.domain.usecase.MoodTrackerEnabledUseCase
import com.dradario.relax.todayfeature.presentation.analytics.FlowerRatingAnalytics
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate.ZenFlowerRatingPopupViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Declared as a Factory<ViewModel>, so callers get the base ViewModel type and must cast it to
 * reach the rating popup's own members.
 */
class ZenFlowerRatingPopupViewModelFactory(
    private val module: TodayDataModule,
    private val getFlowerZenPointsUseCase: Provider<GetZenActivityUseCase>,
    private val zenFlowerPopupRatingAnalytics: Provider<FlowerRatingAnalytics>,
    private val isMoodTrackerEnabledUseCase: Provider<MoodTrackerEnabledUseCase>,
    private val zenActivityRepository: Provider<ZenActivityRepository>
) : Factory<ViewModel> {

    /**
     * The arguments follow the view model's constructor order, and each call builds a new
     * instance.
     */
    override fun get(): ViewModel =
        Preconditions.checkNotNull(
            ZenFlowerRatingPopupViewModel(
                getFlowerZenPointsUseCase.get(),
                zenFlowerPopupRatingAnalytics.get(),
                isMoodTrackerEnabledUseCase.get(),
                zenActivityRepository.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
