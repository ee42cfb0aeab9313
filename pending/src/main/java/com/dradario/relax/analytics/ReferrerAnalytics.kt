/*
 * Turns install attribution data into an InstallReferrer and reports it as a "user_source" event.
 * setParams and a five-second Organic fallback in isCached both offer to one conflated channel.
 * isCached takes the first value from it and stores detected, source and campaign. init measures,
 * through the stopwatch, how long until referrerFlow yields and offers that delay to
 * elapsedChannel. clear tracks each delay it collects, using whatever fields isCached has set by
 * then.
 */
package com.dradario.relax.analytics

import analytics.core.Analyst
import com.dradario.relax.common.entity.InstallReferrer
import com.dradario.relax.core.timer.Stopwatch
import com.dradario.relax.util.appScope
import com.dradario.relax.util.asSingle
import com.dradario.relax.util.lazyNone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ReferrerAnalytics(
    private val analyst: dagger.Lazy<Analyst>
) : EntityStore<InstallReferrer> {

    val referrerFlow: Flow<InstallReferrer> by lazyNone { referrerChannel.asFlow() }
    private val stopwatch by lazyNone { Stopwatch() }
    private val elapsedChannel = ConflatedBroadcastChannel<Long>()
    /**
     * Once true, the delayed Organic fallback offers nothing, so it cannot replace a referrer that
     * setParams has already sent.
     */
    private var paramsReceived = false
    private var detected: String = ""
    private var source: String = ""
    private var campaign: String = ""
    private val referrerChannel: ConflatedBroadcastChannel<InstallReferrer> =
        ConflatedBroadcastChannel()

    override fun init() {
        stopwatch.reset()
        appScope.launch {
            referrerFlow.asSingle().collect {
                elapsedChannel.offer(stopwatch.elapsed(TimeUnit.MILLISECONDS))
            }
        }
    }

    override suspend fun isCached(): Boolean {
        // Falls back to organic when no attribution params arrive within 5 seconds
        appScope.launch {
            flowOf(InstallReferrer.Organic)
                .onEach { delay(5000) }
                .collect {
                    if (!paramsReceived) referrerChannel.offer(it)
                }
        }
        // Suspends until setParams or the fallback offers a value; the conflated channel also
        // hands over a value offered before this call.
        val resolvedSource = referrerFlow.first()
        if (resolvedSource is InstallReferrer.Organic) {
            detected = "no"
            return false
        }
        resolvedSource as InstallReferrer.NonOrganic
        source = resolvedSource.mediaSource
        campaign = resolvedSource.campaign
        detected = "yes"
        return true
    }

    override fun parse(params: Map<String, Any>?): InstallReferrer {
        // Only an exact "Organic" status gives Organic; null params or any other status give
        // NonOrganic. A missing or non-string value becomes "", so {"campaign": "spring"} gives
        // NonOrganic("spring", "").
        return if (params?.get("af_status") == "Organic") {
            InstallReferrer.Organic
        } else {
            val campaign = params?.get("campaign") as? String ?: ""
            val mediaSource = params?.get("media_source") as? String ?: ""
            InstallReferrer.NonOrganic(campaign, mediaSource)
        }
    }

    override fun setParams(params: InstallReferrer) {
        paramsReceived = true
        referrerChannel.offer(params)
    }

    override fun clear() {
        appScope.launch {
            elapsedChannel.asFlow().collect {
                sendUserSource(it)
            }
        }
    }

    private fun sendUserSource(delay: Long) {
        // Nothing is tracked until isCached has set detected; an Organic result sends only delay
        // and detected="no".
        if (detected.isNotEmpty()) {
            val params = linkedMapOf<String, String>().apply {
                put("delay", delay.toString())
                put("detected", detected)
                if (source.isNotEmpty()) put("source", source)
                if (campaign.isNotEmpty()) put("campaign", campaign)
            }
            analyst.get().track("user_source", params)
        }
    }
}
