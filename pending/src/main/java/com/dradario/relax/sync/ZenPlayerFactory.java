/*
 * Supplies AppStartupSyncUseCase instances to Dagger by resolving a ProfileRepository, a
 * ZenActivityRepository and a ClearRepository from stored providers on each get() and handing them
 * to the use case constructor.
 */
package com.dradario.relax.sync;

import com.dradario.relax.common.recommendation.ClearRepository;
import com.dradario.relax.common.recommendation.ZenActivityRepository;
import com.dradario.relax.core.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZenPlayerFactory implements Factory<AppStartupSyncUseCase> {
    private final Provider<ProfileRepository> remoteProvider;

    private final Provider<ZenActivityRepository> cacheProvider;

    private final Provider<ClearRepository> storageProvider;

    public ZenPlayerFactory(
            Provider<ProfileRepository> remote,
            Provider<ZenActivityRepository> cache,
            Provider<ClearRepository> storage) {
        this.remoteProvider = remote;
        this.cacheProvider = cache;
        this.storageProvider = storage;
    }

    @Override
    public AppStartupSyncUseCase get() {
        // Nothing is cached here, so any reuse of instances comes only from the providers' own
        // scoping; arguments follow constructor order.
        return new AppStartupSyncUseCase(
                remoteProvider.get(), cacheProvider.get(), storageProvider.get());
    }
}
