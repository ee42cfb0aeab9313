/*
 * Wires a dependency graph with Dagger. The outer component holds app-wide providers, and the main
 * subcomponent holds one injector-factory provider per fragment class. Nested subcomponents serve
 * the meditation player fragment and the activity-completion popup it opens.
 * MeditationPlayerSubcomponentFactory.create builds a fresh player subcomponent for each call. Its
 * constructor chains cached providers into a MeditationPlayerViewModel provider, and inject then
 * fills the fragment's injector map, view-model factory, navigator, player and state handler. Each
 * factory captures the providers it is handed at construction, so they must be built in dependency
 * order.
 */
package com.dradario.relax.di2;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import analytics.core.Analyst;
import app.analytics.appmetrica.YandexMetricaAnalytics;
import analytics.firebase.FirebaseAnalyst;
import app.core.analytics.inhouse.InhouseAnalyst;
import notification.tracking.AnalyticsLogger;
import app.session.tracker.SessionTracker;
import app.util.support.CommonUtils;

import com.dradario.analytics.purchase.PurchaseListener;
import com.dradario.custompromos.config.PromoController;
import com.dradario.custompromos.toggle.FeatureToggle;
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.inapplibrary.InAppBilling;
import com.dradario.promo.crosspromo.tracking.ImpressionTracker;
import com.dradario.relax.WaterScene;
import com.dradario.relax.audio.service.PlayerService;
import com.dradario.relax.analytics.AnalyticsAdapter;
import com.dradario.relax.analytics.EntityStore;
import com.dradario.relax.billing.sync.AnalyticsReporter;
import com.dradario.relax.billing.sync.CompletableHolder;
import com.dradario.relax.billing.sync.PromoManagerImpl;
import com.dradario.relax.billing.sync.Store;
import com.dradario.relax.booksfeature.domain.usecase.LoadBookListUseCase;
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersFragment;
import com.dradario.relax.booksfeature.presentation.player.BookPlayerFragment;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment;
import com.dradario.relax.chatfeature.presentation.RegularChatBotFragment;
import com.dradario.relax.common.analyst.AccountAnalytics;
import com.dradario.relax.common.audio.errorhandler.PlayerErrorHandler;
import com.dradario.relax.common.audio.player.AudioPlayerController;
import com.dradario.relax.common.authentification.AuthRepository;
import com.dradario.relax.common.di.viewmodel.ViewModelFactory;
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase;
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase;
import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase;
import com.dradario.relax.common.domain.usecase.timer.DefaultUseCaseFactory;
import com.dradario.relax.common.files.LocalizedStrings;
import com.dradario.relax.common.presenter.ActivityView;
import com.dradario.relax.common.presenter.PlayerControls;
import com.dradario.relax.common.presenter.ZenActivityView;
import com.dradario.relax.common.ui.BaseDialogFragment;
import com.dradario.relax.common.ui.FavoriteStatusDelegate;
import com.dradario.relax.consent.TodayActivitiesTimeoutUseCase;
import com.dradario.relax.core.ads.AppPreferences;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.core.ads.PromoManager;
import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.BillingStorage;
import com.dradario.relax.core.download.ReadyCheck;
import com.dradario.relax.listenfeature.presentation.ListenHomeFragment;
import com.dradario.relax.playlist.TrackRepository;
import com.dradario.relax.di3.MeditateFavoriteStatusFactory;
import com.dradario.relax.di3.MeditateRepositoryUseCaseFactory;
import com.dradario.relax.di3.MeditationAnalyticsFactory;
import com.dradario.relax.meditate.di.MeditationPlayerModule;
import com.dradario.relax.di3.MeditationViewModelFactory;
import com.dradario.relax.di3.PathProviderFactory;
import com.dradario.relax.di3.PathProviderUseCaseFactory;
import com.dradario.relax.meditate.data.PlaylistRepository;
import com.dradario.relax.meditate.model.MeditationItem;
import com.dradario.relax.meditate.usecase.LoadMeditationUseCase;
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheFragment;
import com.dradario.relax.meditatefeature.presentation.home.MeditateFragment;
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationAnalytics;
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationPlayerFragment;
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationPlayerViewModel;
import com.dradario.relax.musicfeature.presentation.tracklist.TrackListFragment;
import com.dradario.relax.network.api.PlaylistApi;
import com.dradario.relax.network.config.UrlProvider;
import com.dradario.relax.onboardingwithcheckbox.presentation.onboarding.OnboardingFragment;
import com.dradario.relax.onboardingwithcheckbox.presentation.promo.OnboardingPromoFragment;
import com.dradario.relax.playfeature.presentation.PlayFragment;
import com.dradario.relax.playfeature.presentation.bubblewrap.GameBubbleWrapFragment;
import com.dradario.relax.playfeature.presentation.calmingwater.CalmingWaterFragment;
import com.dradario.relax.playfeature.presentation.inkandsmoke.GameInkAndSmokeFragment;
import com.dradario.relax.playfeature.presentation.musiclights.GameMusicLightsFragment;
import com.dradario.relax.presentation.activitycompletion.ActivityCompletionPopupFragment;
import com.dradario.relax.presentation.activitycompletion.ActivityCompletionPopupViewModel;
import com.dradario.relax.presentation.main.MainActivity;
import com.dradario.relax.presentation.main.MainViewModel;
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
import com.dradario.relax.todayfeature.domain.usecase.MoodTrackerEnabledUseCase;
import com.dradario.relax.todayfeature.presentation.TodayFragment;
import com.dradario.relax.todayfeature.presentation.TodaySimpleFragment;
import com.dradario.relax.todayfeature.presentation.TodaySmileFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopup.ZenFlowerPopupFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate.ZenFlowerRatingPopupFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Dagger component; the main subcomponent below wires the meditation player screen
// and the activity-completion popup shown from it.
public final class AppComponentImpl implements AppComponent {
  private final StorageModule appModule;

