/*
 * Assigns dependencies into the fields of the main activity, six of its fragments (browser,
 * password reset, email login, email auth, change password and account details) and two reminder
 * broadcast receivers, taking values from Dagger providers. Each nested Factory casts the incoming
 * object, rejects null, and builds a fresh injector with a new module instance. That injector's
 * constructor links use case providers into a view model provider, mostly through DoubleCheck
 * caching, and its inject method then writes the object's fields. The fragment injectors are inner
 * classes of MainSubcomponent, so they share its MainViewModel provider and navigator provider as
 * well as the component-wide providers declared at the top.
 */
package com.dradario.relax.di2;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import analytics.core.Analyst;
import app.sdk.analytics.inhouse.InhouseAnalyst;
import notification.tracking.AnalyticsLogger;
import app.analytics.core.RouteListener;
import app.sdk.deeplink.data.provider.DeepLinkProvider;
import app.prediction.PredictionManager;
import com.dradario.custompromos.config.PromoController;
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.inapplibrary.InAppManager;
import com.dradario.relax.billing.sync.AnalyticsReporter;
import com.dradario.relax.browser.di.BrowserModule;
import com.dradario.relax.browser.di.BrowserViewModelFactory;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.browser.presentation.BrowserScreen;
import com.dradario.relax.common.analyst.AccountAnalytics;
import com.dradario.relax.common.audio.AudioPlayer;
import com.dradario.relax.common.authentification.AuthIntentHandler;
import com.dradario.relax.common.binding.PlaybackErrorSnackBar;
import com.dradario.relax.common.di.viewmodel.ViewModelFactory;
import com.dradario.relax.common.domain.usecase.CheckPurchaseUseCaseFactory;
import com.dradario.relax.common.domain.usecase.IsBillingPurchasedUseCase;
import com.dradario.relax.common.domain.usecase.IsPremiumUseCase;
import com.dradario.relax.common.domain.usecase.LoadDataUseCaseFactory;
import com.dradario.relax.common.domain.usecase.LoginUseCase;
import com.dradario.relax.common.domain.usecase.SaveLoginTypeUseCase;
import com.dradario.relax.common.domain.usecase.WebSubscriberCheckUseCase;
import com.dradario.relax.common.navigation.ChatBotParams;
import com.dradario.relax.common.navigation.Navigator;
import com.dradario.relax.common.presenter.ActivityView;
import com.dradario.relax.common.presenter.ItemActionListener;
import com.dradario.relax.common.presenter.PlayerView2;
import com.dradario.relax.common.profile.GetLoginTypeUseCase;
import com.dradario.relax.common.ui.BaseFragment;
import com.dradario.relax.consent.SetAnalyticsConsentUseCase;
import com.dradario.relax.core.ads.AppPreferences;
import com.dradario.relax.core.ads.PromoManager;
import com.dradario.relax.core.ads.Store;
import com.dradario.relax.core.billing.BillingStorage;
import com.dradario.relax.core.download.ReadyCheck;
import com.dradario.relax.core.settings.AdsSettings;
import com.dradario.relax.core.state.AppStateStore;
import com.dradario.relax.database.RelaxDatabase;
import com.dradario.relax.database.dao.MeditationDao;
import com.dradario.relax.database.dao.zen.ZenActivityDao;
import com.dradario.relax.meditate.data.PlaylistRepository;
import com.dradario.relax.meditate.usecase.MeditationSectionsUseCase;
import com.dradario.relax.musicfeature.presentation.player.mini.controls.MiniPlayerBinder;
import com.dradario.relax.navigation.NavigationHandler;
import com.dradario.relax.network.api.BookApi;
import com.dradario.relax.network.api.DownloadApi;
import com.dradario.relax.network.api.MeditationApi;
import com.dradario.relax.network.config.UrlProvider;
import com.dradario.relax.onboardingcommon.domain.usecase.GetOnboardingTypeUseCase;
import com.dradario.relax.onboardingcommon.domain.usecase.GetOnboardingTypeUseCaseFactory;
import com.dradario.relax.presentation.main.MainActivity;
import com.dradario.relax.presentation.main.MainViewModel;
import com.dradario.relax.promo.promo.interceptor.CreateAccountPromoInterceptor;
import com.dradario.relax.promo.promo.interceptor.FeedbackChatInterceptor;
import com.dradario.relax.promo.promo.interceptor.OnboardingPromoInterceptor;
import com.dradario.relax.promo.promo.interceptor.RateAppPromoInterceptor;
import com.dradario.relax.reminder.storage.ReminderPreferences;
import com.dradario.relax.scenes.repository.SceneRepository;
import com.dradario.relax.sound.factory.OnboardingAnalytics;
import com.dradario.relax.sound.factory.SoundPlayerFactory;
import com.dradario.relax.auth.usecase.ChangePasswordUseCase;
import com.dradario.relax.auth.usecase.SignInAndSaveUserUseCase;
import com.dradario.relax.auth.usecase.SignInWithCodeUseCase;
import com.dradario.relax.auth.usecase.SignInWithCredentialsUseCase;
import com.dradario.relax.auth.usecase.SignInWithTokenUseCase;
import com.dradario.relax.settings.di.AccountDetailsViewModelFactory;
import com.dradario.relax.settings.di.AnalyticsModule;
import com.dradario.relax.settings.di.ApiModule;
import com.dradario.relax.settings.di.AuthUserRepositoryFactory;
import com.dradario.relax.settings.di.ChangePasswordViewModelFactory;
import com.dradario.relax.settings.di.CheckAccountExistsUseCaseFactory;
import com.dradario.relax.settings.di.EmailAuthModule;
import com.dradario.relax.settings.di.EmailAuthViewModelFactory;
import com.dradario.relax.settings.di.EmailLoginViewModelFactory;
import com.dradario.relax.settings.di.NetworkModule;
import com.dradario.relax.settings.di.OnboardingSaveLoginTypeUseCaseFactory;
import com.dradario.relax.settings.di.OnboardingSignInUseCaseFactory;
import com.dradario.relax.settings.di.PasswordResetCheckAccountExistsUseCaseFactory;
import com.dradario.relax.settings.di.PasswordResetViewModelFactory;
import com.dradario.relax.settings.di.ProfileUseCaseFactory;
import com.dradario.relax.settings.di.ResetPasswordUseCaseFactory;
import com.dradario.relax.settings.di.SaveLoginTypeUseCaseFactory;
import com.dradario.relax.settings.di.SignInUseCaseFactory;
import com.dradario.relax.settings.di.SyncModule;
import com.dradario.relax.settings.di.UpdateUserNameUseCaseFactory;
import com.dradario.relax.settings.di.UpdateUserPasswordUseCaseFactory;
import com.dradario.relax.settings.di.UpdateUserUseCaseFactory;
import com.dradario.relax.settingsfeature.presentation.accountdetails.AccountDetailsFragment;
import com.dradario.relax.settingsfeature.presentation.accountdetails.AccountDetailsViewModel;
import com.dradario.relax.settingsfeature.presentation.changepassword.ChangePasswordFragment;
import com.dradario.relax.settingsfeature.presentation.changepassword.ChangePasswordViewModel;
import com.dradario.relax.settingsfeature.presentation.emailautth.EmailAuthFragment;
import com.dradario.relax.settingsfeature.presentation.emailautth.EmailAuthViewModel;
import com.dradario.relax.settingsfeature.presentation.emaillogin.EmailLoginFragment;
import com.dradario.relax.settingsfeature.presentation.emaillogin.EmailLoginViewModel;
import com.dradario.relax.settingsfeature.presentation.passwordreset.PasswordResetFragment;
import com.dradario.relax.settingsfeature.presentation.passwordreset.PasswordResetViewModel;
import com.dradario.relax.timefeature.presentation.reminder.notification.NotificationScheduler;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.RestoreReminderBroadcastReceiver;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import okhttp3.OkHttpClient;

