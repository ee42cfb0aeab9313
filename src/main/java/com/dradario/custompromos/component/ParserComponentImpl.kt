/*
 * Holds a fixed map of JSON field parsers keyed by class, returns it with the owning host, and
 * logs a creation message through the host's analytics when built.
 */
package com.dradario.custompromos.component

import com.dradario.custompromos.environment.PromoHost
import com.dradario.custompromos.features.parsers.JsonFieldParser

class ParserComponentImpl(
    private val parent: PromoHost,
    private val parsers: Map<Class<*>, JsonFieldParser<*>>
) : ComponentBindings {

    override fun getBindings() = parsers

    override fun getHost(): PromoHost = parent

    init {
        parent.analytics.info(TAG, "created")
    }

    companion object {
        private const val TAG = "b"
    }
}
