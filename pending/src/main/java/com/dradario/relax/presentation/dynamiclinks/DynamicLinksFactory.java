/*
 * Creates a new DynamicLinkRouter on each get() call. The Application and the DeepLinkProvider are
 * fetched at once and passed in as values. The three use cases are handed over as Lazy wrappers
 * instead, so each is resolved only when the router first asks for it.
 */
package com.dradario.relax.presentation.dynamiclinks;

import android.app.Application;

import com.dradario.relax.common.domain.usecase.FakePurchaseUseCase;
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase;
import com.dradario.relax.common.domain.usecase.SaveInstalledFromWebUseCase;

import shared.core.deeplinks.data.provider.DeepLinkProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicLinksFactory implements Factory {
    private final Provider<Application> applicationProvider;

    private final Provider<DeepLinkProvider> linksRepositoryProvider;

    /**
     * Despite the field name, this supplies FakePurchaseUseCase; it becomes the router's first
     * Lazy argument.
     */
    private final Provider<FakePurchaseUseCase> resolveLinkUseCaseProvider;

    /**
     * Supplies ResetFakePurchaseUseCase; it becomes the router's second Lazy argument.
     */
    private final Provider<ResetFakePurchaseUseCase> trackLinkUseCaseProvider;

    /**
     * Supplies SaveInstalledFromWebUseCase; it becomes the router's third Lazy argument.
     */
    private final Provider<SaveInstalledFromWebUseCase> openLinkUseCaseProvider;


    public DynamicLinksFactory(
            Provider<Application> applicationProvider,
            Provider<DeepLinkProvider> linksRepositoryProvider,
            Provider<FakePurchaseUseCase> resolveLinkUseCaseProvider,
            Provider<ResetFakePurchaseUseCase> trackLinkUseCaseProvider,
            Provider<SaveInstalledFromWebUseCase> openLinkUseCaseProvider)
    {
        this.applicationProvider = applicationProvider;
        this.linksRepositoryProvider = linksRepositoryProvider;
        this.resolveLinkUseCaseProvider = resolveLinkUseCaseProvider;
        this.trackLinkUseCaseProvider = trackLinkUseCaseProvider;
        this.openLinkUseCaseProvider = openLinkUseCaseProvider;
    }


    @Override
    public Object get() {
        // Argument order must match DynamicLinkRouter's constructor. DoubleCheck.lazy calls the
        // provider at most once and caches the result, but each get() builds new Lazy objects, so
        // the cache is per router.
        return new DynamicLinkRouter(
                this.applicationProvider.get(),
                this.linksRepositoryProvider.get(),
                DoubleCheck.lazy(this.resolveLinkUseCaseProvider),
                DoubleCheck.lazy(this.trackLinkUseCaseProvider),
                DoubleCheck.lazy(this.openLinkUseCaseProvider)
        );
    }
}
