// Stand-in for the AppsFlyer SDK's properties (attribution service; not served here): holds no
// properties, so every flag reads its default.
package com.appsflyer;

public class AppsFlyerProperties {
    private static final AppsFlyerProperties INSTANCE = new AppsFlyerProperties();

    public static AppsFlyerProperties getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }
}
