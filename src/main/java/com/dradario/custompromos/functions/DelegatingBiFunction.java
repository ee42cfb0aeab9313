/*
 * BiFunction whose implementation is installed later. Until a delegate is set, apply returns the
 * fallback given at construction instead of calling anything.
 */
package com.dradario.custompromos.functions;

import io.reactivex.functions.BiFunction;

public class DelegatingBiFunction<T1, T2, R> implements BiFunction<T1, T2, R> {

    /**
     * Volatile so a delegate set on one thread is seen by apply on another.
     */
    private volatile BiFunction<T1, T2, R> delegate;
    private R fallback;

    public DelegatingBiFunction(R fallback) {
        this.fallback = fallback;
    }

    public void setDelegate(BiFunction<T1, T2, R> delegate) {
        this.delegate = delegate;
    }

    @Override
    public R apply(T1 t1, T2 t2) throws Exception {
        if (delegate == null) {
            return fallback;
        }
        return delegate.apply(t1, t2);
    }
}
