// Stand-in for Yandex Mobile Ads: the ad service is not rebuilt; keeps the user's consent.
package com.yandex.mobile.ads;

public class MobileAds {
    private static boolean userConsent;

    public static void setUserConsent(boolean consent) {
        userConsent = consent;
    }
}
