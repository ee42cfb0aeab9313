/*
 * Adapts the core analytics Analyst to the faq package's Analyst interface by forwarding both
 * logging calls unchanged.
 */
package com.dradario.support.analytics

class AnalystAdapter(private val analyst: core.common.analytics.Analyst) :
    com.dradario.support.faq.Analyst {

    override fun logEventWithParams(event: String, params: Map<String, String>) {
        analyst.logEventWithParams(event, params)
    }

    override fun logEvent(event: String) {
        analyst.logEvent(event)
    }
}
