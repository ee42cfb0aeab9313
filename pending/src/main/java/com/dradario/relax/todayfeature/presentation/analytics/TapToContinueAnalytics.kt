/*
 * Logs a parameterless event when the user taps to continue.
 */
package com.dradario.relax.todayfeature.presentation.analytics

import analytics.core.Analyst

class TapToContinueAnalytics(private val analyst: Analyst) {

    fun trackTapToContinue() {
        analyst.logSimpleEvent("tap_to_continue_tapped")
    }

}
