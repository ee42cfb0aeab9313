/*
 * Dagger factory for AwaitPrivacyConsentUseCase, which takes no dependencies. The factory object
 * is a singleton created lazily through the holder class on the first getInstance() call, while
 * get() builds a new use case every time.
 */
package com.dradario.relax.consent;

import dagger.internal.Factory;

/**
 * Singleton implementation of the [AwaitPrivacyConsentUseCase].
 */
public final class AwaitPrivacyConsentUseCaseFactory implements Factory<AwaitPrivacyConsentUseCase> {

    @Override
    public AwaitPrivacyConsentUseCase get() {
        return new AwaitPrivacyConsentUseCase();
    }

    public static AwaitPrivacyConsentUseCaseFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final AwaitPrivacyConsentUseCaseFactory INSTANCE = new AwaitPrivacyConsentUseCaseFactory();
    }
}
