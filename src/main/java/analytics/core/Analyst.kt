package analytics.core

/**
 * Receives the app's analytics events; CompositeAnalyst fans each one out to its children.
 */
interface Analyst {
    fun logEvent(event: String, params: Map<String, String>)

    fun logEvent(event: String)

    fun setDebug(debug: Boolean)

    fun setTracking(tracking: Boolean)

    fun track(event: String, params: MutableMap<String, String>) = logEvent(event, params)

    fun logEventWithParams(event: String, params: Map<String, String>) = logEvent(event, params)

    fun logSimpleEvent(event: String) = logEvent(event)
}
