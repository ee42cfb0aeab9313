/*
 * Turns a forwarded push broadcast into an analytics event. It uses pushType as the event name and
 * passes the optional value as a one-entry parameter map.
 */
package com.dradario.analytics.common.subsstatepushes.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

class SubsAnalyticsFcmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        if (intent == null) return

        val pushType =
            intent.getStringExtra("pushType") ?: return
        // The logger provider is looked up on the context first, then on the application context,
        // then on the ContextWrapper's base context. If none implements the provider, error throws
        // IllegalStateException.
        val provider = (context as? SubsAnalyticsEventLoggerProvider)
            ?: (context.applicationContext as? SubsAnalyticsEventLoggerProvider)
            ?: (context as? ContextWrapper)?.baseContext as? SubsAnalyticsEventLoggerProvider
            ?: error("Your `Application` should implement `com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsEventLoggerProvider`")
        // A missing value extra yields an empty map, not null.
        provider.analyticsSink().logEvent(
            pushType,
            intent.getStringExtra("value")
                ?.let { mapOf("value" to it) }
                .orEmpty()
        )
    }
}
