/*
 * Adapts an Analyst to the ad library's EventLogger interface.
 */
package analytics.logger

import com.dradario.android.advt.logger.EventLogger
import analytics.core.Analyst

class AnalystLogger(private val analyst: Analyst) : EventLogger {
    override fun logEvent(eventName: String, params: Map<String, String>?) {
        // A null params map becomes the event-only call, while an empty map is passed through as
        // it is.
        params?.let {
            analyst.logEvent(eventName, params)
        } ?: analyst.logEvent(eventName)
    }
}
