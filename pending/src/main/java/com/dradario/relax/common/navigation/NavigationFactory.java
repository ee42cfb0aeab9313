/*
 * Dagger factory that builds a new EmailLoginNavigator on every get call. It pulls an
 * IsPremiumUseCase and an AuthRepository from its two providers at that moment, not at
 * construction, so how those providers scope their instances decides whether navigators share
 * them.
 */
package com.dradario.relax.common.navigation;

import com.dradario.relax.common.authentification.AuthRepository;
import com.dradario.relax.common.domain.usecase.IsPremiumUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationFactory implements Factory {
    private final Provider<IsPremiumUseCase> useCaseProvider;
    private final Provider<AuthRepository> authProvider;

    @Override
    public Object get() {
        return new EmailLoginNavigator(useCaseProvider.get(), authProvider.get());
    }

    public NavigationFactory(Provider<IsPremiumUseCase> useCaseProvider, Provider<AuthRepository> authProvider) {
        this.useCaseProvider = useCaseProvider;
        this.authProvider = authProvider;
    }
}
