package com.dradario.rewardedvideo.view

/**
 * What the user sees while a rewarded video is loaded: progress and errors.
 */
interface RewardedVideoView {
    fun showConnectionError()

    fun showProgress()

    fun showNotAvailable()

    fun clearViews()

    fun setTouchListener(listener: TouchListener)

    interface TouchListener

    companion object {
        /**
         * Shows nothing.
         */
        @JvmField
        val NONE: RewardedVideoView = object : RewardedVideoView {
            override fun showConnectionError() = Unit
            override fun showProgress() = Unit
            override fun showNotAvailable() = Unit
            override fun clearViews() = Unit
            override fun setTouchListener(listener: TouchListener) = Unit
        }
    }
}
