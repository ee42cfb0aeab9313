/*
 * Exposes a keyed state with enabled and ready flags that can be cleared.
 */
package com.dradario.inapplibrary;

public interface PurchaseState {
    String getKey();

    boolean isEnabled();

    boolean isReady();

    void clear();
}
