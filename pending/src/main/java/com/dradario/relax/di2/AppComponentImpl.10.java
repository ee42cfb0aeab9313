/*
 * Wires the app's object graph using Dagger's runtime helpers (DoubleCheck, InstanceFactory,
 * MapBuilder, DispatchingAndroidInjector). AppComponentImpl holds app-wide providers,
 * MainSubcomponent holds activity-level injector providers, and the nested injectors for
 * TodaySmileFragment and its SubscriptionFragment and ActivityCompletionPopupFragment children
 * draw on all three levels through qualified outer references such as AppComponentImpl.this,
 * MainSubcomponent.this and TodaySmileInjector.this. Each injector's constructor assigns its
 * providers in dependency order. Each inject method casts its target and fills in a
 * ViewModelFactory, a navigator and other fields. DoubleCheck wrappers cache one object per
 * injector instance, and the two child factories build a new module and injector on every create
 * call.
 */
package com.dradario.relax.di2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.appmetrica.YandexMetricaAnalytics;
import app.deeplink.DeepLinkProvider;
import app.session.tracker.SessionTracker;
import app.util.support.CommonUtils;
import analytics.core.Analyst;
import analytics.firebase.FirebaseAnalyst;
import analytics.dradario.DradarioInhouseAnalyst;

import com.google.gson.Gson;

