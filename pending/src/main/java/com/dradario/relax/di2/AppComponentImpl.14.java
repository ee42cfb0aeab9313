/*
 * Wires the app's object graph for dependency injection. The outer component holds
 * application-wide providers, and MainSubcomponent holds injector providers for the screens.
 * TodayFragmentSubcomponent combines both into the providers that the Today view model needs.
 * Injecting a TodayFragment gives it a dispatching injector keyed by screen class, a view-model
 * factory, a navigator and a snackbar controller. The dispatch map also carries factories for two
 * nested subcomponents, for the subscription screen and the activity-completion popup, and their
 * view-model factories reuse the main and Today view-model providers of their parents. Providers
 * are captured as plain references when a level is built, so every provider a level reads must
 * already be assigned before that level is constructed.
 */
package com.dradario.relax.di2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dradario.analytics.purchase.PurchaseListener;
import com.dradario.custompromos.controller.PromoController;
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.custompromos.toggle.FeatureToggle;
import com.dradario.inapplibrary.InAppBilling;
import com.dradario.promo.crosspromo.tracking.ImpressionTracker;
import com.dradario.relax.WaterScene;
import com.dradario.relax.audio.service.PlayerService;
import com.dradario.relax.booksfeature.domain.usecase.LoadBookListUseCase;
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersFragment;
import com.dradario.relax.booksfeature.presentation.player.BookPlayerFragment;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment;
import com.dradario.relax.chatfeature.presentation.RegularChatBotFragment;
import com.dradario.relax.common.analyst.AccountAnalytics;
import com.dradario.relax.common.audio.player.AudioPlayerController;
import com.dradario.relax.common.audio.playback.SoundController;
import com.dradario.relax.common.authentification.AuthRepository;
import com.dradario.relax.common.recommendation.CategoryRepository;
import com.dradario.relax.common.recommendation.ClearRepository;
import com.dradario.relax.common.recommendation.ItemRepository;
import com.dradario.relax.common.recommendation.RecommendationSource;
import com.dradario.relax.common.recommendation.ZenActivityRepository;
import com.dradario.relax.common.di.viewmodel.ViewModelFactory;
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase;
import com.dradario.relax.common.domain.usecase.FakePurchaseUseCase;
import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase;
import com.dradario.relax.common.domain.usecase.PurchaseProductUseCase;
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase;
import com.dradario.relax.common.domain.usecase.SaveUserMoodUseCase;
import com.dradario.relax.common.domain.usecase.SaveUserMoodUseCaseFactory;
import com.dradario.relax.common.domain.usecase.ShowRewardedVideoUseCase;
import com.dradario.relax.common.domain.usecase.TodayActivityUseCase;
import com.dradario.relax.common.domain.usecase.TodayActivityUseCaseFactory;
import com.dradario.relax.common.domain.usecase.UpdateCategoryUseCase;
import com.dradario.relax.common.navigation.ChatBotParams;
import com.dradario.relax.common.navigation.EmailLoginNavigator;
import com.dradario.relax.common.navigation.EmailLoginNavigatorFactory;
import com.dradario.relax.common.navigation.Navigator;
import com.dradario.relax.common.presenter.PlayerControls;
import com.dradario.relax.common.presenter.PlayerSettingsStore;
import com.dradario.relax.common.settings.SessionSettingsStore;
import com.dradario.relax.common.ui.BaseFragment;
import com.dradario.relax.common.ui.SnackBarController;
import com.dradario.relax.common.ui.listfragment.list.ListItem;
import com.dradario.relax.consent.TodayActivitiesTimeoutUseCase;
import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.BillingStorage;
import com.dradario.relax.core.ads.AppPreferences;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.core.ads.PromoManager;
import com.dradario.relax.core.config.Store;
import com.dradario.relax.core.download.DownloadQueue;
import com.dradario.relax.core.download.ReadyCheck;
import com.dradario.relax.today.quotes.TodayFeatureStore;
import com.dradario.relax.todayfeature.di.CommonPreferencesUseCaseFactory;
import com.dradario.relax.todayfeature.di.ContextPreferencesFactory;
import com.dradario.relax.todayfeature.di.DailyZenCategoryIdUseCaseFactory;
import com.dradario.relax.daily.di.GetTodayActivitiesUseCaseFactory;
import com.dradario.relax.todayfeature.di.QuotesRepositoryFactory;
import com.dradario.relax.todayfeature.di.TodayAnalyticsFactory;
import com.dradario.relax.todayfeature.di.TodayFeatureModule;
import com.dradario.relax.todayfeature.di.TodayFeatureUseCaseFactory;
import com.dradario.relax.daily.di.TodayPresenterFactory;
import com.dradario.relax.todayfeature.di.TodayTrackerFactory;
import com.dradario.relax.todayfeature.di.TodayViewModelFactory;
import com.dradario.relax.today.preferences.TimerStore;
import com.dradario.relax.database.dao.BookDao;
import com.dradario.relax.database.dao2.PlaylistTrackDao;
import com.dradario.relax.chatbot.domain.PlayFeatureRepository;
import com.dradario.relax.chatbot.di.OpenGameScreenUseCase;
import com.dradario.relax.games.domain.usecase.OpenGameScreenUseCaseFactory;
import com.dradario.relax.listenfeature.presentation.ListenHomeFragment;
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheFragment;
import com.dradario.relax.meditatefeature.presentation.home.MeditateFragment;
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationPlayerFragment;
import com.dradario.relax.musicfeature.presentation.playlists.PlaylistAnalytics;
import com.dradario.relax.musicfeature.presentation.playlists.PlaylistAnalyticsFactory;
import com.dradario.relax.musicfeature.presentation.tracklist.TrackListFragment;
import com.dradario.relax.onboardingwithcheckbox.presentation.onboarding.OnboardingFragment;
import com.dradario.relax.onboardingwithcheckbox.presentation.promo.OnboardingPromoFragment;
import com.dradario.relax.playfeature.presentation.PlayFragment;
import com.dradario.relax.playfeature.presentation.bubblewrap.GameBubbleWrapFragment;
import com.dradario.relax.playfeature.presentation.calmingwater.CalmingWaterFragment;
import com.dradario.relax.playfeature.presentation.inkandsmoke.GameInkAndSmokeFragment;
import com.dradario.relax.playfeature.presentation.musiclights.GameMusicLightsFragment;
import com.dradario.relax.meditate.data.PlaylistRepository;
import com.dradario.relax.meditate.data.ProgressStore;
import com.dradario.relax.meditate.usecase.MeditationSectionsUseCase;
import com.dradario.relax.presentation.activitycompletion.ActivityCompletionPopupFragment;
import com.dradario.relax.presentation.activitycompletion.ActivityCompletionPopupViewModel;
import com.dradario.relax.presentation.main.MainActivity;
import com.dradario.relax.presentation.main.MainViewModel;
import com.dradario.relax.presentation.splash.SplashFragment;
import com.dradario.relax.profilefeature.presentation.ProfileFragment;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountFragment;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountPromoFragment;
import com.dradario.relax.onboarding.preferences.PreferenceFlags;
import com.dradario.relax.scenes.repository.SceneRepository;
import com.dradario.relax.scenesfeature.presentation.ScenesFragment;
import com.dradario.relax.scenesfeature.presentation.player.ScenePlayerFragment;
import com.dradario.relax.billing.sync.AnalyticsReporter;
import com.dradario.relax.billing.sync.CompletableHolder;
import com.dradario.relax.billing.sync.PromoManagerImpl;
import com.dradario.relax.sdk.promo.SyncStore;
import com.dradario.relax.analytics.AnalyticsAdapter;
import com.dradario.relax.analytics.EntityStore;
import com.dradario.relax.settingsfeature.presentation.accountdetails.AccountDetailsFragment;
import com.dradario.relax.settingsfeature.presentation.changepassword.ChangePasswordFragment;
import com.dradario.relax.settingsfeature.presentation.emailautth.EmailAuthFragment;
import com.dradario.relax.settingsfeature.presentation.emaillogin.EmailLoginFragment;
import com.dradario.relax.settingsfeature.presentation.main.preferences.PreferencesFragment;
import com.dradario.relax.settingsfeature.presentation.main.settings.SettingsFragment;
import com.dradario.relax.settingsfeature.presentation.passwordreset.PasswordResetFragment;
import com.dradario.relax.settingsfeature.presentation.reminders.preferences.RemindersPreferencesFragment;
import com.dradario.relax.settingsfeature.presentation.reminders.settings.RemindersSettingsFragment;
import com.dradario.relax.books.repository.StatsRepository;
import com.dradario.relax.subscriptionfeature.presentation.SubscriptionFragment;
import com.dradario.relax.subscriptionfeature.presentation.SubscriptionViewModel;
import com.dradario.relax.inject.ProvideItemImageUrlUseCaseFactory;
import com.dradario.relax.inject.ProvidePurchasePriceUseCaseFactory;
import com.dradario.relax.inject.ProvideShowRewardedVideoUseCaseFactory;
import com.dradario.relax.inject.ProvideSubscriptionRepositoryFactory;
import com.dradario.relax.inject.ProvideUnlockRewardedVideoUseCaseFactory;
import com.dradario.relax.subscriptions.di.SubscriptionModule;
import com.dradario.relax.inject.SubscriptionViewModelFactory;
import com.dradario.relax.subscription.usecase.GetItemImageUrlUseCase;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.RestoreReminderBroadcastReceiver;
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
import com.dradario.relax.todayfeature.presentation.dailyzen.TodayActivityRepository;
import com.dradario.relax.todayfeature.presentation.analytics.DailyZenAnalytics;
import com.dradario.relax.todayfeature.presentation.analytics.MoodSelectedAnalytics;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopup.ZenFlowerPopupFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate.ZenFlowerRatingPopupFragment;
import com.dradario.relax.playlist.TrackRepository;
import com.dradario.relax.music.usecase.GetPlaylistTracksUseCase;
import com.dradario.relax.music.usecase.LoadTrackUseCase;
import com.dradario.relax.web.url.UrlProvider;
import com.dradario.rewardedvideo.policy.RewardedVideoPolicy;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import app.util.support.CommonUtils;
import analytics.core.Analyst;
import analytics.firebase.FirebaseAnalyst;
import lib.shared.analytics.inhouse.InhouseAnalyst;
import notification.tracking.AnalyticsLogger;
import app.analytics.appmetrica.YandexMetricaAnalytics;
import app.session.tracker.SessionTracker;
import lib.shared.touch.tracking.core.TouchTracker;

