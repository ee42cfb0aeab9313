/*
 * Records a named event with string key-value parameters in one call.
 */
package com.dradario.custompromos.tracking;

import java.util.Map;

public interface EventTracker {
    void track(String eventName, Map<String, String> params);
}