import com.dradario.analytics.purchase.PurchaseListener;
import com.dradario.custompromos.config.PromoController;
import com.dradario.custompromos.toggle.FeatureToggle;
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.inapplibrary.InAppBilling;
import com.dradario.promo.crosspromo.tracking.ImpressionTracker;
import com.dradario.relax.WaterScene;
import com.dradario.relax.analytics.AnalyticsAdapter;
import com.dradario.relax.analytics.EntityStore;
import com.dradario.relax.audio.service.PlayerService;
import com.dradario.relax.billing.sync.AnalyticsReporter;
import com.dradario.relax.billing.sync.CompletableHolder;
import com.dradario.relax.billing.sync.PromoManagerImpl;
import com.dradario.relax.billing.sync.Store;
import com.dradario.relax.booksfeature.domain.usecase.LoadBookListUseCase;
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersFragment;
import com.dradario.relax.booksfeature.presentation.player.BookPlayerFragment;
import com.dradario.relax.books.repository.StatsRepository;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.chatbot.di.ChatBotNavigatorFactory;
import com.dradario.relax.chatbot.di.OpenGameScreenUseCase;
import com.dradario.relax.chatbot.domain.PlayFeatureRepository;
import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment;
import com.dradario.relax.chatfeature.presentation.RegularChatBotFragment;
import com.dradario.relax.common.analyst.AccountAnalytics;
import com.dradario.relax.common.audio.player.AudioPlayerController;
import com.dradario.relax.common.audio.playback.SoundController;
import com.dradario.relax.common.authentification.AuthRepository;
import com.dradario.relax.common.di.viewmodel.ViewModelFactory;
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase;
import com.dradario.relax.common.domain.usecase.ClientUseCaseFactory;
import com.dradario.relax.common.domain.usecase.FakePurchaseUseCase;
import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase;
import com.dradario.relax.common.domain.usecase.PurchaseProductUseCase;
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase;
import com.dradario.relax.common.domain.usecase.SaveUserMoodUseCase;
import com.dradario.relax.common.domain.usecase.ShowRewardedVideoUseCase;
import com.dradario.relax.common.domain.usecase.SyncUseCaseFactory;
import com.dradario.relax.common.domain.usecase.TodayActivityUseCase;
import com.dradario.relax.common.domain.usecase.UpdateCategoryUseCase;
import com.dradario.relax.common.navigation.ChatBotParams;
import com.dradario.relax.common.navigation.NavigationFactory;
import com.dradario.relax.common.navigation.NavigationHandler;
import com.dradario.relax.common.navigation.Navigator;
import com.dradario.relax.common.presenter.ActivityView;
import com.dradario.relax.common.presenter.PlayerControls;
import com.dradario.relax.common.presenter.PlayerSettingsStore;
import com.dradario.relax.common.recommendation.CategoryRepository;
import com.dradario.relax.common.recommendation.ClearRepository;
import com.dradario.relax.common.recommendation.ItemRepository;
import com.dradario.relax.common.recommendation.RecommendationSource;
import com.dradario.relax.common.recommendation.ZenActivityRepository;
import com.dradario.relax.common.ui.BaseDialogFragment;
import com.dradario.relax.common.ui.SnackbarController;
import com.dradario.relax.common.ui.listfragment.list.ListItem;
import com.dradario.relax.consent.TodayActivitiesTimeoutUseCase;
import com.dradario.relax.core.ads.AppPreferences;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.core.ads.PromoManager;
import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.BillingStorage;
import com.dradario.relax.core.download.DownloadQueue;
import com.dradario.relax.core.download.ReadyCheck;
import com.dradario.relax.database.dao.BookDao;
import com.dradario.relax.database.dao2.PlaylistTrackDao;
import com.dradario.relax.inject.AppModule;
import com.dradario.relax.inject.ProvideItemImageUrlUseCaseFactory;
import com.dradario.relax.inject.ProvidePurchasePriceUseCaseFactory;
import com.dradario.relax.inject.ProvideShowRewardedVideoUseCaseFactory;
import com.dradario.relax.inject.ProvideSubscriptionRepositoryFactory;
import com.dradario.relax.inject.ProvideUnlockRewardedVideoUseCaseFactory;
import com.dradario.relax.inject.SubscriptionViewModelFactory;
import com.dradario.relax.listenfeature.presentation.ListenHomeFragment;
import com.dradario.relax.meditate.data.PlaylistRepository;
import com.dradario.relax.meditate.data.ProgressStore;
import com.dradario.relax.meditate.usecase.MeditationSectionsUseCase;
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheFragment;
import com.dradario.relax.meditatefeature.presentation.home.MeditateFragment;
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationPlayerFragment;
import com.dradario.relax.music.usecase.GetPlaylistTracksUseCase;
import com.dradario.relax.music.usecase.LoadTrackUseCase;
import com.dradario.relax.musicfeature.presentation.playlists.PlaylistAnalytics;
import com.dradario.relax.musicfeature.presentation.playlists.PlaylistPresenterFactory;
import com.dradario.relax.musicfeature.presentation.tracklist.TrackListFragment;
import com.dradario.relax.onboarding.preferences.PreferenceFlags;
import com.dradario.relax.onboardingwithcheckbox.presentation.onboarding.OnboardingFragment;
import com.dradario.relax.onboardingwithcheckbox.presentation.promo.OnboardingPromoFragment;
import com.dradario.relax.playfeature.presentation.PlayFragment;
import com.dradario.relax.playfeature.presentation.bubblewrap.GameBubbleWrapFragment;
import com.dradario.relax.playfeature.presentation.calmingwater.CalmingWaterFragment;
import com.dradario.relax.playfeature.presentation.inkandsmoke.GameInkAndSmokeFragment;
import com.dradario.relax.playfeature.presentation.musiclights.GameMusicLightsFragment;
import com.dradario.relax.playlist.TrackRepository;
import com.dradario.relax.presentation.activitycompletion.ActivityCompletionPopupFragment;
import com.dradario.relax.presentation.activitycompletion.ActivityCompletionPopupViewModel;
import com.dradario.relax.presentation.main.MainActivity;
import com.dradario.relax.presentation.main.MainViewModel;
import com.dradario.relax.presentation.splash.SplashFragment;
import com.dradario.relax.profilefeature.presentation.ProfileFragment;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountFragment;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountPromoFragment;
import com.dradario.relax.scenes.repository.SceneRepository;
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
import com.dradario.relax.subscription.usecase.GetItemImageUrlUseCase;
import com.dradario.relax.subscriptionfeature.presentation.SubscriptionFragment;
import com.dradario.relax.subscriptionfeature.presentation.SubscriptionViewModel;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.RestoreReminderBroadcastReceiver;
import com.dradario.relax.today.preferences.TimerStore;
import com.dradario.relax.today.quotes.TodayFeatureStore;
import com.dradario.relax.todayfeature.di.CommonPreferencesUseCaseFactory;
import com.dradario.relax.todayfeature.di.ContextPreferencesFactory;
import com.dradario.relax.todayfeature.di.DailyZenCategoryIdUseCaseFactory;
import com.dradario.relax.todayfeature.di.QuotesRepositoryFactory;
import com.dradario.relax.todayfeature.di.TodayAnalyticsFactory;
import com.dradario.relax.todayfeature.di.TodayFeatureModule;
import com.dradario.relax.todayfeature.di.TodayFeatureUseCaseFactory;
import com.dradario.relax.todayfeature.di.TodayFeatureUseCaseFactory2;
import com.dradario.relax.todayfeature.di.TodayPresenterFactory;
import com.dradario.relax.todayfeature.di.TodayTrackerFactory;
import com.dradario.relax.todayfeature.di.TodayViewModelFactory;
import com.dradario.relax.todayfeature.domain.usecase.DailyZenCategoryIdUseCase;
import com.dradario.relax.todayfeature.domain.usecase.GetPreferenceFlagUseCase;
import com.dradario.relax.todayfeature.domain.usecase.GetTodayActivitiesUseCase;
import com.dradario.relax.todayfeature.domain.usecase.GetTodayItemsUseCase;
import com.dradario.relax.todayfeature.domain.usecase.GetTodayItemsUseCaseFactory;
import com.dradario.relax.todayfeature.domain.usecase.GetTodayPlayFeatureUseCase;
import com.dradario.relax.todayfeature.domain.usecase.GetTodayPlayFeatureUseCaseFactory;
import com.dradario.relax.todayfeature.domain.usecase.GetTodayResourcesUseCaseFactory;
import com.dradario.relax.todayfeature.domain.usecase.GetWeekDayIndexUseCase;
import com.dradario.relax.todayfeature.domain.usecase.MoodTrackerEnabledUseCase;
import com.dradario.relax.todayfeature.domain.usecase.NeedOpenEverydayChatOrMoodTrackerUseCase;
import com.dradario.relax.todayfeature.domain.usecase.NeedOpenEverydayChatOrMoodTrackerUseCaseFactory;
import com.dradario.relax.todayfeature.domain.usecase.ShouldShowEverydayChatUseCase;
import com.dradario.relax.todayfeature.domain.usecase.ShouldShowEverydayChatUseCaseFactory;
import com.dradario.relax.todayfeature.domain.usecase.StartZenActivityUseCase;
import com.dradario.relax.todayfeature.domain.usecase.StartZenActivityUseCaseFactory;
import com.dradario.relax.todayfeature.domain.usecase.TodayActivityAvailabilityUseCase;
import com.dradario.relax.todayfeature.domain.usecase.TodayActivityAvailabilityUseCaseFactory;
import com.dradario.relax.todayfeature.domain.usecase.TodayContentUseCase;
import com.dradario.relax.todayfeature.domain.usecase.TodayContentUseCaseFactory;
import com.dradario.relax.todayfeature.domain.usecase.TodayPlayFeatureUseCase;
import com.dradario.relax.todayfeature.domain.usecase.TodayPlayFeatureUseCaseFactory;
import com.dradario.relax.todayfeature.domain.usecase.TodayQuoteUseCase;
import com.dradario.relax.todayfeature.domain.usecase.TodayQuoteUseCaseFactory;
import com.dradario.relax.todayfeature.presentation.TodayFragment;
import com.dradario.relax.todayfeature.presentation.TodaySimpleFragment;
import com.dradario.relax.todayfeature.presentation.TodaySmileFragment;
import com.dradario.relax.todayfeature.presentation.TodayViewModel;
import com.dradario.relax.todayfeature.presentation.analytics.DailyZenAnalytics;
import com.dradario.relax.todayfeature.presentation.analytics.MoodSelectedAnalytics;
import com.dradario.relax.todayfeature.presentation.dailyzen.TodayActivityRepository;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopup.ZenFlowerPopupFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate.ZenFlowerRatingPopupFragment;
import com.dradario.relax.web.config.UrlProvider;
import com.dradario.rewardedvideo.view.RewardedVideoView;
import notification.tracking.AnalyticsLogger;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

