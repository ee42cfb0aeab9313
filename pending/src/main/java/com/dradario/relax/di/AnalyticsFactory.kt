/*
 * Builds the app-wide Analyst from the injected analysts plus newly created consent-aware
 * third-party ones, combined into one composite. The consent flag comes from initGdpr before any
 * consent-aware analyst is created, and the deep-link store is initialised before the attribution
 * listener that writes to it. Once the composite exists, notification tracking and the consent
 * controller are wired to it. The caller gets the composite wrapped with session numbering rather
 * than the bare composite.
 */
package com.dradario.relax.di

import android.app.Application
import com.dradario.analytics.purchase.defaults.FacebookPurchaseAnalyst
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.base.ConsentEnvironment
import com.dradario.relax.services.R
import com.dradario.relax.analytics.CrashlyticsAnalytics
import com.dradario.relax.analytics.EntityStore
import com.dradario.relax.analytics2.SessionIdProvider
import com.dradario.relax.deeplink.DeepLinkAttributionListener
import com.dradario.relax.billing.sync.AnalyticsReporter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import analytics.core.Analyst
import analytics.core.AnalystBuilder
import analytics.core.CompositeAnalyst
import analytics.amplitude.AmplitudeAnalyst
import app.analytics.appmetrica.YandexMetricaAnalytics
import app.analytics.appsflyer.AppsFlyerAnalystParams
import app.analytics.appsflyer.AppsFlyerAnalytics
import app.analytics.appsflyer.RejectAllEventFilter
import analytics.facebook.FacebookAnalyst
import analytics.firebase.FirebaseAnalyst
import sdk.core.analytics.inhouse.InhouseAnalyst
import notification.tracking.NotificationStatusTracker
import sdk.core.analytics.wrapper.session.SessionAnalyst
import sdk.core.analytics.wrapper.wrapWith
import ads.advertisingid.AdvertisingIdProvider
import sdk.core.consent.analytics.AnalyticsIdProvider
import notifications.onboarding.OnboardingNotificationHandler
import notifications.analyst.NotificationAnalystRegistry
import app.session.tracker.SessionTracker

internal class AnalyticsFactory(
  private val module: RepositoryModule,
  private val applicationProvider: Provider<Application>,
  private val appMetricaAnalystProvider: Provider<YandexMetricaAnalytics>,
  private val inhouseAnalystProvider: Provider<InhouseAnalyst>,
  private val firebaseAnalystProvider: Provider<FirebaseAnalyst>,
  private val sessionManagerProvider: Provider<SessionTracker>,
  private val promoEventsAnalystProvider: Provider<AnalyticsReporter>,
  private val deepLinkParamsHandlerProvider: Provider<EntityStore>
) : Factory<Analyst> {
  override fun get(): Analyst {
    val application = applicationProvider.get()
    val appMetricaAnalyst = appMetricaAnalystProvider.get()
    val inhouseAnalyst = inhouseAnalystProvider.get()
    val firebaseAnalyst = firebaseAnalystProvider.get()
    val userSessionManager = sessionManagerProvider.get()
    val promoEventsAnalyst = promoEventsAnalystProvider.get()
    val deepLinkParamsHandler = deepLinkParamsHandlerProvider.get()
    // The same flag is passed to each consent-aware analyst built below.
    val gdprConsent = initGdpr(application)
    val facebookAnalyst = FacebookAnalyst(application, gdprConsent)
    // Runs before AppsFlyer is created, so the store is ready when the attribution listener writes
    // to it.
    deepLinkParamsHandler.init()
    val crashlyticsAnalytics = CrashlyticsAnalytics(gdprConsent)
    val appsflyerApiKey = application.getString(R.string.appsflyer_api_key)
    val appsFlyerAnalytics = AppsFlyerAnalytics(
        application,
        AppsFlyerAnalystParams(
            appsflyerApiKey,
            DeepLinkAttributionListener(deepLinkParamsHandler),
            RejectAllEventFilter()
        ),
        gdprConsent
    )
    val amplitudeApiKey = application.getString(R.string.amplitude_api_key)
    val amplitudeAnalyst = AmplitudeAnalyst(
        application,
        amplitudeApiKey,
        gdprConsent = gdprConsent
    )
    // facebookAnalyst is added twice: once wrapped in FacebookPurchaseAnalyst and once on its own.
    val analyst = AnalystBuilder().apply {
        add(appsFlyerAnalytics)
        add(FacebookPurchaseAnalyst(facebookAnalyst))
        add(appMetricaAnalyst)
        add(firebaseAnalyst)
        add(inhouseAnalyst)
        add(amplitudeAnalyst)
        add(crashlyticsAnalytics)
        add(facebookAnalyst)
        add(promoEventsAnalyst)
    }.build()
    (analyst as CompositeAnalyst).debug = false

    // The tracker and onboarding handler get the bare composite, not the session-wrapped analyst
    // returned below.
    val notificationStatusTracker = NotificationStatusTracker(application, analyst)
    // Registers the handler globally as a side effect of building the analyst.
    NotificationAnalystRegistry.setListener(
        OnboardingNotificationHandler(application, analyst, notificationStatusTracker)
    )
    // SessionAnalyst is given a SessionIdProvider, which reads the tracker's current session
    // number on each call.
    val sessionAnalyst = analyst.wrapWith { SessionAnalyst(this, SessionIdProvider(userSessionManager)) }
    // The consent controller is initialised with the session-wrapped analyst, the PROD environment
    // and the advertising-ID provider.
    ConsentController.initialize(
        AnalyticsIdProvider(sessionAnalyst),
        ConsentEnvironment.PROD,
        AdvertisingIdProvider(application)
    )

    // Throws NullPointerException with this message if the value is null; the caller receives the
    // session wrapper.
    return Preconditions.checkNotNull(sessionAnalyst,
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
