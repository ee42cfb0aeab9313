/*
 * Starts AppsFlyer ad revenue reporting with the MoPub network added when given the Application,
 * then turns on recording of MoPub impression data through the AppsFlyer MoPub wrapper.
 */
package com.dradario.mopub.impression

import android.app.Application
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdRevenueWrapperType
import com.dradario.mopub.MoPubInitializer

class AppsFlyerRevenueTracker : MoPubInitializer {

    override fun initialize(app: Application) {
        AppsFlyerAdRevenue.Builder(app)
                .addNetworks(AppsFlyerAdRevenueWrapperType.MOPUB)
                .build()
                .let(AppsFlyerAdRevenue::initialize)
        AppsFlyerAdRevenue.moPubWrapper().recordImpressionData()
    }
}
