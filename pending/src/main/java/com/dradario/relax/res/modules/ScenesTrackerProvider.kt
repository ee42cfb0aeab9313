/*
 * Builds the scenes tracker for Dagger. get() resolves a SceneEventLogger and a ZenActivityView,
 * and scenesTracker combines them into a new SceneSessionTracker returned as the ScenesView
 * interface.
 */
package com.dradario.relax.res.modules

import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.scenesfeature.presentation.tracking.SceneEventLogger
import com.dradario.relax.scenesfeature.presentation.tracking.SceneSessionTracker
import com.dradario.relax.scenesfeature.presentation.tracking.ScenesView
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/** Dagger factory that builds the scenes session tracker. */
class ScenesTrackerProvider(
    private val module: ScenesModule,
    private val scenesAnalytics: Provider<SceneEventLogger>,
    private val zenActivityWatcher: Provider<ZenActivityView>
) : Factory<ScenesView> {

    /**
     * The logger provider is resolved before the activity watcher; a failure in the first skips
     * the second.
     */
    override fun get(): ScenesView {
        return scenesTracker(
                scenesAnalytics = scenesAnalytics.get(),
                zenActivityWatcher = zenActivityWatcher.get())
    }

    private fun scenesTracker(
             scenesAnalytics: SceneEventLogger,
             zenActivityWatcher: ZenActivityView
    ): ScenesView {
        // The declared type is ScenesView, so consumers such as PlayerViewModelProvider see only
        // that interface, not SceneSessionTracker.
        return Preconditions.checkNotNull(
            SceneSessionTracker(scenesAnalytics, zenActivityWatcher),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
