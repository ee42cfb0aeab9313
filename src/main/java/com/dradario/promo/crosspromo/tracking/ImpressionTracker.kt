/*
 * Builds a cross-promotion impression link for a promoted app and fires it through
 * ImpressionRequestTask. Nothing is sent while the AppsFlyer waitForCustomerId property is true.
 * The promoted package name forms the base, and the parameters follow in insertion order.
 */
package com.dradario.promo.crosspromo.tracking

import android.content.Context
import com.appsflyer.AppsFlyerProperties
import com.dradario.promo.crosspromo.CrossPromoApp
import com.dradario.promo.crosspromo.CrossPromoHandler
import com.dradario.promo.crosspromo.PromoSource
import java.net.URLEncoder

class ImpressionTracker(context: Context) : CrossPromoHandler {

    /**
     * Keeping the application context means the task does not hold on to the caller's activity.
     */
    private val appContext: Context = context.applicationContext

    override fun promote(donor: CrossPromoApp, promoted: CrossPromoApp, placement: PromoSource) {
        if (!AppsFlyerProperties.getInstance().getBoolean("waitForCustomerId", false)) {
            val baseUrl = promoted.packageName + "?pid=cross_promo"
            val params = linkedMapOf<String, String?>(
                "c" to donor.name,
                "af_sub1" to URLEncoder.encode(placement.url, "UTF-8"),
                "af_adset" to placement.type
            )
            if (placement is PromoSource.DefaultSource) {
                params["af_ad"] = "card_1"
            }
            // A null value is written out as the text null, giving &af_ad=null.
            if (placement is PromoSource.NoneSource) {
                params["af_ad"] = null
            }
            params["af_siteid"] = donor.packageName
            // For example, a DefaultSource yields
            // pkg?pid=cross_promo&c=Name&af_sub1=encodedUrl&af_adset=type&af_ad=card_1&af_siteid=donorPkg.
            // Only af_sub1 is URL-encoded.
            val secondaryParams = params.entries.joinToString(separator = "") { "&${it.key}=${it.value}" }

            val url = baseUrl + secondaryParams

            ImpressionRequestTask(appContext).execute(url, promoted.packageName)
        }
    }
}
