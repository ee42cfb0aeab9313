/*
 * Builds a ZenFlowerPopupViewModel for Dagger from a GetZenActivityUseCase and a
 * TapToContinueAnalytics, each pulled from its provider when get() runs.
 */
package com.dradario.relax.todayfeature.di

import androidx.lifecycle.ViewModel
import com.dradario.relax.todayfeature.domain.usecase.GetZenActivityUseCase
import com.dradario.relax.todayfeature.presentation.analytics.TapToContinueAnalytics
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopup.ZenFlowerPopupViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Declared as a Factory<ViewModel>, so the object it builds is typed only as the ViewModel base
 * class.
 */
class ZenFlowerPopupViewModelFactory(
    private val module: TodayDataModule,
    private val getFlowerZenPointsUseCase: Provider<GetZenActivityUseCase>,
    private val zenFlowerPopupAnalytics: Provider<TapToContinueAnalytics>
) : Factory<ViewModel> {

    /**
     * Resolves both providers in constructor order and returns a new view model on every call.
     */
    override fun get(): ViewModel =
        Preconditions.checkNotNull(
            ZenFlowerPopupViewModel(
                getFlowerZenPointsUseCase.get(),
                zenFlowerPopupAnalytics.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
