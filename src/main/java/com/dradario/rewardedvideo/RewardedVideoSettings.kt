package com.dradario.rewardedvideo

/**
 * Settings of the rewarded video library: whether it writes its debug log.
 */
object RewardedVideoSettings {

    private var enabled = false

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    internal fun isEnabled() = enabled
}
