// Stand-in for MoPub's impression data: the impression as JSON.
package com.mopub.network;

import org.json.JSONObject;

public class ImpressionData {
    private final JSONObject json;

    public ImpressionData(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJsonRepresentation() {
        return json;
    }
}
