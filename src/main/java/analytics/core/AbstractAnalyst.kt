package analytics.core

/**
 * Base of the vendor analysts: an event without params goes out with an empty map, and debug and
 * tracking switches do nothing unless a subclass overrides them.
 */
abstract class AbstractAnalyst : Analyst {
    override fun logEvent(event: String) = logEvent(event, emptyMap())

    override fun setDebug(debug: Boolean) {}

    override fun setTracking(tracking: Boolean) {}
}