/**
 * Root of the graph. Its Provider fields are read directly by the nested injector classes, so
 * changing a field's type or removing a field affects every factory call that passes it.
 */
public final class AppComponentImpl implements AppComponent {
    private final StorageModule appModule;
    /**
     * These six providers become the app-level entries (MainActivity, PlayerService and four
     * reminder broadcast receivers) in the dispatch map that TodaySmileInjector.inject builds.
     */
    private Provider<Object> mainActivityInjector;
    private Provider<Object> playerServiceInjector;
    private Provider<Object> morningReminderInjector;
    private Provider<Object> eveningReminderInjector;
    private Provider<Object> restoreReminderInjector;
    private Provider<Object> reminderNotificationInjector;
    /**
     * Passed to ContextPreferencesFactory and QuotesRepositoryFactory when the TimerStore and
     * TodayFeatureStore providers are built.
     */
    private Provider<Application> application;
    private Provider<YandexMetricaAnalytics> analyticsConfig;
    private Provider<DradarioInhouseAnalyst> analyticsProvider;
    private Provider<FirebaseAnalyst> purchaseTracker;
    private Provider<SessionTracker> remoteConfig;
    private Provider<AnalyticsReporter> userRepository;
    /**
     * Analyst provider used by three analytics factories: TodayTrackerFactory,
     * PlaylistPresenterFactory and TodayAnalyticsFactory.
     */
    private Provider<Analyst> dataSource;
    private Provider<EntityStore> bookChaptersProvider;
    private Provider<AnalyticsAdapter> bookPlayerProvider;
    private Provider<PurchaseListener> purchaseTracker2;
    private Provider<InAppBilling> inAppBilling;
    private Provider<BillingStorage> billingService;
    /**
     * BillingManager provider, combined with the PromoLoader provider to build the subscription
     * price use case.
     */
    private Provider<BillingManager> billingRepository;
    private Provider<PromoController> promoManager;
    /**
     * Provides a PromoLoader. Despite its field name, the Today play-feature, daily-zen,
     * everyday-chat, price and timeout providers all take it.
     */
    private Provider<PromoLoader> subscriptionRepository;
    /**
     * AppPreferences provider that backs GetPreferenceFlagUseCase through
     * CommonPreferencesUseCaseFactory.
     */
    private Provider<AppPreferences> regularChatBotProvider;
    /**
     * BooleanAsyncUseCase provider, passed as the last argument to TodayViewModelFactory.create.
     */
    private Provider<BooleanAsyncUseCase> promoChatBotProvider;
    private Provider<FeatureToggle> promoRepository;
    private Provider<Store> syncRepository;
    private Provider<ImpressionTracker> crossPromoProvider;
    private Provider<CompletableHolder> settingsProvider;
    private Provider<PromoManagerImpl> preferencesProvider;
    private Provider<PromoManager> remindersSettingsProvider;
    private Provider<UrlProvider> remindersPreferencesProvider;
    private Provider<WaterScene> accountDetailsProvider;
    private Provider<AnalyticsLogger> changePasswordProvider;
    private Provider<AccountAnalytics> analyst;
    private Provider<ResetFakePurchaseUseCase> emailLoginProvider;
    /**
     * AuthRepository provider, paired with MainSubcomponent's playbackUseCase to build the
     * NavigationHandler.
     */
    private Provider<AuthRepository> authenticator;
    private Provider<ReadyCheck> browserProvider;
    /**
     * PlayerSettingsStore provider, read only by StartZenActivityUseCaseFactory in the shown code.
     */
    private Provider<PlayerSettingsStore> audioFocusManager;
    /**
     * ZenActivityRepository provider shared by the start-activity, save-mood and
     * everyday-chat-or-mood-tracker factories.
     */
    private Provider<ZenActivityRepository> audioPlayerManager;
    private Provider<MoodTrackerEnabledUseCase> todayUseCaseProvider;
    /**
     * ActivityView provider that ActivityCompletionInjector hands to
     * CommonUtils.wrapInDualProvider. It is a separate field from MainSubcomponent.navigator,
     * which the inject methods use to set screenNavigator.
     */
    private Provider<ActivityView> navigator;
    /**
     * Gson provider given to QuotesRepositoryFactory together with the TimerStore provider.
     */
    private Provider<Gson> gson;
    private Provider<PlaylistTrackDao> databaseProvider2;
    /**
     * TrackRepository provider. It is one of the six content sources passed as a group to the
     * Today content, items, activities and availability factories.
     */
    private Provider<TrackRepository> meditationRepository;
    private Provider<LoadTrackUseCase> interactorProvider;
    private Provider<DeepLinkProvider> analyticsProvider3;
    private Provider<FakePurchaseUseCase> premiumUseCase;
    private Provider<com.dradario.relax.core.ads.Store<PromoActionInterceptor.InterceptorActionNotifier>> promoInterceptorProvider;
    private Provider<ConflatedBroadcastChannel<ChatBotParams>> chatBotChannelProvider;
    /**
     * PlayerControls provider, used by the activities, availability, save-mood and everyday-chat
     * factories and passed straight into TodayViewModelFactory.
     */
    private Provider<PlayerControls> audioEventsProvider;
    /**
     * PlaylistRepository provider. It is the first of the six content sources handed to the Today
     * factories.
     */
    private Provider<PlaylistRepository> audioPlayerProvider;
    /**
     * MeditationSectionsUseCase provider, used only to build TodayActivityRepository.
     */
    private Provider<MeditationSectionsUseCase> journalDataSource;
    /**
     * The same LiveData provider goes to both TodayViewModelFactory and
     * SubscriptionViewModelFactory, so the two view models receive their value from one source.
     */
    private Provider<MutableLiveData<ListItem>> listLiveData;
    private Provider<DownloadQueue> billingProvider;
    /**
     * SceneRepository provider. It is one of the six content sources for the Today factories.
     */
    private Provider<SceneRepository> dataRepositoryProvider;
    private Provider<BookDao> bookDaoProvider;
    /**
     * StatsRepository provider. In TodayFeatureUseCaseFactory2.create it comes after
     * breatheDataSource, but in the other content factories it comes before
     * ambientSoundRepository. The argument order follows each create signature.
     */
    private Provider<StatsRepository> bookDataSource;
    /**
     * PurchaseProductUseCase provider, passed first after the module to
     * SubscriptionViewModelFactory.create.
     */
    private Provider<PurchaseProductUseCase> bookUseCaseProvider;
    /**
     * PlayFeatureRepository provider. It is one of the six content sources for the Today
     * factories.
     */
    private Provider<PlayFeatureRepository> ambientSoundRepository;
    /**
     * CategoryRepository provider, combined with the SubscriptionFragment instance to build the
     * ItemRepository.
     */
    private Provider<CategoryRepository> listProvider;
    /**
     * ProgressStore provider. It is one of the six content sources for the Today factories.
     */
    private Provider<ProgressStore> breatheDataSource;
    /**
     * RecommendationSource provider. The activities, availability and today-activity use cases
     * read it.
     */
    private Provider<RecommendationSource> audioRepository;
    private Provider<ClearRepository> navigationProvider2;
    private Provider<PreferenceFlags> rewardedVideoManager;
    private Provider<SoundController> audioPlayer2;
    private Provider<GetPlaylistTracksUseCase> bedtimeRepositoryProvider;
    private Provider<LoadBookListUseCase> bookUseCaseProvider2;
    private Provider<AudioPlayerController> audioFocusManager2;

