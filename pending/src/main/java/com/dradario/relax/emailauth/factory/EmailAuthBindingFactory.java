/*
 * Dagger factory whose get call takes an Analyst from the injected provider and wraps it in a new
 * SettingsRemindersAnalytics on every call.
 */
package com.dradario.relax.emailauth.factory;

import analytics.core.Analyst;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailAuthBindingFactory implements Factory {
    private final Provider<Analyst> dependencyProvider;

    public EmailAuthBindingFactory(Provider<Analyst> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        return new SettingsRemindersAnalytics(dependencyProvider.get());
    }
}
