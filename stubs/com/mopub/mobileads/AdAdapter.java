// Stand-in for MoPub's ad adapter: names the network class that serves an ad.
package com.mopub.mobileads;

public class AdAdapter {
    private final String baseAdClassName;

    public AdAdapter(String baseAdClassName) {
        this.baseAdClassName = baseAdClassName;
    }

    public String getBaseAdClassName() {
        return baseAdClassName;
    }
}
