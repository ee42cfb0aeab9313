/*
 * On every activity state event it receives, whatever the state, clears the controller's current
 * promo name.
 */
package com.dradario.custompromos.controller;

import com.dradario.custompromos.rxbinding.ActivityState;

import io.reactivex.functions.Consumer;

final class InterstitialStateConsumer<T> implements Consumer<T> {

    final PromoController2 controller;

    InterstitialStateConsumer(PromoController2 promoController2) {
        super();
        controller = promoController2;
    }

    public final void accept(T t) {
        ActivityState it = (ActivityState)t;
        controller.clearCurrentPromoName();
    }
}
