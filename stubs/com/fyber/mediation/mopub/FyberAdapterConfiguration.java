// Stand-in for Fyber's MoPub adapter configuration: the ad network is not rebuilt.
package com.fyber.mediation.mopub;

public class FyberAdapterConfiguration {
    public static void d() {
    }
}
