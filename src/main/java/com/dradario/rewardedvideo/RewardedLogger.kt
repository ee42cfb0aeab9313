package com.dradario.rewardedvideo

import android.util.Log

/**
 * Debug log of the rewarded video library, written while [RewardedVideoSettings] enables it.
 */
object RewardedLogger {

    @JvmStatic
    fun log(tag: String, message: String) {
        if (RewardedVideoSettings.isEnabled()) Log.d(tag, message)
    }
}
