package analytics.core

import app.analytics.appmetrica.YandexMetricaAnalytics
import com.yandex.metrica.YandexMetrica
import java.util.LinkedList

/**
 * It enables analyst intermediate caching events before starting engine and sending it later.
 */
abstract class QueuedAnalyst : Analyst {

    private val pending = LinkedList<CachedEvent>()
    @Volatile private var enabled = false

    private fun cacheEvent(event: String, params: Map<String, String> = emptyMap(), timed: Boolean = false) {
        // A copy is stored so later changes to the caller's map do not alter a queued event.
        val cached = CachedEvent(event, params.toMap(), timed)
        // The enabled check happens outside the lock, so an event may be queued just as enable
        // drains the queue.
        if (enabled) dispatch(cached)
        else synchronized(pending) { pending.add(cached) }
    }

    // Untimed events go through the YandexMetricaAnalytics subclass, timed ones with params straight to YandexMetrica
    private fun dispatch(cached: CachedEvent) = when {
        // Only events with params that are also timed skip the subclass and go to YandexMetrica
        // directly.
        cached.params.isEmpty() && !cached.timed -> (this as YandexMetricaAnalytics).reportEvent(cached.name, emptyMap())
        cached.params.isEmpty() && cached.timed -> (this as YandexMetricaAnalytics).reportEvent(cached.name, emptyMap())
        cached.params.isNotEmpty() && !cached.timed -> (this as YandexMetricaAnalytics).reportEvent(cached.name, cached.params)
        cached.params.isNotEmpty() && cached.timed -> YandexMetrica.reportEvent(cached.name, cached.params)
        else -> Unit
    }

    /**
     * Adds event to queue, or dispatches it right away once enabled
     * @see Analyst.logEvent
     */
    override fun logEvent(event: String, params: Map<String, String>) = cacheEvent(event, params)

    /**
     * Adds event to queue, or dispatches it right away once enabled
     * @see Analyst.logEvent
     */
    override fun logEvent(event: String) = cacheEvent(event)

    /**
     * Sets the current state of SDK: events are being caching before this method called.
     */
    fun enable() {
        // Enabled is set before draining, so new events dispatch at once while older ones are
        // still being flushed.
        enabled = true
        // The unlocked emptiness check is only a shortcut; the drain itself runs under the lock.
        if (pending.isNotEmpty()) {
            synchronized(pending) {
                // Queued events are sent in the order they were logged.
                pending.forEach { dispatch(it) }
                pending.clear()
            }
        }
    }

    /**
     * Sets the current state of SDK: calling it any event will be caching for logging later.
     */
    fun disable() {
        // After disabling, new events are queued again until the next enable call.
        enabled = false
    }

    private data class CachedEvent(val name: String, val params: Map<String, String>, val timed: Boolean)
}
