/*
 * Builds the Dagger object graph for the main activity. The enclosing component holds app-wide
 * Provider fields. The nested MainSubcomponent builds its own providers in its constructor from
 * those fields, the module objects it is given and the activity itself. Most activity-level
 * providers are wrapped in DoubleCheck, so every consumer inside one subcomponent shares the
 * instance made on the first get; the rest are plain factories that nothing here caches. The
 * constructor has to assign providers in dependency order, because each factory keeps the Provider
 * references it receives at that moment. A dispatching injector then maps each Android class to
 * its injector provider.
 */
package com.dradario.relax.di2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.relax.audio.service.PlayerService;
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersFragment;
import com.dradario.relax.booksfeature.presentation.player.BookPlayerFragment;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment;
import com.dradario.relax.chatfeature.presentation.RegularChatBotFragment;
import com.dradario.relax.common.navigation.ChatBotParams;
import com.dradario.relax.database.RelaxDatabase;
import com.dradario.relax.listenfeature.presentation.ListenHomeFragment;
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheFragment;
import com.dradario.relax.meditatefeature.presentation.home.MeditateFragment;
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationPlayerFragment;
import com.dradario.relax.musicfeature.presentation.tracklist.TrackListFragment;
import com.dradario.relax.onboardingwithcheckbox.presentation.onboarding.OnboardingFragment;
import com.dradario.relax.onboardingwithcheckbox.presentation.promo.OnboardingPromoFragment;
import com.dradario.relax.playfeature.presentation.PlayFragment;
import com.dradario.relax.playfeature.presentation.bubblewrap.GameBubbleWrapFragment;
import com.dradario.relax.playfeature.presentation.calmingwater.CalmingWaterFragment;
import com.dradario.relax.playfeature.presentation.inkandsmoke.GameInkAndSmokeFragment;
import com.dradario.relax.playfeature.presentation.musiclights.GameMusicLightsFragment;
import com.dradario.relax.presentation.main.MainActivity;
import com.dradario.relax.presentation.splash.SplashFragment;
import com.dradario.relax.profilefeature.presentation.ProfileFragment;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountFragment;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountPromoFragment;
import com.dradario.relax.scenesfeature.presentation.ScenesFragment;
import com.dradario.relax.scenesfeature.presentation.player.ScenePlayerFragment;
import com.dradario.relax.settingsfeature.presentation.accountdetails.AccountDetailsFragment;
import com.dradario.relax.settingsfeature.presentation.changepassword.ChangePasswordFragment;
import com.dradario.relax.settingsfeature.presentation.emailautth.EmailAuthFragment;
import com.dradario.relax.settingsfeature.presentation.emaillogin.EmailLoginFragment;
import com.dradario.relax.settingsfeature.presentation.main.preferences.PreferencesFragment;
import com.dradario.relax.settingsfeature.presentation.main.settings.SettingsFragment;
import com.dradario.relax.settingsfeature.presentation.passwordreset.PasswordResetFragment;
import com.dradario.relax.settingsfeature.presentation.reminders.preferences.RemindersPreferencesFragment;
import com.dradario.relax.settingsfeature.presentation.reminders.settings.RemindersSettingsFragment;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.RestoreReminderBroadcastReceiver;
import com.dradario.relax.todayfeature.presentation.TodayFragment;
import com.dradario.relax.todayfeature.presentation.TodaySimpleFragment;
import com.dradario.relax.todayfeature.presentation.TodaySmileFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopup.ZenFlowerPopupFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate.ZenFlowerRatingPopupFragment;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;

import java.util.Collections;

import javax.inject.Provider;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import okhttp3.OkHttpClient;

