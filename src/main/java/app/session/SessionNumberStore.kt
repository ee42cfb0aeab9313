/*
 * Keeps a persistent session counter in SharedPreferences that is incremented by one per call and
 * read back from storage.
 */
package app.session

import android.app.Application
import android.content.Context
import app.prefs.delegate.IntPreference
import app.session.counter.SessionCounter
import app.session.migration.MigrationStrategy
import app.session.migration.SessionCounterStore

class SessionNumberStore(
    private val application: Application,
    sessionNumberMigrationStrategy: MigrationStrategy
) :
    SessionNumberIncrementer,
    SessionCounter {

    private val preferences =
        application.getSharedPreferences(
            "com.dradario.session.prefs",
            Context.MODE_PRIVATE
        )
    private val sessionNumberDelegate: IntPreference = IntPreference(
        preferences = preferences,
        key = "KEY_SESSION_NUMBER",
        defaultValue = when (sessionNumberMigrationStrategy) {
            MigrationStrategy.ResetMigration -> 0
            MigrationStrategy.KeepMigration -> SessionCounterStore(application).getSessionCount()
            is MigrationStrategy.CustomMigration -> 0
        }
    )

    private var prefsSessionNumber by sessionNumberDelegate

    private fun readSessionNumber() = prefsSessionNumber

    override fun incrementSessionNumber(): Int {
        // Reads through the delegate, adds one and writes the result back. The method then reads
        // again, so with a default of 0 the first call returns 1.
        prefsSessionNumber += 1
        return readSessionNumber()
    }

    override fun getSessionNumber() = readSessionNumber()
}
