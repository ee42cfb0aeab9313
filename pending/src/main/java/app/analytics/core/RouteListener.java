package app.analytics.core;

import app.analytics.model.AnalyticsEvent;

/**
 * Receives an {@link AnalyticsEvent}.
 */
public interface RouteListener {
    /**
     * Called once per event delivered on the route.
     */
    void accept(AnalyticsEvent event);
}
