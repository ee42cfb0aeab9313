/*
 * Remembers, per event name, whether an install event was sent, as boolean flags in the private
 * biInstall preferences; unknown names read as false.
 */
package app.analytics.install

import android.content.Context
import android.content.SharedPreferences
import app.analytics.core.FilteredHandler

abstract class BiInstallStorage<T>(context: Context) : FilteredHandler<T>() {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("biInstall", Context.MODE_PRIVATE)

    protected fun isEventSent(eventName: String): Boolean = preferences.getBoolean(eventName, false)

    protected fun markEventSent(eventName: String) {
        preferences.edit().putBoolean(eventName, true).apply()
    }
}