    /**
     * Activity-level injector. The nested injectors reach its providers (navigator,
     * viewModelProvider, screenStateHandler and others) through MainSubcomponent.this.
     */
    final class MainSubcomponent implements AndroidInjector {
        /**
         * Each of these twelve providers takes this subcomponent as its outer reference and
         * becomes a value in the dispatch map, keyed by the fragment class that sits beside it in
         * that map.
         */
        private Provider<Object> meditateFragmentInjector = new MeditateInjectorProvider(this);
        private Provider<Object> meditationPlayerFragmentInjector = new FragmentProviderTwo(this);
        private Provider<Object> breatheFragmentInjector = new BreatheInjectorProvider(this);
        private Provider<Object> scenesFragmentInjector = new ScenesInjectorProvider(this);
        private Provider<Object> scenePlayerFragmentInjector = new ScenePlayerInjectorProvider(this);
        private Provider<Object> playFragmentInjector = new PlayInjectorProvider(this);
        private Provider<Object> splashFragmentInjector = new SplashInjectorProvider(this);
        private Provider<Object> gameMusicLightsInjector = new GameMusicLightsInjectorProvider(this);
        private Provider<Object> gameInkAndSmokeInjector = new GameInkAndSmokeInjectorProvider(this);
        private Provider<Object> gameBubbleWrapInjector = new GameBubbleWrapFragmentInjectorFactory(this);
        private Provider<Object> onboardingPromoInjector = new InjectorProviderTwo(this);
        /**
         * Mapped under OnboardingFragment.class in the dispatch map.
         */
        private Provider<Object> onboardingInjector = new BreatheFragmentSubcomponentRef(this);

