/*
 * Dagger factory whose one shared instance is built lazily by the holder class; each get call
 * returns a new LoopedTimerUseCase.
 */
package com.dradario.relax.common.domain.usecase.timer;

import dagger.internal.Factory;

public final class CountdownUseCaseFactory implements Factory {

    public static CountdownUseCaseFactory create() {
        return CountdownUseCaseFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public Object get() {
        return new LoopedTimerUseCase();
    }

    /**
     * INSTANCE is created when create first touches this holder class.
     */
    private static final class InstanceHolder {

        private static final CountdownUseCaseFactory INSTANCE = new CountdownUseCaseFactory();
    }
}
