/*
 * Builds a ContentUnlocker for rewarded video around the MainActivity. get() resolves the
 * activity, AdvtManager, ShowState and RewardedVideoView, and wraps the first two in a
 * MopubRewardedSource. It then configures a ContentUnlocker.Builder with the Application, the
 * source and the state, applies the view, settings and timeout, and calls build().
 */
package com.dradario.relax.di2

import com.dradario.android.advt.AdvtManager
import com.dradario.relax.presentation.main.MainActivity
import com.dradario.rewardedvideo.ContentUnlocker
import com.dradario.rewardedvideo.RewardedVideoSettings
import com.dradario.rewardedvideo.ShowState
import com.dradario.rewardedvideo.mopub.MopubRewardedSource
import com.dradario.rewardedvideo.view.RewardedVideoView
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RewardedVideoFactory2(
    private val module: AudioModule2,
    private val activityProvider: Provider<MainActivity>,
    private val advtManagerProvider: Provider<AdvtManager>,
    private val stateProvider: Provider<ShowState>,
    private val rewardedViewProvider: Provider<RewardedVideoView>
) : Factory<ContentUnlocker> {
    override fun get(): ContentUnlocker {
        val activity = activityProvider.get()
        val advtManager = advtManagerProvider.get()
        val state = stateProvider.get()
        val rewardedView = rewardedViewProvider.get()
        val source = MopubRewardedSource(activity, advtManager)
        // The Application comes from the activity rather than from an injected provider, so it is
        // the one hosting that activity.
        val application = activity.application
        return Preconditions.checkNotNull(
            ContentUnlocker.Builder(application, source, state).apply {
                setView(rewardedView)
                // This call goes to RewardedVideoSettings rather than to the builder, and it runs
                // on every get() before build().
                RewardedVideoSettings.setEnabled(false)
                // Sets a 10-second timeout on the builder, passed as a float.
                setTimeoutSeconds(10f)
            }.build(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
