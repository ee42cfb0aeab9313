/*
 * Creates a PredictionManager for the Application context, attaches a logger and starts it, so
 * consumers receive a manager that is already started.
 */
package com.dradario.relax.di2

import android.app.Application
import app.prediction.PredictionLogger
import app.prediction.PredictionManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AnalyticsFactory(
    private val module: StorageModule,
    private val context: Provider<Application>
) : Factory<PredictionManager> {

    /**
     * Every get call creates and starts a separate manager; this factory does not reuse one.
     */
    override fun get(): PredictionManager {
        val predictionManager = PredictionManager(this.context.get())
        // Attached before start, so the logger is already in place when start runs.
        predictionManager.setLogger(PredictionLogger.Companion.create())
        predictionManager.start()
        return Preconditions.checkNotNull(
            predictionManager,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
