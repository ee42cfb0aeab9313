/*
 * Wraps MoPub rewarded video as a fullscreen ad in the app's ad framework. loadAd(String) only
 * stores the ad unit id, which loadAd(options), showAd and networkName then rely on. On each load
 * and show the instance sets itself as MoPub's rewarded listener, turns MoPub callbacks into
 * base-class notifications and keeps a loaded flag behind isReady. Every callback is also passed
 * on to an optional external listener.
 */
package com.dradario.mopub.rewarded

import android.app.Activity
import com.PinkiePie
import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtError
import com.dradario.android.advt.AdvtType
import com.dradario.android.advt.FullscreenAdvt
import com.mopub.common.MoPubReward
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubRewardedVideoListener
import com.mopub.mobileads.MoPubRewardedVideos
import com.mopub.mobileads.getCurrentCustomEventRewardedAd
import kotlin.text.contains
import kotlin.text.substringAfterLast

class MopubRewardedVideo(activity: Activity, enabled: Boolean = false) : FullscreenAdvt(activity, AdvtType.REWARDED_VIDEO, enabled), MoPubRewardedVideoListener {

    private lateinit var adUnitId: String
    private var loaded = false
    private var externalListener: MoPubRewardedVideoListener? = null

    /**
     * Takes the simple class name of the current ad for the unit and checks it against the list in
     * order, so the first match wins; e.g. "x.AppLovinRewardedVideo" becomes
     * "AppLovinRewardedVideo" and then "app_lovin". The value is null when no current ad is found.
     */
    override val networkName get() = getCurrentCustomEventRewardedAd(adUnitId)?.baseAdClassName?.substringAfterLast('.')?.let { name ->
        when {
            name.contains("Facebook") -> "facebook"
            name.contains("AppLovin") -> "app_lovin"
            name.contains("IronSource") -> "iron_source"
            name.contains("Unity") -> "unity"
            name.contains("Verizon") -> "verizon"
            name.contains("Vungle") -> "vungle"
            name.contains("Google") -> "google"
            else -> "mopub"
        }
    }

    fun setExternalListener(listener: MoPubRewardedVideoListener) {
        this.externalListener = listener
    }

    override fun loadAd(options: Advt.ShowOptions?) {
        // Set before requesting so that this instance receives the load callbacks that update the
        // loaded flag.
        MoPubRewardedVideos.setRewardedVideoListener(this)
        // fails fast when the ad unit id was never set
        adUnitId
        PinkiePie.DianePie()
    }

    override fun showAd() {
        MoPubRewardedVideos.setRewardedVideoListener(this)
        MoPubRewardedVideos.showRewardedVideo(adUnitId)
        // The flag drops as soon as show is requested, so isReady stays false until a new load
        // succeeds.
        loaded = false
    }

    override val isReady get() = loaded

    /**
     * Stores the id only; the request itself happens in loadAd(options).
     */
    override fun loadAd(adId: String) {
        this.adUnitId = adId
    }

    override fun onRewardedVideoClicked(adUnitId: String) {
        notifyClicked()
        externalListener?.onRewardedVideoClicked(adUnitId)
    }

    override fun onRewardedVideoClosed(adUnitId: String) {
        notifyClosed()
        externalListener?.onRewardedVideoClosed(adUnitId)
    }

    /**
     * Completion raises no base-class notification; it is only forwarded.
     */
    override fun onRewardedVideoCompleted(adUnitIds: Set<String>, reward: MoPubReward) {
        externalListener?.onRewardedVideoCompleted(adUnitIds, reward)
    }

    override fun onRewardedVideoLoadFailure(adUnitId: String, errorCode: MoPubErrorCode) {
        loaded = false
        mapErrorToAdvt(errorCode)
        externalListener?.onRewardedVideoLoadFailure(adUnitId, errorCode)
    }

    override fun onRewardedVideoLoadSuccess(adUnitId: String) {
        loaded = true
        notifyLoaded()
        externalListener?.onRewardedVideoLoadSuccess(adUnitId)
    }

    /**
     * Playback errors go through the same failed-to-load path as load failures.
     */
    override fun onRewardedVideoPlaybackError(adUnitId: String, errorCode: MoPubErrorCode) {
        loaded = false
        mapErrorToAdvt(errorCode)
        externalListener?.onRewardedVideoPlaybackError(adUnitId, errorCode)
    }

    override fun onRewardedVideoStarted(adUnitId: String) {
        notifyOpened()
        externalListener?.onRewardedVideoStarted(adUnitId)
    }

    protected fun mapErrorToAdvt(errorCode: MoPubErrorCode) {
        // maps by the ordinal of the MoPub error code
        val advtError = when (errorCode.ordinal) {
            3 -> AdvtError.NoAdsFoundError
            12, 17, 18, 19
            -> AdvtError.NetworkError
            7 -> AdvtError.InvalidStateError
            2 -> AdvtError.UnknownError
            else -> AdvtError.Custom(errorCode.toString())
        }
        // Every code ends in notifyFailedToLoad; codes outside the listed ordinals are reported as
        // Custom with their toString text.
        notifyFailedToLoad(advtError)
    }

}
