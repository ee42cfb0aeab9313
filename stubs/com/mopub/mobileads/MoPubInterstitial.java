// Stand-in for MoPub's interstitial: shows no ad.
package com.mopub.mobileads;

public class MoPubInterstitial {
    protected AdViewController mAdViewController;
}
