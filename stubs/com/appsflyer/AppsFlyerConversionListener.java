// Stand-in for the AppsFlyer SDK's conversion listener (com.appsflyer:af-android-sdk, not served).
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);
}
