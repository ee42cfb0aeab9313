/*
 * Forwards every listener callback to a set of registered listeners, after first running the
 * inherited base behaviour. Each override calls super and then notifyListeners, which loops over a
 * copy of the set. Registration follows set rules: a listener equal to one already present is held
 * only once, and notification order is not defined.
 */
package com.dradario.android.advt

import java.util.HashSet

class AdvtListenerSet : AdvtListener() {
    private val listeners = mutableSetOf<AdvtListener>()

    private fun notifyListeners(block: AdvtListener.() -> Unit) {
        // Looping over a fresh HashSet copy lets a listener call addListener or removeListener
        // from inside its own callback without a ConcurrentModificationException. That change
        // takes effect from the next event, not the current pass.
        HashSet(this@AdvtListenerSet.listeners).forEach(block)
    }

    override fun setLoggingEnabled(enabled: Boolean) {
        super.setLoggingEnabled(enabled)
        notifyListeners { setLoggingEnabled(enabled) }
    }

    override fun onAdClicked(advt: Advt) {
        super.onAdClicked(advt)
        notifyListeners { onAdClicked(advt) }
    }

    override fun onAdClosed(advt: Advt) {
        super.onAdClosed(advt)
        notifyListeners { onAdClosed(advt) }
    }

    override fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
        super.onAdFailedToLoad(advt, error)
        notifyListeners { onAdFailedToLoad(advt, error) }
    }

    override fun onAdFailedToShow(advt: Advt, error: AdvtError) {
        super.onAdFailedToShow(advt, error)
        notifyListeners { onAdFailedToShow(advt, error) }
    }

    override fun onAdLoaded(advt: Advt) {
        super.onAdLoaded(advt)
        notifyListeners { onAdLoaded(advt) }
    }

    override fun onAdOpened(advt: Advt) {
        super.onAdOpened(advt)
        notifyListeners { onAdOpened(advt) }
    }

    override fun onAdRequest(advt: Advt) {
        super.onAdRequest(advt)
        notifyListeners { onAdRequest(advt) }
    }

    override fun onAdStart(advt: Advt) {
        super.onAdStart(advt)
        notifyListeners { onAdStart(advt) }
    }

    fun addListener(listener: AdvtListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AdvtListener) {
        listeners.remove(listener)
    }
}