// Dagger component wiring: application-wide providers and the injectors of screens and services.
public final class AppComponentImpl implements AppComponent {
  private final StorageModule appModule;
  /**
   * Injector providers for the main activity, the player service and the four reminder receivers.
   * TodayFragmentSubcomponent.inject puts these six first in its dispatch map, so the fragment's
   * injector can also resolve those classes.
   */
  private Provider<Object> mainActivityInjector;
  private Provider<Object> playerServiceInjector;
  private Provider<Object> morningReminderInjector;
  private Provider<Object> eveningReminderInjector;
  private Provider<Object> restoreReminderInjector;
  private Provider<Object> reminderNotificationInjector;
  /**
   * Passed into the Today context-preferences and quotes-repository factories, so it must be set
   * before any TodayFragmentSubcomponent is built.
   */
  private Provider<Application> application;
  private Provider<YandexMetricaAnalytics> analyticsConfig;
  private Provider<InhouseAnalyst> analyticsProvider;
  private Provider<FirebaseAnalyst> purchaseTracker;
  private Provider<SessionTracker> remoteConfig;
  private Provider<AnalyticsReporter> userRepository;
  /**
   * Shared analyst that feeds three Today providers: the tracker, the playlist analytics and the
   * Today analytics.
   */
  private Provider<Analyst> dataSource;
  private Provider<EntityStore> bookChaptersProvider;
  private Provider<AnalyticsAdapter> bookPlayerProvider;
  private Provider<PurchaseListener> purchaseListener;
  private Provider<InAppBilling> inAppBilling;
  private Provider<BillingStorage> billingService;
  /**
   * Read only by the purchase-price provider of the subscription screen, together with
   * subscriptionRepository.
   */
  private Provider<BillingManager> billingRepository;
  private Provider<PromoController> promoManager;
  /**
   * The most widely read app-level provider in this document. It feeds the Today play-feature,
   * daily-category, everyday-chat and mood-tracker providers, the popup's timeout provider, the
   * purchase-price provider and the subscription view model.
   */
  private Provider<PromoLoader> subscriptionRepository;
  /**
   * Feeds the Today preference-flag use case through CommonPreferencesUseCaseFactory.
   */
  private Provider<AppPreferences> regularChatBotProvider;
  /**
   * Passed as the final argument of the Today view-model factory.
   */
  private Provider<BooleanAsyncUseCase> promoChatBotProvider;
  private Provider<FeatureToggle> promoRepository;
  private Provider<SyncStore> syncRepository;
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
   * Combined with the main subcomponent's playbackUseCase to build the email-login navigator used
   * by the Today view model.
   */
  private Provider<AuthRepository> authenticator;
  private Provider<ReadyCheck> browserProvider;
  /**
   * Paired with audioPlayerManager in the start-zen-activity use case.
   */
  private Provider<PlayerSettingsStore> audioFocusManager;
  /**
   * Read by three Today use cases: start-zen-activity, save-user-mood and the
   * everyday-chat-or-mood-tracker check.
   */
  private Provider<ZenActivityRepository> audioPlayerManager;
  private Provider<MoodTrackerEnabledUseCase> todayUseCaseProvider;
  private Provider<SessionSettingsStore> sessionSettingsStore;
  /**
   * Handed to the quotes-repository factory together with application and the Today timer store.
   */
  private Provider<Gson> gson;
  private Provider<PlaylistTrackDao> playlistTrackDao;
  /**
   * One of the content sources that the Today content, items, activities and availability use
   * cases read together.
   */
  private Provider<TrackRepository> meditationRepository;
  private Provider<LoadTrackUseCase> interactorProvider;
  private Provider<TouchTracker> touchTracker;
  private Provider<FakePurchaseUseCase> premiumUseCase;
  private Provider<Store<PromoActionInterceptor.Action>> promoInterceptorProvider;
  /**
   * A conflated broadcast channel keeps only its latest ChatBotParams. Both the game-screen use
   * case and the Today view model are given this same provider.
   */
  private Provider<ConflatedBroadcastChannel<ChatBotParams>> chatBotChannelProvider;
  /**
   * Feeds the Today activities, availability, save-mood and chat-check use cases, and is also
   * passed to the Today view model directly.
   */
  private Provider<PlayerControls> audioEventsProvider;
  /**
   * Content source for the Today use cases; it is always passed first in the content and items
   * factories.
   */
  private Provider<PlaylistRepository> audioPlayerProvider;
  /**
   * Read only by the Today presenter factory, alongside the daily-category and week-day providers.
   */
  private Provider<MeditationSectionsUseCase> journalDataSource;
  /**
   * Shared list-item LiveData provider given to both the Today view model and the subscription
   * view model.
   */
  private Provider<MutableLiveData<ListItem>> listLiveData;
  private Provider<DownloadQueue> downloadQueue;
  private Provider<SceneRepository> dataRepositoryProvider;
  private Provider<BookDao> bookDaoProvider;
  /**
   * Book content source. The content, items, activities and availability Today use cases all
   * receive it.
   */
  private Provider<StatsRepository> bookDataSource;
  /**
   * Passed first to the subscription view-model factory.
   */
  private Provider<PurchaseProductUseCase> bookUseCaseProvider;
  /**
   * Ambient-sound content source. The availability use case does not take it, unlike the content,
   * items and activities use cases.
   */
  private Provider<PlayFeatureRepository> ambientSoundRepository;
  /**
   * Read by the subscription screen's item-repository factory, together with the fragment
   * instance.
   */
  private Provider<CategoryRepository> listProvider;
  /**
   * Breathe content source; like ambientSoundRepository, the availability use case omits it.
   */
  private Provider<ProgressStore> breatheDataSource;
  /**
   * Feeds the today-activity, availability and activities use cases.
   */
  private Provider<RecommendationSource> audioRepository;
  private Provider<ClearRepository> clearRepository;
  private Provider<PreferenceFlags> preferenceFlags;
  private Provider<SoundController> soundController;
  private Provider<GetPlaylistTracksUseCase> bedtimeRepositoryProvider;
  private Provider<LoadBookListUseCase> loadBookListUseCase;
  private Provider<AudioPlayerController> audioPlayerController;

