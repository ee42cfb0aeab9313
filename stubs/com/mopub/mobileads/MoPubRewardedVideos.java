// Stand-in for MoPub's rewarded videos: the ad service is not rebuilt. It keeps the listener it is given
// and shows no video; nothing here loads, plays or rewards by itself. Only a test's own call on the
// listener (getRewardedVideoListener) makes a video load, start, complete or close.
package com.mopub.mobileads;

public class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener listener;
    private static String shownAdUnitId;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static MoPubRewardedVideoListener getRewardedVideoListener() {
        return listener;
    }

    public static void showRewardedVideo(String adUnitId) {
        shownAdUnitId = adUnitId;
    }

    public static String getShownAdUnitId() {
        return shownAdUnitId;
    }
}