        // Injector for TodaySmileFragment and the fragments it hosts.
        final class TodaySmileInjector implements AndroidInjector {
            /**
             * These two factories belong to this injector, not to MainSubcomponent. The dispatch
             * map built in inject is where they are registered for SubscriptionFragment and
             * ActivityCompletionPopupFragment.
             */
            private Provider<Object> subscriptionInjectorFactory = new SubscriptionInjectorFactoryProvider(this);
            private Provider<Object> activityCompletionInjectorFactory = new ActivityCompletionInjectorFactoryProvider(this);
            /**
             * The constructor assigns each of these once. The view-model factory is the only
             * reader of most of them; the child injectors also read viewModelProvider.
             */
            private Provider<GetTodayPlayFeatureUseCase> getTodayPlayFeatureUseCase;
            private Provider<OpenGameScreenUseCase> openGameScreenUseCase;
            private Provider<TodayContentUseCase> todayContentUseCase;
            private Provider<GetTodayItemsUseCase> todayItemsUseCase;
            private Provider<TimerStore> timerStore;
            private Provider<TodayFeatureStore> todayFeatureStore;
            private Provider<TodayQuoteUseCase> todayQuoteUseCase;
            private Provider<DailyZenCategoryIdUseCase> dailyZenCategoryIdUseCase;
            private Provider<GetWeekDayIndexUseCase> getWeekDayIndexUseCase;
            private Provider<TodayActivityRepository> todayActivityRepository;
            private Provider<DailyZenAnalytics> dailyZenAnalytics;
            private Provider<PlaylistAnalytics> playlistAnalytics;
            private Provider<GetPreferenceFlagUseCase> getPreferenceFlagUseCase;
            private Provider<TodayPlayFeatureUseCase> todayPlayFeatureUseCase;
            private Provider<GetTodayActivitiesUseCase> getTodayActivitiesUseCase;
            private Provider<StartZenActivityUseCase> startZenActivityUseCase;
            private Provider<TodayActivityAvailabilityUseCase> todayActivityAvailabilityUseCase;
            private Provider<SaveUserMoodUseCase> saveUserMoodUseCase;
            private Provider<NeedOpenEverydayChatOrMoodTrackerUseCase> needOpenEverydayChatOrMoodTrackerUseCase;
            private Provider<TodayActivityUseCase> todayActivityUseCase;
            private Provider<NavigationHandler> navigationFactory;
            private Provider<MoodSelectedAnalytics> moodSelectedAnalytics;
            private Provider<ShouldShowEverydayChatUseCase> shouldShowEverydayChatUseCase;
            /**
             * This DoubleCheck-wrapped TodayViewModel provider is also put into the
             * ViewModelFactory maps of SubscriptionInjector and ActivityCompletionInjector. All
             * three fragments therefore share one memoizing provider for each TodaySmileInjector.
             */
            private Provider<ViewModel> viewModelProvider;

            /**
             * Builds the TodayViewModel graph. Each factory stores the Provider references it
             * receives, so any field passed in must already be assigned above it. Otherwise the
             * factory would capture the default null. DoubleCheck.provider caches the first get()
             * result for the life of this injector; the unwrapped factories keep no instance here.
             */
            TodaySmileInjector(TodayFeatureModule todayFeatureModule, TodaySmileFragment fragment, ActivityModule activityModule) {
                getTodayPlayFeatureUseCase = new GetTodayPlayFeatureUseCaseFactory(AppComponentImpl.this.subscriptionRepository);
                // The channel provider passed here is the same object given to
                // TodayViewModelFactory.create, so both consumers read it from one source.
                openGameScreenUseCase = new ChatBotNavigatorFactory(MainSubcomponent.this.navigator, AppComponentImpl.this.chatBotChannelProvider);
                // Six content sources, in the order this create method expects.
                // GetTodayItemsUseCaseFactory on the next line takes the same six in the same
                // order.
                todayContentUseCase = TodayContentUseCaseFactory.create(AppComponentImpl.this.audioPlayerProvider, AppComponentImpl.this.dataRepositoryProvider, AppComponentImpl.this.meditationRepository, AppComponentImpl.this.bookDataSource, AppComponentImpl.this.ambientSoundRepository, AppComponentImpl.this.breatheDataSource);
                todayItemsUseCase = GetTodayItemsUseCaseFactory.create(AppComponentImpl.this.audioPlayerProvider, AppComponentImpl.this.dataRepositoryProvider, AppComponentImpl.this.meditationRepository, AppComponentImpl.this.bookDataSource, AppComponentImpl.this.ambientSoundRepository, AppComponentImpl.this.breatheDataSource);
                // Must be assigned before todayFeatureStore, which takes this provider as a
                // dependency.
                timerStore = DoubleCheck.provider(new ContextPreferencesFactory(todayFeatureModule, AppComponentImpl.this.application));
                // Cached per injector, so todayQuoteUseCase and any later get() share one
                // TodayFeatureStore built from the application, Gson and the cached TimerStore.
                todayFeatureStore = DoubleCheck.provider(new QuotesRepositoryFactory(todayFeatureModule, AppComponentImpl.this.application, AppComponentImpl.this.gson, timerStore));
                todayQuoteUseCase = new TodayQuoteUseCaseFactory(todayFeatureStore);
                dailyZenCategoryIdUseCase = DoubleCheck.provider(new DailyZenCategoryIdUseCaseFactory(todayFeatureModule, AppComponentImpl.this.subscriptionRepository));
                getWeekDayIndexUseCase = DoubleCheck.provider(new TodayFeatureUseCaseFactory(todayFeatureModule));
                // Needs the two cached providers just above. If those two lines are moved below
                // this one, null is passed in their place.
                todayActivityRepository = DoubleCheck.provider(new TodayPresenterFactory(todayFeatureModule, AppComponentImpl.this.journalDataSource, dailyZenCategoryIdUseCase, getWeekDayIndexUseCase));
                dailyZenAnalytics = DoubleCheck.provider(new TodayTrackerFactory(todayFeatureModule, AppComponentImpl.this.dataSource));
                playlistAnalytics = new PlaylistPresenterFactory(AppComponentImpl.this.dataSource);
                getPreferenceFlagUseCase = DoubleCheck.provider(new CommonPreferencesUseCaseFactory(todayFeatureModule, AppComponentImpl.this.regularChatBotProvider));
                todayPlayFeatureUseCase = new TodayPlayFeatureUseCaseFactory(AppComponentImpl.this.subscriptionRepository);
                // Takes the module plus ten providers. Two of them, todayActivityRepository and
                // todayPlayFeatureUseCase, are built earlier in this constructor, so this line has
                // to stay after both.
                getTodayActivitiesUseCase = DoubleCheck.provider(TodayFeatureUseCaseFactory2.create(todayFeatureModule, AppComponentImpl.this.audioPlayerProvider, AppComponentImpl.this.dataRepositoryProvider, AppComponentImpl.this.meditationRepository, AppComponentImpl.this.ambientSoundRepository, AppComponentImpl.this.breatheDataSource, AppComponentImpl.this.bookDataSource, AppComponentImpl.this.audioEventsProvider, AppComponentImpl.this.audioRepository, todayActivityRepository, todayPlayFeatureUseCase));
                // Not cached: this factory holds only the two app-level providers it is given.
                startZenActivityUseCase = new StartZenActivityUseCaseFactory(AppComponentImpl.this.audioPlayerManager, AppComponentImpl.this.audioFocusManager);
                todayActivityAvailabilityUseCase = TodayActivityAvailabilityUseCaseFactory.create(AppComponentImpl.this.audioRepository, AppComponentImpl.this.audioEventsProvider, AppComponentImpl.this.audioPlayerProvider, AppComponentImpl.this.dataRepositoryProvider, AppComponentImpl.this.meditationRepository, AppComponentImpl.this.bookDataSource);
                // Built before the everyday-chat factory because that factory takes this provider
                // as its third argument.
                saveUserMoodUseCase = new SyncUseCaseFactory(AppComponentImpl.this.audioEventsProvider, AppComponentImpl.this.audioPlayerManager);
                needOpenEverydayChatOrMoodTrackerUseCase = new NeedOpenEverydayChatOrMoodTrackerUseCaseFactory(AppComponentImpl.this.audioEventsProvider, AppComponentImpl.this.subscriptionRepository, saveUserMoodUseCase, AppComponentImpl.this.audioPlayerManager);
                todayActivityUseCase = new ClientUseCaseFactory(AppComponentImpl.this.audioRepository);
                // Combines a MainSubcomponent provider with an app-level one. The result is passed
                // to the view model as its NavigationHandler.
                navigationFactory = new NavigationFactory(MainSubcomponent.this.playbackUseCase, AppComponentImpl.this.authenticator);
                moodSelectedAnalytics = DoubleCheck.provider(new TodayAnalyticsFactory(todayFeatureModule, AppComponentImpl.this.dataSource));
                shouldShowEverydayChatUseCase = new ShouldShowEverydayChatUseCaseFactory(AppComponentImpl.this.subscriptionRepository);
                // Thirty arguments: the module, a dependency-free resources factory and 28
                // providers drawn from the three graph levels. Positions must match
                // TodayViewModelFactory.create exactly. DoubleCheck makes every get() on this
                // provider return the same TodayViewModel for this injector.
                viewModelProvider = DoubleCheck.provider(TodayViewModelFactory.create(todayFeatureModule, GetTodayResourcesUseCaseFactory.create(), getTodayPlayFeatureUseCase, openGameScreenUseCase, todayContentUseCase, todayItemsUseCase, MainSubcomponent.this.getSettingsUseCase, AppComponentImpl.this.listLiveData, MainSubcomponent.this.playerUiState, todayQuoteUseCase, todayActivityRepository, dailyZenAnalytics, MainSubcomponent.this.connectivityStatus, MainSubcomponent.this.booksAnalyticsEvents, playlistAnalytics, getPreferenceFlagUseCase, getTodayActivitiesUseCase, AppComponentImpl.this.audioEventsProvider, startZenActivityUseCase, todayActivityAvailabilityUseCase, MainSubcomponent.this.getSearchResultsUseCase, needOpenEverydayChatOrMoodTrackerUseCase, todayActivityUseCase, AppComponentImpl.this.chatBotChannelProvider, navigationFactory, saveUserMoodUseCase, moodSelectedAnalytics, shouldShowEverydayChatUseCase, MainSubcomponent.this.navigationEventRouter, AppComponentImpl.this.promoChatBotProvider));
            }