  /**
   * Injector provider registered under MainActivity.class in the dispatching map built at each
   * player inject. The next five fields fill the entries for PlayerService and the four reminder
   * broadcast receivers in the same way.
   */
  private Provider<Object> mainActivityInjector;

  private Provider<Object> playerServiceInjector;

  private Provider<Object> morningReminderInjector;

  private Provider<Object> eveningReminderInjector;

  private Provider<Object> restoreReminderInjector;

  private Provider<Object> reminderNotificationInjector;

  /**
   * Read by the player subcomponent as the input to PathProviderFactory, the first link of the
   * meditation provider chain.
   */
  private Provider<Application> application;

  private Provider<YandexMetricaAnalytics> analyticsConfig;

  private Provider<InhouseAnalyst> analyticsProvider;

  private Provider<FirebaseAnalyst> purchaseTracker;

  private Provider<SessionTracker> remoteConfig;

  private Provider<AnalyticsReporter> userRepository;

  /**
   * Handed, together with MainSubcomponent's connectivityStatus, to MeditationAnalyticsFactory
   * each time a player subcomponent is built.
   */
  private Provider<Analyst> dataSource;

  private Provider<EntityStore> bookChaptersProvider;

  private Provider<AnalyticsAdapter> bookPlayerProvider;

  private Provider<PurchaseListener> purchaseTracker2;

  private Provider<InAppBilling> inAppBilling;

  private Provider<BillingStorage> billingService;

  private Provider<BillingManager> billingRepository;

  private Provider<PromoController> promoManager;

  /**
   * Source for the completion popup's use-case provider; each popup subcomponent wraps it through
   * CommonUtils.wrapInSingleProvider with its own module.
   */
  private Provider<PromoLoader> subscriptionRepository;

  private Provider<AppPreferences> regularChatBotProvider;

  /**
   * Passed straight into the MeditationPlayerViewModel factory, with no DoubleCheck wrapper
   * applied in this file.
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

  private Provider<AuthRepository> authenticator;

  private Provider<ReadyCheck> browserProvider;

  private Provider<MoodTrackerEnabledUseCase> todayUseCaseProvider;

  /**
   * Handed to the completion popup's view-model provider. The popup fragment's own screenNavigator
   * field is filled from MainSubcomponent's navigator instead.
   */
  private Provider<ActivityView> navigator;

