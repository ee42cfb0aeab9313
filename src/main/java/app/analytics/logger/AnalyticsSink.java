package app.analytics.logger;

import java.util.Map;

/**
 * Destination for analytics events and screens.
 */
public interface AnalyticsSink {
    /**
     * params pairs parameter names with string values.
     */
    void logEvent(String eventName, Map<String, String> params);
    void logScreen(String screenName);
}
