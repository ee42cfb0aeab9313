/*
 * Sits between the app and the promo controller and feature parsing, wiring them together through
 * BehaviorSubjects. Config load results enter configLoadSubject, and from each result
 * ModuleFetcher pulls the campaign module as the PromoController, the features module as the
 * ServiceLocator fed into featuresSubject, or the in-app module. Proxy calls wait by zipping
 * readySubject, which gets true once eventsLatch completes, with the controller stream, so events
 * posted early are held until both exist. The promo system starts at once in debug builds and
 * otherwise on the first created activity; later app state changes post foreground and background
 * events.
 */
package com.dradario.custompromos.config

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dradario.custompromos.PromoConstants
import com.dradario.custompromos.PromoParams
import com.dradario.custompromos.analytics.events.SegmentAnalytics
import com.dradario.custompromos.async.ConfigManager
import com.dradario.custompromos.controller.PromoController
import com.dradario.custompromos.features.FeatureRegistry
import com.dradario.custompromos.features.FeaturesCallback
import com.dradario.custompromos.loader.ConfigLoadResult
import com.dradario.custompromos.logging.ActivityLifecycleAdapter
import com.dradario.custompromos.logging.lookup.ServiceLocator
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.module.CampaignModule
import com.dradario.custompromos.module.FeaturesModule
import com.dradario.custompromos.module.InAppModule
import com.dradario.custompromos.module.InAppsResult
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoType
import com.dradario.custompromos.rxbinding.AppStateObservable
import com.dradario.custompromos.store.inapp.InAppProduct
import com.dradario.custompromos.targeting.segment.Segment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

/**
 * Proxy to the promo controller that also resolves features by name.
 */
