package analytics.amplitude

import analytics.core.EventFilter

class PassThroughEventFilter : EventFilter {

    override fun shouldTrack(eventName: String, params: Map<String, String>): Boolean {
        return true
    }
}
