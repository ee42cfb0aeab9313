/*
 * Receiver for named analytics events and screen views, both identified by plain strings.
 */
package com.dradario.relax.core.ads;

public interface AnalyticsSink {
    void trackEvent(String name);

    void trackScreen(String name);
}
