/*
 * Logs each ServiceLocator it receives, through its string form, on the config helper's logger. An
 * item of any other type fails the cast with a ClassCastException.
 */
package com.dradario.custompromos.config;

import com.dradario.custompromos.logging.lookup.ServiceLocator;

import io.reactivex.functions.Consumer;

final class FeaturesLogConsumer<T> implements Consumer<T> {

    final ConfigHelper configHelper;

    FeaturesLogConsumer(ConfigHelper helper) {
        configHelper = helper;
    }

    @Override
    public final void accept(T t) {
        ServiceLocator services = (ServiceLocator)t;
        configHelper.getLogger().info("ConfigHelper", "FeaturesProvider received : " + services);
    }
}
