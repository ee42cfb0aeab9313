/*
 * Builds the promo environment, an OkHttp-based config loader and a three-stage module pipeline,
 * then connects them so loaded configs flow from the loader through this manager's LoaderCallback
 * methods into the pipe. The init block wires everything in a fixed order: lifecycle stream,
 * analytics, host environment, request data provider, loader, retry strategy, mappers and modules.
 * Callers start a load with observeLoads, which saves ETags for successful network configs and
 * turns each pipe emission into a ConfigLoadResult while reporting parsing analytics. A background
 * subscription made in init caches successful network configs, and getModule reads a module's
 * output from the same pipe.
 */
package com.dradario.custompromos.async

import android.app.Application
import com.dradario.custompromos.PromoJsonFactory
import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.tracking.EventTracker
import com.dradario.custompromos.analytics.events.ConfigAnalytics
import com.dradario.custompromos.async.extras.EmptyExtrasProvider
import com.dradario.custompromos.async.extras.ExtrasProvider
import com.dradario.custompromos.toggle.FeatureToggle
import com.dradario.custompromos.campaign.mapping.CampaignRulesFactory
import com.dradario.custompromos.campaign.mapping.CampaignToPromoMapper
import com.dradario.custompromos.config.settings.DeviceType
import com.dradario.custompromos.config.settings.LogLevel
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.environment.PromoEnvironmentImpl
import com.dradario.custompromos.environment.PromoHost
import com.dradario.custompromos.exceptions.ModuleNotFoundException
import com.dradario.custompromos.logging.FilteredLogger
import com.dradario.custompromos.logging.RetryCondition
import com.dradario.custompromos.logging2.DefaultLogger
import com.dradario.custompromos.logging2.Logger
import com.dradario.custompromos.loader.ConfigLoadResult
import com.dradario.custompromos.loader.ConfigLoader
import com.dradario.custompromos.loader.ConfigRequestDataProvider
import com.dradario.custompromos.loader.ConfigResponse
import com.dradario.custompromos.loader.LoaderCallback
import com.dradario.custompromos.loader.etag.EtagStorage
import com.dradario.custompromos.loader.okhttp.OkHttpConfigLoader
import com.dradario.custompromos.manager.module.AbstractModule
import com.dradario.custompromos.manager.module.ModuleData
import com.dradario.custompromos.manager.module.ModulesPipe
import com.dradario.custompromos.mapper.CampaignMapper
import com.dradario.custompromos.mapper.ConfigKeys
import com.dradario.custompromos.mapper.EventKeys
import com.dradario.custompromos.mapper.ModuleKeys
import com.dradario.custompromos.mapper.PlacementMapper
import com.dradario.custompromos.mapper.PromoTemplateMapper
import com.dradario.custompromos.mapper.SegmentMapper
import com.dradario.custompromos.module.CampaignModule
import com.dradario.custompromos.module.FeaturesModule
import com.dradario.custompromos.module.InAppModule
import com.dradario.custompromos.rxbinding.ActivityStateObservable
import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.custompromos.session.UserIdProvider
import com.dradario.promo.crosspromo.CrossPromoHandler
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.Callable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.serialization.json.Json

/**
 * Facade that manages data retrieving
 * and provides methods for work with data;
 *
 *
 *
 * A help wrapper between user and
 * internal implementation;
 */
