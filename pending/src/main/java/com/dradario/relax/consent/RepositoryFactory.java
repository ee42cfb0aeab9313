/*
 * Creates a SyncProfileOnLoginUseCase for Dagger from providers of AuthRepository, ReadyCheck,
 * AppStartupSyncUseCase and PurchaseUseCase. The providers stay unresolved until get() runs. Each
 * call then asks all four for an instance and constructs a new use case from them.
 */
package com.dradario.relax.consent;

import com.dradario.relax.common.authentification.AuthRepository;
import com.dradario.relax.common.domain.usecase.PurchaseUseCase;
import com.dradario.relax.core.download.ReadyCheck;
import com.dradario.relax.sync.AppStartupSyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<SyncProfileOnLoginUseCase> {

    private final Provider<AuthRepository> authProvider;

    private final Provider<ReadyCheck> repositoryProvider;

    private final Provider<AppStartupSyncUseCase> dataProvider;

    private final Provider<PurchaseUseCase> useCaseProvider;

    public RepositoryFactory(
            Provider<AuthRepository> authProvider,
            Provider<ReadyCheck> repositoryProvider,
            Provider<AppStartupSyncUseCase> dataProvider,
            Provider<PurchaseUseCase> useCaseProvider
    ) {
        this.authProvider = authProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public SyncProfileOnLoginUseCase get() {
        // Argument order follows the use case constructor: auth, ready check, startup sync, then
        // purchase. The providers are queried left to right.
        return new SyncProfileOnLoginUseCase(
                authProvider.get(),
                repositoryProvider.get(),
                dataProvider.get(),
                useCaseProvider.get());
    }
}
