// Stand-in for the AppsFlyer SDK (attribution service; not served and not reachable here): tracking
// is never stopped and nothing is sent anywhere.
package com.appsflyer;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public boolean isTrackingStopped() {
        return false;
    }
}
