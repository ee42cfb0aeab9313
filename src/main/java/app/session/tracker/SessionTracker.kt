/*
 * Exposes new sessions as a Flow, and the current session number through a SessionNumberStore
 * built with the given migration strategy. Nothing is emitted until startTracking registers a
 * lifecycle monitor whose AppStateSessionTracker callback pushes each session into the flow.
 */
package app.session.tracker

import android.app.Application
import app.session.SessionNumberStore
import app.session.migration.MigrationStrategy
import app.session.provider.SessionNumberProvider
import com.dradario.session.appstate.AppStateMonitor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class SessionTracker(
    private val application: Application,
    private val sessionTimeoutMs: Long = SessionTimeout.defaultTimeoutMs(),
    migrationStrategy: MigrationStrategy
) {
    private val sessionNumberStore = SessionNumberStore(application, migrationStrategy)

    /**
     * A replay of 1 hands late collectors the latest session, and DROP_OLDEST means tryEmit always
     * succeeds by replacing a value nobody has consumed.
     */
    private val sessionFlow = MutableSharedFlow<NewSession>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun getFlow(): Flow<NewSession> {
        return sessionFlow
    }

    fun getSessionNumberProvider(): SessionNumberProvider {
        return sessionNumberStore
    }

    fun startTracking() {
        val appStateMonitor = AppStateMonitor(AppStateSessionTracker(sessionNumberStore, sessionTimeoutMs) {
            sessionFlow.tryEmit(NewSession(it.sessionNumber))
        })
        // Each call registers another monitor, so every one counts sessions on its own.
        application.registerActivityLifecycleCallbacks(appStateMonitor)
    }
}
