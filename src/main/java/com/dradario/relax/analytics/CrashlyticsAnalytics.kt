/*
 * Writes each event and its parameters as a single line to the Crashlytics log.
 */
package com.dradario.relax.analytics

import analytics.core.AbstractAnalyst
import analytics.core.Analyst
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsAnalytics(enabled: Boolean) : AbstractAnalyst(), Analyst {

    private val crashlytics by lazy(LazyThreadSafetyMode.NONE) { FirebaseCrashlytics.getInstance() }

    override fun logEvent(event: String, params: Map<String, String>) {
        val builded = StringBuilder(event).apply {
            append(". Params[")
            for (param in params) {
                append("${param.key}: ${param.value}, ")
            }
            // Removes the trailing ", ", so params {a=1, b=2} give "e. Params[a: 1, b: 2]" and no
            // params give "e. Params[]".
            if (this.endsWith(", ")) delete(this.lastIndex - 1, this.length)
            append("]")
        }.toString()
        log(builded)
    }

    private fun log(string: String) {
        crashlytics.log(string)
    }
}
