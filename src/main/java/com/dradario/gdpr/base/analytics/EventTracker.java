/*
 * Receives analytics events as an event name with string parameters.
 */
package com.dradario.gdpr.base.analytics;

import java.util.Map;

public interface EventTracker {
    void trackEvent(String eventName, Map<String, String> parameters);
}
