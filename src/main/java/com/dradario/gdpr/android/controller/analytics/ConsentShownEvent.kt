package com.dradario.gdpr.android.controller.analytics

import com.dradario.gdpr.base.DialogType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ConsentShownEvent(
    type: DialogType,
    aaid: String
) : AnalyticsEvent {
    /**
     * GDPR and CCPA consent get their own "accepted" event names; every other type falls back to
     * its remoteName.
     */
    private val eventName: String = when (type) {
        DialogType.GDPR -> "gdpr_accepted"
        DialogType.CCPA -> "ccpa_accepted"
        else -> type.remoteName
    }

    /**
     * Timestamp of creation, e.g. "2000-01-31 13:05:09+0000"; Locale.UK keeps the digits Western
     * whatever the device locale.
     */
    private val parameters: Map<String, String> = mapOf(
        "date_time" to SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK).format(Date()),
        "aaid" to aaid
    )

    override fun getEventName() = eventName

    override fun getParameters() = parameters
}
