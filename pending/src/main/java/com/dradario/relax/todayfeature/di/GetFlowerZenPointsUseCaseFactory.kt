/*
 * Builds a GetZenActivityUseCase for Dagger from a PlayerSettingsStore provider.
 */
package com.dradario.relax.todayfeature.di

import com.dradario.relax.common.presenter.PlayerSettingsStore
import com.dradario.relax.todayfeature.domain.usecase.GetZenActivityUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds the provider, not its value, so the store is resolved only when get() runs.
 */
class GetFlowerZenPointsUseCaseFactory(
    private val module: TodayDataModule,
    private val zenActivityPreferences: Provider<PlayerSettingsStore>
) : Factory<GetZenActivityUseCase> {

    /**
     * Each call returns a new use case.
     */
    override fun get(): GetZenActivityUseCase =
        Preconditions.checkNotNull(
            GetZenActivityUseCase(zenActivityPreferences.get()),
            "Cannot return null from a non-@Nullable @Provides method"
        )
}
