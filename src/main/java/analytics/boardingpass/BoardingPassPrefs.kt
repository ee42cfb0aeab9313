/*
 * Keeps the three BoardingPassStore flags in a private SharedPreferences file, with each flag
 * defaulting to false. Each property is delegated to a BoolPref, so every read and write goes
 * straight to its preference key and nothing is cached in memory.
 */
package analytics.boardingpass

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import analytics.boardingpass.data.BoardingPassStore
import kotlin.reflect.KProperty

internal class BoardingPassPrefs(
    context: Context
) : BoardingPassStore {

    private val preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val boardingShownPref = BoolPref(
        preferences,
        KEY_WAS_BOARDING_SHOWN,
        false
    )
    private val eventsLoggedPref = BoolPref(
        preferences,
        KEY_WERE_EVENTS_LOGGED,
        false
    )
    private val dataMigratedPref = BoolPref(
        preferences,
        KEY_WAS_DATA_MIGRATED,
        false
    )

    override var wereEventsLogged: Boolean by eventsLoggedPref


    override var wasDataMigrated: Boolean by dataMigratedPref

    override var wasBoardingShown: Boolean by boardingShownPref

    /**
     * Property delegate bound to one boolean key; getValue and setValue ignore the owner and the
     * property.
     */
    private class BoolPref(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Boolean
    ) {

        operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
            preferences.getBoolean(key, defaultValue)

        @SuppressLint("ApplySharedPref")
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            // commit() blocks until the write is stored, unlike apply(); the lint suppression
            // covers that choice.
            preferences.edit().putBoolean(key, value).commit()
        }
    }

    /**
     * Renaming any of these makes the stored flags unreachable, so they read back as false.
     */
    companion object {
        private const val PREF_NAME = "com.dradario.analytics.common.event.boardingpass"
        private const val KEY_WAS_BOARDING_SHOWN = "KEY_WAS_BOARDING_SHOWN"
        private const val KEY_WERE_EVENTS_LOGGED = "KEY_WERE_EVENTS_LOGGED"
        private const val KEY_WAS_DATA_MIGRATED = "KEY_WAS_DATA_MIGRATED"
    }
}
