/*
 * Declares one callback that receives an event's name and string parameters.
 */
package com.dradario.android.advt.logger;

import java.util.Map;

/**
 * Logs events.
 */
public interface EventLogger {
    void logEvent(String name, Map<String, String> params);
}
