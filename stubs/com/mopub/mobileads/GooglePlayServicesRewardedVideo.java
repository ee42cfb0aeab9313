// Stand-in for the MoPub mediation adapter GooglePlayServicesRewardedVideo: the ad network is not rebuilt; only its class name is used.
package com.mopub.mobileads;

public class GooglePlayServicesRewardedVideo {
}
