/*
 * Dagger factory that takes a ProgressStore from its provider on every get call and returns a new
 * BreathSyncUseCase built around it.
 */
package com.dradario.relax.meditate.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dradario.relax.meditate.data.ProgressStore;

public final class ProgressStoreFactory implements Factory {

	private final Provider<ProgressStore> storeProvider;

	public ProgressStoreFactory(Provider<ProgressStore> storeProvider) {
		this.storeProvider = storeProvider;
	}

	@Override
	public Object get() {
		ProgressStore creator = this.storeProvider.get();

		return new BreathSyncUseCase(creator);
	}
}
