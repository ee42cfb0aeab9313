/*
 * Callable whose real implementation is injected after construction through setImpl. Each call
 * runs the current implementation, records its result when keepResult is on, and converts any
 * exception to an unchecked one.
 */
package com.dradario.custompromos.functions;

import java.util.concurrent.Callable;

public class WrappedCallable<O> implements Callable<O> {

    /**
     * Volatile so an implementation set on one thread is visible to call on another.
     */
    private volatile Callable impl;
    private Object result;
    private boolean keepResult = false;

    private WrappedCallable() {}

    public static <O> WrappedCallable<O> create() {
        WrappedCallable<O> wrappedCallable = new WrappedCallable<>();
        // Instances from create always record each call's result.
        wrappedCallable.keepResult = true;
        return wrappedCallable;
    }

    public void setImpl(Callable impl) {
        this.impl = impl;
    }

    @Override
    @SuppressWarnings("unchecked")
    public O call() {
        // Calling before setImpl fails fast with IllegalStateException.
        if (this.impl == null) {
            throw new IllegalStateException("WrappedFunction doesn't have impl");
        }
        try {
            Object call = this.impl.call();
            if (keepResult) {
                this.result = call;
            }
            return (O) call;
        } catch (Exception e) {
            // Every exception from the implementation, including a RuntimeException, is wrapped in
            // a new RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