  /**
   * Per-activity subcomponent. Its screen injector providers are the values that nested
   * subcomponents register in their dispatch maps.
   */
  final class MainSubcomponent implements AndroidInjector {
    /**
     * Field initializers run when a MainSubcomponent is constructed, so each provider is created
     * once per MainSubcomponent and receives that subcomponent as its argument.
     */
    private Provider<Object> meditateFragmentInjector = new MeditateInjectorProvider(this);
    private Provider<Object> meditationPlayerFragmentInjector = new MeditationPlayerInjectorProvider(this);
    private Provider<Object> breatheFragmentInjector = new BreatheInjectorProvider(this);
    private Provider<Object> scenesFragmentInjector = new ScenesInjectorProvider(this);
    private Provider<Object> scenePlayerFragmentInjector = new ScenePlayerInjectorProvider(this);
    private Provider<Object> playFragmentInjector = new PlayInjectorProvider(this);
    private Provider<Object> splashFragmentInjector = new SplashInjectorProvider(this);
    private Provider<Object> gameMusicLightsInjector = new GameMusicLightsInjectorProvider(this);
    private Provider<Object> gameInkAndSmokeInjector = new GameInkAndSmokeInjectorProvider(this);
    private Provider<Object> gameBubbleWrapInjector = new GameBubbleWrapInjectorProvider(this);
    private Provider<Object> onboardingPromoInjector = new OnboardingPromoInjectorProvider(this);
    private Provider<Object> onboardingInjector = new OnboardingInjectorProvider(this);

