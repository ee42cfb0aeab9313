/*
 * Builds the RewardedVideoListener as a RewardedContentUnlocker combining a ContentUnlocker and a
 * ShowState. Both are read from providers before the AudioModule2 null check, and a new instance
 * comes back on each get().
 */
package com.dradario.relax.di2

import com.dradario.relax.core.promo.RewardedVideoListener
import com.dradario.relax.rewarded.RewardedContentUnlocker
import com.dradario.rewardedvideo.ContentUnlocker
import com.dradario.rewardedvideo.ShowState
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RewardedVideoFactory(
    private val module: AudioModule2?,
    private val contentUnlockerProvider: Provider<ContentUnlocker>,
    private val rewardedVideoShowStateProvider: Provider<ShowState>
) : Factory<RewardedVideoListener> {

    override fun get(): RewardedVideoListener {
        val contentUnlocker = contentUnlockerProvider.get()
        val rewardedVideoShowState = rewardedVideoShowStateProvider.get()
        if (module == null) {
            throw NullPointerException()
        }
        // The unlocker is passed first and the show state second, matching read order.
        return Preconditions.checkNotNull(
            RewardedContentUnlocker(contentUnlocker, rewardedVideoShowState),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
