/*
 * Builds a ServiceLocator from the "features" object of a JSON config, using JSON field parsers
 * kept in a map keyed by class. provideDependencies passes that one bindings map to each
 * ParserComponentImpl it creates. parseOutput casts the dependencies to ComponentBindings and
 * hands their bindings to JsonServiceLocator. A missing or non-object "features" entry is logged
 * and yields the no-op locator instead of failing.
 */
package com.dradario.custompromos.module

import com.dradario.custompromos.component.ComponentBindings
import com.dradario.custompromos.component.ParserComponentImpl
import com.dradario.custompromos.environment.PromoHost
import com.dradario.custompromos.environment.PromoHostProvider
import com.dradario.custompromos.features.JsonServiceLocator
import com.dradario.custompromos.controller.PromoController
import com.dradario.custompromos.features.parsers.JsonFieldParser
import com.dradario.custompromos.logging.lookup.ServiceLocator
import com.dradario.custompromos.manager.module.AbstractModule
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.Callable

internal class FeaturesModule : AbstractModule<PromoController, ServiceLocator, PromoHostProvider>() {

    /**
     * The same map instance is passed to every ParserComponentImpl this module creates.
     */
    private val bindings = mutableMapOf<Class<*>, JsonFieldParser<*>>()

    override fun provideDependencies(provider: Callable<PromoHost>): Callable<PromoHostProvider> =
        object : Callable<PromoHostProvider> {
            override fun call(): PromoHostProvider =
                ParserComponentImpl(provider.call(), bindings)
        }

    override fun parseOutput(json: JSONObject, dependencies: PromoHostProvider): ServiceLocator =
        (dependencies as ComponentBindings).let {
            val logger = it.host.analytics
            try {
                // A missing "features" object gives ServiceLocator.noOpLocator instead of an
                // exception; other exceptions still propagate.
                JsonServiceLocator(json.getJSONObject("features"), it.bindings, logger)
                    .also {
                        // Logs the built locator's toString at info level before returning it.
                        logger.info("e", "result : $it")
                    }
            } catch (e: JSONException) {
                logger.error("e", "Can't find features in json")
                // Returns from parseOutput itself, not just from the let block.
                return ServiceLocator.noOpLocator
            }
        }

    companion object
}