    /**
     * Subcomponent for one TodayFragment. Its constructor assembles the Today providers, and
     * inject installs them on the fragment.
     */
    final class TodayFragmentSubcomponent implements AndroidInjector {
      /**
       * Registered under SubscriptionFragment in this subcomponent's dispatch map.
       */
      private Provider<Object> subscriptionInjectorFactoryProvider = new SubscriptionInjectorFactoryProvider(this);

      /**
       * Registered under ActivityCompletionPopupFragment in this subcomponent's dispatch map.
       */
      private Provider<Object> activityCompletionInjectorFactoryProvider =
              new ActivityCompletionInjectorFactoryProvider(this);

      private Provider<GetTodayPlayFeatureUseCase> todayFetchUseCase;

      private Provider<OpenGameScreenUseCase> todayPresenter;

      private Provider<TodayContentUseCase> todayStateUseCase;

      private Provider<GetTodayItemsUseCase> todayHistoryUseCase;

      /**
       * Memoized timer store. The quotes repository below receives this provider, so the store
       * must be assigned first.
       */
      private Provider<TimerStore> todayMediaUseCase;

      /**
       * Memoized quotes repository that the Today quote use case reads from.
       */
      private Provider<TodayFeatureStore> todayFeedRepository;

      private Provider<TodayQuoteUseCase> todayProgressUseCase;

      private Provider<DailyZenCategoryIdUseCase> todayRelaxUseCase;

      private Provider<GetWeekDayIndexUseCase> todayPlanUseCase;

      /**
       * Memoized Today presenter state. It is shared by the activities use case and the view
       * model, so both see the same object.
       */
      private Provider<TodayActivityRepository> todayPresentationState;

      private Provider<DailyZenAnalytics> todayViewState;

      private Provider<PlaylistAnalytics> playlistsPresenter;

      private Provider<GetPreferenceFlagUseCase> todayNotifyUseCase;

      private Provider<TodayPlayFeatureUseCase> todayCountUseCase;

      private Provider<GetTodayActivitiesUseCase> todayDataUseCase;

      private Provider<StartZenActivityUseCase> todaySimpleUseCase;

      private Provider<TodayActivityAvailabilityUseCase> todaySmileUseCase;

      /**
       * Save-mood provider that is read in two places: by the chat-or-mood-tracker check and
       * directly by the Today view model.
       */
      private Provider<SaveUserMoodUseCase> chatBotNeedUseCase;

      private Provider<NeedOpenEverydayChatOrMoodTrackerUseCase> needOpenChatUseCase;

      private Provider<TodayActivityUseCase> chatBotUseCase;

      private Provider<EmailLoginNavigator> navigationCommand;

      private Provider<MoodSelectedAnalytics> todayNavigation;

      private Provider<ShouldShowEverydayChatUseCase> todayLoadUseCase;

      /**
       * Memoized Today view model. The nested subscription and popup subcomponents also register
       * it, so every factory built from it hands out the same TodayViewModel.
       */
      private Provider<ViewModel> todayViewModelProvider;

