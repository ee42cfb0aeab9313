/*
 * When an activity arrives, prepares the given interstitial promo in two steps. It first installs
 * the controller's interceptor for the promo, then precaches it. A RuntimeException from either
 * step is logged with the promo name instead of being rethrown.
 */
package com.dradario.custompromos.controller;

import android.app.Activity;

import com.dradario.custompromos.promos.promo.tasks.InterstitialPromo;

import io.reactivex.functions.Consumer;

final class ShowInterstitialConsumer<T> implements Consumer<T> {

    final PromoController2 controller;
    final InterstitialPromo promo;

    ShowInterstitialConsumer(PromoController2 promoController2, InterstitialPromo interstitialPromo) {
        controller = promoController2;
        promo = interstitialPromo;
    }

    public final void accept(T t) {
        Activity activity = (Activity)t;
        try {
            // The interceptor is installed before precache runs, so it is already in place when
            // precaching starts.
            controller.setupInterceptor(promo);
            promo.precache();
        } catch (RuntimeException e) {
            controller.logError("Failed to cache interstitial promo with name '" + promo.getName() + "'.", e);
        }
    }
}
