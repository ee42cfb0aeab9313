package app.analytics.appsflyer

import com.appsflyer.AppsFlyerConversionListener

/**
 * Receives the install attribution AppsFlyer reports.
 */
interface ConversionListener : AppsFlyerConversionListener