      /**
       * Assignment order follows dependencies. A field read before it is assigned would be
       * captured as null, and that provider would fail when it is used. For example,
       * todayMediaUseCase must come before todayFeedRepository, and every field must come before
       * todayViewModelProvider.
       */
      TodayFragmentSubcomponent(TodayFeatureModule todayFeatureModuleParam, TodayFragment todayFragmentParam,
              ActivityModule activityModuleParam) {
        // Built from the same single input as todayCountUseCase. Neither is wrapped by
        // DoubleCheck, so any caching is left to the factories.
        this.todayFetchUseCase = new GetTodayPlayFeatureUseCaseFactory(AppComponentImpl.this.subscriptionRepository);
        // Reads the main subcomponent's navigator and the shared chat-bot channel.
        this.todayPresenter = new OpenGameScreenUseCaseFactory(MainSubcomponent.this.navigator,
                AppComponentImpl.this.chatBotChannelProvider);
        // Takes the six content sources in a fixed order: meditation playlists, scenes, tracks,
        // book stats, play features, breathe progress.
        this.todayStateUseCase =
          TodayContentUseCaseFactory.create(
            AppComponentImpl.this.audioPlayerProvider,
            AppComponentImpl.this.dataRepositoryProvider,
            AppComponentImpl.this.meditationRepository,
            AppComponentImpl.this.bookDataSource,
            AppComponentImpl.this.ambientSoundRepository,
            AppComponentImpl.this.breatheDataSource);
        // Takes exactly the same six sources, in the same order, as todayStateUseCase.
        this.todayHistoryUseCase =
          GetTodayItemsUseCaseFactory.create(
            AppComponentImpl.this.audioPlayerProvider,
            AppComponentImpl.this.dataRepositoryProvider,
            AppComponentImpl.this.meditationRepository,
            AppComponentImpl.this.bookDataSource,
            AppComponentImpl.this.ambientSoundRepository,
            AppComponentImpl.this.breatheDataSource);
        // Scoped to the TodayFeatureModule of this subcomponent, so each TodayFragment injection
        // gets its own timer store.
        this.todayMediaUseCase =
          DoubleCheck.provider(new ContextPreferencesFactory(
            todayFeatureModuleParam,
            AppComponentImpl.this.application));
        // Depends on todayMediaUseCase, which is assigned on the line above.
        this.todayFeedRepository =
          DoubleCheck.provider(new QuotesRepositoryFactory(
            todayFeatureModuleParam,
            AppComponentImpl.this.application,
            AppComponentImpl.this.gson,
            todayMediaUseCase));
        // Wraps the memoized repository. Every quote use case built from this provider therefore
        // reads the same QuotesRepository instance.
        this.todayProgressUseCase = new TodayQuoteUseCaseFactory(todayFeedRepository);
        // Both this and todayPlanUseCase feed the presenter factory below, so they must be
        // assigned before it.
        this.todayRelaxUseCase =
          DoubleCheck.provider(new DailyZenCategoryIdUseCaseFactory(
            todayFeatureModuleParam,
            AppComponentImpl.this.subscriptionRepository));
        this.todayPlanUseCase =
          DoubleCheck.provider(new TodayFeatureUseCaseFactory(todayFeatureModuleParam));
        // Combines the meditation-sections source with the two providers assigned just above.
        this.todayPresentationState =
          DoubleCheck.provider(new TodayPresenterFactory(
            todayFeatureModuleParam,
            AppComponentImpl.this.journalDataSource,
            todayRelaxUseCase,
            todayPlanUseCase));
        // Memoized tracker built on the shared analyst provider.
        this.todayViewState =
          DoubleCheck.provider(new TodayTrackerFactory(todayFeatureModuleParam, AppComponentImpl.this.dataSource));
        // Not memoized here; it reads the same analyst provider as the tracker.
        this.playlistsPresenter = new PlaylistAnalyticsFactory(AppComponentImpl.this.dataSource);
        // Memoized preference-flag use case built on the app preferences provider.
        this.todayNotifyUseCase =
          DoubleCheck.provider(new CommonPreferencesUseCaseFactory(
            todayFeatureModuleParam,
            AppComponentImpl.this.regularChatBotProvider));
        this.todayCountUseCase = new TodayPlayFeatureUseCaseFactory(AppComponentImpl.this.subscriptionRepository);
        // Takes eleven providers. The last two, todayPresentationState and todayCountUseCase, are
        // subcomponent fields, so both must be assigned before this line.
        this.todayDataUseCase =
          DoubleCheck.provider(GetTodayActivitiesUseCaseFactory.create(
            todayFeatureModuleParam,
            AppComponentImpl.this.audioPlayerProvider,
            AppComponentImpl.this.dataRepositoryProvider,
            AppComponentImpl.this.meditationRepository,
            AppComponentImpl.this.ambientSoundRepository,
            AppComponentImpl.this.breatheDataSource,
            AppComponentImpl.this.bookDataSource,
            AppComponentImpl.this.audioEventsProvider,
            AppComponentImpl.this.audioRepository,
            todayPresentationState,
            todayCountUseCase));
        // Built from two app-level providers only, with no Today-specific input.
        this.todaySimpleUseCase = new StartZenActivityUseCaseFactory(AppComponentImpl.this.audioPlayerManager,
                AppComponentImpl.this.audioFocusManager);
        // Takes a narrower set than the content and items use cases: audioRepository and
        // audioEventsProvider come first, and there are no ambient-sound or breathe sources.
        this.todaySmileUseCase =
          TodayActivityAvailabilityUseCaseFactory.create(
            AppComponentImpl.this.audioRepository,
            AppComponentImpl.this.audioEventsProvider,
            AppComponentImpl.this.audioPlayerProvider,
            AppComponentImpl.this.dataRepositoryProvider,
            AppComponentImpl.this.meditationRepository,
            AppComponentImpl.this.bookDataSource);
        // Must precede needOpenChatUseCase, which receives this provider as its third argument.
        this.chatBotNeedUseCase = new SaveUserMoodUseCaseFactory(AppComponentImpl.this.audioEventsProvider,
                AppComponentImpl.this.audioPlayerManager);
        // Combines player controls, subscriptionRepository, the save-mood provider and
        // audioPlayerManager.
        this.needOpenChatUseCase =
          new NeedOpenEverydayChatOrMoodTrackerUseCaseFactory(
            AppComponentImpl.this.audioEventsProvider,
            AppComponentImpl.this.subscriptionRepository,
            chatBotNeedUseCase,
            AppComponentImpl.this.audioPlayerManager);
        this.chatBotUseCase = new TodayActivityUseCaseFactory(AppComponentImpl.this.audioRepository);
        // Pairs the main subcomponent's playbackUseCase with the authentication repository.
        this.navigationCommand = new EmailLoginNavigatorFactory(MainSubcomponent.this.playbackUseCase,
                AppComponentImpl.this.authenticator);
        this.todayNavigation =
          DoubleCheck.provider(new TodayAnalyticsFactory(todayFeatureModuleParam, AppComponentImpl.this.dataSource));
        // Built from subscriptionRepository only, like todayFetchUseCase and todayCountUseCase.
        this.todayLoadUseCase = new ShouldShowEverydayChatUseCaseFactory(AppComponentImpl.this.subscriptionRepository);
        // Thirty arguments in total. The factory depends on their position, so any reorder here
        // must match TodayViewModelFactory.create. The provider mixes Today, main and app-level
        // providers, and GetTodayResourcesUseCaseFactory.create() takes no input.
        this.todayViewModelProvider =
          DoubleCheck.provider(TodayViewModelFactory.create(
            todayFeatureModuleParam,
            GetTodayResourcesUseCaseFactory.create(),
            todayFetchUseCase,
            todayPresenter,
            todayStateUseCase,
            todayHistoryUseCase,
            MainSubcomponent.this.getSettingsUseCase,
            AppComponentImpl.this.listLiveData,
            MainSubcomponent.this.playerUiState,
            todayProgressUseCase,
            todayPresentationState,
            todayViewState,
            MainSubcomponent.this.connectivityStatus,
            MainSubcomponent.this.booksAnalyticsEvents,
            playlistsPresenter,
            todayNotifyUseCase,
            todayDataUseCase,
            AppComponentImpl.this.audioEventsProvider,
            todaySimpleUseCase,
            todaySmileUseCase,
            MainSubcomponent.this.getSearchResultsUseCase,
            needOpenChatUseCase,
            chatBotUseCase,
            AppComponentImpl.this.chatBotChannelProvider,
            navigationCommand,
            chatBotNeedUseCase,
            todayNavigation,
            todayLoadUseCase,
            MainSubcomponent.this.navigationDispatcher,
            AppComponentImpl.this.promoChatBotProvider));
      }

