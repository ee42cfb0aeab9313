// Stand-in for the MoPub ads SDK entry point (com.mopub.common.MoPub): the ad service is not rebuilt.
// initializeSdk only records the configuration and reports the SDK as initialized; it shows no ad.
package com.mopub.common;

import android.app.Activity;
import android.content.Context;

import com.mopub.common.privacy.PersonalInfoManager;

public class MoPub {
    private static SdkConfiguration configuration;
    private static PersonalInfoManager personalInfoManager;

    public static boolean isSdkInitialized() {
        return configuration != null;
    }

    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration, SdkInitializationListener listener) {
        configuration = sdkConfiguration;
        personalInfoManager = new PersonalInfoManager();
        if (listener != null) listener.onInitializationFinished();
    }

    public static SdkConfiguration getSdkConfiguration() {
        return configuration;
    }

    public static PersonalInfoManager getPersonalInformationManager() {
        return personalInfoManager;
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
