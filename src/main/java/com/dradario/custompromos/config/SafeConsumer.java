/*
 * Wraps another consumer and casts each item to PromoController before passing it on. An Exception
 * thrown by the wrapped consumer stops here and is not rethrown, while an Error, which catch
 * (Exception) does not match, still propagates to the caller.
 */
package com.dradario.custompromos.config;

import com.dradario.custompromos.controller.PromoController;

import io.reactivex.functions.Consumer;

final class SafeConsumer<T> implements Consumer<T> {

    final Consumer consumer;

    SafeConsumer(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(T t) {
        PromoController controller = (PromoController)t;

        // errors of the wrapped consumer are only printed
        try {
            consumer.accept(controller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