// Dagger component implementation: main activity subcomponent with its fragment injectors,
// and the reminder receiver injectors.
public final class AppComponentImpl implements AppComponent {
  /**
   * Final, so it is assigned exactly once while the component is constructed and cannot be
   * replaced afterwards.
   */
  private final StorageModule appModule;

  /**
   * Injector providers typed as Provider<Object>, so get() hands back a plain Object and any
   * caller has to cast it to the injector type it expects.
   */
  private Provider<Object> mainActivityInjector;
  private Provider<Object> playerServiceInjector;
  private Provider<Object> eveningReminderInjector;
  private Provider<Object> restoreReminderInjector;
  private Provider<Application> application;
  /**
   * Component-wide providers read by the injectors below, e.g. billingService feeds
   * IsPremiumUseCase in the activity and the onboarding-type and purchase-check factories in the
   * email login injector.
   */
  private Provider<InhouseAnalyst> analyticsProvider;
  private Provider<AnalyticsReporter> userRepository;
  private Provider<Analyst> dataSource;
  private Provider<InAppManager> inAppBilling;
  private Provider<BillingStorage> billingService;
  private Provider<PromoController> promoManager;
  /**
   * Read by MainSubcomponent.inject only through a get() call whose result is not stored anywhere.
   */
  private Provider<AppPreferences> regularChatBotProvider;

  /**
   * Resolved on every MainActivity injection and cast into activity.promoManager.
   */
  private Provider<PromoManager> remindersSettingsProvider;
  private Provider<UrlProvider> remindersPreferencesProvider;
  /**
   * Shared analytics provider passed into the password reset, email login, change password and
   * account details view model wiring, so all of these screens draw on the same provider object.
   */
  private Provider<AccountAnalytics> analyst;

