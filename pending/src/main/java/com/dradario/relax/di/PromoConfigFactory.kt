/*
 * Assembles the promo configuration stack. It resolves eight injected dependencies and builds a
 * ConfigManager from them, together with the device type and fixed display settings. It then wraps
 * that manager with the latch's subject in a ConfigHelper and registers the helper with the
 * AnalyticsReporter before returning it. Every get() call creates a fresh ConfigManager and
 * ConfigHelper.
 */
package com.dradario.relax.di

import android.app.Application
import com.dradario.custompromos.async.ConfigManager
import com.dradario.custompromos.toggle.FeatureToggle
import com.dradario.custompromos.config.settings.DeviceType
import com.dradario.custompromos.config.settings.LogLevel
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.config.ConfigHelper
import com.dradario.promo.crosspromo.tracking.ImpressionTracker
import com.dradario.relax.resources.BoolResources
import com.dradario.relax.analytics.AnalyticsAdapter
import com.dradario.relax.billing.sync.AnalyticsReporter
import com.dradario.relax.billing.sync.CompletableHolder
import com.dradario.relax.billing.sync.SessionManager
import com.dradario.relax.billing.sync.Store

/** The promo-config server; the system property "promo.config.url" points it elsewhere (a local stand-in). */
private const val CONFIG_URL = "https://config.example/applications/74/config"
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PromoConfigFactory(private val module: ManagerModule, val application: Provider<Application>,
                         val relaxPromoAnalyticsSender: Provider<AnalyticsAdapter>,
                         val billingController: Provider<FeatureToggle>,
                         val promoLogger: Provider<Store>,
                         val appsFlyerCrossPromo: Provider<ImpressionTracker>,
                         val eventsLatch: Provider<CompletableHolder>,
                         val promoEventsAnalyst: Provider<AnalyticsReporter>,
                         val stConfigUrlProvider: Provider<SessionManager>) : Factory<Any> {

    /**
     * All providers are resolved up front in declaration order, so a failing provider aborts the
     * call before any ConfigManager is created.
     */
    override fun get(): Any {
        val app = application.get()
        val analyticsAdapter = relaxPromoAnalyticsSender.get()
        val billingController = billingController.get()
        val logger = promoLogger.get()
        val crossPromo = appsFlyerCrossPromo.get()
        val latch = eventsLatch.get()
        val tracker = promoEventsAnalyst.get()
        val urlProvider = stConfigUrlProvider.get()

        // Reads the is_tablet boolean resource: true selects DeviceType.TABLET below and false
        // selects PHONE, so the device type comes from resources rather than a runtime
        // measurement.
        val tablet = app.resources.getBoolean(BoolResources.is_tablet)

        // Orientation is always PORTRAIT and logging is always SILENT whatever the device; only
        // the URL and the device type can vary between runs.
        val configManager = ConfigManager(
                context = app,
                configUrl = System.getProperty("promo.config.url") ?: CONFIG_URL,
                analyticsSender = analyticsAdapter,
                billingController = billingController,
                crossPromo = crossPromo,
                logger = logger,
                deviceType = if (tablet) DeviceType.TABLET else DeviceType.PHONE,
                promoOrientation = PromoOrientation.PORTRAIT,
                logLevel = LogLevel.SILENT
        )

        val promoController = ConfigHelper(configManager, latch.subject)
        // The reporter receives the same ConfigHelper instance that this call returns, so both
        // work with one config object rather than separate copies.
        tracker.setConfigHelper(promoController)

        return Preconditions.checkNotNull(promoController, "Cannot return null from a non-@Nullable @Provides method")
    }
}