  private Provider<PlaylistApi> apiProvider;

  private Provider<TrackRepository> meditationRepository;

  /**
   * Error-handler provider passed to the meditation view-model factory as its last argument.
   */
  private Provider<PlayerErrorHandler> audioErrorHandlerProvider;

  private Provider<com.dradario.relax.core.ads.Store<PromoActionInterceptor.Action>> promoInterceptorProvider;

  private Provider<PlayerControls> audioEventsProvider;

  /**
   * Shared by two player bindings: the meditation loading use case and the favorite use case both
   * take this same repository provider.
   */
  private Provider<PlaylistRepository> audioPlayerProvider;

  private Provider<LoadBookListUseCase> bookUseCaseProvider2;

  private Provider<AudioPlayerController> audioFocusManager2;

  /**
   * Holds one injector-factory provider per fragment class reachable from the main activity. A
   * player subcomponent copies every one of these providers into the map it gives the meditation
   * fragment, so fragments attached under that screen can still be resolved.
   */
  final class MainSubcomponent implements AndroidInjector {
    /**
     * Field initializers run before any constructor body, so these providers exist by the time a
     * player subcomponent reads them. Each one receives this subcomponent instance.
     */
    private Provider<Object> meditateFragmentInjectorFactoryProvider = new MeditateFragmentInjectorProvider(this);

    private Provider<Object> meditationPlayerFragmentInjectorFactoryProvider = new MeditationPlayerFragmentInjectorProvider(this);

    private Provider<Object> breatheFragmentInjectorFactoryProvider = new BreatheFragmentInjectorProvider(this);

    private Provider<Object> scenesFragmentInjectorFactoryProvider = new ScenesFragmentInjectorProvider(this);

    private Provider<Object> scenePlayerFragmentInjectorFactoryProvider = new ScenePlayerFragmentInjectorProvider(this);

    private Provider<Object> playFragmentInjectorFactoryProvider = new PlayFragmentInjectorProvider(this);

    private Provider<Object> splashFragmentInjectorFactoryProvider = new SplashFragmentInjectorProvider(this);

    private Provider<Object> gameMusicLightsInjectorFactoryProvider = new GameMusicLightsFragmentInjectorProvider(this);

    private Provider<Object> gameInkAndSmokeInjectorFactoryProvider = new GameInkAndSmokeFragmentInjectorProvider(this);

    private Provider<Object> gameBubbleWrapInjectorFactoryProvider = new GameBubbleWrapFragmentInjectorProvider(this);

    private Provider<Object> onboardingPromoInjectorFactoryProvider = new OnboardingPromoFragmentInjectorProvider(this);

    /**
     * Registered under OnboardingFragment.class in the player's dispatching map, whatever its
     * provider class is called.
     */
    private Provider<Object> onboardingInjectorFactoryProvider = new BreatheFragmentSubcomponentRef(this);

    private Provider<Object> listenHomeFragmentInjectorFactoryProvider = new ListenHomeFragmentInjectorProvider(this);

    private Provider<Object> trackListInjectorFactoryFactoryProvider = new TrackListFragmentInjectorProvider(this);

    private Provider<Object> bookChaptersFragmentInjectorFactoryProvider = new BookChaptersFragmentInjectorProvider(this);

    private Provider<Object> bookPlayerFragmentInjectorFactoryProvider = new BookPlayerFragmentInjectorProvider(this);

    private Provider<Object> todayInjectorFactoryFactoryProvider = new TodayFragmentInjectorProvider(this);

    private Provider<Object> todaySimpleInjectorFactoryFactoryProvider = new TodaySimpleFragmentInjectorProvider(this);

    private Provider<Object> todaySmileFragmentInjectorFactoryProvider = new TodaySmileFragmentInjectorProvider(this);

    private Provider<Object> profileInjectorFactoryFactoryProvider = new ProfileFragmentInjectorProvider(this);

    private Provider<Object> createAccountFragmentInjectorFactoryProvider = new CreateAccountFragmentInjectorProvider(this);

