package com.dradario.session.appstate

/**
 * Receives the app state events AppStateMonitor reports.
 */
interface VisibilityObserver {
    fun onEvent(event: AppStateEvent)
}
