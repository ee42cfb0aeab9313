package com.dradario.rewardedvideo.api

/**
 * Events of a rewarded video source.
 */
interface RewardedListener {
    fun onNoFill()

    fun onVideoError()

    fun onSuccess()

    fun onNetworkError()

    fun onClosed()

    fun onVideoOpened()

    fun onPrepared()
}
