package com.dradario.android.advt

import android.app.Activity
import bolts.isOnline
import com.dradario.android.advt.config.AdUnitConfig
import java.lang.ref.WeakReference

/**
 * Base class of an ad unit.
 * Implementations load and show ads and report ad network events to the listener.
 */
abstract class Advt(
    activity: Activity,
    val type: AdvtType
) {

    /**
     * Current activity that
     * will be advt owner.
     * May be changing dynamically.
     */
    val activity: Activity?
        get() = activityRef.get()

    private var listener: AdvtListener? = null

    /**
     * Held weakly so the advt does not keep an activity alive; activity reads null once it is
     * collected.
     */
    private var activityRef = WeakReference(activity)

    /**
     * Network name.
     */
    abstract val networkName: String?

    /**
     * Internal advt switch.
     * Can override [show] behaviour.
     */
    var isEnabled = true
        private set

    /**
     * Get ad unique key value.
     */
    lateinit var id: String
        private set

    /**
     * Reference to the current state of ad unit identifier associated with the ad network.
     */
    open var loadState: IdState = IdState.Undefined

    /**
     * Reference to the current ad unit identifier associated with the ad network.
     */
    var showState: IdState = IdState.Undefined
    var isLoaded: Boolean = false

    /**
     * Applies the ad unit config and loads the ad.
     */
    fun configure(advtConfig: AdUnitConfig) {
        // id is set before loadAd. Reading id before configure throws
        // UninitializedPropertyAccessException.
        id = advtConfig.id
        loadAd(id)
    }

    /**
     * Load ad.
     */
    protected abstract fun loadAd(id: String)

    /**
     * Load an ad with the given options.
     */
    protected abstract fun loadAd(options: ShowOptions?)

    /**
     * Show an ad.
     */
    @JvmOverloads
    fun show(options: ShowOptions? = null) {
        // When disabled, the listener gets AdvtNotActiveError as a load failure and never sees
        // onAdRequest.
        if (isEnabled) {
            // onAdRequest fires before the activity and network checks, so either failure comes
            // after a request event.
            listener?.onAdRequest(this)

            // Showing with options is handled by the options-aware implementation.
            val advt = this
            // No activity gives InvalidStateError; an offline activity gives NetworkError.
            advt.activity?.let {
                if (it.isOnline) advt.loadAd(options)
                else advt.notifyFailedToLoad(AdvtError.NetworkError)
            } ?: advt.notifyFailedToLoad(AdvtError.InvalidStateError)
        } else {
            notifyFailedToLoad(AdvtError.AdvtNotActiveError)
        }
    }

    /**
     * Show an ad in the current activity.
     */
    @Deprecated(
        message = "please use {@link Advt#show(Activity)} instead"
    )
    fun showOnCurrentActivity() {
        // Does nothing if the activity has already been collected.
        activityRef.get()?.let { showInActivity(it) }
    }

    /**
     * Show an ad in provided activity.
     */
    abstract fun showInActivity(activity: Activity)

    /**
     * Replace the activity that owns this advt.
     */
    fun updateActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /**
     * Set listener for events.
     */
    fun setListener(listener: AdvtListener) {
        this.listener = listener
    }

    /**
     * Notify associated listener that ad was loaded.
     */
    protected open fun notifyLoaded() {
        listener?.onAdLoaded(this)
    }

    /**
     * Notify associated listener that ad was opened.
     */
    protected fun notifyOpened() {
        listener?.onAdOpened(this)
    }

    /**
     * Notify associated listener that ad was clicked.
     */
    protected fun notifyClicked() {
        listener?.onAdClicked(this)
    }

    /**
     * Notify associated listener that ad was failed load.
     */
    protected open fun notifyFailedToLoad(error: AdvtError) {
        listener?.onAdFailedToLoad(this, error)
    }

    /**
     * Notify associated listener that ad was failed to show.
     */
    protected fun notifyFailedToShow(error: AdvtError) {
        listener?.onAdFailedToShow(this, error)
    }

    /**
     * Notify associated listener that current ad was closed.
     */
    protected fun notifyClosed() {
        listener?.onAdClosed(this)
    }

    /**
     * Options passed when showing an ad.
     */
    class ShowOptions

    sealed class IdState {
        /**
         * No ad unit identifier is known.
         */
        object Undefined : IdState()

        /**
         * A known ad unit identifier.
         */
        data class Defined(val value: String) : IdState()

        /**
         * Undefined yields "undefined"; Defined yields its own value.
         */
        val networkName: String
            get() = when (this) {
                is Undefined -> "undefined"
                is Defined -> value
            }
    }
}