      /**
       * Runs for each TodayFragment that this subcomponent injects. It rebuilds the dispatch map
       * and the view-model factory every time it is called.
       */
      @Override
      public void inject(Object instance) {
        // A non-TodayFragment argument throws ClassCastException here, before any field is set.
        TodayFragment fragment = (TodayFragment) instance;
        // The builder is sized for 45 entries: six app-level, thirty-seven from MainSubcomponent
        // and two from this subcomponent. The raw Map cast lets the Provider<Object> values stand
        // in for the injector-factory map type. The empty second map means lookups use only class
        // keys.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                DispatchingAndroidInjector_Factory.newInstance((Map) MapBuilder.newMapBuilder(45)
                .put(MainActivity.class, AppComponentImpl.this.mainActivityInjector)
                .put(PlayerService.class, AppComponentImpl.this.playerServiceInjector)
                .put(MorningReminderBroadcastReceiver.class, AppComponentImpl.this.morningReminderInjector)
                .put(EveningReminderBroadcastReceiver.class, AppComponentImpl.this.eveningReminderInjector)
                .put(RestoreReminderBroadcastReceiver.class, AppComponentImpl.this.restoreReminderInjector)
                .put(ReminderNotificationBroadcastReceiver.class, AppComponentImpl.this.reminderNotificationInjector)
                .put(MeditateFragment.class, MainSubcomponent.this.meditateFragmentInjector)
                .put(MeditationPlayerFragment.class, MainSubcomponent.this.meditationPlayerFragmentInjector)
                .put(BreatheFragment.class, MainSubcomponent.this.breatheFragmentInjector)
                .put(ScenesFragment.class, MainSubcomponent.this.scenesFragmentInjector)
                .put(ScenePlayerFragment.class, MainSubcomponent.this.scenePlayerFragmentInjector)
                .put(PlayFragment.class, MainSubcomponent.this.playFragmentInjector)
                .put(SplashFragment.class, MainSubcomponent.this.splashFragmentInjector)
                .put(GameMusicLightsFragment.class, MainSubcomponent.this.gameMusicLightsInjector)
                .put(GameInkAndSmokeFragment.class, MainSubcomponent.this.gameInkAndSmokeInjector)
                .put(GameBubbleWrapFragment.class, MainSubcomponent.this.gameBubbleWrapInjector)
                .put(OnboardingPromoFragment.class, MainSubcomponent.this.onboardingPromoInjector)
                .put(OnboardingFragment.class, MainSubcomponent.this.onboardingInjector)
                .put(ListenHomeFragment.class, MainSubcomponent.this.listenHomeFragmentInjector)
                .put(TrackListFragment.class, MainSubcomponent.this.trackListFragmentSubcomponentFactoryProvider)
                .put(BookChaptersFragment.class, MainSubcomponent.this.bookChaptersFragmentInjector)
                .put(BookPlayerFragment.class, MainSubcomponent.this.bookPlayerFragmentInjector)
                .put(TodayFragment.class, MainSubcomponent.this.todayFragmentSubcomponentFactoryProvider)
                .put(TodaySimpleFragment.class, MainSubcomponent.this.todaySimpleFragmentSubcomponentFactoryProvider)
                .put(TodaySmileFragment.class, MainSubcomponent.this.todaySmileFragmentInjector)
                .put(ProfileFragment.class, MainSubcomponent.this.profileFragmentSubcomponentFactoryProvider)
                .put(CreateAccountFragment.class, MainSubcomponent.this.createAccountFragmentInjector)
                .put(CreateAccountPromoFragment.class,
                        MainSubcomponent.this.createAccountPromoFragmentSubcomponentFactoryProvider)
                .put(RegularChatBotFragment.class, MainSubcomponent.this.regularChatBotFragmentInjector)
                .put(PromoChatBotFragment.class, MainSubcomponent.this.promoChatBotFragmentInjector)
                .put(CalmingWaterFragment.class, MainSubcomponent.this.calmingWaterFragmentSubcomponentFactoryProvider)
                .put(ZenFlowerPopupFragment.class, MainSubcomponent.this.zenFlowerPopupFragmentInjector)
                .put(ZenFlowerRatingPopupFragment.class, MainSubcomponent.this.zenFlowerRatingPopupFragmentInjector)
                .put(SettingsFragment.class, MainSubcomponent.this.settingsFragmentInjector)
                .put(PreferencesFragment.class, MainSubcomponent.this.preferencesFragmentInjector)
                .put(RemindersSettingsFragment.class,
                        MainSubcomponent.this.remindersSettingsFragmentSubcomponentFactoryProvider)
                .put(RemindersPreferencesFragment.class, MainSubcomponent.this.remindersPreferencesFragmentInjector)
                .put(AccountDetailsFragment.class, MainSubcomponent.this.accountDetailsFragmentInjector)
                .put(ChangePasswordFragment.class, MainSubcomponent.this.changePasswordFragmentInjector)
                .put(EmailAuthFragment.class, MainSubcomponent.this.emailAuthInjector)
                .put(EmailLoginFragment.class, MainSubcomponent.this.emailLoginFragmentSubcomponentFactoryProvider)
                .put(PasswordResetFragment.class, MainSubcomponent.this.passwordResetFragmentInjector)
                .put(BrowserFragment.class, MainSubcomponent.this.browserFragmentSubcomponentFactoryProvider)
                .put(SubscriptionFragment.class, subscriptionInjectorFactoryProvider)
                .put(ActivityCompletionPopupFragment.class, activityCompletionInjectorFactoryProvider).build(),
                Collections.emptyMap()));
        // Two entries, MainViewModel and TodayViewModel. Both providers are memoized, so repeated
        // factories return the same view-model objects.
        fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                .put(MainViewModel.class, MainSubcomponent.this.viewModelProvider)
                .put(TodayViewModel.class, todayViewModelProvider).build());
        // Resolved once at inject time; the fragment keeps the object, not the provider.
        fragment.screenNavigator = (Navigator) MainSubcomponent.this.navigator.get();
        // Resolved at inject time, like screenNavigator.
        fragment.snackBarManager = (SnackBarController) MainSubcomponent.this.screenStateHandler.get();
      }

      /**
       * Subcomponent for one activity-completion popup. A new one is built for each popup, so its
       * memoized view-model provider lives only as long as that popup.
       */
      private final class ActivityCompletionSubcomponent implements AndroidInjector {
        private Provider<TodayActivitiesTimeoutUseCase> popupPresenter;

        private Provider<ViewModel> popupViewModelProvider;

        /**
         * Only coreModuleParam is used to build the providers. popupPresenter must be set before
         * popupViewModelProvider, which receives it.
         */
        ActivityCompletionSubcomponent(CoreModule coreModuleParam,
                ActivityCompletionPopupFragment activityCompletionPopupFragmentParam,
                ActivityModule activityModuleParam) {
          // Built from the core module and the shared subscriptionRepository.
          this.popupPresenter = CommonUtils.wrapInSingleProvider(coreModuleParam,
                  AppComponentImpl.this.subscriptionRepository);
          // Combines the timeout provider above with the session settings store.
          this.popupViewModelProvider =
            CommonUtils.wrapInDualProvider(
              coreModuleParam,
              popupPresenter,
              AppComponentImpl.this.sessionSettingsStore);
        }

        @Override
        public void inject(Object instance) {
          // The cast throws ClassCastException unless the instance is an
          // ActivityCompletionPopupFragment.
          BaseFragment fragment = (ActivityCompletionPopupFragment) instance;
          // Three entries: the popup can obtain the main view model, the parent's memoized
          // TodayViewModel and its own popup view model.
          fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                  .put(MainViewModel.class, MainSubcomponent.this.viewModelProvider)
                  .put(TodayViewModel.class, TodayFragmentSubcomponent.this.todayViewModelProvider)
                  .put(ActivityCompletionPopupViewModel.class, popupViewModelProvider).build());
          // Only screenNavigator is set here, not the snackbar controller that the Today fragment
          // receives.
          fragment.screenNavigator = (Navigator) MainSubcomponent.this.navigator.get();
        }
      }

      /**
       * Factory returned by the Today dispatch map for ActivityCompletionPopupFragment.
       */
      final class ActivityCompletionSubcomponentFactory implements AndroidInjector.Factory {
        ActivityCompletionSubcomponentFactory(ActivityModule activityModuleParam) {
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
          // The cast throws ClassCastException for any other seed type.
          ActivityCompletionPopupFragment fragment = (ActivityCompletionPopupFragment) seedInstance;
          // A null seed throws NullPointerException here, before any subcomponent is built.
          Preconditions.checkNotNull(fragment);
          // Each call builds a new subcomponent with a fresh CoreModule, so every popup instance
          // gets its own providers.
          return new ActivityCompletionSubcomponent(new CoreModule(), fragment, null);
        }
      }

      /**
       * Subscription-screen subcomponent. Its item repository is tied to the fragment instance it
       * was created for.
       */
      private final class SubscriptionSubcomponent implements AndroidInjector {
        private Provider<ShowRewardedVideoUseCase> subscriptionStateProvider;

        private Provider<SubscriptionFragment> subscriptionFragmentInstance;

        private Provider<ItemRepository> subscriptionRepositoryProvider;

        private Provider<GetItemImageUrlUseCase> subscriptionPresenterFactory;

        private Provider<UpdateCategoryUseCase> purchaseRouterProvider;

        private Provider<GetPurchasePriceUseCase> purchasePriceUseCase;

        private Provider<ViewModel> subscriptionViewModelProvider;

        SubscriptionSubcomponent(SubscriptionModule subscriptionModuleParam,
                SubscriptionFragment subscriptionFragmentParam, ActivityModule activityModuleParam) {
          // Memoized rewarded-video use case built on the main subcomponent's cacheManager.
          this.subscriptionStateProvider =
            DoubleCheck.provider(new ProvideShowRewardedVideoUseCaseFactory(subscriptionModuleParam,
                    MainSubcomponent.this.cacheManager));
          // Wraps the seed fragment so the repository factory below can read it through a
          // provider.
          this.subscriptionFragmentInstance = InstanceFactory.create(subscriptionFragmentParam);
          // Memoized, and it depends on the fragment provider assigned just above. It must be set
          // before the two providers that read it.
          this.subscriptionRepositoryProvider =
            DoubleCheck.provider(new ProvideSubscriptionRepositoryFactory(subscriptionModuleParam,
                    subscriptionFragmentInstance, AppComponentImpl.this.listProvider));
          // Shares the one memoized ItemRepository with purchaseRouterProvider.
          this.subscriptionPresenterFactory =
            DoubleCheck.provider(new ProvideItemImageUrlUseCaseFactory(subscriptionModuleParam,
                    subscriptionRepositoryProvider));
          // Reads the same memoized repository as subscriptionPresenterFactory.
          this.purchaseRouterProvider =
            DoubleCheck.provider(new ProvideUnlockRewardedVideoUseCaseFactory(subscriptionModuleParam,
                    subscriptionRepositoryProvider));
          // Built from app-level providers only, the promo loader and the billing manager, not
          // from the fragment.
          this.purchasePriceUseCase =
            DoubleCheck.provider(new ProvidePurchasePriceUseCaseFactory(subscriptionModuleParam,
                    AppComponentImpl.this.subscriptionRepository, AppComponentImpl.this.billingRepository));
          // Eleven arguments whose positions must match SubscriptionViewModelFactory.create.
          // cacheManager is passed both here and, earlier, into subscriptionStateProvider.
          this.subscriptionViewModelProvider =
            DoubleCheck.provider(SubscriptionViewModelFactory.create(subscriptionModuleParam,
                    AppComponentImpl.this.bookUseCaseProvider, subscriptionStateProvider,
                    subscriptionPresenterFactory, AppComponentImpl.this.subscriptionRepository,
                    AppComponentImpl.this.purchaseListener, MainSubcomponent.this.cacheManager,
                    purchaseRouterProvider, AppComponentImpl.this.listLiveData,
                    MainSubcomponent.this.audioFocusController, purchasePriceUseCase));
        }

        @Override
        public void inject(Object instance) {
          // The cast throws ClassCastException unless the instance is a SubscriptionFragment.
          SubscriptionFragment fragment = (SubscriptionFragment) instance;
          // Three entries: the main and Today view models from the parent levels, plus this
          // screen's own memoized view model.
          fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                  .put(MainViewModel.class, MainSubcomponent.this.viewModelProvider)
                  .put(TodayViewModel.class, TodayFragmentSubcomponent.this.todayViewModelProvider)
                  .put(SubscriptionViewModel.class, subscriptionViewModelProvider).build());
          // Resolved once at inject time from the main subcomponent's navigator provider.
          fragment.screenNavigator = (Navigator) MainSubcomponent.this.navigator.get();
          // Resolved at inject time; the cast to RewardedVideoPolicy throws if the provider
          // returns another type.
          fragment.rewardedView = (RewardedVideoPolicy) MainSubcomponent.this.rewardedVideoPolicy.get();
        }
      }

      /**
       * Factory returned by the Today dispatch map for SubscriptionFragment.
       */
      final class SubscriptionSubcomponentFactory implements AndroidInjector.Factory {
        SubscriptionSubcomponentFactory(ActivityModule activityModuleParam) {
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
          SubscriptionFragment fragment = (SubscriptionFragment) seedInstance;
          // A null seed throws NullPointerException before the subcomponent is built.
          Preconditions.checkNotNull(fragment);
          // Each call creates a new SubscriptionModule and subcomponent, so memoized providers
          // such as the item repository are per fragment instance.
          return new SubscriptionSubcomponent(new SubscriptionModule(), fragment, null);
        }
      }
    }
  }
}
