/*
 * Reads the "inapps" JSON array into InAppProduct values and wraps them in an InAppsResult.
 * Dependencies come from InAppProviderCallable, which wraps the PromoHost in a
 * ParentComponentImpl, and parseOutput casts to that same type.
 */
package com.dradario.custompromos.module

import com.dradario.custompromos.parentcomponent.ParentComponentImpl
import com.dradario.custompromos.config.entities.data.inapp.InAppEntity
import com.dradario.custompromos.environment.PromoHost
import com.dradario.custompromos.logging.lookup.ServiceLocator
import com.dradario.custompromos.environment.PromoHostProvider
import com.dradario.custompromos.manager.module.AbstractModule
import com.dradario.custompromos.store.inapp.InAppProduct
import com.dradario.custompromos.mapper.EventKeys
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import java.util.concurrent.Callable

class InAppModule(
    private val jsonParser: Json,
    private val inAppMapper: EventKeys
) : AbstractModule<ServiceLocator, InAppsResult, PromoHostProvider>() {

    override fun provideDependencies(provider: Callable<PromoHost>): Callable<PromoHostProvider> =
        InAppProviderCallable(provider)

    override fun parseOutput(json: JSONObject, dependencies: PromoHostProvider): InAppsResult {
        // Throws ClassCastException if the dependencies did not come from InAppProviderCallable.
        val component = dependencies as ParentComponentImpl

        // Unlike CampaignModule, nothing is caught here, so JSONException for a missing key or
        // SerializationException for a bad element goes straight to the caller.
        val entities: List<InAppEntity> = jsonParser.decodeFromString(json.getJSONArray("inapps").toString())
        // Keeps only productId and productType, in array order.
        return InAppsResult(entities.map { InAppProduct(it.productId, it.productType) }
        )
    }

    private class InAppProviderCallable(val provider: Callable<PromoHost>) :
        Callable<PromoHostProvider> {
        override fun call(): PromoHostProvider {
            val x = provider.call()
            // Each call wraps the host obtained at that moment in a new ParentComponentImpl.
            return ParentComponentImpl(x)
        }
    }
}
