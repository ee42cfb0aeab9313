/*
 * Supplies two fixed request headers: a form-urlencoded content type and an "events" topic.
 */
package analytics.dradario;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class RequestDefaults {
    private static final Map<String, String> DEFAULT_HEADERS = MapsKt.mapOf(
            TuplesKt.to("Content-Type", "application/x-www-form-urlencoded"),
            TuplesKt.to("topic", "events")
    );

    /**
     * Returns one shared map instance, as a raw Map.
     */
    public static final Map getDefaultHeaders() {
        return DEFAULT_HEADERS;
    }
}
