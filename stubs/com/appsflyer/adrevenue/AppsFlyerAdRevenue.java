// Stand-in for AppsFlyer's ad revenue SDK: the remote analytics service is not rebuilt. It records
// that it was initialized for the given networks and sends nothing.
package com.appsflyer.adrevenue;

import android.app.Application;

import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdRevenueWrapperType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppsFlyerAdRevenue {
    private static AppsFlyerAdRevenue instance;
    private final List<AppsFlyerAdRevenueWrapperType> networks;

    private AppsFlyerAdRevenue(List<AppsFlyerAdRevenueWrapperType> networks) {
        this.networks = networks;
    }

    public static void initialize(AppsFlyerAdRevenue adRevenue) {
        instance = adRevenue;
    }

    public static MoPubWrapper moPubWrapper() {
        return new MoPubWrapper();
    }

    public static class MoPubWrapper {
        public void recordImpressionData() {
        }
    }

    public static class Builder {
        private final List<AppsFlyerAdRevenueWrapperType> networks = new ArrayList<>();

        public Builder(Application application) {
        }

        public Builder addNetworks(AppsFlyerAdRevenueWrapperType... types) {
            networks.addAll(Arrays.asList(types));
            return this;
        }

        public AppsFlyerAdRevenue build() {
            return new AppsFlyerAdRevenue(networks);
        }
    }
}
