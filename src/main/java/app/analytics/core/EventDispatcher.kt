/*
 * Sends each analytics event to every registered listener in the order they were added. A listener
 * added twice receives the event twice.
 */
package app.analytics.core

import app.analytics.AnalyticsEvent

class EventDispatcher : RouteListener {

    private val handlers = ArrayList<RouteListener>()

    fun addHandler(handler: RouteListener) {
        this.handlers.add(handler)
    }

    override fun accept(event: AnalyticsEvent) {
        for (handler in handlers) {
            handler.accept(event)
        }
    }
}
