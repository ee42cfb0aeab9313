/*
 * Implements the rewarded-video view contract as a frame built on the given activity. Connection
 * errors and unavailable ads are shown as toasts, showProgress adds a progress view, and
 * clearViews empties the frame. Touch listeners passed in are never stored.
 */
package com.dradario.relax.advt.view

import android.app.Activity
import android.widget.FrameLayout
import com.dradario.relax.ads.StringResources
import com.dradario.relax.common.binding.showToast
import com.dradario.relax.common.ui.view.ProgressView
import com.dradario.rewardedvideo.view.RewardedVideoView

class RelaxRewardedView(
    private val activity: Activity
) : FrameLayout(activity), RewardedVideoView {

    /**
     * NONE mode skips locking, and the same ProgressView instance is added on every showProgress
     * call.
     */
    private val progressLazy = lazy(LazyThreadSafetyMode.NONE) { ProgressView(activity) }

    override fun showConnectionError() {
        activity.showToast(StringResources.check_connection)
    }

    override fun showProgress() {
        addView(progressLazy.value)
    }

    override fun showNotAvailable() {
        activity.showToast(StringResources.ad_is_not_available)
    }

    override fun clearViews() {
        // Posted to the UI thread, so clearViews may be called from any thread.
        activity.runOnUiThread { removeAllViews() }
    }

    override fun setTouchListener(listener: RewardedVideoView.TouchListener) {

    }
}
