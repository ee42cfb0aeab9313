/*
 * Supplies the ad counter with the current session number read from SessionTracker.
 */
package com.dradario.relax.shared

import app.session.SessionNumberStore
import app.session.tracker.SessionTracker
import com.dradario.android.advt.AdvtCounted
import javax.inject.Inject

class SessionAdsProvider @Inject constructor(
    private val userSessionManager: SessionTracker
) : AdvtCounted {

    override fun getCount(): Int {
        // The provider must be a SessionNumberStore, or this cast fails.
        return (userSessionManager.getSessionNumberProvider() as SessionNumberStore).sessionNumber
    }
}