/**
 * These Provider fields are the graph that every MainSubcomponent draws on through
 * AppComponentImpl.this. A subcomponent constructor copies their current values into its
 * factories. So each field must already hold its provider before a subcomponent is built, or that
 * factory keeps a null reference for good.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Typed as Provider<Object> because it is used as a map value, keyed by
     * RestoreReminderBroadcastReceiver, in the class-keyed injector map built by
     * dispatchingInjector.
     */
    private Provider<Object> restoreReminderReceiverInjectorProvider;
    private Provider<Application> applicationProvider;
    private Provider<lib.kit.base.prefs.Preferences> preferences;
    private Provider<lib.kit.remote.billing.BillingService> billingService;
    private Provider<com.dradario.relax.storage.local.LocalStorage> localStorage;
    /**
     * The dataSource provider goes to many activity-level factories, among them contentCache,
     * navigationRouter, contentPreferences, crossPromoManager, sessionCounter, purchaseFlow and
     * meditationData. A change to what it provides therefore reaches much of the activity graph.
     */
    private Provider<lib.kit.base.DataSource> dataSource;
    private Provider<com.dradario.inapplibrary.InappManager> inappManager;
    private Provider<com.dradario.relax.core.billing.BillingRepository> billingRepository;
    private Provider<com.dradario.relax.core.billing.PurchaseManager> purchaseManager;
    private Provider<com.dradario.relax.core.events.EventLogger> eventLogger;
    private Provider<com.dradario.relax.core.events.EventTracker> eventTracker;
    private Provider<com.dradario.relax.common.domain.usecase.GetMeditationsUseCase> meditationRepository;
    private Provider<com.dradario.custompromos.config.PromoConfig> promoConfig;
    private Provider<com.dradario.promo.crosspromo.core.CrossPromo> crossPromo;
    private Provider<com.dradario.relax.common.domain.usecase.CheckPremiumUseCase> checkPremiumUseCase;
    private Provider<com.dradario.relax.common.authentification.Authenticator> authenticator;
    private Provider<com.dradario.relax.core.web.BrowserProvider> browserProvider;
    private Provider<com.dradario.relax.common.app.AudioFocusManager> audioFocusManager;
    private Provider<com.dradario.relax.core.device.DeviceInfo> deviceInfo;
    private Provider<RelaxDatabase> relaxDatabase;
    private Provider<com.dradario.relax.database.dao.sync.SyncDao> syncDao;
    private Provider<com.dradario.relax.database.dao.sync.SyncStateDao> syncStateDao;
    private Provider<com.dradario.relax.database.dao.sync.SyncQueueDao> syncQueueDao;
    private Provider<com.dradario.relax.database.mapper.EntityMapper> entityMapper;
    private Provider<com.dradario.relax.common.subscription.data.SubscriptionRepository> subscriptionRepository;
    private Provider<com.dradario.relax.todayfeature.domain.usecase.GetTodayContentUseCase> todayContentUseCase;
    private Provider<com.dradario.relax.todayfeature.presentation.mapper.TodayItemMapper> todayItemMapper;
    private Provider<com.dradario.relax.common.app.AppNavigator> appNavigator;
    private Provider<com.dradario.relax.common.app.NavigationProvider> navigationProvider;
    private Provider<com.dradario.relax.network.config.NetworkConfig> networkConfig;
    private Provider<com.dradario.relax.network.interceptor.HeaderInterceptor> headerInterceptor;
    private Provider<OkHttpClient> okHttpClient;
    private Provider<Gson> gson;
    private Provider<retrofit2.Retrofit> retrofit;
    private Provider<com.dradario.relax.network.api.ContentApi> contentApi;
    private Provider<com.dradario.relax.database.dao.content.ContentDao> contentDao;
    private Provider<com.dradario.relax.database.dao.content.ContentItemDao> contentItemDao;
    private Provider<com.dradario.relax.database.dao.content.ContentCategoryDao> contentCategoryDao;
    private Provider<com.dradario.relax.quotes.data.QuotesRepository> quotesRepository;
    private Provider<com.dradario.relax.media.cache.MediaCache> mediaCache;
    private Provider<com.dradario.relax.media.cache.storage.MediaStorage> mediaStorage;
    private Provider<com.dradario.relax.common.audio.errorhandler.AudioErrorHandler> audioErrorHandler;
    private Provider<com.dradario.relax.musicfeature.presentation.player.state.PlayerStateMapper> playerStateMapper;
    private Provider<com.dradario.relax.core.review.manager.ReviewManager> reviewManager;
    private Provider<lib.kit.platform.api.links.LinkResolver> linkResolver;
    private Provider<com.dradario.relax.common.domain.usecase.GetUserUseCase> userUseCase;
    private Provider<com.dradario.relax.inbox.data.InboxRepository> inboxRepository;
    /**
     * The same provider reference goes to promoActionHandler, chatNavigator and chatBotLauncher,
     * and all three also take navigator. They are the three consumers of this channel inside the
     * subcomponent.
     */
    private Provider<com.dradario.relax.core.events.EventChannel<PromoActionInterceptor.Action>> promoActionChannel;
    /**
     * ConflatedBroadcastChannel keeps only the most recent value sent, so a reader that subscribes
     * late sees the latest ChatBotParams and none of the earlier ones. The provider goes to both
     * chatBotLauncher and todayViewModel.
     */
    private Provider<ConflatedBroadcastChannel<ChatBotParams>> chatBotParamsChannel;
    private Provider<com.dradario.relax.common.app.AppStateHolder> appStateHolder;
    private Provider<lib.kit.helpers.Logger> logger;
    private Provider<com.dradario.relax.network.api.ScenesApi> scenesApi;
    private Provider<com.dradario.relax.database.dao.HistoryDao> historyDao;
    private Provider<com.dradario.relax.music.data.source.MusicLocalSource> musicLocalSource;
    private Provider<com.dradario.relax.music.data.cache.MusicCache> musicCache;
    private Provider<MutableLiveData<com.dradario.relax.common.ui.listfragment.list.ListState>> listStateLiveData;
    private Provider<com.dradario.relax.network.api.UserApi> userApi;
    private Provider<com.dradario.relax.core.web.WebConfig> webConfig;
    private Provider<com.dradario.relax.core.web.DownloadClient> downloadClient;
    private Provider<com.dradario.relax.network.api.SoundsApi> soundsApi;
    private Provider<com.dradario.relax.database.dao.FavoritesDao> favoritesDao;
    private Provider<com.dradario.relax.sounds.data.source.SoundsLocalSource> soundsLocalSource;
    private Provider<com.dradario.relax.network.api.MusicApi> musicApi;
    private Provider<com.dradario.relax.database.dao.MusicDao> musicDao;
    private Provider<com.dradario.relax.database.dao.MeditationDao> meditationDao;
    private Provider<com.dradario.relax.meditation.data.source.MeditationLocalSource> meditationLocalSource;
    private Provider<com.dradario.relax.common.domain.usecase.GetFavoritesUseCase> favoritesUseCase;
    private Provider<com.dradario.relax.meditation.data.source.MeditationRemoteSource> meditationRemoteSource;
    private Provider<com.dradario.relax.database.dao.ScenesDao> scenesDao;
    private Provider<com.dradario.relax.account.data.repository.AccountRepository> accountRepository;
    private Provider<com.dradario.relax.common.subscription.data.SubscriptionDataSource> subscriptionDataSource;
    private Provider<com.dradario.relax.common.audio.AudioPlayerPool> audioPlayerPool;
    private Provider<com.dradario.relax.common.rating.RatingManager> ratingManager;
    private Provider<com.dradario.relax.music.data.source.MusicRemoteSource> musicRemoteSource;
    private Provider<com.dradario.relax.sounds.data.remote.api.SoundsRemoteSource> soundsRemoteSource;

    /**
     * Being a non-static inner class, each instance is tied to one AppComponentImpl and reads its
     * fields through AppComponentImpl.this. The DoubleCheck providers created in the constructor
     * belong to this one instance, so building a second subcomponent gives it a second set of
     * cached objects rather than reusing the first.
     */
    final class MainSubcomponent implements AndroidInjector {
        /**
         * Field initializers run before the constructor body. This provider therefore receives the
         * subcomponent reference while every provider assigned below is still null. Any field it
         * reads through that reference only becomes usable once the constructor has finished.
         */
        private Provider<Object> playFragmentInjector = new PlayFragmentInjectorProvider(this);

        /**
         * The constructor only passes the modules on to factories and calls no methods on them
         * itself. Any work a module does happens later, through whatever the factories do when
         * asked.
         */
        MainSubcomponent(AudioModule2 audioModule2, ProfileModule profileModule, ReminderModule reminderModule,
                NavigationModule navigationModule, NetworkModule networkModule, ConfigModule configModule,
                AudioModule audioModule, DatabaseModule databaseModule,
                com.dradario.relax.meditation.di.MeditationModule meditationModule,
                StorageModule2 annotatedProviderModule, MainActivity activity, ActivityModule activityModule) {
            // InstanceFactory hands back this same activity object on every get, so it needs no
            // DoubleCheck. Many providers below take it directly, including the authenticators,
            // navigator, permissionChecker, screenState, audioOutput and audioPlayer.
            mainActivityProvider = InstanceFactory.create(activity);
            // The three authenticator providers are built first. The authProviders map near the
            // end of the constructor captures exactly these three references under its three keys.
            // Reordering must keep all three assigned before that map is built, or the map would
            // hold null values.
            primaryAuthenticator = DoubleCheck.provider(new ProfileFactory(annotatedProviderModule, mainActivityProvider));
            secondaryAuthenticator = DoubleCheck.provider(new ProfileActivityFactory(annotatedProviderModule,
                    mainActivityProvider, AppComponentImpl.this.authenticator, AppComponentImpl.this.browserProvider));
            tertiaryAuthenticator = DoubleCheck.provider(new ProfileNetworkFactory(annotatedProviderModule,
                    mainActivityProvider, AppComponentImpl.this.browserProvider));
            // dailyContentRepository, contentCache and zenActivityUseCaseProvider come before
            // downloadManager and connectivityStatus because those factories take them as
            // constructor arguments. Moving any of these lines lower would hand those factories
            // null references.
            dailyContentRepository = DoubleCheck.provider(new ZenActivityRepositoryFactory(navigationModule,
                    AppComponentImpl.this.subscriptionRepository));
            contentCache = DoubleCheck.provider(new ZenAnalyticsFactory(navigationModule,
                    AppComponentImpl.this.dataSource));
            zenActivityUseCaseProvider = DoubleCheck.provider(new ZenActivityUseCaseFactory(navigationModule,
                    AppComponentImpl.this.subscriptionRepository));
            // The chain runs in this order: contentCache and zenActivityUseCaseProvider feed
            // downloadManager; downloadManager and dailyContentRepository then feed
            // connectivityStatus on the next statement.
            downloadManager = DoubleCheck.provider(new ZenActivityFactory2(audioModule2,
                    AppComponentImpl.this.audioFocusManager, contentCache, zenActivityUseCaseProvider));
            // connectivityStatus is shared by navigationRouter, adLogger and meditationInteractor.
            // Because it is wrapped in DoubleCheck, all three receive the one object it creates on
            // its first get within this subcomponent.
            connectivityStatus = DoubleCheck.provider(new ZenActivityFactory(navigationModule,
                    AppComponentImpl.this.audioFocusManager, dailyContentRepository, AppComponentImpl.this.appNavigator,
                    AppComponentImpl.this.navigationProvider, downloadManager));
            // The three navigation providers form a chain in which each needs the one before it:
            // navigationRouter feeds navigator, which feeds navigationCoordinator.
            // navigationRouter also goes to mainViewModel. navigator also goes to the promo, chat
            // and paywall providers. navigationCoordinator goes to todayViewModel and
            // contentTracker.
            navigationRouter = DoubleCheck.provider(new ScreenNavigatorFactory(reminderModule,
                    AppComponentImpl.this.dataSource, connectivityStatus));
            navigator = DoubleCheck.provider(new AdvtLoggerFactory(reminderModule, mainActivityProvider, navigationRouter));
            navigationCoordinator = DoubleCheck.provider(new AdvtManagerFactory(reminderModule, navigator));
            navigationAnalyst = DoubleCheck.provider(new AdvtSessionManagerFactory(audioModule2,
                    AppComponentImpl.this.dataSource));
            // analyticsEventsTracker depends on navigationAnalyst from the previous statement. It
            // is consumed by playlistMeditateRepository and by audioPlayer, so both see the same
            // cached tracker.
            analyticsEventsTracker = DoubleCheck.provider(new AnalyticsPresenterFactory(audioModule2, mainActivityProvider,
                    AppComponentImpl.this.billingService, navigationAnalyst));
            playlistMeditateRepository = DoubleCheck.provider(new GetMusicUseCaseFactory(audioModule2,
                    mainActivityProvider, analyticsEventsTracker));
            adLogger = DoubleCheck.provider(new ZenFavoritesAnalyticsHelperFactory(audioModule2,
                    AppComponentImpl.this.dataSource, AppComponentImpl.this.meditationRepository, connectivityStatus));
            todayLoadUseCase = DoubleCheck.provider(new FavoriteStatusDelegateFactory(audioModule2,
                    AppComponentImpl.this.mediaCache));
            contentPreferences = DoubleCheck.provider(new ContentPreferencesFactory(audioModule2,
                    AppComponentImpl.this.dataSource));
            // todayLoader needs todayLoadUseCase and contentPreferences, both assigned just above.
            // adManager in turn needs todayLoader together with adLogger, so these three
            // statements must stay in this order.
            todayLoader = DoubleCheck.provider(new TodayLoaderFactory(audioModule2, todayLoadUseCase, contentPreferences));
            // adManager is one of the most connected providers: it feeds both appStateStore and
            // mainViewModel. The CountdownUseCaseFactory.getInstance() accessor used here is
            // called again for mainViewModel, and neither use is wrapped in DoubleCheck in this
            // component.
            adManager = DoubleCheck.provider(new ListenFavoritesAnalyticsHelperFactory(audioModule2,
                    AppComponentImpl.this.mediaStorage, adLogger,
                    com.dradario.relax.common.domain.usecase.timer.CountdownUseCaseFactory.getInstance(), todayLoader,
                    AppComponentImpl.this.audioErrorHandler, AppComponentImpl.this.playerStateMapper));
            crossPromoManager = DoubleCheck.provider(new CrossPromoManagerFactory(audioModule2, mainActivityProvider,
                    AppComponentImpl.this.eventLogger, AppComponentImpl.this.dataSource, AppComponentImpl.this.crossPromo));
            // appStateStore combines adManager and crossPromoManager, so it has to follow both
            // statements.
            appStateStore = DoubleCheck.provider(new AppStateStoreFactory(audioModule2, adManager, crossPromoManager));
            // This use-case factory is not wrapped in DoubleCheck, so nothing in this component
            // caches its result. The same holds for every plain "new ...Factory" assignment below;
            // whether each get builds a new object is decided inside those factories.
            loadContentUseCase = new com.dradario.relax.shared.usecase.LoadContentUseCaseFactory(
                    playlistMeditateRepository, AppComponentImpl.this.eventLogger, AppComponentImpl.this.preferences);
            ratePromptController = DoubleCheck.provider(new RatePromptControllerFactory(audioModule2,
                    AppComponentImpl.this.reviewManager));
            // subscriptionStatusProvider reads only app-level providers. It is scoped here so
            // mainViewModel and any injector using it share one instance per subcomponent.
            subscriptionStatusProvider = DoubleCheck.provider(new SubscriptionStatusFactory(navigationModule,
                    AppComponentImpl.this.subscriptionRepository, AppComponentImpl.this.audioFocusManager,
                    AppComponentImpl.this.deviceInfo));
            trackLaunchUseCase = new com.dradario.relax.launch.domain.usecase.TrackLaunchUseCaseFactory(
                    AppComponentImpl.this.eventLogger, AppComponentImpl.this.appNavigator,
                    AppComponentImpl.this.navigationProvider);
            subscriptionCheckUseCase = new com.dradario.relax.common.domain.usecase.CheckSubscriptionUseCaseFactory(
                    AppComponentImpl.this.billingRepository);
            // dynamicLinkHandler takes subscriptionCheckUseCase, assigned on the previous
            // statement, plus four providers from the enclosing component.
            dynamicLinkHandler = new com.dradario.relax.presentation.dynamiclinks.DynamicLinkHandlerFactory(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.linkResolver,
                    AppComponentImpl.this.userUseCase, AppComponentImpl.this.checkPremiumUseCase,
                    subscriptionCheckUseCase);
            sessionCounter = DoubleCheck.provider(new SessionCounterFactory(audioModule2, AppComponentImpl.this.dataSource));
            permissionChecker = DoubleCheck.provider(new PermissionCheckerFactory(audioModule2, mainActivityProvider));
            inboxUseCase = new com.dradario.relax.inbox.domain.GetInboxUseCaseFactory(AppComponentImpl.this.eventLogger,
                    AppComponentImpl.this.inboxRepository);
            // mainViewModel takes sixteen dependencies besides audioModule2, drawing on the
            // navigation, ads, content, purchase, rating, subscription, launch tracking, dynamic
            // link, session, permission and inbox providers built above. It therefore has to stay
            // after every one of those assignments.
            mainViewModel = DoubleCheck.provider(new MainViewModelFactory(audioModule2, navigationRouter, appStateStore,
                    loadContentUseCase, AppComponentImpl.this.purchaseManager, adManager,
                    com.dradario.relax.common.domain.usecase.timer.CountdownUseCaseFactory.getInstance(),
                    ratePromptController, subscriptionStatusProvider, trackLaunchUseCase, dynamicLinkHandler,
                    AppComponentImpl.this.authenticator, AppComponentImpl.this.meditationRepository,
                    com.dradario.relax.shared.usecase.ContentFilterUseCaseFactory.getInstance(), sessionCounter,
                    permissionChecker, inboxUseCase));
            // The promo and chat providers all take profileModule and the cached navigator.
            // chatNavigator additionally needs trackChatUseCase, which is why that use case is
            // created between the two.
            promoActionHandler = DoubleCheck.provider(new PromoActionHandlerFactory(profileModule, navigator,
                    AppComponentImpl.this.promoActionChannel));
            trackChatUseCase = new com.dradario.relax.chat.domain.usecase.TrackChatUseCaseFactory(
                    AppComponentImpl.this.eventLogger);
            chatNavigator = DoubleCheck.provider(new ChatNavigatorFactory(profileModule, navigator,
                    AppComponentImpl.this.promoActionChannel, AppComponentImpl.this.authenticator, trackChatUseCase));
            chatBotLauncher = DoubleCheck.provider(new ChatBotLauncherFactory(profileModule, navigator,
                    AppComponentImpl.this.promoActionChannel, AppComponentImpl.this.chatBotParamsChannel));
            profileRouter = DoubleCheck.provider(new ProfileRouterFactory(profileModule, mainActivityProvider,
                    AppComponentImpl.this.dataSource));
            messageDisplay = DoubleCheck.provider(new MessageDisplayFactory(audioModule2, mainActivityProvider));
            listConfig = DoubleCheck.provider(new ListConfigFactory(audioModule2));
            // screenState is assigned before playbackErrorObserver, which takes it together with
            // the app-level audioErrorHandler.
            screenState = DoubleCheck.provider(new ScreenStateFactory(audioModule2, mainActivityProvider));
            playbackErrorObserver = DoubleCheck.provider(new PlaybackErrorObserverFactory(audioModule2, screenState,
                    AppComponentImpl.this.audioErrorHandler));
            // The three today use cases are unscoped factories. todayStreakTracker wraps
            // todayStreakUseCase with appStateHolder. The recommendations and quote use cases and
            // the streak tracker then go into todayViewModel.
            todayRecommendationsUseCase =
                    new com.dradario.relax.todayfeature.domain.usecase.GetTodayRecommendationsUseCaseFactory(
                            AppComponentImpl.this.eventLogger, AppComponentImpl.this.appStateHolder);
            todayQuoteUseCase = new com.dradario.relax.todayfeature.domain.usecase.GetTodayQuoteUseCaseFactory(
                    AppComponentImpl.this.eventLogger);
            todayStreakUseCase = new com.dradario.relax.todayfeature.domain.usecase.GetTodayStreakUseCaseFactory(
                    AppComponentImpl.this.eventLogger);
            todayStreakTracker = new com.dradario.relax.shared.usecase.TodayStreakTrackerFactory(todayStreakUseCase,
                    AppComponentImpl.this.appStateHolder);
            // todayViewModel mixes activity-level providers (navigationCoordinator and the today
            // use cases) with app-level ones such as appNavigator, chatBotParamsChannel,
            // subscriptionRepository and todayContentUseCase. So it depends both on this
            // constructor's order and on the enclosing component being fully set up.
            todayViewModel = DoubleCheck.provider(new TodayViewModelFactory(navigationModule, navigationCoordinator,
                    AppComponentImpl.this.appStateHolder, todayRecommendationsUseCase, todayQuoteUseCase,
                    AppComponentImpl.this.appNavigator, AppComponentImpl.this.dataSource,
                    AppComponentImpl.this.chatBotParamsChannel, AppComponentImpl.this.subscriptionRepository,
                    AppComponentImpl.this.todayContentUseCase, todayStreakTracker));
            // purchaseFlow and paywallLauncher share the app-level purchaseManager provider.
            // paywallLauncher also receives the cached navigator.
            purchaseFlow = DoubleCheck.provider(new PurchaseFlowFactory(audioModule2,
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.dataSource,
                    AppComponentImpl.this.purchaseManager, AppComponentImpl.this.eventTracker,
                    AppComponentImpl.this.billingService));
            paywallLauncher = DoubleCheck.provider(new PaywallLauncherFactory(audioModule2, navigator,
                    AppComponentImpl.this.purchaseManager));
            // Each of the three storage factories feeds four consumers: a downloader, a local
            // repository, a syncer and storageCleaner. None of these layers is wrapped in
            // DoubleCheck.
            soundsStorage = new SoundsStorageFactory(audioModule, AppComponentImpl.this.applicationProvider);
            soundsDownloader = new SoundsDownloaderFactory(databaseModule, soundsStorage,
                    AppComponentImpl.this.downloadClient);
            meditationStorage = new MeditationStorageFactory(audioModule, AppComponentImpl.this.applicationProvider);
            meditationDownloader = new MeditationDownloaderFactory(databaseModule, meditationStorage,
                    AppComponentImpl.this.downloadClient);
            musicStorage = new MusicStorageFactory(audioModule, AppComponentImpl.this.applicationProvider);
            musicDownloader = new MusicDownloaderFactory(databaseModule, musicStorage,
                    AppComponentImpl.this.downloadClient);
            // contentDownloader aggregates the sounds, meditation and music downloaders.
            // contentLocalRepository and contentSyncer below follow the same three-way pattern,
            // with configModule and networkModule respectively.
            contentDownloader = new ContentDownloaderFactory(databaseModule, soundsDownloader, meditationDownloader,
                    musicDownloader);
            soundsLocalRepository = new SoundsLocalRepositoryFactory(configModule, soundsStorage,
                    AppComponentImpl.this.soundsLocalSource);
            musicLocalRepository = new MusicLocalRepositoryFactory(configModule, musicStorage,
                    AppComponentImpl.this.musicLocalSource);
            meditationLocalRepository = new MeditationLocalRepositoryFactory(configModule, meditationStorage,
                    AppComponentImpl.this.meditationLocalSource);
            contentLocalRepository = new ContentLocalRepositoryFactory(configModule, soundsLocalRepository,
                    musicLocalRepository, meditationLocalRepository);
            soundsSyncer = new SoundsSyncerFactory(networkModule, soundsStorage, AppComponentImpl.this.downloadClient,
                    AppComponentImpl.this.soundsLocalSource);
            musicSyncer = new MusicSyncerFactory(networkModule, musicStorage, AppComponentImpl.this.downloadClient,
                    AppComponentImpl.this.musicLocalSource);
            meditationSyncer = new MeditationSyncerFactory(networkModule, meditationStorage,
                    AppComponentImpl.this.downloadClient, AppComponentImpl.this.meditationLocalSource);
            // Once this line runs, all three per-type syncers exist. contentSyncer is the last of
            // the three aggregates that contentManager needs.
            contentSyncer = new ContentSyncerFactory(networkModule, soundsSyncer, musicSyncer, meditationSyncer);
            storageCleaner = new StorageCleanerFactory(audioModule, soundsStorage, musicStorage, meditationStorage);
            // contentManager sits at the top of the storage tree. soundsStorage, for example,
            // reaches it through four paths: contentDownloader, contentLocalRepository,
            // contentSyncer and storageCleaner. Since no layer here is wrapped in DoubleCheck,
            // nothing in this component makes those four paths share one storage object.
            contentManager = new ContentManagerFactory(audioModule2, contentDownloader, contentLocalRepository,
                    contentSyncer, AppComponentImpl.this.downloadClient, storageCleaner);
            purchasesUseCase = new com.dradario.relax.common.domain.usecase.GetPurchasesUseCaseFactory(
                    AppComponentImpl.this.billingRepository);
            // audioSessionHolder and audioOutput are created before audioPlayer, which takes both
            // along with the activity and analyticsEventsTracker. playbackManager then takes
            // audioPlayer and the same audioSessionHolder. DoubleCheck ensures that player and
            // manager are handed one holder instance.
            audioSessionHolder = DoubleCheck.provider(new AudioSessionHolderFactory(audioModule2));
            audioOutput = DoubleCheck.provider(new AudioOutputFactory(audioModule2, mainActivityProvider));
            audioPlayer = DoubleCheck.provider(new AudioPlayerFactory(audioModule2, mainActivityProvider,
                    analyticsEventsTracker, audioSessionHolder, audioOutput));
            playbackManager = DoubleCheck.provider(new PlaybackManagerFactory(audioModule2, audioPlayer,
                    audioSessionHolder));
            playbackTimer = DoubleCheck.provider(new PlaybackTimerFactory(audioModule2));
            // meditationData has to exist before meditationInteractor. The interactor also takes
            // the app-level meditationRepository provider and the shared connectivityStatus.
            meditationData = DoubleCheck.provider(new com.dradario.relax.di2.MeditationDataFactory(
                    meditationModule, AppComponentImpl.this.dataSource));
            meditationInteractor = DoubleCheck.provider(
                    new com.dradario.relax.meditation.di.MeditationInteractorFactory(meditationModule, meditationData,
                            AppComponentImpl.this.meditationRepository, connectivityStatus));
            uiConfig = DoubleCheck.provider(new UiConfigFactory(audioModule2));
            // Sign-in providers keyed by the login method
            authProviders = MapFactory.builder(3).put("googleProvider", primaryAuthenticator)
                    .put("emailProvider", secondaryAuthenticator).put("facebookProvider", tertiaryAuthenticator)
                    .build();
            // resourcesProvider depends only on navigationModule and the application provider, so
            // its position among the later statements does not matter for the assignments shown.
            resourcesProvider = DoubleCheck.provider(new ResourcesFactory(navigationModule,
                    AppComponentImpl.this.applicationProvider));
            trackEventUseCase = new com.dradario.relax.shared.usecase.TrackEventUseCaseFactory(
                    AppComponentImpl.this.eventLogger);
            // trackEventUseCase reaches contentTracker twice: directly, and wrapped inside
            // trackContentUseCase. As an unscoped factory, it is not cached across those two paths
            // by anything in this component.
            trackContentUseCase = new com.dradario.relax.shared.usecase.TrackContentUseCaseFactory(
                    AppComponentImpl.this.eventLogger, AppComponentImpl.this.appStateHolder, trackEventUseCase);
            // contentTracker is the last assignment. It needs navigationCoordinator together with
            // both tracking use cases above.
            contentTracker = DoubleCheck.provider(new ContentTrackerFactory(reminderModule, navigationCoordinator,
                    trackContentUseCase, trackEventUseCase));
        }

        // Injectors for the app-level components followed by the fragments hosted in this activity
        private DispatchingAndroidInjector<Object> dispatchingInjector() {
            // Each call builds a fresh map and a fresh DispatchingAndroidInjector. The size hint
            // of 43 equals the number of put calls. The first six values come from the enclosing
            // component (activity, service and four receivers); the fragment entries use this
            // subcomponent's injectors. Lookups go by the injected object's exact class, so a
            // class missing from this map cannot be injected through this dispatcher. The empty
            // second map means there are no string-keyed entries.
            return DispatchingAndroidInjector_Factory.newInstance(MapBuilder.newMapBuilder(43)
                    .put(MainActivity.class, AppComponentImpl.this.mainActivityInjectorProvider)
                    .put(PlayerService.class, AppComponentImpl.this.playerServiceInjectorProvider)
                    .put(MorningReminderBroadcastReceiver.class, AppComponentImpl.this.morningReminderReceiverInjectorProvider)
                    .put(EveningReminderBroadcastReceiver.class, AppComponentImpl.this.eveningReminderReceiverInjectorProvider)
                    .put(RestoreReminderBroadcastReceiver.class, AppComponentImpl.this.restoreReminderReceiverInjectorProvider)
                    .put(ReminderNotificationBroadcastReceiver.class,
                            AppComponentImpl.this.reminderNotificationReceiverInjectorProvider)
                    .put(MeditateFragment.class, meditateFragmentInjector)
                    .put(MeditationPlayerFragment.class, meditationPlayerFragmentInjector)
                    .put(BreatheFragment.class, breatheFragmentInjector)
                    .put(ScenesFragment.class, scenesFragmentInjector)
                    .put(ScenePlayerFragment.class, scenePlayerFragmentInjector)
                    .put(PlayFragment.class, playFragmentInjector)
                    .put(SplashFragment.class, splashFragmentInjector)
                    .put(GameMusicLightsFragment.class, gameMusicLightsFragmentInjector)
                    .put(GameInkAndSmokeFragment.class, gameInkAndSmokeFragmentInjector)
                    .put(GameBubbleWrapFragment.class, gameBubbleWrapFragmentInjector)
                    .put(OnboardingPromoFragment.class, onboardingPromoFragmentInjector)
                    .put(OnboardingFragment.class, onboardingFragmentInjector)
                    .put(ListenHomeFragment.class, listenHomeFragmentInjector)
                    .put(TrackListFragment.class, trackListFragmentInjector)
                    .put(BookChaptersFragment.class, bookChaptersFragmentInjector)
                    .put(BookPlayerFragment.class, bookPlayerFragmentInjector)
                    .put(TodayFragment.class, todayFragmentInjector)
                    .put(TodaySimpleFragment.class, todaySimpleFragmentInjector)
                    .put(TodaySmileFragment.class, todaySmileFragmentInjector)
                    .put(ProfileFragment.class, profileFragmentInjector)
                    .put(CreateAccountFragment.class, createAccountFragmentInjector)
                    .put(CreateAccountPromoFragment.class, createAccountPromoFragmentInjector)
                    .put(RegularChatBotFragment.class, regularChatBotFragmentInjector)
                    .put(PromoChatBotFragment.class, promoChatBotFragmentInjector)
                    .put(CalmingWaterFragment.class, calmingWaterFragmentInjector)
                    .put(ZenFlowerPopupFragment.class, zenFlowerPopupFragmentInjector)
                    .put(ZenFlowerRatingPopupFragment.class, zenFlowerRatingPopupFragmentInjector)
                    .put(SettingsFragment.class, settingsFragmentInjector)
                    .put(PreferencesFragment.class, preferencesFragmentInjector)
                    .put(RemindersSettingsFragment.class, remindersSettingsFragmentInjector)
                    .put(RemindersPreferencesFragment.class, remindersPreferencesFragmentInjector)
                    .put(AccountDetailsFragment.class, accountDetailsFragmentInjector)
                    .put(ChangePasswordFragment.class, changePasswordFragmentInjector)
                    .put(EmailAuthFragment.class, emailAuthFragmentInjector)
                    .put(EmailLoginFragment.class, emailLoginFragmentInjector)
                    .put(PasswordResetFragment.class, passwordResetFragmentInjector)
                    .put(BrowserFragment.class, browserFragmentInjector)
                    .build(), Collections.emptyMap());
        }
    }
}
