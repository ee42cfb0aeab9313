/*
 * Promotes another app from this one, given the current app, the target app and the promo source.
 */
package com.dradario.promo.crosspromo;

public interface CrossPromoHandler {
    void promote(CrossPromoApp self, CrossPromoApp crossPromoApp, PromoSource source);
}
