/*
 * Accepts every event and parameter set; AmplitudeAnalyst uses it as its default filter.
 */
package analytics.amplitude

import analytics.core.EventFilter

class PassThroughEventFilter : EventFilter {

    override fun isEventAllowed(eventName: String, params: Map<String, String>): Boolean {
        return true
    }
}