  private Provider<AdsSettings> databaseProvider;
  private Provider<RelaxDatabase> relaxDatabase;
  private Provider<ZenActivityDao> sessionDaoProvider;
  private Provider<ActivityView> navigator;
  private Provider<PlayerView2> navigationProvider;
  private Provider<OkHttpClient> okHttpClient;
  private Provider<DeepLinkProvider> analyticsProvider3;
  private Provider<Store<PromoActionInterceptor.InterceptorActionNotifier>> promoInterceptorProvider;
  /**
   * A ConflatedBroadcastChannel holds only the most recent ChatBotParams sent, so a subscriber
   * that joins late sees just that latest value rather than the full history.
   */
  private Provider<ConflatedBroadcastChannel<ChatBotParams>> chatBotChannelProvider;
  private Provider<PredictionManager> analyticsHelperProvider;
  private Provider<MeditationApi> adapterProvider;
  private Provider<MeditationDao> favoritesDaoProvider;
  private Provider<PlaylistRepository> playlistRepositoryProvider;
  private Provider<MeditationSectionsUseCase> meditationSectionsUseCaseProvider;
  private Provider<DownloadApi> mapperProvider;
  private Provider<SceneRepository> dataRepositoryProvider;
  private Provider<BookApi> cacheFactoryProvider;

  /**
   * Injector for the reminder notification receiver; the receiver passed to the constructor is not
   * kept, and inject works only on the instance handed to it.
   */
  private final class ReminderNotificationInjector implements AndroidInjector {
    ReminderNotificationInjector(ReminderNotificationBroadcastReceiver receiver) {}

    /**
     * Casts the instance, so any other type throws ClassCastException, then resolves
     * changePasswordProvider afresh on each call and stores it as the receiver's AnalyticsLogger.
     */
    @Override
    public void inject(Object instance) {
      ((ReminderNotificationBroadcastReceiver) instance).localNotificationAnalytics = (AnalyticsLogger) changePasswordProvider.get();
    }
  }

  /**
   * Entry point the dispatching machinery calls to obtain an injector for one receiver instance;
   * the activity module argument is ignored.
   */
  final class ReminderNotificationInjectorFactory implements AndroidInjector.Factory {
    ReminderNotificationInjectorFactory(ActivityModule activityModule) {}

    @Override
    public AndroidInjector create(Object instance) {
      // The cast comes before the null check: a null instance passes the cast and is then rejected
      // by checkNotNull with a NullPointerException, so no injector is ever built for null.
      ReminderNotificationBroadcastReceiver receiver = (ReminderNotificationBroadcastReceiver) instance;
      Preconditions.checkNotNull(receiver);
      // A new injector per create call; it holds no state, so creating one per receiver costs only
      // the allocation.
      return new ReminderNotificationInjector(receiver);
    }
  }

  /**
   * Injector for the receiver that restores reminders; like the notification injector it keeps
   * nothing from its constructor argument.
   */
  private final class RestoreReminderInjector implements AndroidInjector {
    RestoreReminderInjector(RestoreReminderBroadcastReceiver receiver) {}

    @Override
    public void inject(Object instance) {
      // Casting first means a wrong type fails with ClassCastException before any provider is
      // resolved.
      RestoreReminderBroadcastReceiver receiver = (RestoreReminderBroadcastReceiver) instance;
      // Both fields are filled on every inject call from the component's providers, each cast to
      // the type the receiver field declares.
      receiver.preferences = (ReminderPreferences) lightsProvider.get();
      receiver.alarmHelper = (NotificationScheduler) reminderAlarm.get();
    }
  }

  /**
   * Injector for MainActivity that also owns the providers its nested fragment injectors read;
   * because those injectors are inner classes, they reach this subcomponent instance's fields,
   * such as viewModelProvider and navigatorProvider.
   */
  final class MainSubcomponent implements AndroidInjector {
    /**
     * Field initializers run when the subcomponent is constructed, so all of these fragment
     * injector providers exist before inject is first called; each one is bound to
     * MainSubcomponent.this.
     */
    private Provider<Object> meditateFragmentInjector = new MeditateFragmentInjectorProvider(MainSubcomponent.this);

    private Provider<Object> meditationPlayerFragmentInjector = new MeditationPlayerFragmentInjectorProvider(MainSubcomponent.this);

    private Provider<Object> breatheFragmentInjector = new BreatheFragmentInjectorProvider(MainSubcomponent.this);

    private Provider<Object> scenePlayerFragmentInjector = new ScenePlayerFragmentInjectorProvider(MainSubcomponent.this);

    private Provider<Object> playFragmentInjector = new PlayFragmentInjectorProvider(MainSubcomponent.this);

    private Provider<Object> gameMusicLightsInjector = new GameMusicLightsInjectorProvider(MainSubcomponent.this);

    private Provider<Object> gameBubbleWrapInjector = new GameBubbleWrapFragmentInjectorFactory(MainSubcomponent.this);

    private Provider<Object> listenHomeFragmentInjector = new ListenHomeFragmentInjectorProvider(MainSubcomponent.this);

