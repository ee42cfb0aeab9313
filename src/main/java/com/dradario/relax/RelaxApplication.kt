/*
 * Application class that wires up analytics, dependency injection, push notifications and activity
 * tracking. The AppMetrica analyst is built before super.onCreate so it can be passed into the DI
 * builder. The rest runs only when this process's name equals the package name: set appScope,
 * inject fields, initialise promos, load content parameters on IO to set the base URL and segment,
 * configure OneSignal, start session tracking and register the activity tracker.
 * closeOtherActivities and restartToMain act on the activities that tracker records.
 */
package com.dradario.relax

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsEventLoggerProvider
import com.dradario.relax.common.BaseApplication
import com.dradario.relax.common.binding.ActivityLifecycleAdapter
import com.dradario.relax.core.ads.PromoManager
import com.dradario.relax.di2.AppComponentImpl
import com.dradario.relax.presentation.main.MainActivity
import com.dradario.relax.promo.promo.features.ContentParamsFeature
import com.dradario.relax.util.extensions.appScope
import com.onesignal.OneSignal
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import analytics.core.AnalystBuilder
import analytics.core.CompositeAnalyst
import analytics.firebase.FirebaseAnalyst
import app.analytics.appmetrica.AppMetricaAnalystParams
import app.analytics.appmetrica.YandexMetricaAnalytics
import app.analytics.logger.AnalyticsLoggerAdapter
import app.analytics.logger.AnalyticsSink
import app.notification.push.PushNotificationReceiver
import app.session.tracker.SessionTracker
import notification.tracking.AnalyticsLogger
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RelaxApplication : BaseApplication(), HasAndroidInjector, CoroutineScope, SubsAnalyticsEventLoggerProvider {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var remoteConfig: PromoManager

    @Inject
    lateinit var urlFetching: WaterScene

    @Inject
    lateinit var notificationsLogger: Lazy<AnalyticsLogger>

    @Inject
    lateinit var firebaseAnalystProvider: Lazy<FirebaseAnalyst>

    @Inject
    lateinit var userSessionManager: SessionTracker

    private lateinit var appmetricaAnalyst: YandexMetricaAnalytics

    private val activityTracker = ActivityTracker()

    /**
     * Coroutines launched on this scope run on the main thread unless another dispatcher is given.
     */
    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Calling get on the Lazy creates the Firebase analyst on first use. The cast throws if build
     * returns a type other than CompositeAnalyst.
     */
    override fun analyticsSink(): AnalyticsSink {
        val firebaseAnalyst = AnalystBuilder().add(firebaseAnalystProvider.get()).build()

        (firebaseAnalyst as CompositeAnalyst).setDebug(false)

        return AnalyticsLoggerAdapter(firebaseAnalyst)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Finishes every tracked activity except MainActivity instances.
     */
    fun closeOtherActivities() {
        // Mapping builds a separate list, so entries removed from the map on destroy don't disturb
        // this loop.
        for (activity in activityTracker.activities.map { it.value })
            if (activity !is MainActivity)
                activity.finish()
    }

    /**
     * startActivity is asynchronous, so the new MainActivity is not yet tracked when the last loop
     * runs, and that loop finishes only the MainActivity already in the map.
     */
    fun restartToMain() {
        for (activity in activityTracker.activities.map { it.value })
            if (activity !is MainActivity)
                activity.finish()

        // A new-task flag is needed because this starts an activity from the application context.
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

        for (activity in activityTracker.activities.map { it.value })
            if (activity is MainActivity)
                activity.finish()
    }

    override fun onCreate() {
        // Built before super.onCreate and kept for initDI to pass into the component.
        appmetricaAnalyst = AppMetricaAnalystParams(getString(R.string.appmetrica_api_key))
            .let { YandexMetricaAnalytics(this, it) }

        super.onCreate()

        // initialize only in the main process
        val packageName = packageName
        val am: ActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // If the list is null or has no entry for this pid, the name does not match the package
        // name and all setup below is skipped.
        val mProcesses = am.runningAppProcesses
        val myPid = Process.myPid()
        val currentProcName =
            (mProcesses?.find { it.pid == myPid }?.processName).orEmpty()

        if (currentProcName == packageName) {
            // appScope must be set before the launch below, which runs on it.
            appScope = this
            initDI()

            remoteConfig.init()

            // loadPromo runs on the IO dispatcher, and the URL provider gets its base URL and
            // segment only once it returns.
            appScope.launch(Dispatchers.IO) {
                val feature = urlFetching.featureProvider.loadPromo(
                    ContentParamsFeature().getKey(),
                    ContentParamsFeature::class.java
                )

                urlFetching.urlProvider.setBaseUrl(feature.baseUrl)
                urlFetching.urlProvider.setContentSegment(feature.contentSegment)
            }

            OneSignal.initWithContext(this)
            OneSignal.setAppId(getString(R.string.onesignal_app_id))
            // forward push notifications to the notifications logger
            OneSignal.setNotificationOpenedHandler(PushNotificationReceiver(notificationsLogger.get()))
            // OneSignal unsubscribes the device while the user has notifications turned off.
            OneSignal.unsubscribeWhenNotificationsAreDisabled(true)

            userSessionManager.startTracking()

            // Registered only in the main process, so in any other process both activity-closing
            // methods find an empty map.
            registerActivityLifecycleCallbacks(activityTracker)
        }
    }

    private fun initDI() {
        AppComponentImpl.builder()
            .application(this)
            .analyst(appmetricaAnalyst)
            .build()
            .inject(this)
    }

    private inner class ActivityTracker : ActivityLifecycleAdapter() {

        /**
         * Keyed by class name, so a second instance of one class replaces the first, and
         * destroying either instance removes the entry.
         */
        val activities = mutableMapOf<String, Activity>()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities[activity::class.java.name] = activity
        }

        override fun onActivityDestroyed(activity: Activity?) {
            activity?.let { activities.remove(it::class.java.name) }
        }
    }
}
