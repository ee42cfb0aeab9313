// Stand-in for the Facebook SDK's LoggingBehavior (not served).
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
