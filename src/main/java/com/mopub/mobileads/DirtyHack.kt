/*
 * Exposes mAdViewController of MoPubInterstitial and MoPubView, and looks up a rewarded ad's
 * adapter by id, giving null if none is found.
 */
package com.mopub.mobileads

val MoPubInterstitial.adController: AdViewController get() = mAdViewController

val MoPubView.adController: AdViewController get() = mAdViewController

fun getCurrentCustomEventRewardedAd(rewardedId: String): AdAdapter? {
    return MoPubRewardedVideoManager.getRewardedAdData()?.getAdAdapter(rewardedId)
}
