/*
 * Reads a session count from the private PROMO_PREFS preferences file, returning 0 when the
 * event_counter_onSession key has never been written.
 */
package app.session.migration

import android.app.Application
import android.content.Context

class SessionCounterStore(application: Application) {
    @Suppress("MemberVisibilityCanBePrivate", "SpellCheckingInspection")
    private val preferences = application.getSharedPreferences("PROMO_PREFS", Context.MODE_PRIVATE)

    /**
     * @return user session count
     */
    fun getSessionCount(): Int {
        @Suppress("SpellCheckingInspection")
        return preferences.getInt("event_counter_onSession", 0)
    }
}
