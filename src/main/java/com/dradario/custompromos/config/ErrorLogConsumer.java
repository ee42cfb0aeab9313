/*
 * Error consumer that logs the received Throwable as an onError message on the config helper's
 * logger. Because of the cast, it must receive only Throwables.
 */
package com.dradario.custompromos.config;

import io.reactivex.functions.Consumer;

final class ErrorLogConsumer<T> implements Consumer<T> {

    final ConfigHelper configHelper;

    ErrorLogConsumer(ConfigHelper helper) {
        configHelper = helper;
    }

    @Override
    public final void accept(T t) {
        Throwable tr = (Throwable)t;
        configHelper.getLogger().error("ConfigHelper", "onError " + tr);
    }
}
