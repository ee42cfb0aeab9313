/*
 * Listens to ad lifecycle callbacks and turns each one into analytics events sent through an
 * EventLogger. Every callback first runs the base listener. The loaded, opened, closed, clicked
 * and failure stages then log a CommonAdEvent named from the ad type and the stage. Some of these
 * stages also add a UnifiedAdEvent chosen by ad type. The request and start stages log only the
 * unified event.
 */
package com.dradario.android.advt.logger

import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtCallback
import com.dradario.android.advt.AdvtError
import com.dradario.android.advt.AdvtListener
import com.dradario.android.advt.AdvtType

internal class AdEventLogger(private val advtLogger: EventLogger) : AdvtListener() {

    /**
     * Builds the common event from the ad's type and the stage, and attaches the error message as
     * a parameter when an error is given.
     */
    private fun logEvent(advt: Advt, type: CommonAdEvent.Type, error: AdvtError? = null) {
        CommonAdEvent(advt.type, type, error).also { advtLogger.logEvent(it.eventName, it.params) }
    }

    override fun onAdClicked(advt: Advt) {
        super.onAdClicked(advt)
        logEvent(advt, CommonAdEvent.Type.CLICKED)
    }

    override fun onAdClosed(advt: Advt) {
        super.onAdClosed(advt)
        logEvent(advt, CommonAdEvent.Type.CLOSED)
    }

    override fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
        super.onAdFailedToLoad(advt, error)
        logEvent(advt, CommonAdEvent.Type.FAILED_TO_LOAD, error)

        // Only errors that are also AdvtCallback instances produce the per-type fail event, which
        // carries the error message as its fail reason.
        if (error is AdvtCallback) {
            val message = error.message
            val event = when (advt.type) {
                AdvtType.BANNER -> UnifiedAdEvent.BannerFailEvent(message)
                AdvtType.INTERSTITIAL -> UnifiedAdEvent.InterstitialFailEvent(message)
                AdvtType.REWARDED_VIDEO -> UnifiedAdEvent.RewardedFailEvent(message)
            }
            advtLogger.logEvent(event.eventName, event.params)
        }
    }

    override fun onAdFailedToShow(advt: Advt, error: AdvtError) {
        super.onAdFailedToShow(advt, error)
        logEvent(advt, CommonAdEvent.Type.FAILED_TO_SHOW, error)
    }

    override fun onAdLoaded(advt: Advt) {
        super.onAdLoaded(advt)
        logEvent(advt, CommonAdEvent.Type.LOADED)
    }

    override fun onAdOpened(advt: Advt) {
        super.onAdOpened(advt)
        logEvent(advt, CommonAdEvent.Type.OPENED)

        // The ad's id becomes the placement parameter of the per-type show event, which is logged
        // after the common opened event.
        val adId = advt.id
        val event = when (advt.type) {
            AdvtType.BANNER -> UnifiedAdEvent.BannerShowEvent(adId)
            AdvtType.INTERSTITIAL -> UnifiedAdEvent.InterstitialShowEvent(adId)
            AdvtType.REWARDED_VIDEO -> UnifiedAdEvent.RewardedShowEvent(adId)
        }
        advtLogger.logEvent(event.eventName, event.params)
    }

    /**
     * Logs only the request event, with the ad type and the load-state network as its source;
     * there is no common event for requests.
     */
    override fun onAdRequest(advt: Advt) {
        super.onAdRequest(advt)
        UnifiedAdEvent.AdRequestEvent(advt).also { advtLogger.logEvent(it.eventName, it.params) }
    }

    override fun onAdStart(advt: Advt) {
        super.onAdStart(advt)
        val id = advt.id
        // Banners have no start event
        val event = when (advt.type) {
            AdvtType.BANNER -> null
            AdvtType.INTERSTITIAL -> UnifiedAdEvent.InterstitialStartEvent(id)
            AdvtType.REWARDED_VIDEO -> UnifiedAdEvent.RewardedStartEvent(id)
        }
        event?.let { advtLogger.logEvent(it.eventName, it.params) }
    }
}
