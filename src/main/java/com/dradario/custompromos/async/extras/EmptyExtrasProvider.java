/*
 * Supplies no extras: getExtras returns Kotlin's empty map, so callers get an empty map rather
 * than null.
 */
package com.dradario.custompromos.async.extras;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyExtrasProvider implements ExtrasProvider {

    @Override
    public Map<String, String> getExtras() {
        return MapsKt.emptyMap();
    }
}
