// Stand-in for the Amplitude Android SDK client (not served): keeps the events it is given in
// memory instead of uploading them, with the minified member names the app calls.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AmplitudeClient {
    /** Events logged since start, as "name params-json". */
    public final List<String> logged = new ArrayList<>();
    public String apiKey;
    public boolean adSupport;
    public boolean logging;
    public o trackingOptions = new o();

    public AmplitudeClient initialize(Context context, String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public AmplitudeClient enableForegroundTracking(Application application) {
        return this;
    }

    /** Uses the advertising id as device id when set. */
    public AmplitudeClient J(boolean enabled) {
        adSupport = enabled;
        return this;
    }

    /** logEvent */
    public void w(String event, JSONObject params) {
        logged.add(event + " " + params);
    }

    /** enableLogging */
    public AmplitudeClient r(boolean enabled) {
        logging = enabled;
        return this;
    }

    /** setTrackingOptions */
    public AmplitudeClient G(o options) {
        trackingOptions = options;
        return this;
    }
}
