// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk, not served): no attribution server
// answers here, so no conversion data arrives; tracked events are kept in memory.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    /** Events tracked since start, as "name params". */
    public final List<String> tracked = new ArrayList<>();
    public String devKey;
    public AppsFlyerConversionListener conversionListener;
    public boolean deviceTrackingDisabled;
    public Map<String, ?> additionalData;
    private final String uid = UUID.randomUUID().toString();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void setDeviceTrackingDisabled(boolean disabled) {
        deviceTrackingDisabled = disabled;
    }

    public void setAdditionalData(Map<String, ?> data) {
        additionalData = data;
    }

    public void trackEvent(Context context, String eventName, Map<String, ?> eventValues) {
        tracked.add(eventName + " " + eventValues);
    }

    public String getAppsFlyerUID(Context context) {
        return uid;
    }

    public boolean isTrackingStopped() {
        return false;
    }
}
