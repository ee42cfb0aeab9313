/*
 * Analyst that records each logged event as one string, in call order, so tests can compare
 * analytics with plain string lists. The track and params variants all route into the two logEvent
 * methods, and the debug and tracking switches are ignored.
 */
package com.dradario.relax.reminders;

import analytics.core.Analyst;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Keeps the events it is given, as "event" or "event key=value". */
public class RecordingAnalyst implements Analyst {

    /**
     * Package-private, so tests in this package assert on it directly.
     */
    final List<String> events = new ArrayList<>();

    @Override
    public void logEvent(String event, Map<String, String> params) {
        // For example, event "x" with params {time=7:30} becomes "x time=7:30". Entries follow the
        // map's iteration order, and a null map throws NullPointerException.
        StringBuilder line = new StringBuilder(event);
        for (Map.Entry<String, String> param : params.entrySet()) {
            line.append(' ').append(param.getKey()).append('=').append(param.getValue());
        }
        events.add(line.toString());
    }

    @Override
    public void logEvent(String event) {
        events.add(event);
    }

    @Override
    public void setDebug(boolean debug) {
    }

    @Override
    public void setTracking(boolean tracking) {
    }

    @Override
    public void track(String event, Map<String, String> params) {
        logEvent(event, params);
    }

    @Override
    public void logEventWithParams(String event, Map<String, String> params) {
        logEvent(event, params);
    }

    @Override
    public void logSimpleEvent(String event) {
        logEvent(event);
    }
}
