package com.dradario.analytics.purchase;

import analytics.core.Analyst;

import java.util.List;
import java.util.Map;

/**
 * Analyst that logs purchase related events.
 */
public interface PurchaseListener extends Analyst {

    /**
     * Called before any tracking method so the listener can prepare; what preparing involves is
     * left to each implementation.
     */
    void start();

    /**
     * Track purchase with data [product] and purchase's price as String [price].
     */
    void trackPurchaseWithPrice(PurchaseProduct product, String price, String scope, Map<String, String> params);

    /**
     * Same event as trackPurchaseWithPrice but without a price string, so any price has to come
     * from the product itself.
     */
    void trackPurchase(PurchaseProduct product, String scope, Map<String, String> params);

    /**
     * Track restore purchase event with data [product].
     */
    void trackRestore(PurchaseProduct product, String scope, Map<String, String> params);

    /**
     * Track subscription event with data [product].
     */
    void trackSubscription(PurchaseProduct product, String scope, Map<String, String> params);

    /**
     * Logs a list of SKU strings rather than a single product, with the same scope and extra
     * parameters as the other tracking calls.
     */
    void trackSkus(List<String> skus, String scope, Map<String, String> params);

    /**
     * Tracks a purchase that did not complete, for the given product, scope and parameters.
     */
    void trackFailure(PurchaseProduct product, String scope, Map<String, String> params);
}
