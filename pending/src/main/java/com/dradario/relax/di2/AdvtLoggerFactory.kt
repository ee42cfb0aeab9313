/*
 * Supplies an EventLogger by wrapping the Analyst from the injected provider in an AnalystLogger.
 */
package com.dradario.relax.di2

import com.dradario.android.advt.logger.EventLogger
import analytics.core.Analyst
import analytics.logger.AnalystLogger
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AdvtLoggerFactory(
    private val module: AudioModule2,
    private val analyst: Provider<Analyst>
) : Factory<EventLogger> {

    /**
     * Each call builds a new AnalystLogger, so instances are shared only if a caller keeps one;
     * checkNotNull returns the value, or throws NullPointerException with the message if it is
     * null.
     */
    override fun get(): EventLogger = Preconditions.checkNotNull(
        AnalystLogger(this.analyst.get()),
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
