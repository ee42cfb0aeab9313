package com.dradario.rewardedvideo.api

/**
 * Keeps which items are unlocked and until when.
 */
interface UnlockStorage<T> {
    fun put(item: T)

    fun isExpired(item: T): Boolean

    fun remove(item: T)
}
