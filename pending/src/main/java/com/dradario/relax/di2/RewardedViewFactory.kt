/*
 * Dagger factory that supplies RewardedVideoView as a RelaxRewardedView tied to the MainActivity
 * from its provider, creating a new view object on each get() call.
 */
package com.dradario.relax.di2

import com.dradario.relax.advt.view.RelaxRewardedView
import com.dradario.relax.presentation.main.MainActivity
import com.dradario.rewardedvideo.view.RewardedVideoView
import dagger.internal.Factory
import javax.inject.Provider

internal class RewardedViewFactory(
        private val module: AudioModule2,
        private val activityProvider: Provider<MainActivity>
) : Factory<RewardedVideoView> {

    override fun get(): RewardedVideoView = RelaxRewardedView(activityProvider.get())

}