@Suppress("UNCHECKED_CAST")
class ConfigManager @JvmOverloads constructor(
    context: Application,
    configUrl: String,
    analyticsSender: EventTracker,
    billingController: FeatureToggle,
    crossPromo: CrossPromoHandler,
    /**
     * @return a list of [KeyProvider]s to be resolved
     */
    val features: List<KeyProvider> = ArrayList(),
    val logger: Logger = DefaultLogger(),
    isDebug: Boolean = false,
    defaultConfigAssetFilePath: String = "data/promos.json",
    logLevel: LogLevel = LogLevel.VERBOSE, maxRetries: Int = 2,
    deviceType: DeviceType? = null,
    promoOrientation: PromoOrientation = PromoOrientation.SENSOR,
    errorHandler: (ConfigLoader, Int) -> ConfigResponse = responseSelectorFn,
    timeoutSeconds: Long = 5,
    lifecycleProvider: (Application) -> Observable<ActivityState> = activityStateFactoryFn,
    userPropertiesProvider: ExtrasProvider = EmptyExtrasProvider(),
    userIdProvider: UserIdProvider? = null
) : LoaderCallback {
    /**
     * The [PromoHost] that holds the library's components
     */
    val appComponent: PromoHost

    val isDebug: Boolean
    /**
     * Used both as the asset path given to the loader and as the key under which ConfigLogConsumer
     * stores network configs.
     */
    internal val defaultConfigPath: String
    private val loader: ConfigLoader
    private val analyticsTracker: ConfigAnalytics
    /**
     * Shared by the loader and by observeLoads, which writes each new network ETag into it keyed
     * by app id.
     */
    private val configStorage: EtagStorage
    private val json: Json
    /**
     * Reads the output of the module of the given class from the pipe and throws
     * ModuleNotFoundException when the pipe cannot supply it.
     */
    @Throws(ModuleNotFoundException::class)
    fun <O> getModule(clazz: Class<out AbstractModule<*, O, *>>): O {
        return modulesPipe.getModuleOutput(clazz)
    }

    /**
     * True from construction until the first onResponse, so parsing-started analytics are sent
     * once per manager.
     */
    private var firstLoad: Boolean
    private val modulesPipe: ModulesPipe<*>
    /**
     * Reports an error and pushes an error response tagged with the CACHE source into the pipe, so
     * observers see a failed result rather than nothing.
     */
    override fun onStart() {
        appComponent.analytics.error(TAG, "onConfigUpdateFailed")
        modulesPipe.accept(ConfigResponse.error(ConfigResponse.Source.CACHE, IllegalStateException("Can't get valid response")))
    }

    /**
     * The response enters the pipe before the first-load flag is checked, so parsing-started
     * analytics are sent after the first response has already been handed on.
     */
    override fun onResponse(response: ConfigResponse) {
        modulesPipe.accept(response)
        if (firstLoad) {
            analyticsTracker.sendParsingStarted()
            firstLoad = false
        }
    }

    /**
     * Starts loading the config and emits a result for each processed config
     *
     * @return an [Observable] of [ConfigLoadResult]
     */
    fun observeLoads(): Observable<ConfigLoadResult> {
        // Loading is started when this method is called, not when the returned Observable is
        // subscribed.
        loader.loadConfig(this)
        return modulesPipe.observe().doOnNext { moduleData: ModuleData<*>? ->
            if (!moduleData!!.hasError()) {
                val config = moduleData.config
                if (config.source == ConfigResponse.Source.NETWORK) {
                    // A missing header yields null, which is passed on to saveEtag as is.
                    val etag = config.headers["Etag"] as String?
                    appComponent.analytics.info(TAG, "handling ETag : $etag")
                    val appSession = appComponent.imageLoader
                    configStorage.saveEtag(etag, appSession.getAppId())
                }
            }
        }.map { moduleData: ModuleData<*> ->
            val hasError = moduleData.hasError()
            // For example, an error with a null message gives sendParsingCompleted(null,
            // "undefined") and a result with success false.
            var errorMessage: String? = null
            if (hasError) {
                val error = moduleData.error
                errorMessage = error?.message ?: "undefined"
            }
            // The source is reported to analytics only on success, but the ConfigLoadResult below
            // always takes config.source, even for an errored result.
            var responseSource: ConfigResponse.Source? = null
            if (!hasError) {
                responseSource = moduleData.config.source
            }
            analyticsTracker.sendParsingCompleted(responseSource, errorMessage)
            ConfigLoadResult(!hasError, moduleData.config.source)
        }
            .doOnNext { s: ConfigLoadResult? ->
                appComponent.analytics.info(TAG, "load onNext : " + s)
            }
    }

    companion object {
        private const val TAG = "ConfigManager"
        private val activityStateFactoryFn: (Application) -> Observable<ActivityState> = { app: Application ->
            ActivityStateObservable(app)
        }
        // An error count of 1 falls back to the cached config, any other count to the default one
        private val responseSelectorFn: (ConfigLoader, Int) -> ConfigResponse = { loader: ConfigLoader, errorCount: Int ->
            if (errorCount == 1) {
                loader.loadCachedConfig()
            } else {
                loader.getDefaultConfig()
            }
        }
    }

    /**
     * Fields are assigned here in dependency order: json and configStorage before the loader, the
     * lifecycle subject before the environment, and the loader before the retry strategy that uses
     * it.
     */
    init {
        this.isDebug = isDebug
        defaultConfigPath = defaultConfigAssetFilePath
        configStorage = EtagStorage(context)
        json = PromoJsonFactory.createJson()
        firstLoad = true
        // A BehaviorSubject keeps the latest activity state, so parts of the environment that
        // subscribe later still get the current state.
        val lifecycleSubject = BehaviorSubject.create<ActivityState>()
        try {
            // Any exception thrown while creating or subscribing to the provider's stream fails
            // construction with an IllegalStateException wrapping it.
            lifecycleProvider.invoke(context).subscribe(lifecycleSubject)
        } catch (e: Exception) {
            throw IllegalStateException("Exception occurred in lifecycle provider e: $e", e)
        }
        analyticsTracker = ConfigAnalytics(analyticsSender)
        // Only the environment gets the level-filtered logger; the loader and CampaignMapper below
        // receive the unfiltered logger.
        val log = FilteredLogger(logLevel, logger)
        appComponent = PromoEnvironmentImpl(
            deviceType,
            lifecycleSubject,
            context,
            analyticsSender,
            log,
            promoOrientation,
            billingController,
            userPropertiesProvider,
            crossPromo,
            userIdProvider
        )
        // The cast holds because appComponent was assigned a PromoEnvironmentImpl just above, and
        // userIdInteractor is reached only through that type.
        val userIdentity = (appComponent as PromoEnvironmentImpl).userIdInteractor
        val appSession = appComponent.settingsStore
        val imageLoader = appComponent.imageLoader
        val platformInfo = appComponent.platformInfo
        val dataProvider = ConfigRequestDataProvider(userIdentity, appSession, imageLoader, platformInfo, json)
        // viewsBridge and imageLoader both refer to appComponent.imageLoader.
        val viewsBridge = appComponent.imageLoader
        val netBridge = appComponent.networkLayer
        val loader: OkHttpConfigLoader = OkHttpConfigLoader(
            context,
            json,
            viewsBridge,
            defaultConfigPath,
            timeoutSeconds,
            netBridge,
            configStorage,
            logger,
            configUrl,
            dataProvider,
            analyticsTracker
        )
        // The local val shadows the field, so the field is assigned explicitly here.
        this.loader=loader
        // Gives the loader the app's package name and the token held in the settings store.
        loader.setConfigInfo(context.packageName, appSession.token)

        // The retry strategy gets this manager as callback, the loader, the adapted error handler
        // that picks a fallback response, and the retry limit.
        val errorStrategy = RetryCondition(
            this, this.loader, Function2Adapter(errorHandler) as BiFunction<ConfigLoader, Int, ConfigResponse>,
            maxRetries
        )
        val segmentMapper = SegmentMapper()
        val placementMapper = PlacementMapper()
        val moduleKeys = ModuleKeys()
        val promoTemplateMapper = PromoTemplateMapper(moduleKeys)
        val campaignMapper = CampaignMapper(placementMapper, promoTemplateMapper, SegmentMapper(), ConfigKeys(), logger)
        val rulesFactory = CampaignRulesFactory()
        val campaignToPromoMapper = CampaignToPromoMapper(rulesFactory)
        val eventKeys = EventKeys()
        // Modules are chained in this order: campaigns first, then features, then in-app data.
        modulesPipe = ModulesPipe.builder(CampaignModule(json, segmentMapper, campaignMapper, campaignToPromoMapper))
            .then(FeaturesModule())
            .then(InAppModule(json, eventKeys))
            .build()
        modulesPipe.setResolvingStrategy(errorStrategy)
        // Modules get their PromoHost through a callable built around this manager.
        modulesPipe.setDependencies(ValueCallable<PromoHost>(this) as Callable<PromoHost>)
        // The internal subscription ignores errored results and moves caching work onto the io
        // scheduler, off the thread that emits.
        modulesPipe
            .observe()
            .filter(ModuleNotEmptyPredicate)
            .observeOn(Schedulers.io())
            .subscribe(ConfigLogConsumer(this, logger))
    }
}
