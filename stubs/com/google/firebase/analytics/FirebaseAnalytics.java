// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): keeps the
// logged events and user properties in memory instead of sending them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Events logged since start, as "name params". */
    public final List<String> logged = new ArrayList<>();
    public final Map<String, String> userProperties = new HashMap<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        logged.add(name + " " + (params == null ? "{}" : params.toString()));
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }
}