            /**
             * Casts the target, so a non-TodaySmileFragment object throws ClassCastException. It
             * installs a child dispatcher first, then the ViewModelFactory, the navigator and the
             * snackbar controller.
             */
            @Override
            public void inject(Object obj) {
                TodaySmileFragment todaySmileFragment = (TodaySmileFragment) obj;
                // Gives the fragment a dispatcher keyed by class. The map holds 45 entries,
                // matching the size hint: six app-level, 37 from MainSubcomponent and the two
                // child factories from this injector. The string-keyed map is empty, so only these
                // classes can be injected through this dispatcher, and
                // DispatchingAndroidInjector.inject throws IllegalArgumentException for any other
                // class.
                DaggerFragment_MembersInjector.injectAndroidInjector(todaySmileFragment, DispatchingAndroidInjector_Factory.newInstance(MapBuilder.newMapBuilder(45).put(MainActivity.class, AppComponentImpl.this.mainActivityInjector).put(PlayerService.class, AppComponentImpl.this.playerServiceInjector).put(MorningReminderBroadcastReceiver.class, AppComponentImpl.this.morningReminderInjector).put(EveningReminderBroadcastReceiver.class, AppComponentImpl.this.eveningReminderInjector).put(RestoreReminderBroadcastReceiver.class, AppComponentImpl.this.restoreReminderInjector).put(ReminderNotificationBroadcastReceiver.class, AppComponentImpl.this.reminderNotificationInjector).put(MeditateFragment.class, MainSubcomponent.this.meditateFragmentInjector).put(MeditationPlayerFragment.class, MainSubcomponent.this.meditationPlayerFragmentInjector).put(BreatheFragment.class, MainSubcomponent.this.breatheFragmentInjector).put(ScenesFragment.class, MainSubcomponent.this.scenesFragmentInjector).put(ScenePlayerFragment.class, MainSubcomponent.this.scenePlayerFragmentInjector).put(PlayFragment.class, MainSubcomponent.this.playFragmentInjector).put(SplashFragment.class, MainSubcomponent.this.splashFragmentInjector).put(GameMusicLightsFragment.class, MainSubcomponent.this.gameMusicLightsInjector).put(GameInkAndSmokeFragment.class, MainSubcomponent.this.gameInkAndSmokeInjector).put(GameBubbleWrapFragment.class, MainSubcomponent.this.gameBubbleWrapInjector).put(OnboardingPromoFragment.class, MainSubcomponent.this.onboardingPromoInjector).put(OnboardingFragment.class, MainSubcomponent.this.onboardingInjector).put(ListenHomeFragment.class, MainSubcomponent.this.listenHomeFragmentInjector).put(TrackListFragment.class, MainSubcomponent.this.trackListInjectorFactory).put(BookChaptersFragment.class, MainSubcomponent.this.bookChaptersFragmentInjector).put(BookPlayerFragment.class, MainSubcomponent.this.bookPlayerFragmentInjector).put(TodayFragment.class, MainSubcomponent.this.todayInjectorFactory).put(TodaySimpleFragment.class, MainSubcomponent.this.todaySimpleInjectorFactory).put(TodaySmileFragment.class, MainSubcomponent.this.todaySmileFragmentInjector).put(ProfileFragment.class, MainSubcomponent.this.profileInjectorFactory).put(CreateAccountFragment.class, MainSubcomponent.this.createAccountFragmentInjector).put(CreateAccountPromoFragment.class, MainSubcomponent.this.createAccountPromoInjectorFactory).put(RegularChatBotFragment.class, MainSubcomponent.this.regularChatBotFragmentInjector).put(PromoChatBotFragment.class, MainSubcomponent.this.promoChatBotFragmentInjector).put(CalmingWaterFragment.class, MainSubcomponent.this.calmingWaterInjectorFactory).put(ZenFlowerPopupFragment.class, MainSubcomponent.this.zenFlowerPopupFragmentInjector).put(ZenFlowerRatingPopupFragment.class, MainSubcomponent.this.zenFlowerRatingPopupFragmentInjector).put(SettingsFragment.class, MainSubcomponent.this.settingsFragmentInjector).put(PreferencesFragment.class, MainSubcomponent.this.preferencesFragmentInjector).put(RemindersSettingsFragment.class, MainSubcomponent.this.remindersSettingsInjectorFactory).put(RemindersPreferencesFragment.class, MainSubcomponent.this.bookRepository).put(AccountDetailsFragment.class, MainSubcomponent.this.accountDetailsProvider).put(ChangePasswordFragment.class, MainSubcomponent.this.audioPlaybackController).put(EmailAuthFragment.class, MainSubcomponent.this.emailAuthInjector).put(EmailLoginFragment.class, MainSubcomponent.this.emailLoginInjectorFactory).put(PasswordResetFragment.class, MainSubcomponent.this.musicRepositoryMain).put(BrowserFragment.class, MainSubcomponent.this.browserInjectorFactory).put(SubscriptionFragment.class, subscriptionInjectorFactory).put(ActivityCompletionPopupFragment.class, activityCompletionInjectorFactory).build(), Collections.emptyMap()));
                // Only MainViewModel and TodayViewModel are reachable through this factory. The
                // TodayViewModel entry is this injector's memoizing provider.
                todaySmileFragment.viewModelFactory = new ViewModelFactory(MapBuilder.newMapBuilder(2).put(MainViewModel.class, MainSubcomponent.this.viewModelProvider).put(TodayViewModel.class, viewModelProvider).build());
                // Resolved once at injection time. The fragment keeps the returned object, not the
                // provider.
                todaySmileFragment.screenNavigator = (Navigator) MainSubcomponent.this.navigator.get();
                todaySmileFragment.snackBarManager = (SnackbarController) MainSubcomponent.this.screenStateHandler.get();
            }

