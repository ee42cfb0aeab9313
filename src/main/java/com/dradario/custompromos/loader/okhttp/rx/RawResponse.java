/*
 * Immutable HTTP result holder. Null headers become an empty map, while body stays null for the
 * code-only responses HttpCallDisposable emits.
 */
package com.dradario.custompromos.loader.okhttp.rx;

import java.util.Collections;
import java.util.Map;

public class RawResponse {
    public final int code;

    public final Map<String, String> headers;
    public final String body;

    public RawResponse(final int code, final Map<String, String> headers, final String body) {
        this.code = code;
        this.headers = (headers != null) ? Collections.unmodifiableMap(headers) : Collections.<String, String>emptyMap();
        this.body = body;
    }
}
