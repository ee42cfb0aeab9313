/*
 * Handles a failure to obtain a PromoController for one named promo. It first logs an error naming
 * the promo given at construction, then logs the exception itself through logException.
 */
package com.dradario.custompromos.config;

import io.reactivex.functions.Consumer;

final class PromoErrorConsumer<T> implements Consumer<T> {

    final ConfigHelper configHelper;
    final String promoName;

    PromoErrorConsumer(ConfigHelper helper, String name) {
        configHelper = helper;
        promoName = name;
    }

    @Override
    public final void accept(T t) {
        Throwable throwable = (Throwable)t;
        configHelper.getLogger().error("ConfigHelper", "Can't get PromoController when trying to handle " + promoName);
        configHelper.getLogger().logException("ConfigHelper", throwable);
    }
}
