/*
 * Forwards MoPub impressions to the app's event logger: initialize registers this instance with
 * ImpressionsEmitter, and each impression that carries data becomes one event holding the
 * impression's JSON as a string.
 */
package com.dradario.mopub.impression

import android.app.Application
import com.dradario.android.advt.logger.EventLogger
import com.dradario.mopub.MoPubInitializer
import com.mopub.network.ImpressionData
import com.mopub.network.ImpressionListener
import com.mopub.network.ImpressionsEmitter

class ImpressionLogger(private val advtLogger: EventLogger) : MoPubInitializer, ImpressionListener {

    override fun initialize(app: Application) {
        ImpressionsEmitter.addListener(this)
    }

    override fun onImpression(adUnitId: String, data: ImpressionData?) {
        // Impressions with null data are dropped without logging anything.
        data?.let {
            advtLogger.logEvent(
                    "ad_impression_show_mopub",
                    mapOf("mopub_json" to it.jsonRepresentation.toString())
            )
        }
    }
}
