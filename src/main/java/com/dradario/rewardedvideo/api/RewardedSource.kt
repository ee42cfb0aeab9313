package com.dradario.rewardedvideo.api

/**
 * A source of rewarded videos: loads and shows them and reports to its listener.
 */
interface RewardedSource {
    fun isLoaded(): Boolean

    fun show(impressionSource: String)

    fun attachListener(listener: RewardedListener)

    fun load(loadingSource: String)
}
