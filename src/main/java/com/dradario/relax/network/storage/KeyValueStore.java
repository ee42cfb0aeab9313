/*
 * Declares a string key-value store with one active key, set and read separately.
 */
package com.dradario.relax.network.storage;

public interface KeyValueStore {
    String getActiveKey();

    String getValue(String key);

    void putValue(String key, String value);

    void removeKey(String key);

    void setActiveKey(String key);
}
