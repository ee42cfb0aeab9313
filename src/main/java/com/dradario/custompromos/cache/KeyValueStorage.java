/*
 * Typed get, put and contains over string keys, where put reports success as a boolean.
 */
package com.dradario.custompromos.cache;

public interface KeyValueStorage {

    <T> T get(String key, Class<T> classOfT);

    <T> boolean put(String key, T value);

    boolean contains(String key);
}
