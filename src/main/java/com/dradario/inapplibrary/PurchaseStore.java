/*
 * Keyed store with a timestamp, a long writer and a clear operation.
 */
package com.dradario.inapplibrary;

public interface PurchaseStore {
    String getKey();

    long getTimestamp();

    void putLong2(String key, long value);

    void clear();
}
