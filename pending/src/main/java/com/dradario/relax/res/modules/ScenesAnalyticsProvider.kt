/*
 * Supplies the scenes SceneEventLogger for Dagger by taking an Analyst from its provider and
 * wrapping it in a new logger.
 */
package com.dradario.relax.res.modules

import analytics.core.Analyst
import com.dradario.relax.scenesfeature.presentation.tracking.SceneEventLogger
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/** Dagger factory that builds the scenes event logger. */
class ScenesAnalyticsProvider(
    private val module: ScenesModule,
    private val analyst: Provider<Analyst>
) : Factory<SceneEventLogger> {

    override fun get(): SceneEventLogger {
        return scenesAnalytics(analyst = analyst.get())
    }

    /**
     * A new logger is built on each call and returned through checkNotNull, which only throws for
     * null.
     */
    private fun scenesAnalytics(analyst: Analyst): SceneEventLogger {
        return Preconditions.checkNotNull(
            SceneEventLogger(analyst),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
