/*
 * Turns attribution callbacks into a stored traffic source: successful conversion data is parsed
 * and saved, and any failure saves Organic instead.
 */
package com.dradario.relax.deeplink

import com.dradario.relax.common.entity.TrafficSource
import com.dradario.relax.analytics.EntityStore
import sdk.core.analytics.appsflyer.ConversionDataListener

internal class DeepLinkAttributionListener(
    private val deepLinkParamsHandler: EntityStore
) : ConversionDataListener() {

    override fun onConversionDataSuccess(map: Map<String, Any>?) {
        deepLinkParamsHandler.storeSource(deepLinkParamsHandler.parseEntity(map))
    }

    override fun onConversionDataFail(reason: String?) {
        // The failure reason is ignored.
        deepLinkParamsHandler.storeSource(TrafficSource.Organic)
    }
}
