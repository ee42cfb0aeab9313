/*
 * Answers session-number queries by reading the tracker's current number on every call, with no
 * caching.
 */
package com.dradario.relax.analytics2

import app.session.provider.SessionNumberProvider
import app.session.tracker.SessionTracker

internal class SessionIdProvider(private val userSessionManager: SessionTracker) :
    SessionNumberProvider {

    override fun getSessionNumber(): Int =
        userSessionManager.getSessionNumberProvider().sessionNumber
}
