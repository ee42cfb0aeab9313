// Stand-in for the Facebook SDK's AppEventsLogger (not served): keeps the logged events in memory
// instead of sending them.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    /** Events logged through any logger since start, as "name params". */
    public static final List<String> logged = new ArrayList<>();

    public static void activateApp(Application application) {}

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        logged.add(eventName + " " + (parameters == null ? "{}" : parameters.toString()));
    }
}
