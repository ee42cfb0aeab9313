/*
 * Builds a fixed privacy_settings event whose single source parameter, popup or settings, is
 * computed once at construction.
 */
package com.dradario.gdpr.android.controller.analytics

class PrivacySettingsOpenedEvent(
    source: ConsentAnalyticsHelper.SettingsSource
) : AnalyticsEvent {

    override fun getEventName() = "privacy_settings"

    private val parameters: Map<String, String> = mapOf(
        "source" to ConsentAnalyticsHelper.SettingsSource.toAnalyticsName(source)
    )

    override fun getParameters() = parameters
}
