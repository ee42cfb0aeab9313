/*
 * Drives rewarded-video ads through an AdvtManager and reports the outcome to one attached
 * RewardedListener. load and show both register the inner ad listener, reset its retry count and
 * start a no-fill timeout. Failed loads or shows are reloaded until the retry limit is reached,
 * and then one error is reported. A loaded ad cancels the timer and reports onPrepared, and an
 * opened ad cancels it and reports onVideoOpened. attachListener must run before any ad event
 * arrives, because listener is lateinit.
 */
package com.dradario.rewardedvideo

import android.app.Activity
import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtError
import com.dradario.android.advt.AdvtListener
import com.dradario.android.advt.AdvtManager
import com.dradario.android.advt.AdvtType
import com.dradario.rewardedvideo.api.RewardedListener
import com.dradario.rewardedvideo.api.RewardedSource
import com.dradario.rewardedvideo.RewardedLogger.log
import java.lang.ref.WeakReference

private const val TAG = "ContentUnlocker : RewardedSource"
private const val ADS_TAG = "Ads"
/**
 * Seconds a load, show or retry may take before the scheduled TimeoutTask runs.
 */
private const val NO_FILL_TIMEOUT_SECONDS = 20f

internal abstract class RewardedVideoSource(
        activity: Activity,
        private val manager: AdvtManager,
        private val maxRetries: Int
) : RewardedSource {

    private val timer = TaskScheduler()
    /**
     * Held weakly so the source does not keep the activity alive; show does nothing with the
     * manager once it is gone.
     */
    private val activityRef = WeakReference(activity)
    private val adListener = RewardedAdListener()
    protected lateinit var listener: RewardedListener

    /**
     * Removing before adding keeps one registration on the manager, even when load, show and
     * retries repeat.
     */
    private fun registerListeners() {
        log(TAG, "listen rewarded videos state")
        with(manager) {
            removeListener(adListener)
            addListener(adListener)
        }
    }

    /**
     * Each retry restarts the full 20-second window instead of stacking a second timeout.
     */
    private fun startNoFillTimer() {
        timer.cancel()
        log(TAG, "set timer for NO_FILL emitting")
        timer.schedule(TimeoutTask(this), NO_FILL_TIMEOUT_SECONDS)
    }

    override fun isLoaded(): Boolean {
        return manager.isRewardedReady()
    }

    /**
     * The timer is scheduled before the activity check, so it still runs when the activity has
     * been collected and no ad is shown.
     */
    override fun show(impressionSource: String) {
        log(TAG, "show rewarded video")
        log(TAG, "set timer for NO_FILL emitting")
        timer.schedule(TimeoutTask(this), NO_FILL_TIMEOUT_SECONDS)
        activityRef.get()?.let {
            registerListeners()
            adListener.resetRetries()
            manager.show(AdvtType.REWARDED_VIDEO, it, impressionSource)
        }
    }

    override fun attachListener(listener: RewardedListener) {
        log(TAG, "setListener")
        this.listener = listener
    }

    override fun load(loadingSource: String) {
        log(TAG, "loadRewardedVideo")
        log(TAG, "clear previous NO_FILL timer")
        registerListeners()
        adListener.resetRetries()
        startNoFillTimer()
        manager.loadWithReason(AdvtType.REWARDED_VIDEO, loadingSource, null)
    }

    private inner class RewardedAdListener : AdvtListener() {

        /**
         * Retries used since the last load or show; both reset it to zero.
         */
        private var retryCount = 0

        override fun onAdClosed(advt: Advt) {
            // The manager serves other ad types, so only rewarded-video events pass this check.
            if (advt.type != AdvtType.REWARDED_VIDEO) return

            super.onAdClosed(advt)
            log(ADS_TAG, "onAdClosed")
            // Later events for this type are ignored until load, show or a retry registers the
            // listener again.
            manager.removeListener(this@RewardedAdListener)
        }

        override fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
            if (advt.type != AdvtType.REWARDED_VIDEO) return

            super.onAdFailedToLoad(advt, error)
            log(ADS_TAG, "onAdFailedToLoad")
            onAdError(error, advt.loadState)
        }

        override fun onAdFailedToShow(advt: Advt, error: AdvtError) {
            if (advt.type != AdvtType.REWARDED_VIDEO) return

            super.onAdFailedToShow(advt, error)
            log(ADS_TAG, "onAdFailedToShow")
            onAdError(error, advt.loadState)
        }

        private fun onAdError(error: AdvtError, idState: Advt.IdState) {
            log(ADS_TAG, "process Error $error")
            manager.removeListener(this@RewardedAdListener)
            // With maxRetries 2, the first and second errors reload and raise the count to 1 and
            // 2. The third error reports, so there are three failures in total.
            if (retryCount == maxRetries) {
                timer.cancel()
                when (error) {
                    AdvtError.NoAdsFoundError -> listener.onNoFill()
                    AdvtError.NetworkError -> listener.onNetworkError()
                    else -> listener.onVideoError()
                }
            } else {
                retryCount++
                log(ADS_TAG, "reload ads")
                registerListeners()
                startNoFillTimer()
                // Reloads with the failed ad's id state, without the loading reason that load
                // passed.
                manager.load(AdvtType.REWARDED_VIDEO, idState, null)
            }
        }

        override fun onAdLoaded(advt: Advt) {
            if (advt.type != AdvtType.REWARDED_VIDEO) return

            super.onAdLoaded(advt)
            log(ADS_TAG, "onLoaded")
            // The timeout is cancelled before onPrepared, so a slow timer cannot report after
            // success.
            timer.cancel()
            listener.onPrepared()
        }

        override fun onAdOpened(advt: Advt) {
            if (advt.type != AdvtType.REWARDED_VIDEO) return

            super.onAdOpened(advt)
            log(ADS_TAG, "onAdOpened")
            timer.cancel()
            listener.onVideoOpened()
        }

        fun resetRetries() {
            retryCount = 0
        }
    }
}
