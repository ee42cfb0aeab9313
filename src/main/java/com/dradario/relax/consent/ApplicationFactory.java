/*
 * Builds a ShowPrivacyDialogUseCase for Dagger from the Android Application and a PromoLoader,
 * obtaining both from their providers on each get() call.
 */
package com.dradario.relax.consent;

import android.app.Application;

import com.dradario.relax.core.ads.PromoLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationFactory implements Factory<ShowPrivacyDialogUseCase> {

    private final Provider<Application> applicationProvider;

    private final Provider<PromoLoader> configProvider;

    public ApplicationFactory(
            Provider<Application> applicationProvider,
            Provider<PromoLoader> configProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ShowPrivacyDialogUseCase get() {
        // The Application comes first and the promo loader second, as the use case constructor
        // takes them.
        return new ShowPrivacyDialogUseCase(
                applicationProvider.get(),
                configProvider.get());
    }
}
