/*
 * Dagger factory that hands out a new GetWeekDayIndexUseCase on each get(), after requiring that a
 * TodayFeatureModule was supplied.
 */
package com.dradario.relax.todayfeature.di;

import com.dradario.relax.todayfeature.domain.usecase.GetWeekDayIndexUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodayFeatureUseCaseFactory implements Factory<GetWeekDayIndexUseCase> {
    private final TodayFeatureModule module;

    public TodayFeatureUseCaseFactory(TodayFeatureModule module) {
        this.module = module;
    }

    @Override
    public GetWeekDayIndexUseCase get() {
        // The module must be present even though the use case is created directly
        if (module == null) {
            // Throwing null raises a NullPointerException, so a missing module fails at the first
            // get().
            throw null;
        }
        return Preconditions.checkNotNull(
                new GetWeekDayIndexUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
