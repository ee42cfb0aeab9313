/*
 * Turns app visibility events into session starts. Creation always starts a session. Background or
 * user exit records a timestamp, and the next foreground starts a session only if at least
 * sessionTimeoutMs has passed since then. Each new session increments the stored number and passes
 * it to the callback.
 */
package app.session.tracker

import app.session.SessionNumberIncrementer
import com.dradario.session.appstate.AppStateEvent
import com.dradario.session.appstate.VisibilityObserver

class AppStateSessionTracker(
    private val sessionNumberHandler: SessionNumberIncrementer,
    private val sessionTimeoutMs: Long,
    private val onNewSessionCallback: (NewSession) -> Unit
) : VisibilityObserver {
    /**
     * Null when there is no pending background time, so a foreground with no earlier stop starts
     * no session.
     */
    private var lastStopTime: Long? = null

    /**
     * When set, the next start event begins a new session.
     */
    private var skipNextResume = false

    private fun notifyNewSession() {
        val sessionNumber = sessionNumberHandler.incrementSessionNumber()
        onNewSessionCallback(NewSession(sessionNumber))
    }

    override fun onEvent(event: AppStateEvent) {
        when (event) {
            AppStateEvent.CREATE -> notifyNewSession()

            AppStateEvent.FOREGROUND -> {
                if (skipNextResume) {
                    skipNextResume = false
                    notifyNewSession()
                } else {
                    lastStopTime?.also {
                        // check time gap
                        if (System.currentTimeMillis() - it >= sessionTimeoutMs) {
                            // With a 30000 ms timeout, returning after 29000 ms keeps the session,
                            // while returning after 30000 ms starts a new one.
                            notifyNewSession()
                        }
                        lastStopTime = null
                    }
                }
            }

            AppStateEvent.BACKGROUND, AppStateEvent.USER_EXIT -> {
                lastStopTime = System.currentTimeMillis()
            }

            else -> Unit
        }
    }
}
