/*
 * Builds the application's object graph with Dagger's runtime classes and injects the application
 * object and several broadcast receivers from it. The constructor creates one provider per
 * dependency, each after the providers it takes, except for two DelegateFactory placeholders. Most
 * are wrapped in DoubleCheck so each yields one shared instance for the component's lifetime; a
 * few plain factories yield a new object per request. inject(Object) gives the application a
 * class-keyed dispatching injector plus services resolved at once or lazily, and the nested
 * injectors later fill reminder receivers from the same providers, so receivers and application
 * share those singletons.
 */
package com.dradario.relax.di2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.relax.RelaxApplication;
import com.dradario.relax.audio.service.PlayerService;
import com.dradario.relax.common.navigation.ChatBotParams;
import com.dradario.relax.database.RelaxDatabase;
import com.dradario.relax.presentation.main.MainActivity;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.RestoreReminderBroadcastReceiver;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import okhttp3.OkHttpClient;

// Wires the dependency providers for the application's modules and injects the broadcast receivers.
public final class AppComponentImpl implements AppComponent {

  /**
   * Kept as a field, unlike the other modules, because the static audioHandlerFrom reads it after
   * construction.
   */
  private final StorageModule appModule;
  /**
   * These six injector-factory providers become the values of the class-keyed map built in inject,
   * one per Android component type that can be injected.
   */
  private Provider<Object> mainActivityIn;
  private Provider<Object> playerServiceIn;
  private Provider<Object> morningReminderBroadcastReceiverIn;
  private Provider<Object> eveningReminderBroadcastReceiverIn;
  private Provider<Object> restoreReminderBroadcastReceiverIn;
  private Provider<Object> reminderNotificationBroadcastReceiverIn;
  /**
   * Wraps the Application passed to the constructor; many factories below take it to reach a
   * Context.
   */
  private Provider<Application> applicationProvider;
  /**
   * Wraps the analytics instance handed in by the caller, so the component uses that object rather
   * than building its own.
   */
  private Provider<app.analytics.appmetrica.YandexMetricaAnalytics> yandexMetricaAnalyticsProvider;
  private Provider<thirdparty.kit.analytics.inhouse.InhouseAnalyst> inhouseAnalystProvider;
  private Provider<analytics.firebase.FirebaseAnalyst> firebaseAnalystProvider;
  private Provider<thirdparty.kit.timer.usecase.TimerUseCase> timerUseCaseProvider;
  private Provider<com.dradario.relax.billing.sync.AnalyticsReporter> analyticsReporterProvider;
  /**
   * Filled through a DelegateFactory in the constructor; calling get before the delegate is set
   * would fail, so it must not be resolved during construction.
   */
  private Provider<analytics.core.Analyst> analystProvider;
  private Provider<com.dradario.relax.platform.analytics.DeepLinkParamsHandler> deepLinkParamsHandlerProvider;
  private Provider<com.dradario.relax.analytics.AnalyticsAdapter> analyticsAdapterProvider;
  private Provider<com.dradario.analytics.purchase.PurchaseListener> purchaseListenerProvider;
  private Provider<com.dradario.inapplibrary.InAppBilling> provideInAppBillingProvider;
  private Provider<com.dradario.relax.core.billing.BillingStorage> billingStorageProvider;
  private Provider<com.dradario.relax.core.billing.BillingManager> billingManagerProvider;
  /**
   * Also a DelegateFactory; the promo loader and everything built on it hold this placeholder
   * before the real controller provider is attached.
   */
  private Provider<com.dradario.custompromos.controller.PromoController> promoControllerProvider;
  private Provider<com.dradario.relax.core.ads.PromoLoader> promoLoaderProvider;
  private Provider<com.dradario.relax.core.ads.AppPreferences> appPreferencesProvider;
  private Provider<com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase> booleanAsyncUseCaseProvider;
  private Provider<com.dradario.custompromos.toggle.FeatureToggle> settingsProvider;
  private Provider<com.dradario.relax.platform.promo.Store> storeProvider;
  private Provider<com.dradario.promo.crosspromo.tracking.ImpressionTracker> impressionTrackerProvider;
  private Provider<com.dradario.relax.billing.sync.CompletableHolder> completableHolderProvider;
  private Provider<com.dradario.relax.billing.sync.PromoManagerImpl> promoManagerImplProvider;
  private Provider<com.dradario.relax.core.ads.PromoManager> promoManagerProvider;
  private Provider<com.dradario.relax.network.config.UrlProvider> urlProvider;
  private Provider<com.dradario.relax.RootComponent> rootComponentProvider;
  /**
   * The same memoized logger reaches both the application, lazily in inject, and the notification
   * receiver's injector.
   */
  private Provider<notification.tracking.AnalyticsLogger> analyticsLoggerProvider;
  private Provider<com.dradario.relax.common.analyst.AccountAnalytics> accountAnalyticsProvider;
  private Provider<com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase> resetFakePurchaseUseCaseProvider;
  private Provider<com.dradario.relax.common.authentification.AuthRepository> authRepositoryProvider;
  private Provider<com.dradario.relax.core.download.ReadyCheck> readyCheckProvider;
  private Provider<com.dradario.relax.common.presenter.PlayerSettingsStore> playerSettingsStoreProvider;
  private Provider<com.dradario.relax.core.settings.AdsSettings> adsSettingsProvider;
  private Provider<RelaxDatabase> relaxDatabaseProvider;
  private Provider<com.dradario.relax.database.dao.zen.ZenActivityDao> zenActivityDaoProvider;
  private Provider<com.dradario.relax.database.dao.zen.ZenPowersDao> zenPowersDaoProvider;
  private Provider<com.dradario.relax.database.dao.zen.ZenMoodDao> zenMoodDaoProvider;
  private Provider<com.dradario.relax.database.calendar.CalendarStore> calendarStoreProvider;
  private Provider<com.dradario.relax.common.recommendation.ZenActivityRepository> zenActivityRepositoryProvider;
  private Provider<com.dradario.relax.todayfeature.domain.usecase.MoodTrackerEnabledUseCase> moodTrackerEnabledUseCaseProvider;
  private Provider<com.dradario.relax.todayfeature.presentation.analytics.ActivityAnalytics> activityAnalyticsProvider;
  private Provider<com.dradario.relax.common.presenter.ActivityView> activityViewProvider;
  private Provider<com.dradario.relax.common.player.PlayerView> playerViewProvider;
  private Provider<com.dradario.relax.network.storage.KeyValueStore> keyStoreProvider;
  private Provider<com.dradario.relax.network.config.AppHelper> appHelperProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<Gson> gsonProvider;
  private Provider<retrofit2.Retrofit> retrofitProvider;
  private Provider<com.dradario.relax.network.api.TracksApi> tracksApiProvider;
  private Provider<com.dradario.relax.database.dao.tracks.TracksDao> tracksDaoProvider;
  private Provider<com.dradario.relax.database.dao.tracks.TrackTagsDao> trackTagsDaoProvider;
  private Provider<com.dradario.relax.database.dao.tracks.TrackCategoriesDao> trackCategoriesDaoProvider;
  private Provider<com.dradario.relax.content.analytics.ContentAnalytics> contentAnalyticsProvider;
  private Provider<com.dradario.relax.request.handler.RequestErrorHandler> requestErrorHandlerProvider;
  private Provider<com.dradario.relax.tracks.data.TracksRepository> tracksRepositoryProvider;
  private Provider<com.dradario.relax.tracks.data.usecase.GetTracksUseCase> getTracksUseCaseProvider;
  private Provider<com.dradario.relax.common.audio.errorhandler.AudioErrorHandler> audioErrorHandlerProvider;
  private Provider<com.dradario.relax.musicfeature.presentation.player.controller.MusicPlayerController> musicPlayerControllerProvider;
  private Provider<com.dradario.relax.core.content.model.ContentSettings> contentSettingsProvider;
  private Provider<thirdparty.kit.promo.core.reporter.PromoReporter> promoReporterProvider;
  private Provider<com.dradario.relax.common.domain.usecase.CheckPremiumUseCase> checkPremiumUseCaseProvider;
  private Provider<com.dradario.relax.reminder.storage.ReminderPreferences> reminderPreferencesProvider;
  /**
   * Memoized, so every consumer reads and writes the same holder instance.
   */
  private Provider<com.dradario.relax.core.config.ValueHolder<PromoActionInterceptor.Listener>> promoInterceptorHolderProvider;
  /**
   * Memoized, so all consumers share one conflated channel, which keeps only the most recent
   * ChatBotParams for new receivers.
   */
  private Provider<ConflatedBroadcastChannel<ChatBotParams>> chatBotChannelProvider;
  private Provider<com.dradario.relax.common.player.ViewCoordinator> viewCoordinatorProvider;
  private Provider<thirdparty.kit.device.DeviceInfo> deviceInfoProvider;
  private Provider<com.dradario.relax.network.api.CollectionsApi> collectionsApiProvider;
  private Provider<com.dradario.relax.database.dao.CollectionsDao> collectionsDaoProvider;
  private Provider<com.dradario.relax.collections.data.repository.CollectionsRepository> collectionsRepositoryProvider;
  private Provider<com.dradario.relax.collections.data.usecase.GetCollectionsUseCase> getCollectionsUseCaseProvider;
  /**
   * One shared MutableLiveData, so every observer of list state sees the same updates.
   */
  private Provider<MutableLiveData<com.dradario.relax.common.ui.listfragment.list.ListState>> listStateProvider;
  private Provider<com.dradario.relax.network.api.ConfigApi> configApiProvider;
  private Provider<com.dradario.relax.core.startup.ConfigLoader> configLoaderProvider;

