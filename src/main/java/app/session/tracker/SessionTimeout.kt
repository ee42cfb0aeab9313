package app.session.tracker

import java.util.concurrent.TimeUnit

object SessionTimeout {
    /**
     * Time in the background after which a return to the app starts a new session.
     */
    fun defaultTimeoutMs(): Long = TimeUnit.MINUTES.toMillis(30)
}
