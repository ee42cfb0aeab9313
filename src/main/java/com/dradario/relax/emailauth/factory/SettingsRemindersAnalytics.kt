/*
 * Sends the "settings_reminders" event to the injected Analyst each time trackRemindersOpened is
 * called.
 */
package com.dradario.relax.emailauth.factory

import analytics.core.Analyst
import javax.inject.Inject

class SettingsRemindersAnalytics @Inject constructor(private val analyst: Analyst){

    fun trackRemindersOpened(){
        analyst.logEvent("settings_reminders")
    }
}
