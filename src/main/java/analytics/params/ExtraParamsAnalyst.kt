/*
 * Decorator that appends subclass-supplied params, converted with toString, to every event before
 * delegating.
 */
package analytics.params

import analytics.core.Analyst

abstract class ExtraParamsAnalyst(private val analyst: Analyst) : Analyst {

	abstract fun extraParams(): Map<String, Any>

	final override fun logEvent(event: String, params: Map<String, String>) {
		// The map plus puts extraParams last, so on a key clash the extra value replaces the
		// caller's; extraParams is evaluated again for each event.
		analyst.logEvent(event, params + extraParams().mapValues { it.value.toString() })
	}

	/**
	 * Routes event-only calls through the params overload, so extra params are attached to them
	 * too.
	 */
	final override fun logEvent(event: String) = logEvent(event, emptyMap())

	override fun setDebug(debug: Boolean) {
		analyst.setDebug(debug)
	}

	override fun setTracking(tracking: Boolean) {
		analyst.setTracking(tracking)
	}
}
