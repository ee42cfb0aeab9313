package app.analytics.appsflyer

import analytics.core.EventFilter

/**
 * [EventFilter] which rejects events regardless of their name and parameters.
 */
class RejectAllEventFilter : EventFilter {

    /**
     * Used as the additional filter when only the built-in AppsFlyer events should pass.
     */
    override fun isEventAllowed(eventName: String, params: Map<String, String>): Boolean = false
}
