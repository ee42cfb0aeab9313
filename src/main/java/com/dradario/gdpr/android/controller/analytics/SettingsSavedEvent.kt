package com.dradario.gdpr.android.controller.analytics

import com.dradario.gdpr.base.DialogType

/**
 * Event for saved GDPR or CCPA privacy settings.
 */
class SettingsSavedEvent(
    dialogType: DialogType,
    fromSharePopup: Boolean,
    advertisingEnabled: Boolean,
    analyticsEnabled: Boolean
) : AnalyticsEvent {

    /**
     * Construction throws IllegalStateException for any type other than GDPR or CCPA, so callers must check the type first.
     */
    private val eventName: String = when (dialogType) {
        DialogType.GDPR -> "gdpr_settings_saved"
        DialogType.CCPA -> "ccpa_settings_saved"
        else -> error("Wrong dialog type: [$dialogType]. SettingsSavedEvent should be logged only for CCPA or GDPR dialog types")
    }

    /**
     * Booleans are sent as "on"/"off", e.g. advertising=true, analytics=false gives advertising
     * "on", analytics "off".
     */
    private val parameters: Map<String, String> = mapOf(
        "source" to ConsentAnalyticsHelper.SettingsSource.toAnalyticsName(
            if (fromSharePopup) ConsentAnalyticsHelper.SettingsSource.POPUP
            else ConsentAnalyticsHelper.SettingsSource.SETTINGS
        ),
        "advertising" to if (advertisingEnabled) "on" else "off",
        "analytics" to if (analyticsEnabled) "on" else "off"
    )

    override fun getEventName() = eventName

    override fun getParameters() = parameters
}