class ConfigHelper(
    internal val configManager: ConfigManager,
    eventsLatch: Completable
) : PromoController {

    /**
     * Keeps the latest load result, so subscribers that arrive after a load still get a module
     * from it.
     */
    internal val configLoadSubject: BehaviorSubject<ConfigLoadResult> = BehaviorSubject.create()

    private val featuresSubject: BehaviorSubject<ServiceLocator> = BehaviorSubject.create()
    /**
     * Gets true once when eventsLatch completes, or receives its error; every proxy call zips
     * against it.
     */
    private val readySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val featureRegistry: FeaturesCallback

    /**
     * The app component's context must be an Application, or this cast throws ClassCastException
     * during construction.
     */
    private val application: Application = configManager.appComponent.context as Application
    var subscriptions: CompositeDisposable? = null

    val logger: Logger = configManager.logger
    internal val userSegmentsTracker = SegmentAnalytics(configManager.appComponent.eventTracker)

    private var appStateSubscription: Disposable? = null

    init {
        // Pipes and listening to load events
        featureRegistry = FeatureRegistry(featuresSubject)

        configManager.appComponent.activityStates.subscribe(ActivityStateConsumer(this))

        val onDone = Action { readySubject.onNext(true) }
        val onError = ErrorForwarder(readySubject)

        // Completion marks events as ready; an error is forwarded into readySubject, so pending
        // and later proxy calls log it instead of delivering.
        eventsLatch.subscribe(onDone, Consumer(onError))

        if (configManager.isDebug) {
            initPromoSystem()
        } else {
            application.registerActivityLifecycleCallbacks(ActivityCreatedCallback())
        }

        // skip(1) drops the first state the observable emits, so only later changes reach
        // AppStateListener.
        val appStateObservable = AppStateObservable.create(application, logger).skip(1)
        appStateSubscription?.dispose()
        appStateSubscription = appStateObservable.subscribe(AppStateListener(this))

        // Each load result becomes the features locator pushed into featuresSubject; an error here
        // terminates featuresSubject, and observeFeature then only sees that error.
        configLoadSubject
            .flatMap(ModuleFetcher<ServiceLocator>(this, FeaturesModule::class.java))
            .doOnNext(FeaturesLogConsumer(this))
            .subscribe(featuresSubject)

        // Because registration comes after the pipe above, each feature is re-parsed whenever
        // featuresSubject gets a new locator.
        featureRegistry.deliver(configManager.features)
    }

    /**
     * Sends the user segments of the loaded config to segment analytics.
     */
    fun onConfigLoaded(configLoadResult: ConfigLoadResult) {
        // This runs before ConfigLoadConsumer pushes the result into configLoadSubject, so the
        // controller built from this result reaches the segments subscription.
        getPromoControllerObservable().flatMap(SegmentsMapper).subscribe(
            UserSegmentsConsumer(this, configLoadResult),
            SegmentsErrorConsumer(this)
        )
    }

    private fun getPromoControllerObservable(): Observable<PromoController> =
        configLoadSubject
            .flatMap(ModuleFetcher<PromoController>(this, CampaignModule::class.java))
            .doOnNext { logger.info("ConfigHelper", "PromoController received : $it") }

    private fun initPromoSystem() {
        val appSession = configManager.appComponent.settingsStore

        appSession.start()
        appSession.stop()

        // Each load goes through ConfigLoadConsumer, which sends segments first and then pushes
        // the result into configLoadSubject.
        configManager.observeLoads().subscribe(
            ConfigLoadConsumer(this),
            ErrorLogConsumer(this),
            CompletedLogAction(this)
        )

        val onLaunchEvent = PromoConstants.DefaultEvents.OnLaunch.obtain()
        // Safe to call before any config loads: the zip holds the launch event until a controller
        // and the ready flag both arrive.
        setConfig(onLaunchEvent)
        setPriority(appSession.sessionSeconds)
    }

    //region Proxy to real controller
    /**
     * Registers an action interceptor for the given promo type on the first available promo controller.
     */
    override fun addInterceptor(promoType: PromoType, interceptor: PromoActionInterceptor) {
        // firstElement limits registration to the first controller emitted, so later reloads do
        // not register the interceptor again.
        getPromoControllerObservable().firstElement().subscribe(
            SafeConsumer(InterceptorRegistrar(promoType, interceptor)),
            PromoErrorConsumer(this, "registerPromoInterceptor")
        )
    }

    /**
     * Forwards the day event to the promo controller once events are ready.
     */
    override fun setPriority(seconds: Int) {
        // readySubject emits only one value, so each call reaches at most one controller even if
        // configs reload later.
        Observable
            .zip(readySubject, getPromoControllerObservable(), PromoControllerZipper)
            .subscribe(DayEventConsumer(seconds)) {
                logger.error("ConfigHelper", "Error occurred when trying to handle onDayEvent. Error: $it")
            }
    }

    override fun observeItems(): Observable<List<Segment>> =
        getPromoControllerObservable().flatMap(SegmentsMapper)

    /**
     * Posts an event to the promo controller once events are ready.
     */
    override fun setConfig(event: PromoParams) {
        Observable
            .zip(readySubject, getPromoControllerObservable(), PromoControllerZipper)
            .subscribe(EventConsumer(event)) {
                logger.error("ConfigHelper", "Error occurred when trying to handle event. Error: $it")
            }
    }
    //endregion

    /**
     * Blocks until the in-app module is resolved and returns its in-app products.
     */
    fun getInAppProducts(): List<InAppProduct> {
        // Blocks the calling thread until a load result exists; a failed module fetch makes
        // blockingFirst throw.
        val inAppModule = configLoadSubject
            .flatMap(ModuleFetcher<InAppsResult>(this, InAppModule::class.java))
            .blockingFirst()

        return inAppModule.inApps
    }

    /**
     * Observes the feature with the given name; emits an error if it cannot be parsed.
     */
    fun <T> observeFeature(name: String, clazz: Class<T>): Observable<T> {
        // A name that does not resolve yields an error item rather than silently completing.
        return featuresSubject.flatMap(FeatureLookup(name, clazz))
    }

    private inner class ActivityCreatedCallback : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            //first created activity is here
            application.unregisterActivityLifecycleCallbacks(this)
            initPromoSystem()
        }
    }
}
