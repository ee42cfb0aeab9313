// Stand-in for MoPub's rewarded video manager: no ad network adapter is ever loaded here.
package com.mopub.mobileads;

public class MoPubRewardedVideoManager {
    public static RewardedAdData getRewardedAdData() {
        return null;
    }

    public static class RewardedAdData {
        public AdAdapter getAdAdapter(String adUnitId) {
            return null;
        }
    }
}
