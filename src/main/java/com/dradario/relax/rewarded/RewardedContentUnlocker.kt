/*
 * Adapts rewarded video events to a ContentUnlocker and a shared ShowState: a loaded video starts
 * an unlock for a placeholder item, a started video resets the state and a failed one marks it
 * ready.
 */
package com.dradario.relax.rewarded

import com.dradario.relax.core.promo.RewardedVideoListener
import com.dradario.relax.util.extensions.emptyString
import com.dradario.rewardedvideo.ContentUnlocker
import com.dradario.rewardedvideo.ShowState
import com.dradario.rewardedvideo.TimedExpiry
import com.dradario.rewardedvideo.Timeout
import com.dradario.rewardedvideo.api.UnlockCallback
import com.dradario.rewardedvideo.api.Unlockable
import kotlinx.coroutines.ExperimentalCoroutinesApi

class RewardedContentUnlocker @ExperimentalCoroutinesApi
constructor(
        private val contentUnlocker: ContentUnlocker,
        private val state: ShowState
) : RewardedVideoListener {

    @ExperimentalCoroutinesApi
    override fun onVideoLoaded(impressionSource: String, listener: UnlockCallback) {
        // NullPointerException and IllegalStateException from unlockItem are reported through
        // listener.onShowFailed instead of escaping; any other exception still propagates.
        try {
            contentUnlocker.unlockItem(EmptyRewardListener(), listener, impressionSource)
        } catch (e: NullPointerException){
            listener.onShowFailed()
        } catch (e: IllegalStateException){
            listener.onShowFailed()
        }
    }

    override fun onVideoStarted() {
        state.reset()
    }

    override fun onVideoFailed() {
        state.setReady()
    }

    // Placeholder Unlockable with a fixed TimedExpiry of 0L and an id from String.emptyString().
    private class EmptyRewardListener : Unlockable {

        private val expiry = TimedExpiry(0L)

        override fun timeout(): Timeout = expiry

        override fun id(): String = String.emptyString()

    }

}
