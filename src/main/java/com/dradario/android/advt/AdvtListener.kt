package com.dradario.android.advt

import android.util.Log

/**
 * Listener for ad events that can log them.
 */
abstract class AdvtListener {

    /**
     * Writes the advt's simple class name and the event at debug level under the "Ads" tag, and
     * only while logging is enabled.
     */
    private fun log(advt: Advt, event: String) {
        if (loggingEnabled) Log.d("Ads", advt::class.java.simpleName + " " + event)
    }

    /**
     * Off by default, so nothing is logged until setLoggingEnabled(true).
     */
    private var loggingEnabled = false

    /**
     * Enable logging.
     */
    open fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
    }

    /**
     * An ad was requested.
     */
    open fun onAdRequest(advt: Advt) {
        log(advt, "onAdRequest")
    }

    /**
     * The ad has loaded.
     */
    open fun onAdLoaded(advt: Advt) {
        log(advt, "onAdLoaded")
    }

    /**
     * The ad failed to load.
     */
    open fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
        log(advt, "onAdFailedToLoad, error: $error")
    }

    /**
     * The ad failed to show.
     */
    open fun onAdFailedToShow(advt: Advt, error: AdvtError) {
        log(advt, "onAdFailedToShow, error: $error")
    }

    /**
     * The ad started.
     */
    open fun onAdStart(advt: Advt) {
        // Advt has no notify helper for this event; subclasses call it directly if needed.
        log(advt, "onAdStart")
    }

    /**
     * The ad was shown on the screen.
     */
    open fun onAdOpened(advt: Advt) {
        log(advt, "onAdOpened")
    }

    /**
     * The ad was clicked.
     */
    open fun onAdClicked(advt: Advt) {
        log(advt, "onAdClicked")
    }

    /**
     * The ad (and any overlay it spawned) was closed and the user is about to return to the application.
     */
    open fun onAdClosed(advt: Advt) {
        log(advt, "onAdClosed")
    }
}
