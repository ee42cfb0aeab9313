/*
 * Prints events to standard output while debug is enabled and otherwise does nothing; tracking
 * changes are ignored.
 */
package analytics.core

class LogAnalyst: Analyst {

	private var debug = false

	private fun log(event: String, params: Map<String, String>?, timed: Boolean?) {
		if (debug) {
			val prefix = "Analyst event = [$event]"
			var paramsMessage = ""
			// Event-only calls pass null, so the params suffix is left out; an empty map still
			// prints "params = [{}]".
			if (params != null) {
				paramsMessage = ", params = [$params]"
			}
			println(prefix + paramsMessage)
		}
	}

	override fun logEvent(event: String, params: Map<String, String>) {
		log(event, params, null)
	}

	override fun logEvent(event: String) {
		log(event, null, null)
	}

	override fun setDebug(debug: Boolean) {
		this.debug = debug
	}

	override fun setTracking(tracking: Boolean) {
	}
}
