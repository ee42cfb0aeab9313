/*
 * Extends ExtraParamsAnalyst by supplying one extra parameter, "session", whose value is read from
 * the session number provider each time extraParams is called.
 */
package app.analytics.session

import analytics.core.Analyst
import analytics.params.ExtraParamsAnalyst
import app.session.provider.SessionNumberProvider

class SessionAnalyticsEvent(
    analyst: Analyst,
    private val sessionNumberProvider: SessionNumberProvider,
) : ExtraParamsAnalyst(analyst) {

    override fun extraParams(): Map<String, Any> {
        return mapOf(
            "session" to sessionNumberProvider.sessionNumber
        )
    }
}
