package com.dradario.relax.analytics

import analytics.core.AbstractAnalyst
import analytics.core.Analyst
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dradario.relax.util.lazyNone

class CrashlyticsAnalytics(enabled: Boolean) : AbstractAnalyst(), Analyst {

    private val crashlytics by lazyNone { FirebaseCrashlytics.getInstance() }

    override fun track(event: String, params: MutableMap<String, String>) {
        super.track(event, params)
        val builded = StringBuilder(event).apply {
            append(". Params[")
            for (param in params) {
                append("${param.key}: ${param.value}, ")
            }
            // Drops the trailing ", " so "open" with one param becomes "open. Params[a: 1]"; with
            // no params it stays "open. Params[]".
            if (this.endsWith(", ")) delete(this.lastIndex - 1, this.length)
            append("]")
        }.toString()
        log(builded)
    }

    override fun log(string: String) {
        crashlytics.log(string)
    }
}
