/*
 * Adapts a two-argument RxJava BiConsumer into a single-argument Consumer by fixing its first
 * argument. Each item passed to accept reaches the action together with the bound value, so the
 * two must be supplied at construction.
 */
package com.dradario.custompromos.functions;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

public final class BoundConsumer<T, U> implements Consumer<U> {
    public final BiConsumer<T, U> action;
    public final T value;

    public BoundConsumer(BiConsumer<T, U> action, T value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public final void accept(U t) throws Exception {
        this.action.accept(value, t);
    }
}
