// Stand-in for MoPub's SdkConfiguration: holds the ad unit id and the mediated networks it is given.
package com.mopub.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SdkConfiguration {
    public final String adUnitId;
    public final List<String> additionalNetworks;
    public final Map<String, Map<String, String>> networkConfigurations;

    SdkConfiguration(String adUnitId, List<String> additionalNetworks, Map<String, Map<String, String>> networkConfigurations) {
        this.adUnitId = adUnitId;
        this.additionalNetworks = additionalNetworks;
        this.networkConfigurations = networkConfigurations;
    }

    public static class Builder {
        private final String adUnitId;
        private final List<String> networks = new ArrayList<>();
        private final Map<String, Map<String, String>> configurations = new HashMap<>();

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * The settings are dropped in this stub, while MoPub's builder keeps them and passes them
         * to its mediated networks.
         */
        public Builder withMediationSettings(Object... settings) {
            return this;
        }

        public Builder withAdditionalNetwork(String className) {
            networks.add(className);
            return this;
        }

        public Builder withMediatedNetworkConfiguration(String className, Map<String, String> configuration) {
            configurations.put(className, configuration);
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId, networks, configurations);
        }
    }
}
