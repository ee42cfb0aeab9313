/*
 * Supplies RatingRangeUseCase instances to Dagger. get() first throws NullPointerException if the
 * held DataModule is null, then constructs the use case without calling the module.
 */
package com.dradario.relax.di3;

import com.dradario.relax.meditate.usecase.RatingRangeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModuleProvideFactory implements Factory<RatingRangeUseCase> {
    private final DataModule module;

    public DataModuleProvideFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public RatingRangeUseCase get() {
        if (module == null) {
            throw new NullPointerException();
        }
        // Every call builds a fresh instance, and the not-null check cannot fail on an object just
        // created with new.
        return (RatingRangeUseCase)Preconditions.checkNotNull(new RatingRangeUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
