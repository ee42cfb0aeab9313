// Stand-in for AppMetrica (com.yandex.android:mobmetricalib, not served): keeps the activation and
// the reported events in memory instead of sending them.
package com.yandex.metrica;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    /** Events reported since start, as "name params". */
    public static final List<String> reported = new ArrayList<>();
    public static YandexMetricaConfig config;

    private YandexMetrica() {}

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static void reportEvent(String eventName, Map<String, ?> attributes) {
        reported.add(eventName + " " + attributes);
    }
}
