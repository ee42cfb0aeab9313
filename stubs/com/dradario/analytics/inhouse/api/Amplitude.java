// Stand-in for the maker's in-house analytics client (an Amplitude fork, not in the tree): keeps
// the events and settings it is given in memory, with the minified member names the app calls.
package com.dradario.analytics.inhouse.api;

import android.app.Application;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Amplitude {
    private static final Amplitude INSTANCE = new Amplitude();

    /** Events logged since start, as "name params-json". */
    public final List<String> logged = new ArrayList<>();
    public String apiKey;
    public String serverUrl;
    public String auth;
    public Map<?, ?> headers;
    public boolean logging;

    public static Amplitude getInstance() {
        return INSTANCE;
    }

    /** Enables the in-house flavour of the client. */
    public void I(boolean enabled) {}

    /** initialize */
    public void p(Application application, String apiKey) {
        this.apiKey = apiKey;
    }

    /** Request headers. */
    public void j(Map<?, ?> headers) {
        this.headers = headers;
    }

    /** enableForegroundTracking */
    public void l(Application application) {}

    /** logEvent */
    public void u(String event, JSONObject params) {
        logged.add(event + " " + params);
    }

    /** enableLogging */
    public void m(boolean enabled) {
        logging = enabled;
    }

    /** Server URL. */
    public void F(String url) {
        serverUrl = url;
    }

    /** Proxy authorisation. */
    public void E(String auth) {
        this.auth = auth;
    }
}
