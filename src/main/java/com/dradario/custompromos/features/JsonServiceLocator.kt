/*
 * Resolves features from a JSON object: the name selects a nested object, which DataParser turns
 * into the requested class using an AnnotatedResolver built over the given parsers.
 */
package com.dradario.custompromos.features

import com.dradario.custompromos.features.parsers.JsonFieldParser
import com.dradario.custompromos.logging.lookup.ServiceLocator
import com.dradario.custompromos.logging2.Logger
import org.json.JSONObject

class JsonServiceLocator(
    private val json: JSONObject,
    private val parsers: Map<Class<*>,JsonFieldParser<*>>,
    private val logger: Logger
) : ServiceLocator {

    private val resolver = AnnotatedResolver(parsers, logger)

    private fun <F> logParseFailure(name: String, clazz: Class<F>, cause: Throwable?) {
        if (cause != null) {
            logger.logException(TAG, cause)
        } else {
            logger.error(TAG, "Cannot parse feature! name = $name, class = $clazz")
        }
    }

    override fun <F : Any?> resolve(name: String, clazz: Class<F>): F? {
        // optJSONObject gives null both when the name is missing and when its value is not an
        // object, e.g. {"promo": 5}, so both cases log and return null.
        val featureJson = json.optJSONObject(name)

        return if (featureJson != null) {
            try {
                DataParser(featureJson, resolver).parse(clazz)
            } catch (e: IllegalStateException) {
                logParseFailure(name, clazz, e)
                null
            }
        } else {
            logParseFailure(name, clazz, null)
            null
        }
    }

    companion object {
        private val TAG = JsonServiceLocator::class.java.simpleName
    }
}
