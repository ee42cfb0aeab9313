/*
 * Dagger factory for the dependency-free SetConsentUseCase. getInstance() returns one shared
 * factory created on first use through the holder class, and get() creates a new use case each
 * time.
 */
package com.dradario.relax.consent;

import dagger.internal.Factory;

/**
 * Singleton implementation of the [SetConsentUseCase].
 */
public final class SetConsentUseCaseFactory implements Factory<SetConsentUseCase> {

    @Override
    public SetConsentUseCase get() {
        return new SetConsentUseCase();
    }

    public static SetConsentUseCaseFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final SetConsentUseCaseFactory INSTANCE = new SetConsentUseCaseFactory();
    }
}
