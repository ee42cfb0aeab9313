/*
 * A source of string key/value extras, returned as a map by getExtras.
 */
package com.dradario.custompromos.async.extras;

import java.util.Map;

public interface ExtrasProvider {
    Map<String, String> getExtras();
}
