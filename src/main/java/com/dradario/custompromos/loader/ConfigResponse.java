/*
 * Holds the result of one configuration load: its Source, a header map, the JSON body text and any
 * exception. The factories validate their input up front. A response therefore either holds
 * headers plus a body that parsed as a JSON object, or holds an exception with null headers and
 * body. Callers check isFailed before calling getJson, which parses the body again on every call.
 */
package com.dradario.custompromos.loader;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ConfigResponse - this class reflects the response returned by provider
 * it contains :
 * - the source for the response (network, cached or default  )
 */
public class ConfigResponse {

    public enum Source {
        @SerializedName("NETWORK")
        NETWORK,
        @SerializedName("CACHE")
        CACHE,
        @SerializedName("DEFAULT")
        DEFAULT
    }

    private final Source source;
    private final Map<String, String> headers;
    private final String body;
    private final Exception exception;

    private ConfigResponse(final Source source, final Map<String, String> headers, final String body, final Exception exception) {
        this.source = source;
        this.headers = headers;
        this.body = body;
        this.exception = exception;
    }

    public static ConfigResponse fromNetwork(final Map<String, String> headers, final String json) {
        return create(Source.NETWORK, headers, json);
    }

    public static ConfigResponse fromDefault(final String json) {
        return create(Source.DEFAULT, Collections.emptyMap(), json);
    }

    private static ConfigResponse create(final Source source, final Map<String, String> headers, final String json) {
        // Null headers or json produce an error response that still keeps the requested source.
        // fromDefault always passes an empty map, so in that path only its json can trigger this.
        if ((headers == null) || (json == null)) return error(source, new IllegalArgumentException("provider and json can't be null!!"));
        // Parses only to validate: the parsed object is dropped and the raw text is stored. Text
        // that is not a JSON object, such as a bare array, becomes an error response.
        try {
            //noinspection ResultOfMethodCallIgnored
            new JSONObject(json);
        } catch (JSONException e) {
            return error(source, e);
        }
        return new ConfigResponse(source, headers, json, null);
    }

    public static ConfigResponse error(final Source source, final Exception e) {
        return new ConfigResponse(source, null, null, e);
    }

    /**
     * Copies every field but the source, for example to relabel a stored network response as
     * CACHE.
     */
    public ConfigResponse withSource(final Source source) {
        return new ConfigResponse(source, this.headers, this.body, this.exception);
    }

    public Exception getException() {
        return exception;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public JSONObject getJson() {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            throw new IllegalStateException("json is invalid");
        }
    }

    public Source getSource() {
        return source;
    }

    public boolean isFailed() {
        return (exception != null) || (body == null);
    }
}
