/*
 * Dagger factory that takes a PlaylistRepository from the injected provider on every get call and
 * returns a new MeditationSectionsUseCase wrapping it, so no instance is reused between calls.
 */
package com.dradario.relax.meditate.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dradario.relax.meditate.data.PlaylistRepository;

public final class PlaylistRepositoryFactory implements Factory {

	private final Provider<PlaylistRepository> repositoryProvider;

	public PlaylistRepositoryFactory(Provider<PlaylistRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public Object get() {
		PlaylistRepository creator = this.repositoryProvider.get();

		return new MeditationSectionsUseCase(creator);
	}
}