            /**
             * Injector for ActivityCompletionPopupFragment. Its own viewModelProvider field hides
             * the outer one, so the outer provider must be named as
             * TodaySmileInjector.this.viewModelProvider.
             */
            private final class ActivityCompletionInjector implements AndroidInjector {
                private Provider<TodayActivitiesTimeoutUseCase> todayActivitiesTimeoutUseCase;
                private Provider<ViewModel> viewModelProvider;

                /**
                 * The timeout provider must be assigned before the view-model provider that wraps
                 * it. Neither the fragment nor activityModule is read here.
                 */
                ActivityCompletionInjector(CoreModule coreModule, ActivityCompletionPopupFragment fragment, ActivityModule activityModule) {
                    todayActivitiesTimeoutUseCase = CommonUtils.wrapInSingleProvider(coreModule, AppComponentImpl.this.subscriptionRepository);
                    viewModelProvider = CommonUtils.wrapInDualProvider(coreModule, todayActivitiesTimeoutUseCase, AppComponentImpl.this.navigator);
                }

                @Override
                public void inject(Object obj) {
                    // The cast still checks for ActivityCompletionPopupFragment at runtime. The
                    // fields are then set through the BaseDialogFragment type.
                    BaseDialogFragment activityCompletionPopupFragment = (ActivityCompletionPopupFragment) obj;
                    // Three entries: the shared MainViewModel and TodayViewModel providers, plus
                    // this injector's ActivityCompletionPopupViewModel provider.
                    activityCompletionPopupFragment.viewModelFactory = new ViewModelFactory(MapBuilder.newMapBuilder(3).put(MainViewModel.class, MainSubcomponent.this.viewModelProvider).put(TodayViewModel.class, TodaySmileInjector.this.viewModelProvider).put(ActivityCompletionPopupViewModel.class, viewModelProvider).build());
                    activityCompletionPopupFragment.screenNavigator = (Navigator) MainSubcomponent.this.navigator.get();
                }
            }

