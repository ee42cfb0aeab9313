package com.dradario.relax.analytics2

import sdk.core.analytics.wrapper.session.SessionNumberProvider
import app.session.SessionNumberStore
import app.session.tracker.SessionTracker

internal class SessionIdProvider(private val userSessionManager: SessionTracker) :
    SessionNumberProvider {

    /**
     * The cast throws ClassCastException if the tracker's store is not a SessionNumberStore.
     */
    override fun getSessionNumber(): Int =
        (userSessionManager.sessionNumberStore as SessionNumberStore).sessionNumber
}