    private Provider<Object> trackListInjectorFactory = new TrackListInjectorFactoryProvider(MainSubcomponent.this);

    private Provider<Object> todaySimpleInjectorFactory = new TodaySimpleInjectorFactoryProvider(MainSubcomponent.this);

    private Provider<Object> todaySmileFragmentInjector = new TodaySmileFragmentInjectorProvider(MainSubcomponent.this);

    private Provider<Object> createAccountFragmentInjector = new CreateAccountFragmentInjectorProvider(MainSubcomponent.this);

    private Provider<Object> regularChatBotFragmentInjector = new RegularChatBotFragmentInjectorProvider(MainSubcomponent.this);

    private Provider<Object> remindersSettingsInjectorFactory = new RemindersSettingsFragmentInjectorFactory(MainSubcomponent.this);

    private Provider<Object> bookRepository = new RemindersPreferencesFragmentInjectorFactory(MainSubcomponent.this);

    /**
     * The three auth handler providers; inject resolves all of them and files them under the
     * googleProvider, emailProvider and facebookProvider keys, in that order.
     */
    private Provider<AuthIntentHandler> primaryAuthenticator;

    private Provider<AuthIntentHandler> secondaryAuthenticator;

    private Provider<AuthIntentHandler> tertiaryAuthenticator;

    private Provider<NavigationHandler> navigationCoordinator;

    private Provider<AppStateStore> appStateStore;

    private Provider<SetAnalyticsConsentUseCase> playerController;

    /**
     * MainViewModel provider; the activity's factory and all six fragment injectors below map
     * MainViewModel.class to this same provider object.
     */
    private Provider<ViewModel> viewModelProvider;

    /**
     * Promo interceptor providers, each resolved once per inject call into its matching activity
     * field.
     */
    private Provider<OnboardingPromoInterceptor> promoInterceptor;

    private Provider<CreateAccountPromoInterceptor> promoCachedInterceptor;

    private Provider<FeedbackChatInterceptor> feedbackChatInterceptorProvider;

    private Provider<RateAppPromoInterceptor> promoEventInterceptor;

    private Provider<AudioPlayer> audioFocusController;

    private Provider<MiniPlayerBinder> miniPlayerPresenter;

    private Provider<PlaybackErrorSnackBar> appVersionProvider;

    private Provider<ItemActionListener> itemActionListenerProvider;

    private Provider<RouteListener> routeListenerProvider;

