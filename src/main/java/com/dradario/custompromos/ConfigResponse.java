/*
 * Holds the result of loading a promo config as final fields: either a JSON string with its
 * provider map, or an error, tagged with the source it came from. The factories parse the JSON
 * once to reject malformed text and turn bad or null input into an error response. getJsonObject
 * parses the string again on every call.
 */
package com.dradario.custompromos;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponse {

    private final Source source;
    private final Map<String, String> providers;
    private final String json;
    private final Exception error;

    private ConfigResponse(Source source, Map<String, String> providers, String json, Exception error) {
        this.source = source;
        this.providers = providers;
        this.json = json;
        this.error = error;
    }

    public static ConfigResponse fromNetwork(Map<String, String> provider, String json) {
        return create(Source.NETWORK, provider, json);
    }

    public static ConfigResponse fromDefault(String json) {
        return create(Source.DEFAULT, Collections.<String, String>emptyMap(), json);
    }

    /**
     * Invalid JSON or a null argument produces an error response instead of an exception; for
     * example, json "{" gives a JSONException stored under the same source.
     */
    private static ConfigResponse create(Source source, Map<String, String> providers, String json) {
        if (providers != null && json != null) {
            try {
                new JSONObject(json);
                return new ConfigResponse(source, providers, json, null);
            } catch (JSONException e) {
                return fromError(source, e);
            }
        } else {
            return fromError(source, new IllegalArgumentException("provider and json can't be null!!"));
        }
    }

    public static ConfigResponse fromError(Source source, Exception e) {
        return new ConfigResponse(source, null, null, e);
    }


    /**
     * Among the factories shown, this is the only way to tag a response as CACHE.
     */
    public ConfigResponse withSource(Source newSource) {
        return new ConfigResponse(newSource, providers, json, error);
    }

    public Exception getError() {
        return error;
    }

    public Map<String, String> getProviders() {
        return providers;
    }

    public JSONObject getJsonObject() {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalStateException("json is invalid");
        }
    }

    public Source getSource() {
        return source;
    }

    /**
     * The json check also catches fromError called with a null exception, where error is null but
     * json is null as well.
     */
    public boolean isInvalid() {
        return error != null || json == null;
    }

    public enum Source {
        NETWORK,
        CACHE,
        DEFAULT
    }
}
