/*
 * Dagger factory that hands out a fresh AnalyticsReporter on each get() call, after checking that
 * the ManagerModule it was built with is present.
 */
package com.dradario.relax.di;

import com.dradario.relax.billing.sync.AnalyticsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGatewayFactory implements Factory<AnalyticsReporter> {
    private final ManagerModule module;

    public ProvideGatewayFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsReporter get() {
        ManagerModule managerModule = this.module;
        if (managerModule == null) {
            // `throw null` raises a NullPointerException, so a factory built without a module
            // fails on its first get(), not at construction.
            throw null;
        } else {
            AnalyticsReporter reporter = new AnalyticsReporter();
            Preconditions.checkNotNull(reporter, "Cannot return null from a non-@Nullable @Provides method");
            return reporter;
        }
    }
}
