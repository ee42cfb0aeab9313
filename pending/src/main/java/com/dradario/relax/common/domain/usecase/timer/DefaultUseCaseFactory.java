/*
 * Dagger factory whose one shared instance is built lazily by the holder class; each get call
 * returns a new DelayUseCase.
 */
package com.dradario.relax.common.domain.usecase.timer;

import dagger.internal.Factory;

public final class DefaultUseCaseFactory implements Factory {

    public static DefaultUseCaseFactory create() {
        return DefaultUseCaseFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public Object get() {
        return new DelayUseCase();
    }

    /**
     * INSTANCE is created when create first touches this holder class.
     */
    private static final class InstanceHolder {

        private static final DefaultUseCaseFactory INSTANCE = new DefaultUseCaseFactory();
    }
}
