/*
 * Keeps the consent state in a private SharedPreferences file: two data-collection flags, the
 * chosen dialog type, whether the consent flow finished, and whether the dialog was shown. Each
 * getter reads the file again on every access, so it always sees the latest write. Each setter
 * writes with commit = true, so the value is stored synchronously before the call returns.
 */
package com.dradario.gdpr.android.storage

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.dradario.gdpr.base.DialogType

private const val ADVERTISING_COLLECT_DATA_ENABLED_KEY = "ADVERTISING_COLLECT_DATA_ENABLED_KEY"
private const val ANALYTICS_COLLECT_DATA_ENABLED_KEY = "ANALYTICS_COLLECT_DATA_ENABLED_KEY"
private const val CONSENT_TYPE_KEY = "CONSENT_TYPE_KEY"
private const val WAS_CONSENT_FLOW_COMPLETED_KEY = "WAS_CONSENT_FLOW_COMPLETED_KEY"
private const val WAS_GDPR_DIALOG_SHOWN_KEY = "WAS_GDPR_DIALOG_SHOWN_KEY"

internal class GdprSettingsStore(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences("GdprSettingsHolder", Context.MODE_PRIVATE)

    /**
     * Both collection flags default to true until a setter stores false.
     */
    val isAdvertisingCollectDataEnabled get() = preferences.getBoolean(ADVERTISING_COLLECT_DATA_ENABLED_KEY, true)
    val isAnalyticsCollectDataEnabled get() = preferences.getBoolean(ANALYTICS_COLLECT_DATA_ENABLED_KEY, true)
    val dialogType: DialogType get() {
        // A missing key reads as NONE's id, 0.
        val i = preferences.getInt(CONSENT_TYPE_KEY, DialogType.NONE.id)
        // Ids with no matching entry fall back to NONE. For example, a stored 5 gives NONE and a
        // stored -1 gives UNDEFINED.
        return DialogType.values().firstOrNull { it.id == i } ?: DialogType.NONE
    }
    val isConsentFlowCompleted get() = preferences.getBoolean(WAS_CONSENT_FLOW_COMPLETED_KEY, false)

    /**
     * commit = true blocks the calling thread until the write is done.
     */
    fun setDialogType(type: DialogType) = preferences.edit(commit = true) {
        putInt(CONSENT_TYPE_KEY, type.id)
    }

    fun setAdvertisingCollectDataEnabled(isEnabled: Boolean) = preferences.edit(commit = true) {
        putBoolean(ADVERTISING_COLLECT_DATA_ENABLED_KEY, isEnabled)
    }

    fun setAnalyticsCollectDataEnabled(isEnabled: Boolean) = preferences.edit(commit = true) {
        putBoolean(ANALYTICS_COLLECT_DATA_ENABLED_KEY, isEnabled)
    }
    fun setConsentFlowCompleted(value: Boolean) = preferences.edit(commit = true) {
        putBoolean(WAS_CONSENT_FLOW_COMPLETED_KEY, value)
    }

    internal fun setGdprDialogShown(isShown: Boolean) = preferences.edit(commit = true) {
        putBoolean(WAS_GDPR_DIALOG_SHOWN_KEY, isShown)
    }

}
