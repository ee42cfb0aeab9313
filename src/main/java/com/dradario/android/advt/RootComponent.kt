/*
 * Coordinates ads by type: addAdvt places each ad in one AdvtRotator per AdvtType and makes this
 * object its listener. All ad events come back here, update counters or trigger reloads, then go
 * on to the listener set. Load and show requests need at least one ad of that type. Loads made
 * before configure are queued and replayed by configure. Failed loads either move to the next ad
 * at once or become 15-second retries that resume and pause post and cancel.
 */
package com.dradario.android.advt

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import com.dradario.android.advt.config.AdConfig
import com.dradario.android.advt.logger.AdEventLogger
import com.dradario.android.advt.logger.EventLogger
import com.dradario.android.advt.logger.ImpressionMilestoneLogger
import com.dradario.android.advt.prefs.AdvtTag
import com.dradario.android.advt.prefs.SessionCounterStore
import com.dradario.android.advt.session.SessionNumberReader
import java.util.HashMap
import java.util.LinkedList

open class RootComponent(
    context: Context,
    private val hostSettings: AdvtCounted,
    logger: EventLogger
) : AdvtListener() {

    private val origin = Point(0, 0)
    /**
     * Persists the session number and the impression counters that the interstitial limit is
     * checked against.
     */
    private val storage = SessionCounterStore(context)

    /**
     * Each rotator is created on the first addAdvt of its type. Lookups written with !! assume
     * that type was added.
     */
    private val advtSlots = HashMap<AdvtType, AdvtRotator>()
    /**
     * Set once by configure; canShow dereferences it, so it is only reached after the configured
     * flag is true.
     */
    private var advtConfig: AdConfig? = null

    private val listeners = AdvtListenerSet()

    /**
     * Set by tryShowBanner; from then on every banner onAdLoaded calls tryShowBanner again.
     */
    private var bannerPending = false
    /**
     * Options from the latest banner or interstitial load, reused by callbackFor when reloading
     * after a close or failure.
     */
    private var bannerCallback: Advt.ShowOptions? = null
    private var interstitialCallback: Advt.ShowOptions? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A retry stays listed until it has run. resume posts each one immediately, and pause only
     * removes them from the handler.
     */
    private val pendingRetries = mutableListOf<Runnable>()
    /**
     * Loads requested before configure, replayed first-in first-out.
     */
    private val queuedRequests = LinkedList<AdvtLoadingRequest>()

    private var configured = false
    private var started = false

    private fun tryShowBanner() {
        bannerPending = true
        bannerAt(advtSlots[AdvtType.BANNER]!!.getIndex())?.showOnCurrentActivity()
    }

    /**
     * Called at construction and on every show. For example, stored session 3 with host count 4
     * stores 4 and resets the interstitial count to 0.
     */
    private fun updateStorageIndex() {
        val sessionNumber = hostSettings.getCount()
        if (storage.sessionNumber != sessionNumber) {
            storage.sessionNumber = sessionNumber
            storage.interstitialImpressionsCountInSession = 0
        }
    }

    /**
     * Throws IllegalStateException when no ad of this type was ever added.
     */
    private fun requireLoaded(type: AdvtType) {
        if (!isLoaded(type)) {
            throw IllegalStateException(
                "Have no " + type.name + ", ".plus("call #addAdvt(Advt) or")
                    .plus("#addAllAdvt(Advts...) first")
            )
        }
    }

    /**
     * Only banner and interstitial loads remember options; every other type gets null.
     */
    private fun callbackFor(type: AdvtType): Advt.ShowOptions? = when (type) {
        AdvtType.BANNER -> bannerCallback

        AdvtType.INTERSTITIAL -> interstitialCallback

        else -> null
    }

    /**
     * The nullable cast turns a null list entry into null rather than throwing.
     */
    private fun bannerAt(idx: Int): BannerAdvt<*>? = advtSlots[AdvtType.BANNER]!!.getAds()[idx] as BannerAdvt<*>?

    private fun advtFor(type: AdvtType) = advtSlots[type]!!.current()

    /**
     * Means ads are registered for the type, not that ad content has loaded; an unknown type gives
     * false.
     */
    private fun isLoaded(type: AdvtType) = advtSlots[type]?.hasAds() ?: false

    /**
     * Both the rotator and the configured settings for the type must be enabled.
     */
    private fun canShow(type: AdvtType): Boolean = advtSlots[type]!!.isEnabled() && advtConfig!!.getConfig(type).isEnabled

    /**
     * An enabled current ad is shown. An ad that is not loaded makes the rotator advance and load
     * run again for the next ad. An ad that is loaded but not enabled leads to no action.
     */
    private fun showOrLoad(type: AdvtType, loadingSource: Advt.IdState, options: Advt.ShowOptions?) {
        val advt = advtSlots[type]!!.current()

        when {
            advt.isEnabled -> {

                advt.setListener(this@RootComponent)
                advt.show(options)
            }

            !advt.isLoaded -> {
                advtSlots[type]!!.advance()
                load(type, loadingSource, options)
            }
        }
    }

    /**
     * The milestone logger reads the session number through the same storage that
     * updateStorageIndex refreshes.
     */
    init {
        listeners.addListener(AdEventLogger(logger))
        listeners.addListener(ImpressionMilestoneLogger(logger, SessionNumberReader(storage)))

        updateStorageIndex()
    }

    fun removeListener(listener: AdvtListener) {
        listeners.removeListener(listener)
    }

    /**
     * Does nothing while already started. Retries held since pause are posted with no delay, so
     * they run right after resume.
     */
    fun resume(activity: Activity) {
        if (started) return
        started = true
        for ((_, rotator) in advtSlots) {
            rotator.attachActivity(activity)
        }
        for (runnable in pendingRetries) {
            mainHandler.post(runnable)
        }
    }

    /**
     * Refreshing the session first makes the interstitial limit count only this session's
     * impressions. Listeners hear onAdStart before any gate, and each failure goes through
     * onAdFailedToShow so listeners hear it too.
     */
    fun show(type: AdvtType, activity: Activity, reason: String) {
        val idState = Advt.IdState.Defined(reason)

        requireLoaded(type)
        updateStorageIndex()

        listeners.onAdStart(advtSlots[type]!!.current())

        when {
            !configured -> onAdFailedToShow(advtSlots[type]!!.current(), AdvtError.SdkNotInitializedError)

            !canShow(type) -> onAdFailedToShow(advtSlots[type]!!.current(), AdvtError.AdvtNotActiveError)

            else -> {
                advtSlots[type]!!.current().showState = idState

                when (type) {
                    AdvtType.BANNER -> {
                        tryShowBanner()
                    }

                    AdvtType.REWARDED_VIDEO -> {
                        advtFor(AdvtType.REWARDED_VIDEO).showInActivity(activity)
                    }

                    AdvtType.INTERSTITIAL -> {
                        val interstitial = advtFor(AdvtType.INTERSTITIAL)

                        // With a limit of 3 and 3 impressions so far, the show fails; the count
                        // rises only in onAdOpened.
                        if (storage.interstitialImpressionsCountInSession >= advtConfig!!.getImpressionLimit()) {
                            onAdFailedToShow(interstitial, AdvtError.ImpressionLimitExceededError)
                        } else {
                            interstitial.showInActivity(activity)
                        }
                    }
                }
            }
        }
    }

    override fun onAdClicked(advt: Advt) {
        super.onAdClicked(advt)
        listeners.onAdClicked(advt)
    }

    override fun onAdClosed(advt: Advt) {
        super.onAdClosed(advt)

        val type = advt.type
        // Fullscreen ads marked autoClose reload themselves on close, reusing the options of the
        // last load of their type.
        if (advt is FullscreenAdvt && advt.autoClose) {
            loadWithReason(type, "reload_on_close", callbackFor(type))
        }

        listeners.onAdClosed(advt)
    }

    override fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
        super.onAdFailedToLoad(advt, error)

        val type = advt.type

        when {
            // An ad that never loaded makes the rotator move on, and the next ad loads at once
            // with the same loadState.
            !advt.isLoaded -> {
                advtSlots[type]!!.advance()
                load(type, advt.loadState, callbackFor(type))
            }

            // Other failures, except rewarded video and inactive ads, become a retry. If paused,
            // it waits in pendingRetries until resume posts it.
            type != AdvtType.REWARDED_VIDEO && error != AdvtError.AdvtNotActiveError -> {
                val r = AdvtLoadingRequest(type, advt.loadState, callbackFor(type))
                val retry = RetryRunnable(r)
                pendingRetries.add(retry)
                if (started) {
                    // retry the load after 15 seconds
                    mainHandler.postDelayed(retry, 15000L)
                }
            }
        }

        if (type == AdvtType.BANNER && advt is BannerAdvt<*>) {
            // The failed ad's loadState is copied to showState of the banner at its adapter index.
            bannerAt(advt.getAdapterIndex())!!.showState = advt.loadState
        }

        listeners.onAdFailedToLoad(advt, error)
    }

    override fun onAdFailedToShow(advt: Advt, error: AdvtError) {
        super.onAdFailedToShow(advt, error)
        listeners.onAdFailedToShow(advt, error)
    }

    override fun onAdLoaded(advt: Advt) {
        super.onAdLoaded(advt)

        if (advt is BannerAdvt<*> && bannerPending) {
            tryShowBanner()
        }

        listeners.onAdLoaded(advt)
    }

    override fun onAdOpened(advt: Advt) {
        super.onAdOpened(advt)

        // A type can count toward both the per-session interstitial count and the lifetime
        // fullscreen count.
        if (advt.type.isInterstitial()) {
            storage.interstitialImpressionsCountInSession = storage.interstitialImpressionsCountInSession + 1
        }
        if (advt.type.isFullscreenAd()) {
            storage.fullScreenAdImpressionsCount = storage.fullScreenAdImpressionsCount + 1
        }
        listeners.onAdOpened(advt)
    }

    override fun onAdRequest(advt: Advt) {
        super.onAdRequest(advt)
        listeners.onAdRequest(advt)
    }

    fun addAdvt(advt: Advt) {
        advt.setListener(this)

        val type = advt.type

        val rotator = when {
            !advtSlots.containsKey(type) -> AdvtRotator().also { advtSlots.put(type, it) }

            else -> advtSlots[type]!!
        }

        rotator.addAd(advt)
    }

    fun addListener(listener: AdvtListener) {
        listeners.addListener(listener)
    }

    fun release() {
        for ((_, rotator) in advtSlots) {
            rotator.verifyAds()
        }
    }

    fun configure(config: AdConfig) {
        // Runs once; later calls are ignored. Only ads registered at this point receive their
        // per-type config.
        if (configured) return

        advtConfig = config

        for (type in AdvtType.values()) {
            val rotator = advtSlots[type]

            if (rotator != null) {
                for (ad in rotator.getAds()) {
                    ad.configure(advtConfig!!.getConfig(type))
                }
            }
        }

        // Set before draining the queue so replayed loads pass the configured check instead of
        // being queued again.
        configured = true

        while (queuedRequests.isNotEmpty()) {
            queuedRequests.poll().also {
                load(it.advtType, it.loadingSource, it.advtParams)
            }
        }
    }

    /**
     * configured is checked first so advtConfig is set before canShow runs. A null current ad
     * gives false.
     */
    fun isRewardedReady(): Boolean = configured && canShow(AdvtType.REWARDED_VIDEO) && isLoaded(AdvtType.REWARDED_VIDEO) &&
            advtFor(AdvtType.REWARDED_VIDEO).let { it as FullscreenAdvt? }?.isReady ?: false

    /**
     * The canShow failure goes through onAdFailedToLoad, whose first branch can advance to and
     * load the next ad. Rewarded video skips showOrLoad and calls show(null) on the current ad.
     */
    fun load(type: AdvtType, loadingSource: Advt.IdState, options: Advt.ShowOptions?) {
        requireLoaded(type)

        when {
            !configured -> {
                queuedRequests.add(AdvtLoadingRequest(type, loadingSource, options))
            }

            !canShow(type) -> {
                onAdFailedToLoad(advtSlots[type]!!.current(), AdvtError.AdvtNotActiveError)
            }

            else -> {
                advtSlots[type]!!.current().loadState = loadingSource

                when (type) {
                    AdvtType.BANNER -> {
                        bannerCallback = options
                        showOrLoad(type, loadingSource, options)
                    }

                    AdvtType.INTERSTITIAL -> {
                        interstitialCallback = options
                        showOrLoad(type, loadingSource, options)
                    }

                    AdvtType.REWARDED_VIDEO -> advtSlots[type]!!.current().show(null)
                }
            }
        }
    }

    fun loadWithReason(type: AdvtType, reason: String, options: Advt.ShowOptions?) {
        load(type, Advt.IdState.Defined(reason), options)
    }

    fun pause() {
        if (!started) return
        started = false
        // Posted retries are cancelled but kept listed, so resume can post them again.
        for (runnable in pendingRetries) {
            mainHandler.removeCallbacks(runnable)
        }
        for ((_, rotator) in advtSlots) {
            rotator.verifyAllAds()
        }
    }

    /**
     * Removal comes after load, so a retry that fails again leaves this runnable listed until load
     * returns; the new failure queues its own retry.
     */
    private inner class RetryRunnable(private val r: AdvtLoadingRequest) : Runnable {
        override fun run() {
            load(r.advtType, r.loadingSource, r.advtParams)
            pendingRetries.remove(this)
        }
    }
}
