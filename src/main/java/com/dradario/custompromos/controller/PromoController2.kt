/*
 * Picks which promos to precache and show when an app event arrives, and hands that work to the
 * next resumed activity. At construction it points every promo's listener at one internal handler
 * and dismisses all promo actions when the stored counter differs from the session launch count.
 * It also splits the activity-state stream: resumed and paused states go into a BehaviorSubject,
 * destroyed ones to InterstitialStateConsumer. setConfig counts the event, builds precache and
 * show consumers on a single-thread scheduler, then waits for a resumed state before passing the
 * result to ResumedTaskRunner on the main thread. `currentPromoName` is set on impression, cleared
 * on close or failure, and checked before each show.
 */
package com.dradario.custompromos.controller

import android.app.Activity
import com.dradario.custompromos.PromoConstants.DefaultEvents
import com.dradario.custompromos.PromoParams
import com.dradario.custompromos.tracking.EventTracker
import com.dradario.custompromos.analytics.events.PromoAnalytics
import com.dradario.custompromos.toggle.FeatureToggle
import com.dradario.custompromos.config.entities.domain.campaign.CampaignTargetUsers
import com.dradario.custompromos.eventfilter.AcceptAllEventFilter
import com.dradario.custompromos.eventfilter.PromoFilter
import com.dradario.custompromos.limit.PromoPresenter
import com.dradario.custompromos.promo.model.Promo
import com.dradario.custompromos.promo.model2.TargetedPromo
import com.dradario.custompromos.counter.CounterStore
import com.dradario.custompromos.counter.ValueHolder
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.promos.promo.PromoLauncher
import com.dradario.custompromos.promos.promo.PromoType
import com.dradario.custompromos.promos.promo.tasks.InterstitialPromo
import com.dradario.custompromos.promos.promo.tasks.PromoBase
import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.custompromos.session.AppSession
import com.dradario.custompromos.targeting.segment.Segment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlin.ExperimentalStdlibApi

