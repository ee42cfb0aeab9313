/*
 * Handles a failed banner image load: logs the error through the activity, then closes the promo
 * with an error.
 */
package com.dradario.custompromos.promos.activities;

import io.reactivex.functions.Consumer;

final class BannerLoadErrorConsumer<T> implements Consumer<T> {

    final BannerActivity activity;

    BannerLoadErrorConsumer(BannerActivity bannerActivity) {
        activity = bannerActivity;
    }

    @Override
    public final void accept(T t) {
        Throwable tr = (Throwable)t;
        activity.logError("Can't load image. Error: " + tr);
        this.activity.closePromoWithError();
    }
}
