/*
 * Dagger factory whose get() builds a new SceneCategoriesUseCase on every call, handing it the
 * SceneRepository that the injected provider supplies.
 */
package com.dradario.relax.res.scenes.domain.usecase;

import com.dradario.relax.scenes.repository.SceneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScenePresenterFactory implements Factory {
    private final Provider<SceneRepository> repositoryProvider;

    public ScenePresenterFactory(Provider<SceneRepository> repositoryProvider1) {
        repositoryProvider = repositoryProvider1;
    }

    /**
     * The raw Factory type makes get() return Object, so callers must cast the result to the use
     * case they expect.
     */
    @Override
    public Object get() {
        SceneRepository repository = repositoryProvider.get();
        return new SceneCategoriesUseCase(repository);
    }

}
