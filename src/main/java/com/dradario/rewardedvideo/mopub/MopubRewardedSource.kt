/*
 * Shows a rewarded video and reports success or closed to the source's listener, depending on
 * whether the MoPub video finished. show adds a one-off listener to the shared manager, then runs
 * the base show. That listener removes itself on close or on a load or show failure. On open, it
 * attaches a completion tracker to the MopubRewardedVideo.
 */
package com.dradario.rewardedvideo.mopub

import android.app.Activity
import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtError
import com.dradario.android.advt.AdvtListener
import com.dradario.android.advt.AdvtManager
import com.dradario.mopub.rewarded.MopubRewardedVideo
import com.dradario.mopub.rewarded.RewardedVideoAdapter
import com.dradario.rewardedvideo.RewardedLogger
import com.dradario.rewardedvideo.RewardedVideoSource
import com.mopub.common.MoPubReward

internal class MopubRewardedSource(
    activity: Activity,
    private val manager: AdvtManager,
    maxRetries: Int = 5
) : RewardedVideoSource(
    activity = activity,
    manager = manager,
    maxRetries = maxRetries
) {

    override fun show(impressionSource: String) {
        // Each call adds a new listener, which is removed only by the close and failure callbacks
        // below.
        manager.addListener(object : AdvtListener() {
            private fun removeSelf() {
                // Here this is the anonymous listener, so the manager drops exactly this
                // registration.
                this@MopubRewardedSource.manager.removeListener(this)
            }

            override fun onAdClosed(advt: Advt) {
                removeSelf()
                super.onAdClosed(advt)
                RewardedLogger.log(TAG, "onAdClosed")
            }

            override fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
                removeSelf()
                super.onAdFailedToLoad(advt, error)
                RewardedLogger.log(TAG, "onAdFailedToLoad $error")
            }

            override fun onAdFailedToShow(advt: Advt, error: AdvtError) {
                removeSelf()
                super.onAdFailedToShow(advt, error)
                RewardedLogger.log(TAG, "onAdFailedToShow $error")
            }

            override fun onAdOpened(advt: Advt) {
                super.onAdOpened(advt)

                // Only MoPub rewarded videos get the completion tracker, so other ad types opened
                // here report nothing to the listener from this code.
                if (advt is MopubRewardedVideo) {
                    advt.setExternalListener(object : RewardedVideoAdapter() {
                        // Set when the video completes and read on close to choose onSuccess over
                        // onClosed; for example, closing before completion leaves it false, so
                        // onClosed is called.
                        private var completed: Boolean = false

                        override fun onRewardedVideoCompleted(adUnitIds: MutableSet<String>, reward: MoPubReward) {
                            completed = true
                        }

                        override fun onRewardedVideoClosed(adUnitId: String) {
                            if (completed) {
                                this@MopubRewardedSource.listener.onSuccess()
                            } else {
                                this@MopubRewardedSource.listener.onClosed()
                            }
                        }
                    })
                }
            }
        })
        super.show(impressionSource)
    }

    private companion object {
        const val TAG = "MopubRewardedSource"
    }
}