    private Provider<Object> createAccountPromoInjectorFactoryFactoryProvider = new CreateAccountPromoFragmentInjectorProvider(this);

    private Provider<Object> regularChatBotFragmentInjectorFactoryProvider = new RegularChatBotFragmentInjectorProvider(this);

    private Provider<Object> promoChatBotFragmentInjectorFactoryProvider = new PromoChatBotFragmentInjectorProvider(this);

    private Provider<Object> calmingWaterInjectorFactoryFactoryProvider = new CalmingWaterFragmentInjectorProvider(this);

    private Provider<Object> zenFlowerPopupFragmentInjectorFactoryProvider = new ZenFlowerPopupFragmentInjectorProvider(this);

    private Provider<Object> zenFlowerRatingPopupFragmentInjectorFactoryProvider = new ZenFlowerRatingPopupFragmentInjectorProvider(this);

    private Provider<Object> settingsFragmentInjectorFactoryProvider = new SettingsFragmentInjectorProvider(this);

    private Provider<Object> preferencesFragmentInjectorFactoryProvider = new PreferencesFragmentInjectorProvider(this);

    private Provider<Object> remindersSettingsInjectorFactoryFactoryProvider = new RemindersSettingsFragmentInjectorProvider(this);

    /**
     * Registered under RemindersPreferencesFragment.class in the dispatching map.
     */
    private Provider<Object> bookRepositoryProvider = new RemindersPreferencesFragmentInjectorProvider(this);

    private Provider<Object> accountDetailsProviderProvider = new AccountDetailsFragmentInjectorProvider(this);

    /**
     * Registered under ChangePasswordFragment.class in the dispatching map.
     */
    private Provider<Object> audioPlaybackControllerProvider = new ChangePasswordFragmentInjectorProvider(this);

    private Provider<Object> emailAuthInjectorFactoryProvider = new EmailAuthFragmentInjectorProvider(this);

    private Provider<Object> emailLoginInjectorFactoryFactoryProvider = new EmailLoginFragmentInjectorProvider(this);

    /**
     * Registered under PasswordResetFragment.class in the dispatching map.
     */
    private Provider<Object> musicRepositoryProvider = new PasswordResetFragmentInjectorProvider(this);

    private Provider<Object> browserInjectorFactoryFactoryProvider = new BrowserFragmentInjectorProvider(this);

    /**
     * ZenActivityView provider used in this file only by MeditationAnalyticsFactory in the player
     * subcomponent.
     */
    private Provider<ZenActivityView> connectivityStatus;

    /**
     * Scoped to one MeditationPlayerFragment. Each instance caches its own loader, analytics,
     * favorite delegate and view model through DoubleCheck. Two create calls therefore yield two
     * independent sets, while repeated get calls on one instance return the same objects.
     */
    final class MeditationPlayerSubcomponentImpl implements AndroidInjector {
      /**
       * The one injector entry this subcomponent adds on top of the 43 it copies. Passing this
       * ties every popup created from it to this player's cached view-model provider.
       */
      private Provider<Object> activityCompletionPopupFragmentInjectorFactoryProvider = new ActivityCompletionPopupFragmentInjectorProvider(this);

      /**
       * Cached per subcomponent; its only consumer here is the meditation loading use case.
       */
      private Provider<LocalizedStrings> meditationDataProvider;

      private Provider<LoadMeditationUseCase> meditationAudioProvider;

      private Provider<MeditationAnalytics> meditationSessionProvider;

      /**
       * Cached favorite use case typed on MeditationItem; it is the input to
       * favoriteStatusProvider.
       */
      private Provider<SetFavoriteUseCase<MeditationItem>> meditationFavoriteUseCaseProvider;

      private Provider<FavoriteStatusDelegate<MeditationItem>> favoriteStatusProvider;

      /**
       * Cached MeditationPlayerViewModel provider. It is read both by this subcomponent's inject
       * and by nested popup subcomponents, which therefore get the same instance.
       */
      private Provider<ViewModel> viewModelProvider;

