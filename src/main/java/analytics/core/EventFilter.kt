package analytics.core

/**
 * Decides whether an analyst sends an event.
 */
interface EventFilter {
    fun isEventAllowed(eventName: String, params: Map<String, String>): Boolean
}
