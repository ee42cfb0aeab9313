/*
 * Describes an analytics event as a name plus string key-value parameters.
 */
package com.dradario.gdpr.android.controller.analytics;

import java.util.Map;

public interface AnalyticsEvent {
    String getEventName();

    Map<String, String> getParameters();
}
