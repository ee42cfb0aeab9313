/*
 * Logs the stages of a product purchase: start, success, failure, cancellation and restore. Each
 * call takes the product, the token name and a map of extra attributes, and reset takes no
 * arguments.
 */
package com.dradario.inapplibrary.analytics;

import com.dradario.inapplibrary.IaProduct;

import java.util.Map;

public interface PurchaseEventLogger {

    void logPurchaseStarted(IaProduct product,
                            String purchaseTokenName,
                            Map<String, String> purchaseAttributes);

    /**
     * Only this success call carries the token value itself; the other calls get just the token's
     * name.
     */
    void logPurchase(IaProduct product,
                     String purchaseTokenName,
                     String token,
                     Map<String, String> purchaseAttributes);

    void logPurchaseFailed(IaProduct product,
                           String purchaseTokenName,
                           Map<String, String> purchaseAttributes);

    void logPurchaseCancelled(IaProduct product,
                              String purchaseTokenName,
                              Map<String, String> purchaseAttributes);

    void logPurchaseRestored(IaProduct product,
                             String purchaseTokenName,
                             Map<String, String> purchaseAttributes);

    void reset();
}
