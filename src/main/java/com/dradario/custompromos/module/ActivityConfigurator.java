/*
 * RxJava Consumer that casts each received item to PromoActivity and passes it the stored
 * PromoScreenComponent. A null item is skipped, and an item of another type throws
 * ClassCastException.
 */
package com.dradario.custompromos.module;

import com.dradario.custompromos.promocomponent.PromoScreenComponent;
import com.dradario.custompromos.promos.activities.PromoActivity;

import io.reactivex.functions.Consumer;

final class ActivityConfigurator<T> implements Consumer<T> {
    final PromoScreenComponent config;

    ActivityConfigurator(final PromoScreenComponent config) {
        this.config = config;
    }

    @Override
    public void accept(T t) {
        PromoActivity activity = (PromoActivity) t;
        if(activity != null) activity.provideDependencies(config);
    }
}