      /**
       * The module and fragment arrive from MeditationPlayerSubcomponentFactory.create. The
       * fragment is not stored, and the module is captured by every factory built here.
       */
      MeditationPlayerSubcomponentImpl(MeditationPlayerModule module, MeditationPlayerFragment fragment) {
        // Must stay first, because the next line hands meditationDataProvider to
        // PathProviderUseCaseFactory; swapping the two would capture null. DoubleCheck makes the
        // first get compute the value and every later get return it.
        this.meditationDataProvider = DoubleCheck.provider(new PathProviderFactory(module, AppComponentImpl.this.application));

        // Takes the shared repository provider and the cached path provider built just above.
        this.meditationAudioProvider = DoubleCheck.provider(new PathProviderUseCaseFactory(module, AppComponentImpl.this.audioPlayerProvider, meditationDataProvider));

        // Mixes scopes: dataSource is app-wide and connectivityStatus comes from MainSubcomponent,
        // yet the result is cached only for this player instance.
        this.meditationSessionProvider = DoubleCheck.provider(new MeditationAnalyticsFactory(module, AppComponentImpl.this.dataSource, MainSubcomponent.this.connectivityStatus));

        this.meditationFavoriteUseCaseProvider = DoubleCheck.provider(new MeditateRepositoryUseCaseFactory(module, AppComponentImpl.this.audioPlayerProvider));

        // Depends on meditationFavoriteUseCaseProvider, so it must follow the previous assignment.
        this.favoriteStatusProvider = DoubleCheck.provider(new MeditateFavoriteStatusFactory(module, meditationFavoriteUseCaseProvider, MainSubcomponent.this.viewStateDelegate));

        // A fresh DefaultUseCaseFactory per player subcomponent, passed to the view-model factory
        // as an object rather than as a provider.
        DefaultUseCaseFactory defaultUseCaseFactory = DefaultUseCaseFactory.create();
        // Assigned last because it captures the loader, analytics and favorite providers built
        // above. For example, moving it above the meditationAudioProvider assignment would give
        // the factory null for the loader.
        this.viewModelProvider = DoubleCheck.provider(new MeditationViewModelFactory(module, meditationAudioProvider, meditationSessionProvider, AppComponentImpl.this.promoChatBotProvider, defaultUseCaseFactory, favoriteStatusProvider, AppComponentImpl.this.audioErrorHandlerProvider));
      }

