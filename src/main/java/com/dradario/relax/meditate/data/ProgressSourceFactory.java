/*
 * Dagger factory whose get returns a new ProgressSource on each call, while getInstance hands out
 * one shared factory, created when the nested holder class is first used.
 */
package com.dradario.relax.meditate.data;

import dagger.internal.Factory;

public final class ProgressSourceFactory implements Factory {

	public static ProgressSourceFactory getInstance() {
		return ProgressSourceHolder.INSTANCE;
	}

	@Override
	public Object get() {
		return new ProgressSource();
	}

	private static final class ProgressSourceHolder {
		private static final ProgressSourceFactory INSTANCE = new ProgressSourceFactory();
	}
}
