/*
 * Builds an AdvtManager from the MainActivity, a SessionAdsProvider around the SessionTracker, and
 * the EventLogger, each taken from its provider inside get. Debug mode is switched off on the
 * manager before it is handed out.
 */
package com.dradario.relax.di2

import com.dradario.android.advt.AdvtManager
import com.dradario.android.advt.logger.EventLogger
import com.dradario.relax.presentation.main.MainActivity
import com.dradario.relax.shared.SessionAdsProvider
import app.session.tracker.SessionTracker
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AdvtSessionManagerFactory(
    private val module: AudioModule2,
    private val activity: Provider<MainActivity>,
    private val userSessionManager: Provider<SessionTracker>,
    private val logger: Provider<EventLogger>
) : Factory<AdvtManager> {

    override fun get(): AdvtManager {
        val activity = this.activity.get()
        val userSessionManager = this.userSessionManager.get()
        val logger = this.logger.get()
        // The tracker is not passed in directly; a new SessionAdsProvider wraps it on every call.
        val advtManager = AdvtManager(activity, SessionAdsProvider(userSessionManager), logger)
        // Set before returning, so every manager from this factory starts with debug mode false.
        advtManager.setDebugMode(false)
        return Preconditions.checkNotNull(advtManager, "Cannot return null from a non-@Nullable @Provides method")
    }
}