      /**
       * Expects the MeditationPlayerFragment that was given to create; any other type fails the
       * cast with ClassCastException. Fills five fields in turn: the child injector, the
       * view-model factory, the navigator, the player and the state handler.
       */
      @Override
      public void inject(Object arg0) {
        MeditationPlayerFragment fragment = (MeditationPlayerFragment) arg0;
        // Builds a fresh map on each call. The 6 outer entries, 37 from MainSubcomponent and the
        // popup entry give 44, which matches the size hint. The second, string-keyed map is empty,
        // so lookups go by class only.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
            DispatchingAndroidInjector_Factory.newInstance((Map) MapBuilder.newMapBuilder(44)
            .put(MainActivity.class, AppComponentImpl.this.mainActivityInjector).put(PlayerService.class, AppComponentImpl.this.playerServiceInjector)
            .put(MorningReminderBroadcastReceiver.class, AppComponentImpl.this.morningReminderInjector)
            .put(EveningReminderBroadcastReceiver.class, AppComponentImpl.this.eveningReminderInjector)
            .put(RestoreReminderBroadcastReceiver.class, AppComponentImpl.this.restoreReminderInjector)
            .put(ReminderNotificationBroadcastReceiver.class, AppComponentImpl.this.reminderNotificationInjector)
            .put(MeditateFragment.class, MainSubcomponent.this.meditateFragmentInjectorFactoryProvider).put(MeditationPlayerFragment.class, MainSubcomponent.this.meditationPlayerFragmentInjectorFactoryProvider)
            .put(BreatheFragment.class, MainSubcomponent.this.breatheFragmentInjectorFactoryProvider).put(ScenesFragment.class, MainSubcomponent.this.scenesFragmentInjectorFactoryProvider)
            .put(ScenePlayerFragment.class, MainSubcomponent.this.scenePlayerFragmentInjectorFactoryProvider).put(PlayFragment.class, MainSubcomponent.this.playFragmentInjectorFactoryProvider)
            .put(SplashFragment.class, MainSubcomponent.this.splashFragmentInjectorFactoryProvider).put(GameMusicLightsFragment.class, MainSubcomponent.this.gameMusicLightsInjectorFactoryProvider)
            .put(GameInkAndSmokeFragment.class, MainSubcomponent.this.gameInkAndSmokeInjectorFactoryProvider).put(GameBubbleWrapFragment.class, MainSubcomponent.this.gameBubbleWrapInjectorFactoryProvider)
            .put(OnboardingPromoFragment.class, MainSubcomponent.this.onboardingPromoInjectorFactoryProvider).put(OnboardingFragment.class, MainSubcomponent.this.onboardingInjectorFactoryProvider)
            .put(ListenHomeFragment.class, MainSubcomponent.this.listenHomeFragmentInjectorFactoryProvider).put(TrackListFragment.class, MainSubcomponent.this.trackListInjectorFactoryFactoryProvider)
            .put(BookChaptersFragment.class, MainSubcomponent.this.bookChaptersFragmentInjectorFactoryProvider).put(BookPlayerFragment.class, MainSubcomponent.this.bookPlayerFragmentInjectorFactoryProvider)
            .put(TodayFragment.class, MainSubcomponent.this.todayInjectorFactoryFactoryProvider).put(TodaySimpleFragment.class, MainSubcomponent.this.todaySimpleInjectorFactoryFactoryProvider)
            .put(TodaySmileFragment.class, MainSubcomponent.this.todaySmileFragmentInjectorFactoryProvider).put(ProfileFragment.class, MainSubcomponent.this.profileInjectorFactoryFactoryProvider)
            .put(CreateAccountFragment.class, MainSubcomponent.this.createAccountFragmentInjectorFactoryProvider)
            .put(CreateAccountPromoFragment.class, MainSubcomponent.this.createAccountPromoInjectorFactoryFactoryProvider)
            .put(RegularChatBotFragment.class, MainSubcomponent.this.regularChatBotFragmentInjectorFactoryProvider).put(PromoChatBotFragment.class, MainSubcomponent.this.promoChatBotFragmentInjectorFactoryProvider)
            .put(CalmingWaterFragment.class, MainSubcomponent.this.calmingWaterInjectorFactoryFactoryProvider).put(ZenFlowerPopupFragment.class, MainSubcomponent.this.zenFlowerPopupFragmentInjectorFactoryProvider)
            .put(ZenFlowerRatingPopupFragment.class, MainSubcomponent.this.zenFlowerRatingPopupFragmentInjectorFactoryProvider).put(SettingsFragment.class, MainSubcomponent.this.settingsFragmentInjectorFactoryProvider)
            .put(PreferencesFragment.class, MainSubcomponent.this.preferencesFragmentInjectorFactoryProvider).put(RemindersSettingsFragment.class, MainSubcomponent.this.remindersSettingsInjectorFactoryFactoryProvider)
            .put(RemindersPreferencesFragment.class, MainSubcomponent.this.bookRepositoryProvider)
            .put(AccountDetailsFragment.class, MainSubcomponent.this.accountDetailsProviderProvider).put(ChangePasswordFragment.class, MainSubcomponent.this.audioPlaybackControllerProvider)
            .put(EmailAuthFragment.class, MainSubcomponent.this.emailAuthInjectorFactoryProvider).put(EmailLoginFragment.class, MainSubcomponent.this.emailLoginInjectorFactoryFactoryProvider)
            .put(PasswordResetFragment.class, MainSubcomponent.this.musicRepositoryProvider).put(BrowserFragment.class, MainSubcomponent.this.browserInjectorFactoryFactoryProvider)
            .put(ActivityCompletionPopupFragment.class, activityCompletionPopupFragmentInjectorFactoryProvider).build(), Collections.emptyMap()));

        // Two entries: MainViewModel from MainSubcomponent and this player's cached
        // MeditationPlayerViewModel. The popup's factory repeats both and adds a third.
        fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(MainViewModel.class, MainSubcomponent.this.viewModelProvider)
            .put(MeditationPlayerViewModel.class, viewModelProvider).build());

