package com.dradario.custompromos.component

import com.dradario.custompromos.environment.PromoHost
import com.dradario.custompromos.features.parsers.JsonFieldParser

/**
 * Holds the parser map keyed by target class and exposes the parent host unchanged.
 */
class ParserComponentImpl(
    private val parent: PromoHost,
    override val parsers: Map<Class<*>, JsonFieldParser<*>>
) : ParserComponent {

    override val host: PromoHost = parent

    init {
        // Logs once per instance, at construction.
        parent.logger.info(TAG, "created")
    }

    companion object {
        private const val TAG = "b"
    }
}
