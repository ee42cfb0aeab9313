/*
 * Dagger factory whose get pulls an Analyst from the injected provider and wraps it in a new
 * AccountAnalytics, so each call returns a fresh instance.
 */
package com.dradario.relax.common.analyst;

import analytics.core.Analyst;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory {
    private final Provider<Analyst> sourceProvider;

    public AnalyticsFactory(Provider<Analyst> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Analyst sourceProvider = this.sourceProvider.get();
        return new AccountAnalytics(sourceProvider);
    }
}
