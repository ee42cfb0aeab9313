/*
 * Generic write-only keyed sink that puts values of type T under string keys.
 */
package com.dradario.relax.core.ads;

public interface Store<T> {

    void put(String key, T value);
}