    @Override
    public void inject(Object instance) {
      // A non-MainActivity instance throws ClassCastException here, before any field is touched.
      MainActivity activity = (MainActivity) instance;
      // Writes the result of dispatchingInjector() through the Dagger-generated helper; the same
      // method is called again below for dispatchingAndroidInjector, so the two fields come from
      // separate calls.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingInjector());
      // Map builder sized for three entries; every handler provider is resolved now, so all three
      // handlers exist after injection even if the activity only ever uses one. A lookup with the
      // key emailProvider returns the value from secondaryAuthenticator.
      activity.authHandlers = MapBuilder.<String, AuthIntentHandler>newMapBuilder(3)
        .put("googleProvider", primaryAuthenticator.get())
        .put("emailProvider", secondaryAuthenticator.get())
        .put("facebookProvider", tertiaryAuthenticator.get()).build();
      activity.dispatchingAndroidInjector = dispatchingInjector();
      activity.promoManager = (PromoManager) remindersSettingsProvider.get();
      // Some dependencies are requested here without their values being kept.
      remindersPreferencesProvider.get();
      // DoubleCheck.lazy defers building the NavigationHandler until the activity first calls
      // get() on it, then returns that same instance on every later get().
      activity.navigationHandler = DoubleCheck.lazy(navigationCoordinator);
      // Resolved eagerly, unlike the two lazy fields, so the store exists as soon as injection
      // finishes.
      activity.appStateStore = appStateStore.get();
      // Collections.singletonMap gives an immutable one-entry map, so this factory is given only
      // MainViewModel; the provider is stored here, not resolved.
      activity.viewModelFactory = new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, viewModelProvider));
      activity.onboardingPromoInterceptor = promoInterceptor.get();
      activity.createAccountPromoInterceptor = promoCachedInterceptor.get();
      activity.feedbackChatInterceptor = feedbackChatInterceptorProvider.get();
      activity.rateAppPromoInterceptor = promoEventInterceptor.get();
      regularChatBotProvider.get();
      promoInterceptorProvider.get();
      // Player, mini player binder and snack bar are resolved now, in this order, each once per
      // inject call.
      activity.audioPlayer = audioFocusController.get();
      activity.miniPlayerBinder = miniPlayerPresenter.get();
      activity.playbackErrorSnackBar = appVersionProvider.get();
      itemActionListenerProvider.get();
      // Like navigationHandler, the route listener is created on first get() and then reused by
      // that Lazy.
      activity.routeListener = DoubleCheck.lazy(routeListenerProvider);
      dataSource.get();
      promoManager.get();
      analyticsHelperProvider.get();
      // A new IsPremiumUseCase is constructed on every inject call around the BillingStorage from
      // billingService; nothing here caches it.
      activity.isPremiumUseCase = new IsPremiumUseCase((BillingStorage) billingService.get());
    }

    /**
     * Per-fragment injector; its own viewModelProvider field hides the subcomponent's field of the
     * same name, which is why the MainViewModel entry is reached through MainSubcomponent.this.
     */
    private final class BrowserFragmentInjector implements AndroidInjector {
      private Provider<ViewModel> viewModelProvider;

      BrowserFragmentInjector(BrowserModule module, BrowserFragment fragment, ActivityModule activityModule) {
        // DoubleCheck.provider caches the first value it produces, so repeated get() calls on this
        // injector return one instance; a new injector, made on each create call, starts with an
        // empty cache.
        viewModelProvider = DoubleCheck.provider(new BrowserViewModelFactory(module));
      }

      @Override
      public void inject(Object instance) {
        // A wrong type throws ClassCastException here; the fragment is then handled through its
        // BaseFragment type for the field writes below.
        BaseFragment fragment = (BrowserFragment) instance;
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector());
        // Two-entry map: MainViewModel.class leads to the activity-level provider and
        // BrowserScreen.class to this injector's cached provider.
        fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, MainSubcomponent.this.viewModelProvider)
          .put(BrowserScreen.class, viewModelProvider).build());
        // The navigator is resolved from the subcomponent on each inject call and cast to
        // Navigator.
        fragment.screenNavigator = (Navigator) MainSubcomponent.this.navigatorProvider.get();
      }
    }

    /**
     * Builds a BrowserFragmentInjector for one fragment; the activity module argument is ignored.
     */
    final class BrowserFragmentInjectorFactory implements AndroidInjector.Factory {
      BrowserFragmentInjectorFactory(ActivityModule activityModule) {}

      @Override
      public AndroidInjector create(Object instance) {
        BrowserFragment fragment = (BrowserFragment) instance;
        // The cast lets null through, so checkNotNull is what rejects a null fragment, with a
        // NullPointerException.
        Preconditions.checkNotNull(fragment);
        // A fresh BrowserModule per call, with null for the activity module, which the injector
        // constructor never reads.
        return new BrowserFragmentInjector(new BrowserModule(), fragment, null);
      }
    }

    /**
     * Wires two account use cases and the PasswordResetViewModel for one password reset fragment,
     * caching all three per injector.
     */
    private final class PasswordResetInjector implements AndroidInjector {
      private Provider<SignInWithTokenUseCase> signInWithTokenUseCaseProvider;

      private Provider<SignInWithCodeUseCase> signInWithCodeUseCaseProvider;

      private Provider<ViewModel> viewModelProvider;

      PasswordResetInjector(AnalyticsModule module, PasswordResetFragment fragment, ActivityModule activityModule) {
        // At this point authenticator still names the component field, because the local variable
        // of that name is declared only afterwards; both use cases therefore receive the same
        // provider object.
        Provider presetResetAuthProvider = authenticator;
        // Built before the view model provider because that factory takes it as an argument;
        // swapping the order would hand the factory a null field.
        signInWithTokenUseCaseProvider = DoubleCheck.provider(new PasswordResetCheckAccountExistsUseCaseFactory(module, presetResetAuthProvider));
        Provider authenticator = AppComponentImpl.this.authenticator;
        signInWithCodeUseCaseProvider = DoubleCheck.provider(new ResetPasswordUseCaseFactory(module, authenticator));
        Provider analyst = AppComponentImpl.this.analyst;
        // The view model factory takes both cached use case providers plus the shared analyst
        // provider, passed by position, so the order must match the factory's constructor.
        viewModelProvider = DoubleCheck.provider(new PasswordResetViewModelFactory(module, signInWithTokenUseCaseProvider, signInWithCodeUseCaseProvider, analyst));
      }

      @Override
      public void inject(Object instance) {
        PasswordResetFragment fragment = (PasswordResetFragment) instance;
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector());
        // MainViewModel.class leads to the activity's provider and PasswordResetViewModel.class to
        // this injector's cached one.
        fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, MainSubcomponent.this.viewModelProvider)
          .put(PasswordResetViewModel.class, viewModelProvider).build());
        fragment.screenNavigator = (Navigator) MainSubcomponent.this.navigatorProvider.get();
        // Only the password reset, change password and account details injectors set
        // networkStateManager, each from browserProvider cast to ReadyCheck.
        fragment.networkStateManager = (ReadyCheck) browserProvider.get();
      }
    }

    /**
     * Makes a new PasswordResetInjector with a fresh AnalyticsModule for each fragment; the
     * activity module argument is ignored.
     */
    final class PasswordResetInjectorFactory implements AndroidInjector.Factory {
      PasswordResetInjectorFactory(ActivityModule activityModule) {}

      @Override
      public AndroidInjector create(Object instance) {
        PasswordResetFragment fragment = (PasswordResetFragment) instance;
        // Rejects a null fragment with a NullPointerException before any providers are wired.
        Preconditions.checkNotNull(fragment);
        return new PasswordResetInjector(new AnalyticsModule(), fragment, null);
      }
    }

    /**
     * Wires seven providers for one email login fragment, combining subcomponent state, component
     * state and fresh use case factories.
     */
    private final class EmailLoginInjector implements AndroidInjector {
      private Provider<LoginUseCase> loginUseCaseProvider;

      private Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider;

      private Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

      private Provider<GetOnboardingTypeUseCase> getOnboardingTypeUseCaseProvider;

      private Provider<IsBillingPurchasedUseCase> isBillingPurchasedUseCaseProvider;

      private Provider<WebSubscriberCheckUseCase> webSubscriberCheckUseCaseProvider;

      private Provider<ViewModel> viewModelProvider;

      EmailLoginInjector(NetworkModule module, EmailLoginFragment fragment,
          ActivityModule activityModule) {
        // authenticatorsByName, profileStore, contentFetchUseCase and playbackUseCase come from
        // the enclosing subcomponent; the remaining inputs come from the outer component.
        Provider authenticatorsByName = MainSubcomponent.this.authenticatorsByName;
        Provider authenticator = AppComponentImpl.this.authenticator;
        Provider analyst = AppComponentImpl.this.analyst;
        Provider sharedDataProvider = AppComponentImpl.this.sharedDataProvider;
        // Cached per injector, so the view model and anything else holding this provider share one
        // LoginUseCase.
        loginUseCaseProvider = DoubleCheck.provider(new OnboardingSignInUseCaseFactory(module, authenticatorsByName, authenticator, analyst, sharedDataProvider));
        Provider profileStore = MainSubcomponent.this.profileStore;
        saveLoginTypeUseCaseProvider = DoubleCheck.provider(new OnboardingSaveLoginTypeUseCaseFactory(module, profileStore));
        // Not wrapped in DoubleCheck, so no caching is added here; it takes the subcomponent's
        // routeListenerProvider as its input.
        onboardingAnalyticsProvider = new SoundPlayerFactory(routeListenerProvider);
        Provider subscriptionRepositoryProvider = AppComponentImpl.this.subscriptionRepository;
        Provider billingRepository = AppComponentImpl.this.billingRepository;
        Provider rewardedVideoManagerProvider = AppComponentImpl.this.rewardedVideoManager;
        Provider billingService = AppComponentImpl.this.billingService;
        Provider bookChaptersProvider = AppComponentImpl.this.bookChaptersProvider;
        // Six providers passed by position, with onboardingAnalyticsProvider built just above;
        // this factory is also left uncached.
        getOnboardingTypeUseCaseProvider = new GetOnboardingTypeUseCaseFactory(subscriptionRepositoryProvider, billingRepository, rewardedVideoManagerProvider, onboardingAnalyticsProvider, billingService, bookChaptersProvider);
        // A second local for billingService; it names the same provider object as the one passed
        // to the onboarding-type factory.
        Provider billingService2 = AppComponentImpl.this.billingService;
        isBillingPurchasedUseCaseProvider = new CheckPurchaseUseCaseFactory(billingService2);
        Provider navigationProvider = AppComponentImpl.this.navigationProvider2;
        // Built from navigationProvider2 and left uncached, like the two factories before it.
        webSubscriberCheckUseCaseProvider = new LoadDataUseCaseFactory(navigationProvider);
        Provider contentFetchUseCase = MainSubcomponent.this.contentFetchUseCase;
        Provider playbackUseCase = MainSubcomponent.this.playbackUseCase;
        // Built last because it needs every provider above already assigned; the eight arguments
        // are positional and must follow the constructor order of EmailLoginViewModelFactory.
        viewModelProvider = DoubleCheck.provider(new EmailLoginViewModelFactory(module, loginUseCaseProvider, saveLoginTypeUseCaseProvider, contentFetchUseCase, playbackUseCase, getOnboardingTypeUseCaseProvider, isBillingPurchasedUseCaseProvider, webSubscriberCheckUseCaseProvider));
      }

      @Override
      public void inject(Object instance) {
        BaseFragment fragment = (EmailLoginFragment) instance;
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector());
        // The fully qualified names refer to the same MainViewModel and EmailLoginViewModel
        // classes; the map has two entries, as in the other fragment injectors.
        fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(com.dradario.relax.presentation.main.MainViewModel.class, MainSubcomponent.this.viewModelProvider)
          .put(com.dradario.relax.settingsfeature.presentation.emaillogin.EmailLoginViewModel.class, viewModelProvider).build());
        fragment.screenNavigator = (Navigator) MainSubcomponent.this.navigatorProvider.get();
      }
    }

    /**
     * Makes a new EmailLoginInjector with a fresh NetworkModule for each fragment; the activity
     * module argument is ignored.
     */
    final class EmailLoginInjectorFactory implements AndroidInjector.Factory {
      EmailLoginInjectorFactory(ActivityModule activityModule) {}

      @Override
      public AndroidInjector create(Object instance) {
        EmailLoginFragment fragment = (EmailLoginFragment) instance;
        // A null fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new EmailLoginInjector(new NetworkModule(), fragment, null);
      }
    }

    /**
     * Wires four use cases and the EmailAuthViewModel for one email auth fragment, each cached per
     * injector.
     */
    private final class EmailAuthInjector implements AndroidInjector {
      private Provider<SignInWithCredentialsUseCase> signInWithCredentialsUseCaseProvider;

      private Provider<LoginUseCase> loginUseCaseProvider;

      private Provider<SignInWithTokenUseCase> signInWithTokenUseCaseProvider;

      private Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider;

      private Provider<ViewModel> viewModelProvider;

      EmailAuthInjector(EmailAuthModule module, EmailAuthFragment fragment, ActivityModule activityModule) {
        Provider authenticator = AppComponentImpl.this.authenticator;
        Provider sharedDataProvider = AppComponentImpl.this.sharedDataProvider;
        // Each use case factory receives the module and its providers positionally; authenticator
        // and sharedDataProvider are read again into new locals, but those still name the same
        // component fields.
        signInWithCredentialsUseCaseProvider = DoubleCheck.provider(new UpdateUserNameUseCaseFactory(module, authenticator, sharedDataProvider));
        Provider authenticatorsByName = MainSubcomponent.this.authenticatorsByName;
        Provider authenticator2 = AppComponentImpl.this.authenticator;
        Provider analyst = AppComponentImpl.this.analyst;
        Provider sharedDataProvider2 = AppComponentImpl.this.sharedDataProvider;
        loginUseCaseProvider = DoubleCheck.provider(new SignInUseCaseFactory(module, authenticatorsByName, authenticator2, analyst, sharedDataProvider2));
        Provider authenticator3 = AppComponentImpl.this.authenticator;
        signInWithTokenUseCaseProvider = DoubleCheck.provider(new CheckAccountExistsUseCaseFactory(module, authenticator3));
        Provider profileStore = MainSubcomponent.this.profileStore;
        // profileStore comes from the subcomponent, so every email auth injector made from this
        // subcomponent shares it.
        saveLoginTypeUseCaseProvider = DoubleCheck.provider(new SaveLoginTypeUseCaseFactory(module, profileStore));
        // Assembled last, once all four use case providers are set, because the factory keeps the
        // provider references it is given.
        viewModelProvider = DoubleCheck.provider(new EmailAuthViewModelFactory(module, signInWithCredentialsUseCaseProvider, loginUseCaseProvider, signInWithTokenUseCaseProvider, saveLoginTypeUseCaseProvider));
      }

      @Override
      public void inject(Object instance) {
        BaseFragment fragment = (EmailAuthFragment) instance;
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector());
        // MainViewModel.class leads to the activity's provider and EmailAuthViewModel.class to
        // this injector's cached provider.
        fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(com.dradario.relax.presentation.main.MainViewModel.class, MainSubcomponent.this.viewModelProvider)
          .put(com.dradario.relax.settingsfeature.presentation.emailautth.EmailAuthViewModel.class, viewModelProvider).build());
        fragment.screenNavigator = (Navigator) MainSubcomponent.this.navigatorProvider.get();
      }
    }

    /**
     * Makes a new EmailAuthInjector with a fresh EmailAuthModule for each fragment; the activity
     * module argument is ignored.
     */
    final class EmailAuthInjectorFactory implements AndroidInjector.Factory {
      EmailAuthInjectorFactory(ActivityModule activityModule) {}

      @Override
      public AndroidInjector create(Object instance) {
        EmailAuthFragment fragment = (EmailAuthFragment) instance;
        Preconditions.checkNotNull(fragment);
        return new EmailAuthInjector(new EmailAuthModule(), fragment, null);
      }
    }

    /**
     * Smallest settings injector: one password use case feeding one view model, both cached per
     * injector.
     */
    private final class ChangePasswordInjector implements AndroidInjector {
      private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

      private Provider<ViewModel> viewModelProvider;

      ChangePasswordInjector(SyncModule module, ChangePasswordFragment fragment, ActivityModule activityModule) {
        Provider authenticator = AppComponentImpl.this.authenticator;
        // Built before the view model provider because the view model factory takes it as an
        // argument.
        changePasswordUseCaseProvider = DoubleCheck.provider(new UpdateUserPasswordUseCaseFactory(module, authenticator));
        Provider analyst = AppComponentImpl.this.analyst;
        // The view model factory receives the cached use case and the shared analyst provider.
        viewModelProvider = DoubleCheck.provider(new ChangePasswordViewModelFactory(module, changePasswordUseCaseProvider, analyst));
      }

      @Override
      public void inject(Object instance) {
        ChangePasswordFragment fragment = (ChangePasswordFragment) instance;
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector());
        // MainViewModel.class leads to the activity's provider and ChangePasswordViewModel.class
        // to this injector's cached one.
        fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(com.dradario.relax.presentation.main.MainViewModel.class, MainSubcomponent.this.viewModelProvider)
          .put(com.dradario.relax.settingsfeature.presentation.changepassword.ChangePasswordViewModel.class, viewModelProvider).build());
        fragment.screenNavigator = (Navigator) MainSubcomponent.this.navigatorProvider.get();
        // The ReadyCheck comes from browserProvider, as in the password reset and account details
        // injectors.
        fragment.networkStateManager = (ReadyCheck) browserProvider.get();
      }
    }

    /**
     * Makes a new ChangePasswordInjector with a fresh SyncModule for each fragment; the activity
     * module argument is ignored.
     */
    final class ChangePasswordFragmentInjectorFactory implements AndroidInjector.Factory {
      ChangePasswordFragmentInjectorFactory(ActivityModule activityModule) {}

      @Override
      public AndroidInjector create(Object instance) {
        ChangePasswordFragment fragment = (ChangePasswordFragment) instance;
        Preconditions.checkNotNull(fragment);
        return new ChangePasswordInjector(new SyncModule(), fragment, null);
      }
    }

    /**
     * Wires three use cases and the AccountDetailsViewModel for one account details fragment.
     */
    private final class AccountDetailsInjector implements AndroidInjector {
      private Provider<SignInAndSaveUserUseCase> signInAndSaveUserUseCaseProvider;

      private Provider<SignInWithCredentialsUseCase> signInWithCredentialsUseCaseProvider;

      private Provider<GetLoginTypeUseCase> getLoginTypeUseCaseProvider;

      private Provider<ViewModel> viewModelProvider;

      AccountDetailsInjector(ApiModule module, AccountDetailsFragment fragment,
          ActivityModule activityModule) {
        Provider authenticator = AppComponentImpl.this.authenticator;
        Provider sharedDataProvider = AppComponentImpl.this.sharedDataProvider;
        // The first two use cases both draw on authenticator and sharedDataProvider; the repeated
        // locals point at the same component fields.
        signInAndSaveUserUseCaseProvider = DoubleCheck.provider(new AuthUserRepositoryFactory(module, authenticator, sharedDataProvider));
        Provider authenticator2 = AppComponentImpl.this.authenticator;
        Provider sharedDataProvider2 = AppComponentImpl.this.sharedDataProvider;
        signInWithCredentialsUseCaseProvider = DoubleCheck.provider(new UpdateUserUseCaseFactory(module, authenticator2, sharedDataProvider2));
        Provider profileStore = MainSubcomponent.this.profileStore;
        // Reads profileStore from the subcomponent, as the email auth and email login injectors do
        // for their login-type use cases.
        getLoginTypeUseCaseProvider = DoubleCheck.provider(new ProfileUseCaseFactory(module, profileStore));
        Provider authenticator3 = AppComponentImpl.this.authenticator;
        Provider analyst = AppComponentImpl.this.analyst;
        // authenticator goes to the view model directly as well as through the two use cases; the
        // six arguments are positional, with the three cached use case providers between
        // authenticator and analyst.
        viewModelProvider = DoubleCheck.provider(new AccountDetailsViewModelFactory(module, authenticator3, signInAndSaveUserUseCaseProvider, signInWithCredentialsUseCaseProvider, getLoginTypeUseCaseProvider, analyst));
      }

      @Override
      public void inject(Object instance) {
        AccountDetailsFragment fragment = (AccountDetailsFragment) instance;
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector());
        // MainViewModel.class leads to the activity's provider and AccountDetailsViewModel.class
        // to this injector's cached provider.
        fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(com.dradario.relax.presentation.main.MainViewModel.class, MainSubcomponent.this.viewModelProvider)
          .put(AccountDetailsViewModel.class, viewModelProvider).build());
        fragment.screenNavigator = (Navigator) MainSubcomponent.this.navigatorProvider.get();
        fragment.networkStateManager = (ReadyCheck) browserProvider.get();
      }
    }

    /**
     * Makes a new AccountDetailsInjector with a fresh ApiModule for each fragment; the activity
     * module argument is ignored.
     */
    final class AccountDetailsInjectorFactory implements AndroidInjector.Factory {
      AccountDetailsInjectorFactory(ActivityModule activityModule) {}

      @Override
      public AndroidInjector create(Object instance) {
        AccountDetailsFragment fragment = (AccountDetailsFragment) instance;
        // The cast lets null through, so checkNotNull throws NullPointerException for a null
        // fragment before any providers are wired.
        Preconditions.checkNotNull(fragment);
        return new AccountDetailsInjector(new ApiModule(), fragment, null);
      }
    }
  }
}
