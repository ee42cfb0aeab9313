/*
 * Fixed-name analytics events with string parameters, one subclass each for ad requests, shows,
 * starts, failures and impression milestones. Each subclass passes its name and parameter map to
 * the sealed base, and the logger classes pick the subclass by ad type.
 */
package com.dradario.android.advt.logger

import app.analytics.events.EventNames
import com.dradario.android.advt.Advt

internal sealed class UnifiedAdEvent(
    final override val eventName: String,
    override val params: Map<String, String>
) : AdvtEventData {

    override fun toString(): String = "${"UnifiedAdEvent(eventName='"}$eventName${"', params='"}$params${"')"}"

    /**
     * The source is the network of the ad's load state, not of its show state.
     */
    class AdRequestEvent(advt: Advt) : UnifiedAdEvent(
        "ad_request",
        mapOf("ad_type" to advt.type.typeName, "source" to advt.loadState.networkName)
    )
    
    class BannerFailEvent(failureReason: String) : UnifiedAdEvent(
        "ad_banner_fail",
        mapOf("fail_reason" to failureReason)
    )

    class BannerShowEvent(placement: String) : UnifiedAdEvent(
        "ad_banner_show",
        mapOf("placement" to placement)
    )

    /**
     * The name depends on the impression count; a missing network name is sent as undefined, and
     * the source comes from the show state.
     */
    class ImpressionEvent(advt: Advt, impressionsCount: Int) : UnifiedAdEvent(
        EventNames.adPerformedInterName(impressionsCount),
        mapOf(
            "ad_network" to (advt.networkName ?: "undefined"),
            "ad_unit_id" to advt.id,
            "source" to advt.showState.networkName
        )
    )

    class InterstitialFailEvent(failureReason: String) : UnifiedAdEvent(
        "ad_interstitial_fail",
        mapOf("fail_reason" to failureReason)
    )
    /**
     * AdEventLogger passes the ad's id as the placement.
     */
    class InterstitialShowEvent(placement: String) : UnifiedAdEvent(
        "ad_interstitial_show",
        mapOf("placement" to placement)
    )
    class InterstitialStartEvent(placement: String) : UnifiedAdEvent(
        "ad_interstitial_start",
        mapOf("placement" to placement)
    )

    class RewardedFailEvent(failureReason: String) : UnifiedAdEvent(
        "ad_rewarded_fail",
        mapOf("fail_reason" to failureReason)
    )
    class RewardedShowEvent(placement: String) : UnifiedAdEvent(
        "ad_rewarded_show",
        mapOf("placement" to placement)
    )
    class RewardedStartEvent(placement: String) : UnifiedAdEvent(
        "ad_rewarded_start",
        mapOf("placement" to placement)
    )
}
