/*
 * A base analyst that passes only the two purchase-completed events to the subclass's trackEvent
 * and drops every other event name; a debug flag adds console output.
 */
package com.dradario.analytics.purchase

import analytics.core.Analyst

abstract class AbstractPurchaseLogger : Analyst {
    private var debugLogging = false

    final override fun logEvent(name: String, params: Map<String, String>) {
        // Any name other than the two listed matches no branch, so it is ignored. Nothing is
        // printed for it, even with debug logging on.
        when (name) {
            "subs_purchase_completed", "inapp_purchase_completed" -> {
                trackEvent(name, params)
                if (debugLogging) {
                    println("log purchase event: with name $name, and params $params")
                }
            }
        }
    }

    final override fun logEvent(name: String) = logEvent(name, emptyMap())

    override fun setDebugLogging(debugLogging: Boolean) {
        this.debugLogging = debugLogging
    }

    protected fun isDebugLogging(): Boolean = debugLogging

    abstract fun trackEvent(name: String, params: Map<String, String>)
}
