/*
 * Receives each outcome of a product purchase: bought, failed with an error, cancelled, restored
 * or consumed.
 */
package com.dradario.inapplibrary;

public interface PurchaseListener {
    void onPurchased(IaProduct product);

    void onPurchaseError(IaProduct product, Throwable t);

    void onCancelled(IaProduct product);

    void onRestored(IaProduct product);

    void onConsumed(IaProduct product);
}