internal class PromoController2(
    private val promos: List<PromoBase<*>>,
    analyticsSender: EventTracker,
    val logger: Logger,
    private val valueHolderFactory: CounterStore,
    private val appInfoResolver: AppSession,
    activityStateProvider: Observable<ActivityState>,
    private val billingController: FeatureToggle,
    private val userSegments: List<Segment>
) : PromoController {
    /**
     * One listener shared by every promo. It presents matching actions, updates
     * `currentPromoName`, sends analytics and forwards the action to `externalActionHandler`.
     */
    private val mInternalActionHandler = PromoActionListener()
    /**
     * One interceptor per promo type. A later `addInterceptor` call for the same type replaces the
     * earlier one.
     */
    private val interceptors = EnumMap<PromoType, PromoActionInterceptor>(PromoType::class.java)
    /**
     * Backed by one thread, so the buildTasks runs triggered by separate setConfig calls never
     * overlap.
     */
    private val scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    private val analyticsWrapper = PromoAnalytics(analyticsSender)
    /**
     * Keeps the most recent resumed or paused state, so a setConfig call made while an activity is
     * already resumed sees that state at once instead of waiting for the next event.
     */
    private val activityStates = BehaviorSubject.create<ActivityState>()
    /**
     * Null while no promo is marked as showing. PromoShowConsumer refuses to show while it holds a
     * name.
     */
    val currentPromoName = AtomicReference<String>(null)

    /**
     * Events whose key this filter rejects are dropped in setConfig before their counter is
     * incremented.
     */
    private var promoStorage: PromoFilter = AcceptAllEventFilter()
    /**
     * When null, promo actions are handled internally and not forwarded.
     */
    private var externalActionHandler: PromoLauncher? = null

    init {
        // Set before any show can happen, so every action a promo reports reaches
        // mInternalActionHandler.
        for (promo in promos) {
            promo.listener = mInternalActionHandler
        }

        val appVersionHolder = valueHolderFactory.readIntCounter("app_version")
        val currentLaunchCount = appInfoResolver.launchCount

        // If the stored value is 3 and launchCount is 4, the value becomes 4 and every action of
        // every promo is dismissed. Equal values leave all actions untouched.
        if (appVersionHolder.value != currentLaunchCount) {
            appVersionHolder.value = currentLaunchCount
            logger.debug(TAG, "Application was updated, resetting corresponding promo limits")

            for (promo in promos) {
                for (action in promo.config.actions) {
                    action.dismiss()
                }
            }
        }

        // Resumed and paused states feed the subject used by setConfig. Destroyed states with a
        // live activity go to InterstitialStateConsumer.
        activityStateProvider.filter(ResumedOrPausedPredicate).subscribe(activityStates)
        activityStateProvider.filter(DestroyedActivityPredicate).subscribe(InterstitialStateConsumer(this))
    }

    override fun addInterceptor(promoType: PromoType, interceptor: PromoActionInterceptor) {
        interceptors[promoType] = interceptor
    }

    /**
     * Stores the given count in the OnDay event's counter. buildTasks later checks each promo's
     * rules against that counter through `isLimitReached`.
     */
    override fun setPriority(applicationLaunchCount: Int) {
        logDebug("onDayEvent. Days since last app storage reset: $applicationLaunchCount")
        DefaultEvents.OnDay.obtain().let { defaultEventParams ->
            val counter = valueHolderFactory.getLimitCounter(defaultEventParams)
            counter.value = applicationLaunchCount
        }
    }

    /**
     * Emits the constructor's segment list once, then completes.
     */
    override fun observeItems(): Observable<List<Segment>> = Observable.just(userSegments)

    @ExperimentalStdlibApi
    override fun setConfig(event: PromoParams) {
        // Deferred, so none of the counting and task building below runs until this observable is
        // subscribed. An event whose key `promoStorage` rejects yields nothing.
        val resumedTaskRunnableObservable = Observable.defer(EventCallable<Any>(event))
            .filter { promoStorage.accepts(it.getKey()) }
            .flatMap { promoEvent ->
                logInfo("Processing promos for event '${event.getKey()}'")

                val countHolder = valueHolderFactory.getLimitCounter(event)
                // Incremented before tasks are built, so the first accepted event for a key
                // reaches buildTasks with a value of 1 when the counter starts at 0.
                countHolder.value++

                logInfo("Counter value for event '${event.getKey()}': ${countHolder.value}")

                buildTasks(promoEvent, countHolder).subscribeOn(scheduler)
            }
            .map(ConsumerCombiner)

        logger.debug(TAG, "onAppActivityResumed")

        // `firstElement` takes a single resumed state, so each setConfig call delivers its tasks
        // at most once. The mapper runs on the io scheduler, and its result reaches
        // ResumedTaskRunner on the main thread.
        activityStates
            .filter(ResumedPredicate)
            .firstElement()
            .observeOn(Schedulers.io())
            .flatMap(ResumedTaskMapper<ActivityListNotifier<Activity>, Runnable>(this, resumedTaskRunnableObservable))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResumedTaskRunner(this))
    }

    private fun logDebug(message: String) = logger.debug(TAG, message)

    fun logInfo(message: String) = logger.debug(TAG, message)

    fun logWarning(message: String) = logger.warn(TAG, message)

    fun logError(message: String, e: Throwable) = logger.error(TAG, "$message Error: $e")

    /**
     * True as soon as one of the promo's rules matches the event key, its parameters and that
     * event's current counter value. A promo with no rules gives false.
     */
    private fun isLimitReached(promo: PromoBase<*>, event: PromoParams): Boolean {
        with(promo) {
            return getRules().any { rule ->
                rule.matches(
                    event.getKey(),
                    event.getParameters(),
                    valueHolderFactory.getLimitCounter(event).value
                )
            }
        }
    }

    /**
     * Attaches the interceptor registered for the promo's type only when the promo has none yet.
     * An interceptor already on the promo is kept.
     */
    fun setupInterceptor(promo: PromoBase<*>) {
        val interceptor = interceptors[promo.getType()]

        if (interceptor != null) {
            logDebug("Found interceptor for promo with name '${promo.getName()}' and type '${promo.getType()}'")

            if (!promo.hasInterceptor) {
                logDebug("Setup interceptor for promo with name '${promo.getName()}'")
                promo.interceptor = interceptor
            } else {
                logDebug("Failed to setup interceptor for promo with name '${promo.getName()}'. Promo already has interceptor.")
            }
        } else {
            logDebug("No registered interceptors for promo with type '${promo.getType()}'")
        }
    }

    @ExperimentalStdlibApi
    private fun buildTasks(event: PromoParams, limitHolder: ValueHolder<Int>): Observable<List<Consumer<Activity>>> {
        val promoTasks = ArrayList<Consumer<Activity>>()

        // Promos without targeting and promos targeting ALL always pass. WITH_SUBSCRIPTION passes
        // only while billing is enabled, and WITHOUT_SUBSCRIPTION only while it is disabled. Any
        // other value is rejected.
        val promoList = promos
            .filter { promo ->
                val config = promo.config

                if (config is TargetedPromo) {
                    val payingUsersOnly = config.targetUsers

                    if (payingUsersOnly == CampaignTargetUsers.ALL) {
                        return@filter true
                    }

                    val isBillingEnabled = billingController.isEnabled

                    val excludePayingUsers = (payingUsersOnly == CampaignTargetUsers.WITHOUT_SUBSCRIPTION)
                    val excludeNonPayingUsers = (payingUsersOnly == CampaignTargetUsers.WITH_SUBSCRIPTION)

                    return@filter (isBillingEnabled && excludeNonPayingUsers)
                            || (!isBillingEnabled && excludePayingUsers)
                }

                return@filter true
            }

        // Keeps every eligible promo tied at the highest priority seen so far. With priorities 2,
        // 5, 5 the list ends with both 5s.
        var maxPriority = Int.MIN_VALUE
        val promoTaskPriorities = mutableListOf<PromoBase<*>>()

        for (promo in promoList) {

            // Checked before eligibility, so an interstitial can get a precache task even when it
            // will not be shown for this event.
            if (promo is InterstitialPromo) {
                val preCacheStep = promo.config.preCacheStep
                val eventCount = limitHolder.value

                val shouldPreCache = promo.getRules().any { rule ->
                    rule.matchesWithLimit(
                        event.getKey(),
                        event.getParameters(),
                        eventCount,
                        preCacheStep
                    )
                }

                val precacheTask = if (shouldPreCache) PromoPrecacheConsumer(this, promo) else null

                if (precacheTask != null) {
                    logDebug("Adding precache task for promo with name '${promo.getName()}'")
                    promoTasks.add(precacheTask)
                }
            }

            val limitReached = isLimitReached(promo, event)
            val limitReachedOnDay =
                isLimitReached(promo, DefaultEvents.OnDay.obtain())

            val ctaClicked = promo.config.actions
                .any { it.isReady() }

            // A promo stays a candidate only if its rules match this event or the OnDay counter,
            // and none of its actions reports ready.
            if (!(limitReached || limitReachedOnDay) || ctaClicked) {
                continue
            }

            val priority = promo.getPriority()

            if (priority >= maxPriority) {
                if (priority > maxPriority) {
                    promoTaskPriorities.clear()
                    maxPriority = priority
                }

                promoTaskPriorities.add(promo)
            }
        }

        // Picks randomly among the tied top-priority promos. An empty list gives null, and then no
        // show task is added.
        val task = promoTaskPriorities.randomOrNull()

        if (task != null) {
            logDebug("Adding show task for promo with name '${task.getName()}'")

            val params = HashMap<String, Any>()

            // These values are later copied into the promo's metadata as strings. `event_number`
            // is the counter after this event's increment, and a null key becomes an empty string.
            params["event_name"] = event.getKey().orEmpty()
            params["event_number"] = limitHolder.value.toString()

            // Only the first trigger whose event name equals this event's key supplies
            // `placement_slug`. Without such a trigger the key is left out.
            val trigger = task.config.triggers
                .firstOrNull { it.eventName == event.getKey() }

            if (trigger != null) {
                params["placement_slug"] = trigger.placement.data.slug
            }

            promoTasks.add(PromoShowConsumer(this, task, params))
        }

        return Observable.just<List<Consumer<Activity>>>(promoTasks)
    }

    private fun setCurrentPromoName(promoName: String) {
        currentPromoName.set(promoName)
    }

    fun clearCurrentPromoName() {
        currentPromoName.set(null)
    }

    private inner class PromoActionListener : PromoLauncher() {
        /**
         * Presents every action descriptor of the promo whose action is this exact PromoAction,
         * then updates the showing state, sends analytics and forwards the call.
         */
        override fun launch(promoAction: PromoAction, promoConfig: Promo) {
            val name = promoConfig.id

            logInfo("Handling promo action: $promoAction. Promo name: '$name'")

            logInfo("Updating limits for promo action $promoAction for promo with name '${promoConfig.id}'")
            val actions = ArrayList<PromoPresenter>()

            for (descriptor in promoConfig.actions) {
                if (descriptor.getAction() === promoAction) {
                    actions.add(descriptor)
                }
            }

            for (action in actions) {
                action.present()
            }

            // Only impressions set the current name, and only close or failure clears it. Any
            // other action leaves it unchanged.
            if (promoAction === PromoAction.PROMO_IMPRESSION) {
                setCurrentPromoName(name)
            } else if (promoAction === PromoAction.PROMO_CLOSED || promoAction === PromoAction.PROMO_FAILED_TO_SHOW) {
                clearCurrentPromoName()
            }

            analyticsWrapper.sendPromoEvent(promoAction, promoConfig)
            // Read once, so the null check and the call use the same value.
            val handler = externalActionHandler
            handler?.launch(promoAction, promoConfig)
        }
    }

    companion object {
        private const val TAG = "PromoControllerImpl"
    }
}
