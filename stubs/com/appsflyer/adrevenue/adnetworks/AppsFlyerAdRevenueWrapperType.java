// Stand-in for AppsFlyer's ad revenue network types.
package com.appsflyer.adrevenue.adnetworks;

public enum AppsFlyerAdRevenueWrapperType {
    MOPUB
}
