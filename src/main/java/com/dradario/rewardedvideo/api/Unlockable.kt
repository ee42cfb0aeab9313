package com.dradario.rewardedvideo.api

import com.dradario.rewardedvideo.Timeout

/**
 * An item a rewarded video unlocks, for the time its timeout gives.
 */
interface Unlockable {
    fun timeout(): Timeout

    fun id(): String
}