            /**
             * The constructor argument is ignored; the factory keeps no state between create
             * calls.
             */
            final class ActivityCompletionInjectorProvider implements AndroidInjector.Factory {

                ActivityCompletionInjectorProvider(ActivityModule activityModule) {}

                @Override
                public AndroidInjector create(Object obj) {
                    // A wrong type throws ClassCastException, and a null fragment throws
                    // NullPointerException from checkNotNull before anything is built.
                    ActivityCompletionPopupFragment fragment = (ActivityCompletionPopupFragment) obj;
                    Preconditions.checkNotNull(fragment);
                    // A new CoreModule and injector are built on every call, so the popup's
                    // view-model provider is fresh for each injected fragment. The ActivityModule
                    // argument is null, and the injector constructor never reads it.
                    return new ActivityCompletionInjector(new CoreModule(), fragment, null);
                }

            }

            /**
             * Injector for SubscriptionFragment. It builds a per-fragment graph on top of the
             * shared app, activity and Today providers.
             */
            private final class SubscriptionInjector implements AndroidInjector {
                private Provider<ShowRewardedVideoUseCase> showRewardedVideoUseCase;
                /**
                 * Holds the fragment itself as a Provider so repository factories can depend on
                 * it.
                 */
                private Provider<SubscriptionFragment> subscriptionFragment;
                private Provider<ItemRepository> itemRepository;
                private Provider<GetItemImageUrlUseCase> getItemImageUrlUseCase;
                private Provider<UpdateCategoryUseCase> updateCategoryUseCase;
                private Provider<GetPurchasePriceUseCase> getPurchasePriceUseCase;
                private Provider<ViewModel> subscriptionViewModelProvider;

                /**
                 * Order matters. The fragment provider must exist before ItemRepository, and
                 * ItemRepository must exist before the image-URL and unlock use cases that take
                 * it.
                 */
                SubscriptionInjector(AppModule appModule, SubscriptionFragment fragment, ActivityModule activityModule) {
                    showRewardedVideoUseCase = DoubleCheck.provider(new ProvideShowRewardedVideoUseCaseFactory(appModule, MainSubcomponent.this.cacheManager));
                    // InstanceFactory returns the given fragment on every get(). The factory's
                    // checkNotNull has already rejected a null fragment.
                    subscriptionFragment = InstanceFactory.create(fragment);
                    itemRepository = DoubleCheck.provider(new ProvideSubscriptionRepositoryFactory(appModule, subscriptionFragment, AppComponentImpl.this.listProvider));
                    getItemImageUrlUseCase = DoubleCheck.provider(new ProvideItemImageUrlUseCaseFactory(appModule, itemRepository));
                    updateCategoryUseCase = DoubleCheck.provider(new ProvideUnlockRewardedVideoUseCaseFactory(appModule, itemRepository));
                    // Combines the app-level PromoLoader and BillingManager providers; the result
                    // is cached for this injector.
                    getPurchasePriceUseCase = DoubleCheck.provider(new ProvidePurchasePriceUseCaseFactory(appModule, AppComponentImpl.this.subscriptionRepository, AppComponentImpl.this.billingRepository));
                    // The module plus ten providers, mixing app-level ones (purchase, PromoLoader,
                    // PurchaseListener, LiveData), MainSubcomponent ones (cacheManager,
                    // audioFocusController) and the cached providers built above.
                    subscriptionViewModelProvider = DoubleCheck.provider(SubscriptionViewModelFactory.create(appModule, AppComponentImpl.this.bookUseCaseProvider, showRewardedVideoUseCase, getItemImageUrlUseCase, AppComponentImpl.this.subscriptionRepository, AppComponentImpl.this.purchaseTracker2, MainSubcomponent.this.cacheManager, updateCategoryUseCase, AppComponentImpl.this.listLiveData, MainSubcomponent.this.audioFocusController, getPurchasePriceUseCase));
                }

                @Override
                public void inject(Object obj) {
                    // This local variable hides the subscriptionFragment Provider field and refers
                    // to the fragment itself.
                    SubscriptionFragment subscriptionFragment = (SubscriptionFragment) obj;
                    // The TodayViewModel entry reuses TodaySmileInjector's memoizing provider, so
                    // this screen and its host share it.
                    subscriptionFragment.viewModelFactory = new ViewModelFactory(MapBuilder.newMapBuilder(3).put(MainViewModel.class, MainSubcomponent.this.viewModelProvider).put(TodayViewModel.class, TodaySmileInjector.this.viewModelProvider).put(SubscriptionViewModel.class, subscriptionViewModelProvider).build());
                    subscriptionFragment.screenNavigator = (Navigator) MainSubcomponent.this.navigator.get();
                    // Resolved from MainSubcomponent at injection time and cast to
                    // RewardedVideoView.
                    subscriptionFragment.rewardedView = (RewardedVideoView) MainSubcomponent.this.rewardedVideoPolicy.get();
                }

            }

            /**
             * Like the popup factory, it ignores its constructor argument and holds no state.
             */
            final class SubscriptionInjectorProvider implements AndroidInjector.Factory {

                SubscriptionInjectorProvider(ActivityModule activityModule) {}

                @Override
                public AndroidInjector create(Object obj) {
                    // Rejects a wrong type with ClassCastException and a null fragment with
                    // NullPointerException.
                    SubscriptionFragment subscriptionFragment = (SubscriptionFragment) obj;
                    Preconditions.checkNotNull(subscriptionFragment);
                    // A new AppModule and injector are built per call, so the cached
                    // ItemRepository, use cases and SubscriptionViewModel provider belong to this
                    // one fragment injection.
                    return new SubscriptionInjector(new AppModule(), subscriptionFragment, null);
                }

            }

        }
    }
}
