/*
 * BiConsumer whose behavior is plugged in later through setDelegate, and accept forwards both
 * arguments to whichever delegate is current.
 */
package com.dradario.custompromos.functions;

public class DelegatingBiConsumer<T, U> implements io.reactivex.functions.BiConsumer<T, U> {

    private io.reactivex.functions.BiConsumer<T, U> delegate;

    public void setDelegate(io.reactivex.functions.BiConsumer<T, U> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void accept(T t, U u) throws Exception {
        // Calling accept before setDelegate throws NullPointerException, so the delegate must be
        // installed first.
        this.delegate.accept(t, u);
    }
}
