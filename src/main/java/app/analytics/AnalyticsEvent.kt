package app.analytics

/**
 * An event routed through EventManager to its handlers.
 */
interface AnalyticsEvent {
    val name: String
}