        // Resolved once at inject time; the fragment keeps the instance, not the provider.
        fragment.screenNavigator = MainSubcomponent.this.navigator.get();

        // Also resolved eagerly, from MainSubcomponent's provider.
        fragment.player = MainSubcomponent.this.audioFocusController.get();

        // Obtained from a static helper on the outer component each time inject runs, not from a
        // provider held here.
        fragment.playerStateHandler = AppComponentImpl.audioHandlerFrom(AppComponentImpl.this);
      }

      /**
       * Built for each popup fragment and nested in one player subcomponent, so it can read that
       * player's cached view-model provider.
       */
      private final class ActivityCompletionPopupSubcomponentImpl implements AndroidInjector {
        private Provider<TodayActivitiesTimeoutUseCase> todayUseCaseProvider;

        private Provider<ViewModel> activityCompletionPopupViewModelProvider;

        ActivityCompletionPopupSubcomponentImpl(ActivityCompletionPopupModule module, ActivityCompletionPopupFragment fragment) {
          // Combines the fresh module from the factory with the app-wide subscriptionRepository to
          // give this popup's use-case provider.
          this.todayUseCaseProvider = CommonUtils.wrapInSingleProvider(module, AppComponentImpl.this.subscriptionRepository);

          // Must follow the previous line, which sets the todayUseCaseProvider that this wrapper
          // takes.
          this.activityCompletionPopupViewModelProvider = CommonUtils.wrapInDualProvider(module, todayUseCaseProvider, AppComponentImpl.this.navigator);
        }

        @Override
        public void inject(Object arg0) {
          // The cast fails for any other type. The value is then held as BaseDialogFragment, so
          // both fields assigned below are reachable from that type.
          BaseDialogFragment fragment = (ActivityCompletionPopupFragment) arg0;
          // Three entries: the same MainViewModel and MeditationPlayerViewModel providers the
          // player used, plus this popup's own. Because the player provider is cached, the popup
          // and player resolve one shared MeditationPlayerViewModel.
          fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
              .put(MainViewModel.class, MainSubcomponent.this.viewModelProvider)
              .put(MeditationPlayerViewModel.class, MeditationPlayerSubcomponentImpl.this.viewModelProvider)
              .put(ActivityCompletionPopupViewModel.class, activityCompletionPopupViewModelProvider).build());

          // Unlike the player fragment, the popup gets no child injector map; only its view-model
          // factory and navigator are set.
          fragment.screenNavigator = MainSubcomponent.this.navigator.get();
        }
      }

      /**
       * Creates one popup subcomponent per call, each with a new ActivityCompletionPopupModule.
       */
      final class ActivityCompletionPopupSubcomponentFactory implements AndroidInjector.Factory {
        ActivityCompletionPopupSubcomponentFactory() {}

        @Override
        public AndroidInjector create(Object arg0) {
          // The cast runs before the null check, and a null reference passes a cast, so null
          // reaches Preconditions.checkNotNull below, which throws NullPointerException.
          ActivityCompletionPopupFragment fragment = (ActivityCompletionPopupFragment) arg0;
          Preconditions.checkNotNull(fragment);
          // A new module per popup, so no module state carries over from one popup to the next.
          return new ActivityCompletionPopupSubcomponentImpl(new ActivityCompletionPopupModule(), fragment);
        }
      }
    }

    /**
     * Counterpart for the player: each create call yields an independent subcomponent with freshly
     * cached providers.
     */
    final class MeditationPlayerSubcomponentFactory implements AndroidInjector.Factory {
      MeditationPlayerSubcomponentFactory() {}

      @Override
      public AndroidInjector create(Object arg0) {
        MeditationPlayerFragment fragment = (MeditationPlayerFragment) arg0;
        // A null fragment fails here, before any provider is built.
        Preconditions.checkNotNull(fragment);
        // Returning a new instance each time means a recreated fragment's view-model factory draws
        // from a new cached view-model provider.
        return new MeditationPlayerSubcomponentImpl(new MeditationPlayerModule(), fragment);
      }
    }
  }
}
