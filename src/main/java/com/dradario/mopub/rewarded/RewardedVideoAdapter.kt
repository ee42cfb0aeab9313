/*
 * Gives empty bodies for the MoPub rewarded video callbacks, so subclasses override only the ones
 * they need; the closed and completed callbacks get no body here.
 */
package com.dradario.mopub.rewarded

import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubRewardedVideoListener

abstract class RewardedVideoAdapter : MoPubRewardedVideoListener {

    override fun onRewardedVideoClicked(adUnitId: String) {
    }

    override fun onRewardedVideoLoadFailure(adUnitId: String, errorCode: MoPubErrorCode) {
    }

    override fun onRewardedVideoLoadSuccess(adUnitId: String) {
    }

    override fun onRewardedVideoPlaybackError(adUnitId: String, errorCode: MoPubErrorCode) {
    }

    override fun onRewardedVideoStarted(adUnitId: String) {
    }

}