  /**
   * The module parameters supply the provision methods used by the factories below; application
   * and the analytics instance are bound as given.
   */
  AppComponentImpl(
      StorageModule appModuleParam,
      com.dradario.relax.di4.AppModule appModuleParam2,
      com.dradario.relax.database.di.DatabaseModule databaseModuleParam,
      com.dradario.relax.di.ManagerModule managerModuleParam,
      com.dradario.relax.di.NetworkModule networkModuleParam,
      com.dradario.relax.di.RepositoryModule repositoryModuleParam,
      com.dradario.relax.billing.injection.ListenModule listenModuleParam,
      com.dradario.relax.platform.di.DatabaseModule databaseModuleParam2,
      Application application,
      app.analytics.appmetrica.YandexMetricaAnalytics yandexMetricaAnalytics,
      MainActivityInjectorProvider injectorProvider) {
    this.appModule = appModuleParam;
    // Each injector provider receives this component and needs no other provider, so they can be
    // created before anything else.
    mainActivityIn = new MainActivityInjectorProvider(this);
    playerServiceIn = new PlayerServiceInjectorProvider(this);
    morningReminderBroadcastReceiverIn = new MorningReminderInjectorProvider(this);
    eveningReminderBroadcastReceiverIn = new EveningReminderInjectorProvider(this);
    restoreReminderBroadcastReceiverIn = new RestoreReminderInjectorProvider(this);
    reminderNotificationBroadcastReceiverIn = new ReminderNotificationInjectorProvider(this);
    // InstanceFactory hands back the exact object passed in on every get; Dagger's InstanceFactory
    // rejects a null instance, so both constructor arguments must be non-null.
    applicationProvider = InstanceFactory.create(application);
    yandexMetricaAnalyticsProvider = InstanceFactory.create(yandexMetricaAnalytics);
    // The three analytics back ends and the timer are memoized and only created when the analyst
    // is first resolved, since the analyst factory takes all of them.
    inhouseAnalystProvider = DoubleCheck.provider(new com.dradario.relax.platform.di.InhouseAnalystFactory(repositoryModuleParam, applicationProvider));
    firebaseAnalystProvider = DoubleCheck.provider(new com.dradario.relax.di.FirebaseAnalystFactory(repositoryModuleParam, applicationProvider));
    timerUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.platform.di.TimerUseCaseFactory(managerModuleParam, applicationProvider));
    // Built before the analyst because AnalystFactory takes it as an argument; the promo
    // controller and reporter use the same memoized instance.
    analyticsReporterProvider = DoubleCheck.provider(new com.dradario.relax.platform.di.AnalyticsReporterFactory(managerModuleParam));
    // The analyst and the deep link handler depend on each other, so the analyst is bound through a delegate.
    analystProvider = new DelegateFactory<>();
    // Takes analystProvider while it is still an empty delegate; this is allowed because
    // DoubleCheck defers the factory call until the first get, by which time the delegate is set.
    deepLinkParamsHandlerProvider = DoubleCheck.provider(new com.dradario.relax.di.DeepLinkParamsHandlerFactory(repositoryModuleParam, analystProvider));
    // Closes the cycle: the analyst needs the deep link handler and the handler needs the analyst.
    // DelegateFactory accepts one delegate only, so this call must happen exactly once and before
    // anything calls get on either provider.
    DelegateFactory.setDelegate(analystProvider,
        DoubleCheck.provider(new com.dradario.relax.platform.di.AnalystFactory(repositoryModuleParam, applicationProvider, yandexMetricaAnalyticsProvider, inhouseAnalystProvider, firebaseAnalystProvider, timerUseCaseProvider, analyticsReporterProvider, deepLinkParamsHandlerProvider)));
    // Adapter and purchase listener both wrap the same memoized analyst, so events from billing
    // and promos reach one analyst instance.
    analyticsAdapterProvider = DoubleCheck.provider(new com.dradario.relax.platform.di.AnalyticsAdapterFactory(repositoryModuleParam, analystProvider));
    purchaseListenerProvider = DoubleCheck.provider(new com.dradario.relax.platform.di.PurchaseListenerFactory(repositoryModuleParam, applicationProvider, analystProvider));
    provideInAppBillingProvider = DoubleCheck.provider(new InAppBillingFactory(appModuleParam, applicationProvider));
    billingStorageProvider = DoubleCheck.provider(new BillingStorageFactory(appModuleParam, applicationProvider));
    // The billing manager is built from the purchase listener, the billing client and the billing
    // storage; the fake-purchase, premium and restore use cases below all share this one manager.
    billingManagerProvider = DoubleCheck.provider(new com.dradario.relax.listen.di.BillingManagerFactory(listenModuleParam, applicationProvider, purchaseListenerProvider, provideInAppBillingProvider, billingStorageProvider));
    // The promo controller is needed by providers created before it, so it is bound through a delegate.
    promoControllerProvider = new DelegateFactory<>();
    // Same deferred pattern: the promo loader captures the controller placeholder now and only
    // reads it on its first get.
    promoLoaderProvider = DoubleCheck.provider(new com.dradario.relax.platform.di.PromoLoaderFactory(networkModuleParam, promoControllerProvider));
    appPreferencesProvider = DoubleCheck.provider(new com.dradario.relax.platform.di.AppPreferencesFactory(databaseModuleParam2, applicationProvider));
    // The async boolean use case depends on the promo loader, which closes the loop controller to
    // settings to this use case to loader to controller.
    booleanAsyncUseCaseProvider = DoubleCheck.provider(new BooleanAsyncUseCaseFactory(appModuleParam, promoLoaderProvider, applicationProvider, appPreferencesProvider));
    settingsProvider = DoubleCheck.provider(new com.dradario.relax.platform.di.FeatureToggleFactory(managerModuleParam, billingManagerProvider, booleanAsyncUseCaseProvider));
    storeProvider = DoubleCheck.provider(new com.dradario.relax.platform.di.StoreFactory(managerModuleParam));
    impressionTrackerProvider = DoubleCheck.provider(new com.dradario.relax.platform.di.ImpressionTrackerFactory(managerModuleParam, applicationProvider));
    completableHolderProvider = DoubleCheck.provider(new com.dradario.relax.platform.di.CompletableHolderFactory(managerModuleParam));
    // A plain factory, not wrapped in DoubleCheck, so each get on it produces a new session
    // manager; it is passed straight into the promo controller factory.
    com.dradario.relax.billing.sync.SessionManagerFactory sessionManagerFactory = com.dradario.relax.billing.sync.SessionManagerFactory.create();
    // Attaches the real, memoized controller to the placeholder created above; after this line
    // every provider that captured promoControllerProvider resolves to the same controller.
    DelegateFactory.setDelegate(promoControllerProvider,
        DoubleCheck.provider(new com.dradario.relax.platform.di.PromoControllerFactory(managerModuleParam, applicationProvider, analyticsAdapterProvider, settingsProvider, storeProvider, impressionTrackerProvider, completableHolderProvider, analyticsReporterProvider, sessionManagerFactory)));
    // Taken after the controller delegate is set, though a DoubleCheck here would also have
    // tolerated an earlier position, since nothing is created until get.
    promoManagerImplProvider = DoubleCheck.provider(new com.dradario.relax.platform.di.PromoManagerImplFactory(managerModuleParam, promoControllerProvider, billingManagerProvider, completableHolderProvider));
    // The interface-typed promo manager is a thin mapping over the memoized implementation, so
    // both resolve to objects backed by one PromoManagerImpl.
    promoManagerProvider = DoubleCheck.provider(new com.dradario.relax.platform.di.PromoManagerFactory(managerModuleParam, promoManagerImplProvider));
    urlProvider = DoubleCheck.provider(new com.dradario.relax.network.di.UrlProviderFactory(appModuleParam2));
    // The root component draws on the promo loader and URL provider; it is resolved eagerly in
    // inject, which pulls the promo chain into existence at that point.
    rootComponentProvider = DoubleCheck.provider(new com.dradario.relax.RootComponentFactory(promoLoaderProvider, urlProvider));
    analyticsLoggerProvider = DoubleCheck.provider(new com.dradario.relax.platform.di.AnalyticsLoggerFactory(repositoryModuleParam, applicationProvider, analystProvider));
    // Not wrapped in DoubleCheck, so each get builds a new AccountAnalytics; the memoized auth
    // repository below still only asks for one.
    accountAnalyticsProvider = new com.dradario.relax.common.analyst.AccountAnalyticsFactory(analystProvider);
    resetFakePurchaseUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCaseFactory(billingManagerProvider, billingStorageProvider));
    // Auth repository combines account analytics with the fake-purchase reset use case, so it is
    // tied to the same billing manager and storage.
    authRepositoryProvider = DoubleCheck.provider(new AuthRepositoryFactory(appModuleParam, accountAnalyticsProvider, resetFakePurchaseUseCaseProvider));
    readyCheckProvider = DoubleCheck.provider(new ReadyCheckFactory(appModuleParam, applicationProvider));
    playerSettingsStoreProvider = DoubleCheck.provider(new PlayerSettingsStoreFactory(appModuleParam, applicationProvider));
    adsSettingsProvider = DoubleCheck.provider(new com.dradario.relax.database.di.AdsSettingsFactory(databaseModuleParam, applicationProvider));
    // The database factory takes ads settings, so resolving any DAO below first creates ads
    // settings, then the one shared database.
    relaxDatabaseProvider = DoubleCheck.provider(new com.dradario.relax.database.di.RelaxDatabaseFactory(databaseModuleParam, applicationProvider, adsSettingsProvider));
    // Each DAO factory reads from the same memoized database, so all DAOs share one database
    // instance.
    zenActivityDaoProvider = DoubleCheck.provider(new com.dradario.relax.di2.ZenActivityDaoFactory(databaseModuleParam, relaxDatabaseProvider));
    zenPowersDaoProvider = DoubleCheck.provider(new com.dradario.relax.database.di.ZenPowersDaoFactory(databaseModuleParam, relaxDatabaseProvider));
    zenMoodDaoProvider = DoubleCheck.provider(new com.dradario.relax.database.di.ZenMoodDaoFactory(databaseModuleParam, relaxDatabaseProvider));
    // Calendar store is built from billing storage; the activity repository, content settings,
    // subscription state and calendar repository all share it.
    calendarStoreProvider = DoubleCheck.provider(new CalendarStoreFactory(appModuleParam, billingStorageProvider));
    zenActivityRepositoryProvider = DoubleCheck.provider(new ZenActivityRepositoryFactory(appModuleParam, zenActivityDaoProvider, zenPowersDaoProvider, zenMoodDaoProvider, calendarStoreProvider));
    // Unscoped, so each get on it builds a new mood-tracker use case from the shared promo loader.
    moodTrackerEnabledUseCaseProvider = new com.dradario.relax.todayfeature.domain.usecase.MoodTrackerEnabledUseCaseFactory(promoLoaderProvider);
    // Activity analytics combines the analyst, the activity repository and the mood-tracker use
    // case; the activity and player views below both receive this same instance.
    activityAnalyticsProvider = DoubleCheck.provider(new ActivityAnalyticsFactory(appModuleParam, analystProvider, zenActivityRepositoryProvider, moodTrackerEnabledUseCaseProvider));
    activityViewProvider = DoubleCheck.provider(new ActivityViewFactory(appModuleParam, activityAnalyticsProvider));
    playerViewProvider = DoubleCheck.provider(new PlayerViewFactory(appModuleParam, activityAnalyticsProvider));
    keyStoreProvider = DoubleCheck.provider(new com.dradario.relax.network.di.KeyValueStoreFactory(appModuleParam2, applicationProvider));
    appHelperProvider = DoubleCheck.provider(new com.dradario.relax.network.di.AppHelperFactory(appModuleParam2));
    // The HTTP client is configured from the URL provider and app helper; it is created once and
    // reused by the single Retrofit instance.
    okHttpClientProvider = DoubleCheck.provider(new com.dradario.relax.network.di.OkHttpClientFactory(appModuleParam2, urlProvider, appHelperProvider));
    gsonProvider = DoubleCheck.provider(new com.dradario.relax.di4.GsonFactory(appModuleParam2));
    // One Retrofit built from the shared client and Gson; the tracks, collections, config, scenes
    // and books APIs are all created from it.
    retrofitProvider = DoubleCheck.provider(new com.dradario.relax.network.di.RetrofitFactory(appModuleParam2, okHttpClientProvider, gsonProvider));
    tracksApiProvider = DoubleCheck.provider(new com.dradario.relax.network.di.TracksApiFactory(appModuleParam2, retrofitProvider));
    tracksDaoProvider = DoubleCheck.provider(new com.dradario.relax.database.di.TracksDaoFactory(databaseModuleParam, relaxDatabaseProvider));
    trackTagsDaoProvider = DoubleCheck.provider(new com.dradario.relax.database.di.TrackTagsDaoFactory(databaseModuleParam, relaxDatabaseProvider));
    trackCategoriesDaoProvider = DoubleCheck.provider(new com.dradario.relax.database.di.TrackCategoriesDaoFactory(databaseModuleParam, relaxDatabaseProvider));
    contentAnalyticsProvider = DoubleCheck.provider(new ContentAnalyticsFactory(appModuleParam, analystProvider));
    // Unscoped, so each repository that takes the error handler gets its own instance, all
    // reporting through the same memoized content analytics.
    requestErrorHandlerProvider = new RequestErrorHandlerFactory(appModuleParam, contentAnalyticsProvider);
    // The tracks repository merges the key-value store, remote API, three track DAOs, URLs and the
    // error handler; the get, load and update track use cases all wrap this one repository.
    tracksRepositoryProvider = DoubleCheck.provider(new TracksRepositoryFactory(appModuleParam, keyStoreProvider, tracksApiProvider, tracksDaoProvider, trackTagsDaoProvider, trackCategoriesDaoProvider, urlProvider, requestErrorHandlerProvider));
    getTracksUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.tracks.data.usecase.GetTracksUseCaseFactory(tracksRepositoryProvider));
    audioErrorHandlerProvider = DoubleCheck.provider(new AudioErrorHandlerFactory(appModuleParam));
    // The music player controller depends only on the application, so it can be created
    // independently of the content graph.
    musicPlayerControllerProvider = DoubleCheck.provider(new MusicPlayerControllerFactory(appModuleParam, applicationProvider));
    contentSettingsProvider = DoubleCheck.provider(new ContentSettingsFactory(appModuleParam, playerSettingsStoreProvider, calendarStoreProvider));
    promoReporterProvider = DoubleCheck.provider(new com.dradario.relax.platform.di.PromoReporterFactory(managerModuleParam, applicationProvider, analystProvider));
    // Premium check reads from both the billing manager and the billing storage; the subscription
    // state below combines it with the calendar store and fake-purchase reset.
    checkPremiumUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.common.domain.usecase.CheckPremiumUseCaseFactory(billingManagerProvider, billingStorageProvider));
    reminderPreferencesProvider = DoubleCheck.provider(new ReminderPreferencesFactory(appModuleParam, applicationProvider));
    promoInterceptorHolderProvider = DoubleCheck.provider(new PromoInterceptorHolderFactory(appModuleParam));
    chatBotChannelProvider = DoubleCheck.provider(new ChatBotChannelFactory(appModuleParam));
    // The view coordinator receives the memoized activity and player views, which in turn share
    // one activity analytics instance.
    viewCoordinatorProvider = DoubleCheck.provider(new ViewCoordinatorFactory(appModuleParam, applicationProvider, activityViewProvider, playerViewProvider));
    deviceInfoProvider = DoubleCheck.provider(new DeviceInfoFactory(appModuleParam, applicationProvider));
    collectionsApiProvider = DoubleCheck.provider(new com.dradario.relax.network.di.CollectionsApiFactory(appModuleParam2, retrofitProvider));
    collectionsDaoProvider = DoubleCheck.provider(new com.dradario.relax.database.di.CollectionsDaoFactory(databaseModuleParam, relaxDatabaseProvider));
    // Collections follow the same repository pattern as tracks, with ads settings added; content
    // sync below takes this same repository.
    collectionsRepositoryProvider = DoubleCheck.provider(new CollectionsRepositoryFactory(appModuleParam, keyStoreProvider, collectionsApiProvider, collectionsDaoProvider, urlProvider, requestErrorHandlerProvider, adsSettingsProvider));
    getCollectionsUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.collections.data.usecase.GetCollectionsUseCaseFactory(collectionsRepositoryProvider));
    listStateProvider = DoubleCheck.provider(new ListStateLiveDataFactory(appModuleParam));
    configApiProvider = DoubleCheck.provider(new com.dradario.relax.network.di.ConfigApiFactory(appModuleParam2, retrofitProvider));
    // Config loading goes through the app helper and the config API, which itself sits on the
    // shared Retrofit instance.
    configLoaderProvider = DoubleCheck.provider(new ConfigLoaderFactory(appModuleParam, appHelperProvider, configApiProvider));
    configRepositoryProvider = DoubleCheck.provider(new ConfigRepositoryFactory(appModuleParam, configLoaderProvider));
    scenesApiProvider = DoubleCheck.provider(new com.dradario.relax.network.di.ScenesApiFactory(appModuleParam2, retrofitProvider));
    scenesDaoProvider = DoubleCheck.provider(new com.dradario.relax.database.di.ScenesDaoFactory(databaseModuleParam, relaxDatabaseProvider));
    // The scenes repository is the source for both the get and observe scenes use cases, so both
    // see the same cached data.
    dataRepositoryProvider = DoubleCheck.provider(new DataRepositoryFactory(appModuleParam, keyStoreProvider, scenesApiProvider, scenesDaoProvider, urlProvider, requestErrorHandlerProvider, adsSettingsProvider));
    booksApiProvider = DoubleCheck.provider(new com.dradario.relax.network.di.BooksApiFactory(appModuleParam2, retrofitProvider));
    booksDaoProvider = DoubleCheck.provider(new com.dradario.relax.database.di.BooksDaoFactory(databaseModuleParam, relaxDatabaseProvider));
    audioDaoProvider = DoubleCheck.provider(new com.dradario.relax.database.di.AudioDaoFactory(databaseModuleParam, relaxDatabaseProvider));
    // The book data source combines books and audio DAOs with the books API; the chapters
    // repository, content repository, content sync and books use case all take this single
    // instance.
    bookDataSource = DoubleCheck.provider(new BookDataSourceFactory(appModuleParam, keyStoreProvider, booksApiProvider, booksDaoProvider, audioDaoProvider, urlProvider, requestErrorHandlerProvider, adsSettingsProvider));
    isPremiumUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.common.domain.usecase.IsPremiumUseCaseFactory(billingManagerProvider));
    bookChaptersRepositoryProvider = DoubleCheck.provider(new BookChaptersRepositoryFactory(appModuleParam, audioDaoProvider, bookDataSource));
    favoritesDaoProvider = DoubleCheck.provider(new com.dradario.relax.database.di.FavoritesDaoFactory(databaseModuleParam, relaxDatabaseProvider));
    favoritesRepositoryProvider = DoubleCheck.provider(new FavoritesRepositoryFactory(appModuleParam, favoritesDaoProvider, promoLoaderProvider));
    // The content repository aggregates books, scenes, collections, chapters, tracks and
    // favorites, and every one of these arrives already memoized.
    contentRepositoryProvider = DoubleCheck.provider(new ContentRepositoryFactory(appModuleParam, bookDataSource, dataRepositoryProvider, collectionsRepositoryProvider, bookChaptersRepositoryProvider, tracksRepositoryProvider, favoritesRepositoryProvider));
    notificationHelperProvider = DoubleCheck.provider(new NotificationHelperFactory(appModuleParam, applicationProvider));
    resourcesProvider = DoubleCheck.provider(new ResourcesFactory(appModuleParam, applicationProvider));
    launchCounterProvider = DoubleCheck.provider(new LaunchCounterFactory(appModuleParam, appPreferencesProvider));
    getScenesUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.scenes.feature.domain.usecase.GetScenesUseCaseFactory(dataRepositoryProvider));
    observeScenesUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.scenes.feature.domain.usecase.ObserveScenesUseCaseFactory(dataRepositoryProvider));
    downloadsDaoProvider = DoubleCheck.provider(new com.dradario.relax.database.di.DownloadsDaoFactory(databaseModuleParam, relaxDatabaseProvider));
    downloadsRepositoryProvider = DoubleCheck.provider(new DownloadsRepositoryFactory(appModuleParam, downloadsDaoProvider));
    // Content sync takes the same repositories as the content repository plus downloads, so
    // syncing updates the instances the rest of the app reads.
    contentSyncProvider = DoubleCheck.provider(new com.dradario.relax.content.sync.ContentSyncFactory(urlProvider, keyStoreProvider, collectionsRepositoryProvider, dataRepositoryProvider, bookDataSource, bookChaptersRepositoryProvider, downloadsRepositoryProvider, tracksRepositoryProvider));
    statsDaoProvider = DoubleCheck.provider(new com.dradario.relax.database.di.StatsDaoFactory(databaseModuleParam, relaxDatabaseProvider));
    statsRepositoryProvider = DoubleCheck.provider(new StatsRepositoryFactory(appModuleParam, statsDaoProvider));
    subscriptionStateProvider = DoubleCheck.provider(new SubscriptionStateFactory(appModuleParam, calendarStoreProvider, checkPremiumUseCaseProvider, resetFakePurchaseUseCaseProvider, billingStorageProvider));
    restorePurchaseUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.common.domain.usecase.RestorePurchaseUseCaseFactory(billingStorageProvider, resetFakePurchaseUseCaseProvider));
    connectivityCheckerProvider = DoubleCheck.provider(new ConnectivityCheckerFactory(appModuleParam, applicationProvider));
    sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesFactory(appModuleParam, applicationProvider));
    // Rating and onboarding stores both read from the one memoized shared preferences instance.
    ratingStoreProvider = DoubleCheck.provider(new RatingStoreFactory(appModuleParam, sharedPreferencesProvider));
    downloadManagerProvider = DoubleCheck.provider(new DownloadManagerFactory(appModuleParam, applicationProvider));
    dispatchersProvider = DoubleCheck.provider(new DispatchersFactory(appModuleParam));
    loadTracksUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.tracks.data.usecase.LoadTracksUseCaseFactory(tracksRepositoryProvider));
    updateTracksUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.tracks.data.usecase.UpdateTracksUseCaseFactory(tracksRepositoryProvider));
    getBooksUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.booksfeature.domain.usecase.GetBooksUseCaseFactory(bookDataSource));
    // A separate looped-timer factory is created for the state handler, so it does not share timer
    // objects with the audio player built from playerTimerFactory.
    com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCaseFactory handlerTimerFactory = com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCaseFactory.create();
    // Left unwrapped, so every get returns a new state handler, each with its own timer from
    // handlerTimerFactory.
    musicPlayerStateHandlerProvider = new MusicPlayerStateHandlerFactory(appModuleParam, handlerTimerFactory);
    calendarRepositoryProvider = DoubleCheck.provider(new CalendarRepositoryFactory(appModuleParam, calendarStoreProvider));
    historyDaoProvider = DoubleCheck.provider(new com.dradario.relax.database.di.HistoryDaoFactory(databaseModuleParam, relaxDatabaseProvider));
    historyRepositoryProvider = DoubleCheck.provider(new HistoryRepositoryFactory(appModuleParam, historyDaoProvider));
    reminderAlarmProvider = DoubleCheck.provider(new ReminderAlarmFactory(appModuleParam, applicationProvider));
    onboardingStoreProvider = DoubleCheck.provider(new OnboardingStoreFactory(appModuleParam, sharedPreferencesProvider));
    clockProvider = DoubleCheck.provider(new ClockFactory(appModuleParam));
    com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCaseFactory playerTimerFactory = com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCaseFactory.create();
    // The audio player uses its own timer factory and the memoized audio error handler, so player
    // errors flow through the one shared handler.
    audioPlayerProvider = DoubleCheck.provider(new AudioPlayerFactory(appModuleParam, applicationProvider, playerTimerFactory, audioErrorHandlerProvider));
    reminderNotificationDisplayerProvider = DoubleCheck.provider(new ReminderNotificationDisplayerFactory(appModuleParam, applicationProvider));
  }

  /**
   * Each call returns a new builder; the builder is responsible for calling the package-private
   * constructor with the modules and bound instances.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentImpl.AppComponentBuilder(null);
  }

  /**
   * Static and given the component explicitly; each call creates a new handler with a freshly
   * constructed LoopedTimerUseCase, separate from any handler obtained through
   * musicPlayerStateHandlerProvider, and needs only the stored appModule.
   */
  static com.dradario.relax.common.audio.handler.MusicPlayerStateHandler audioHandlerFrom(AppComponentImpl appComponentImpl) {
    return MusicPlayerStateHandlerFactory.provideMusicPlayerStateHandler(appComponentImpl.appModule, new com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCase());
  }

  @Override
  public void inject(Object instance) {
    // The cast fails with ClassCastException unless the instance is a RelaxApplication.
    RelaxApplication application = (RelaxApplication) instance;
    // The map has exactly six class keys, matching the expected size passed to newMapBuilder; the
    // empty second map means no string-keyed injectors, so only these six component classes can be
    // injected through the dispatcher.
    application.androidInjector = DispatchingAndroidInjector_Factory.newInstance(MapBuilder.newMapBuilder(6)
        .put(MainActivity.class, mainActivityIn).put(PlayerService.class, playerServiceIn)
        .put(MorningReminderBroadcastReceiver.class, morningReminderBroadcastReceiverIn).put(EveningReminderBroadcastReceiver.class, eveningReminderBroadcastReceiverIn)
        .put(RestoreReminderBroadcastReceiver.class, restoreReminderBroadcastReceiverIn).put(ReminderNotificationBroadcastReceiver.class, reminderNotificationBroadcastReceiverIn)
        .build(), Collections.emptyMap());
    // Resolving the promo manager at this point creates the implementation, the promo controller,
    // billing manager, settings and analyst chain, so the controller delegate must already be set
    // by the constructor.
    application.promoManager = promoManagerProvider.get();
    // Also resolved eagerly, which creates the promo loader and URL provider if they do not exist
    // yet.
    application.rootComponent = rootComponentProvider.get();
    // Resolved only so that the billing instance is created together with the application.
    com.dradario.inapplibrary.InAppBilling inAppBilling = provideInAppBillingProvider.get();
    // DoubleCheck.lazy defers creation until the application first calls get, and later calls
    // return the same logger the notification receiver gets.
    application.analyticsLogger = DoubleCheck.lazy(analyticsLoggerProvider);
    // Lazy as well, so the analytics back end is not started just by injecting the application.
    application.firebaseAnalyst = DoubleCheck.lazy(firebaseAnalystProvider);
    // Resolved now, giving the application the same memoized timer use case the analyst factory
    // receives.
    application.timerUseCase = timerUseCaseProvider.get();
  }

  private final class ReminderNotificationInjector implements AndroidInjector {
    /**
     * The receiver argument is not stored; the injector keeps no state and acts only on the object
     * passed to inject.
     */
    ReminderNotificationInjector(ReminderNotificationBroadcastReceiver receiver) {}

    @Override
    public void inject(Object instance) {
      ((ReminderNotificationBroadcastReceiver) instance).localNotificationAnalytics = AppComponentImpl.this.analyticsLoggerProvider.get();
    }
  }

  final class ReminderNotificationInjectorFactory implements AndroidInjector.Factory {
    ReminderNotificationInjectorFactory(MainActivityInjectorProvider injectorProvider) {}

    @Override
    public AndroidInjector create(Object instance) {
      // Cast first, then checked: a null argument passes the cast and is rejected by checkNotNull,
      // which throws NullPointerException.
      ReminderNotificationBroadcastReceiver receiver = (ReminderNotificationBroadcastReceiver) instance;
      Preconditions.checkNotNull(receiver);
      // A new injector is created per receiver, but since it is stateless the cost is only the
      // allocation.
      return new ReminderNotificationInjector(receiver);
    }
  }

  private final class RestoreReminderInjector implements AndroidInjector {
    RestoreReminderInjector(RestoreReminderBroadcastReceiver receiver) {}

    @Override
    public void inject(Object instance) {
      RestoreReminderBroadcastReceiver receiver = (RestoreReminderBroadcastReceiver) instance;
      // Preferences and alarm come from memoized providers, so every restore receiver works with
      // the same preferences and alarm objects.
      receiver.preferences = AppComponentImpl.this.reminderPreferencesProvider.get();
      // The provider's result is cast to ReminderAlarm for the receiver's field; a different type
      // from the alarm factory would throw ClassCastException here.
      receiver.alarmHelper = (com.dradario.relax.timefeature.presentation.reminder.notification.ReminderAlarm) AppComponentImpl.this.reminderAlarmProvider.get();
    }
  }

  final class RestoreReminderInjectorFactory implements AndroidInjector.Factory {
    RestoreReminderInjectorFactory(MainActivityInjectorProvider injectorProvider) {}

    @Override
    public AndroidInjector create(Object instance) {
      RestoreReminderBroadcastReceiver receiver = (RestoreReminderBroadcastReceiver) instance;
      Preconditions.checkNotNull(receiver);
      return new RestoreReminderInjector(receiver);
    }
  }

  private final class EveningReminderInjector implements AndroidInjector {
    EveningReminderInjector(EveningReminderBroadcastReceiver receiver) {}

    @Override
    public void inject(Object instance) {
      // Typed as the base ReminderBroadcastReceiver because the three fields set below belong to
      // that class, so the same assignments would work for its other subclasses.
      ReminderBroadcastReceiver receiver = (EveningReminderBroadcastReceiver) instance;
      // Unlike the restore receiver, the evening receiver also gets the notification displayer;
      // all three values are memoized singletons shared with other receivers.
      receiver.notificationDisplayer = (com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationDisplayer) AppComponentImpl.this.reminderNotificationDisplayerProvider.get();
      receiver.preferences = AppComponentImpl.this.reminderPreferencesProvider.get();
      receiver.alarmHelper = (com.dradario.relax.timefeature.presentation.reminder.notification.ReminderAlarm) AppComponentImpl.this.reminderAlarmProvider.get();
    }
  }

  final class EveningReminderInjectorFactory implements AndroidInjector.Factory {
    EveningReminderInjectorFactory(MainActivityInjectorProvider injectorProvider) {}

    @Override
    public AndroidInjector create(Object instance) {
      // Same cast-then-null-check order as the other factories; any non-null evening receiver
      // yields a fresh injector.
      EveningReminderBroadcastReceiver receiver = (EveningReminderBroadcastReceiver) instance;
      Preconditions.checkNotNull(receiver);
      return new EveningReminderInjector(receiver);
    }
  }
}
