/*
 * Builds the object graph that fills the fields of the app's Android components (activity,
 * service, broadcast receivers, fragments and dialogs) through Dagger's AndroidInjector mechanism.
 * AppComponentImpl holds the application-wide providers. Each nested injector reaches them through
 * AppComponentImpl.this, and the main-screen providers through MainSubcomponent.this. Each
 * component type has a Factory whose create casts the instance, rejects null, and builds an
 * injector with a fresh module. That injector's constructor wires its providers in dependency
 * order, and its inject method then writes them into the component's fields. Popup injectors sit
 * inside RemindersSettingsInjector, so their view models can reuse that injector's presenter and
 * view model provider.
 */
package com.dradario.relax.di2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.relax.audio.service.PlayerService;
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersFragment;
import com.dradario.relax.booksfeature.presentation.player.BookPlayerFragment;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment;
import com.dradario.relax.chatfeature.presentation.RegularChatBotFragment;
import com.dradario.relax.common.ui.BaseFragment;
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
import com.dradario.relax.settingsfeature.presentation.base.BasePreferenceFragment;
import com.dradario.relax.settingsfeature.presentation.changepassword.ChangePasswordFragment;
import com.dradario.relax.settingsfeature.presentation.emailautth.EmailAuthFragment;
import com.dradario.relax.settingsfeature.presentation.emaillogin.EmailLoginFragment;
import com.dradario.relax.settingsfeature.presentation.main.preferences.PreferencesFragment;
import com.dradario.relax.settingsfeature.presentation.main.settings.SettingsFragment;
import com.dradario.relax.settingsfeature.presentation.passwordreset.PasswordResetFragment;
import com.dradario.relax.settingsfeature.presentation.reminders.preferences.RemindersPreferencesFragment;
import com.dradario.relax.settingsfeature.presentation.reminders.settings.RemindersSettingsFragment;
import com.dradario.relax.timefeature.presentation.alert.NotificationAlertPopupFragment;
import com.dradario.relax.timefeature.presentation.reminder.ReminderPopupFragment;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.RestoreReminderBroadcastReceiver;
import com.dradario.relax.todayfeature.presentation.TodayFragment;
import com.dradario.relax.todayfeature.presentation.TodaySimpleFragment;
import com.dradario.relax.todayfeature.presentation.TodaySmileFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopup.ZenFlowerPopupFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate.ZenFlowerRatingPopupFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component. Its fields are the providers every nested injector reads, so a provider must be
 * assigned before any injector that captures it is constructed or run.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Module instance kept for the component's lifetime; the final modifier fixes it once at
   * construction.
   */
  private final AppModule appModule;
  /**
   * Broadcast-receiver injector providers, typed as Object so they fit the class-keyed dispatch
   * map in RemindersSettingsInjector.inject.
   */
  private Provider<Object> eveningReminderInjector;
  private Provider<Object> restoreReminderInjector;
  private Provider<Object> reminderNotificationInjector;
  /**
   * Application-wide providers. The popup and preferences injectors below copy these references
   * into locals and pass them to their factories, so those injectors draw their dependencies from
   * the same providers.
   */
  private Provider<Application> applicationProvider;
  private Provider<lib.core.base.config.RemoteConfig> remoteConfigProvider;
  private Provider<lib.core.base.Analytics> analyticsProvider;
  private Provider<com.dradario.inapplibrary.InAppManager> inAppManagerProvider;
  private Provider<com.dradario.relax.common.settings.AppSettings> appSettingsProvider;
  private Provider<com.dradario.relax.database.local.dao.ContentDao> contentDaoProvider;
  private Provider<com.dradario.relax.playlist.TrackRepository> trackRepositoryProvider;
  private Provider<lib.core.auth.api.session.SessionStore> sessionStoreProvider;
  private Provider<com.dradario.relax.reminder.storage.ReminderPreferences> reminderPreferencesProvider;
  /**
   * Channel carrying promo interceptor actions, parameterized by PromoActionInterceptor.Action.
   */
  private Provider<com.dradario.relax.core.events.Channel<PromoActionInterceptor.Action>> promoActionChannelProvider;
  private Provider<MutableLiveData<com.dradario.relax.common.ui.listfragment.list.ListState>> listStateProvider;
  private Provider<com.dradario.relax.media.cache.MediaCache> mediaCacheProvider;
  private Provider<com.dradario.relax.timefeature.presentation.reminder.notification.ReminderScheduler> reminderSchedulerProvider;

  /**
   * Makes the injector for ReminderNotificationBroadcastReceiver.
   */
  final class ReminderNotificationInjectorFactory implements AndroidInjector.Factory {
    ReminderNotificationInjectorFactory(InjectorToken token) {}

    @Override
    public AndroidInjector create(Object instance) {
      // The cast comes before the null check. A receiver of another type fails here with
      // ClassCastException, while a null passes the cast and is rejected by checkNotNull on the
      // next line with a NullPointerException.
      ReminderNotificationBroadcastReceiver receiver = (ReminderNotificationBroadcastReceiver) instance;
      Preconditions.checkNotNull(receiver);
      return new ReminderNotificationInjector(receiver);
    }
  }

  /**
   * Fills the reminder receiver's notifier, preferences and scheduler fields each time a receiver
   * instance is injected.
   */
  private final class EveningReminderInjector implements AndroidInjector {
    EveningReminderInjector(EveningReminderBroadcastReceiver receiver) {}

    @Override
    public void inject(Object instance) {
      // The instance is cast to the evening subclass but held as ReminderBroadcastReceiver,
      // because the three assigned fields belong to that shared base type.
      ReminderBroadcastReceiver receiver = (EveningReminderBroadcastReceiver) instance;
      // The provider's value is cast to ReminderNotifier before assignment; a value of any other
      // type would fail here with ClassCastException.
      receiver.notifier = (com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotifier) AppComponentImpl.this.reminderNotifierProvider.get();
      receiver.preferences = AppComponentImpl.this.reminderPreferencesProvider.get();
      // The scheduler comes from the same application-wide provider the reminder use-case
      // factories below receive.
      receiver.scheduler = AppComponentImpl.this.reminderSchedulerProvider.get();
    }
  }

  /**
   * Makes the injector for EveningReminderBroadcastReceiver using the same cast-then-null-check
   * pattern as the other factories.
   */
  final class EveningReminderInjectorFactory implements AndroidInjector.Factory {
    EveningReminderInjectorFactory(InjectorToken token) {}

    @Override
    public AndroidInjector create(Object instance) {
      EveningReminderBroadcastReceiver receiver = (EveningReminderBroadcastReceiver) instance;
      Preconditions.checkNotNull(receiver);
      return new EveningReminderInjector(receiver);
    }
  }

  /**
   * Same wiring as EveningReminderInjector, for the morning receiver: notifier, preferences and
   * scheduler all come from the root providers.
   */
  private final class MorningReminderInjector implements AndroidInjector {
    MorningReminderInjector(MorningReminderBroadcastReceiver receiver) {}

    @Override
    public void inject(Object instance) {
      // The instance is held as the ReminderBroadcastReceiver base type so the shared notifier,
      // preferences and scheduler fields can be set.
      ReminderBroadcastReceiver receiver = (MorningReminderBroadcastReceiver) instance;
      receiver.notifier = (com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotifier) AppComponentImpl.this.reminderNotifierProvider.get();
      receiver.preferences = AppComponentImpl.this.reminderPreferencesProvider.get();
      receiver.scheduler = AppComponentImpl.this.reminderSchedulerProvider.get();
    }
  }

  /**
   * Makes the injector for MorningReminderBroadcastReceiver; a wrong type throws
   * ClassCastException, and null throws in checkNotNull.
   */
  final class MorningReminderInjectorFactory implements AndroidInjector.Factory {
    MorningReminderInjectorFactory(InjectorToken token) {}

    @Override
    public AndroidInjector create(Object instance) {
      MorningReminderBroadcastReceiver receiver = (MorningReminderBroadcastReceiver) instance;
      Preconditions.checkNotNull(receiver);
      return new MorningReminderInjector(receiver);
    }
  }

  /**
   * Scope for the main activity and the fragments below it. It owns the navigator, main view model
   * and per-fragment injector providers that every fragment injector in it reads through
   * MainSubcomponent.this.
   */
  final class MainSubcomponent implements AndroidInjector {
    /**
     * Injector providers are created in field initializers and receive this subcomponent. They
     * therefore exist as soon as the subcomponent is constructed, before any fragment asks for its
     * injector.
     */
    private Provider<Object> meditateInjector = new MeditateInjectorProvider(this);
    private Provider<Object> scenePlayerInjector = new ScenePlayerInjectorProvider(this);
    private Provider<Object> playInjector = new PlayInjectorProvider(this);
    private Provider<Object> splashInjector = new SplashInjectorProvider(this);
    private Provider<Object> gameMusicLightsInjector = new GameMusicLightsInjectorProvider(this);
    private Provider<Object> gameBubbleWrapInjector = new GameBubbleWrapInjectorProvider(this);
    private Provider<Object> trackListInjector = new TrackListInjectorProvider(this);
    private Provider<Object> todaySimpleInjector = new TodaySimpleInjectorProvider(this);
    /**
     * Every fragment injector below takes its navigator from navigatorProvider.get() at inject
     * time.
     */
    private Provider<com.dradario.relax.common.navigation.Navigator> navigatorProvider;
    private Provider<com.dradario.relax.musicfeature.presentation.player.mini.MiniPlayerController> miniPlayerProvider;
    private Provider<com.dradario.relax.sounds.domain.usecase.SoundsUseCase> soundsUseCaseProvider;
    private Provider<com.dradario.relax.playback.control.PlaybackController> playbackControllerProvider;
    private Provider<com.dradario.relax.reminders.domain.ScheduleRemindersUseCase> scheduleRemindersUseCaseProvider;
    /**
     * Registered under MainViewModel in each fragment's ViewModelFactory map, so all of those
     * fragments resolve MainViewModel through this one provider.
     */
    private Provider<ViewModel> mainViewModelProvider;
    private Provider<com.dradario.relax.common.paywall.PaywallLauncher> paywallLauncherProvider;

    /**
     * Builds the BrowserFragment injector with a new BrowserModule on each create call, so module
     * state is not shared between fragment instances.
     */
    final class BrowserInjectorFactory implements AndroidInjector.Factory {
      BrowserInjectorFactory(InjectorToken token) {}

      @Override
      public AndroidInjector create(Object instance) {
        BrowserFragment fragment = (BrowserFragment) instance;
        Preconditions.checkNotNull(fragment);
        return new BrowserInjector(new com.dradario.relax.browser.di.BrowserModule(), fragment, null);
      }
    }

    /**
     * Builds the AccountDetailsFragment injector with a new AccountDetailsModule per call.
     */
    final class AccountDetailsInjectorFactory implements AndroidInjector.Factory {
      AccountDetailsInjectorFactory(InjectorToken token) {}

      @Override
      public AndroidInjector create(Object instance) {
        AccountDetailsFragment fragment = (AccountDetailsFragment) instance;
        Preconditions.checkNotNull(fragment);
        return new AccountDetailsInjector(new com.dradario.relax.settings.di.AccountDetailsModule(), fragment, null);
      }
    }

    /**
     * Wires the reminders preferences screen: reminder read and write use cases, a tracker,
     * settings analytics and the screen's view model.
     */
    private final class RemindersPreferencesInjector implements AndroidInjector {
      private Provider<com.dradario.relax.settings.domain.usecase.GetRemindersUseCase> getRemindersUseCaseProvider;
      private Provider<com.dradario.relax.reminders.analytics.tracker.ReminderTracker> reminderTrackerProvider;
      private Provider<com.dradario.relax.reminder.usecase.SetReminderEnabledUseCase> setReminderEnabledUseCaseProvider;
      private Provider<com.dradario.relax.reminder.usecase.SetReminderTimeUseCase> setReminderTimeUseCaseProvider;
      private Provider<com.dradario.relax.settings.analytics.RemindersSettingsAnalytics> remindersSettingsAnalyticsProvider;
      private Provider<ViewModel> viewModelProvider;

      /**
       * Assignment order matters. reminderTrackerProvider must be set before the two Set use-case
       * factories that take it, and all four inputs must be set before the view model factory;
       * otherwise those factories would receive null providers.
       */
      RemindersPreferencesInjector(com.dradario.relax.settings.di.RemindersPreferencesModule module,
          RemindersPreferencesFragment fragment, InjectorToken token) {
        // The root reminder preferences provider is copied into raw Provider locals to pass to the
        // factories. The later locals refer to the same provider object, not new ones.
        Provider reminderPreferences = AppComponentImpl.this.reminderPreferencesProvider;
        // DoubleCheck caches the first value, so this injector hands out a single
        // GetRemindersUseCase.
        getRemindersUseCaseProvider = DoubleCheck.provider(
            new com.dradario.relax.settings.di.ProvideGetRemindersUseCaseFactory(module, reminderPreferences));
        Provider analytics = AppComponentImpl.this.analyticsProvider;
        // The tracker is cached with DoubleCheck. Both Set use-case factories receive this same
        // provider, so within this injector they share one ReminderTracker.
        reminderTrackerProvider = DoubleCheck.provider(
            new com.dradario.relax.settings.di.ProvideReminderTrackerFactory(module, analytics));
        Provider reminderPreferencesForEnabled = AppComponentImpl.this.reminderPreferencesProvider;
        Provider reminderScheduler = AppComponentImpl.this.reminderSchedulerProvider;
        // The enabled use case takes preferences, scheduler and tracker. It is not wrapped in
        // DoubleCheck, so its instances are not cached here.
        setReminderEnabledUseCaseProvider = new com.dradario.relax.reminders.domain.SetReminderEnabledUseCaseFactory(
            reminderPreferencesForEnabled, reminderScheduler, reminderTrackerProvider);
        Provider reminderPreferencesForTime = AppComponentImpl.this.reminderPreferencesProvider;
        // The time use case takes preferences and the shared tracker, and it is not wrapped in
        // DoubleCheck either.
        setReminderTimeUseCaseProvider = new com.dradario.relax.reminders.domain.SetReminderTimeUseCaseFactory(
            reminderPreferencesForTime, reminderTrackerProvider);
        Provider analyticsForSettings = AppComponentImpl.this.analyticsProvider;
        // Analytics wrapper built from the root analytics provider and left uncached.
        remindersSettingsAnalyticsProvider = new com.dradario.relax.settings.analytics.RemindersSettingsAnalyticsFactory(
            analyticsForSettings);
        // Caching the view model means repeated ViewModelFactory lookups through this injector
        // return one RemindersPreferencesViewModel.
        viewModelProvider = DoubleCheck.provider(
            new com.dradario.relax.settings.di.ProvideRemindersPreferencesViewModelFactory(module,
                getRemindersUseCaseProvider, setReminderEnabledUseCaseProvider, setReminderTimeUseCaseProvider,
                remindersSettingsAnalyticsProvider));
      }

      @Override
      public void inject(Object instance) {
        // The fragment is held as BasePreferenceFragment because androidInjector, viewModelFactory
        // and navigator are set through that type.
        BasePreferenceFragment fragment = (RemindersPreferencesFragment) instance;
        // Gives the preference fragment the subcomponent's dispatcher so components it hosts can
        // be injected.
        fragment.androidInjector = MainSubcomponent.this.dispatchingInjector();
        // Builds a new two-entry factory on every inject. MainViewModel comes from the
        // subcomponent, and the screen's own view model comes from this injector's cached
        // provider.
        fragment.viewModelFactory = new com.dradario.relax.common.di.viewmodel.ViewModelFactory(MapBuilder.newMapBuilder(2)
            .put(com.dradario.relax.presentation.main.MainViewModel.class, MainSubcomponent.this.mainViewModelProvider)
            .put(com.dradario.relax.settingsfeature.presentation.reminders.preferences.RemindersPreferencesViewModel.class,
                viewModelProvider).build());
        fragment.navigator = MainSubcomponent.this.navigatorProvider.get();
      }
    }

    /**
     * Creates a RemindersPreferencesInjector with a fresh RemindersPreferencesModule for each
     * fragment passed in.
     */
    final class RemindersPreferencesInjectorFactory implements AndroidInjector.Factory {
      RemindersPreferencesInjectorFactory(InjectorToken token) {}

      @Override
      public AndroidInjector create(Object instance) {
        RemindersPreferencesFragment fragment = (RemindersPreferencesFragment) instance;
        Preconditions.checkNotNull(fragment);
        return new RemindersPreferencesInjector(new com.dradario.relax.settings.di.RemindersPreferencesModule(), fragment, null);
      }
    }

    /**
     * Wires the reminders settings screen and owns the injectors for its two popup dialogs. Those
     * popups build their view models from this injector's presenter and settings view model
     * provider.
     */
    final class RemindersSettingsInjector implements AndroidInjector {
      /**
       * The popup injector providers receive this injector so their injectors can read its
       * providers through RemindersSettingsInjector.this.
       */
      private Provider<Object> reminderPopupInjector = new ReminderPopupInjectorProvider(this);
      private Provider<Object> notificationAlertPopupInjector = new NotificationAlertPopupInjectorProvider(this);
      private Provider<ViewModel> remindersSettingsViewModelProvider;
      private Provider<RemindersSettingsFragment> fragmentProvider;
      private Provider<com.dradario.relax.timefeature.presentation.reminder.ReminderPresenter> reminderPresenterProvider;

      RemindersSettingsInjector(com.dradario.relax.settings.di.RemindersSettingsModule module,
          RemindersSettingsFragment fragment, InjectorToken token) {
        // Cached, so the settings fragment and both popups get the same RemindersSettingsViewModel
        // from their factories.
        remindersSettingsViewModelProvider = DoubleCheck.provider(
            new com.dradario.relax.settings.di.ProvideRemindersSettingsViewModelFactory(module));
        // Wraps the fragment being injected so the presenter factory can depend on it. It must be
        // assigned before reminderPresenterProvider, which captures it.
        fragmentProvider = InstanceFactory.create(fragment);
        // The presenter is cached and bound to this fragment instance; ReminderPopupInjector
        // passes it on to the popup's view model.
        reminderPresenterProvider = DoubleCheck.provider(
            new com.dradario.relax.settings.di.ProvideReminderPresenterFactory(module, fragmentProvider));
      }

      @Override
      public void inject(Object instance) {
        // Held as BaseFragment, the type whose viewModelFactory and navigator fields are set
        // below.
        BaseFragment fragment = (RemindersSettingsFragment) instance;
        // Builds a dispatcher keyed by class with 45 entries: the activity, the service, four
        // receivers, the subcomponent's fragment injectors, and the two popups from this
        // injector's own providers. The second, name-keyed map is empty, so lookups go by class
        // alone.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
            DispatchingAndroidInjector_Factory.newInstance(MapBuilder.newMapBuilder(45)
            .put(MainActivity.class, AppComponentImpl.this.mainActivityInjector)
            .put(PlayerService.class, AppComponentImpl.this.playerServiceInjector)
            .put(MorningReminderBroadcastReceiver.class, AppComponentImpl.this.morningReminderInjector)
            .put(EveningReminderBroadcastReceiver.class, AppComponentImpl.this.eveningReminderInjector)
            .put(RestoreReminderBroadcastReceiver.class, AppComponentImpl.this.restoreReminderInjector)
            .put(ReminderNotificationBroadcastReceiver.class, AppComponentImpl.this.reminderNotificationInjector)
            .put(MeditateFragment.class, MainSubcomponent.this.meditateInjector)
            .put(MeditationPlayerFragment.class, MainSubcomponent.this.meditationPlayerInjector)
            .put(BreatheFragment.class, MainSubcomponent.this.breatheInjector)
            .put(ScenesFragment.class, MainSubcomponent.this.scenesInjector)
            .put(ScenePlayerFragment.class, MainSubcomponent.this.scenePlayerInjector)
            .put(PlayFragment.class, MainSubcomponent.this.playInjector)
            .put(SplashFragment.class, MainSubcomponent.this.splashInjector)
            .put(GameMusicLightsFragment.class, MainSubcomponent.this.gameMusicLightsInjector)
            .put(GameInkAndSmokeFragment.class, MainSubcomponent.this.gameInkAndSmokeInjector)
            .put(GameBubbleWrapFragment.class, MainSubcomponent.this.gameBubbleWrapInjector)
            .put(OnboardingPromoFragment.class, MainSubcomponent.this.onboardingPromoInjector)
            .put(OnboardingFragment.class, MainSubcomponent.this.onboardingInjector)
            .put(ListenHomeFragment.class, MainSubcomponent.this.listenHomeInjector)
            .put(TrackListFragment.class, MainSubcomponent.this.trackListInjector)
            .put(BookChaptersFragment.class, MainSubcomponent.this.bookChaptersInjector)
            .put(BookPlayerFragment.class, MainSubcomponent.this.bookPlayerInjector)
            .put(TodayFragment.class, MainSubcomponent.this.todayInjector)
            .put(TodaySimpleFragment.class, MainSubcomponent.this.todaySimpleInjector)
            .put(TodaySmileFragment.class, MainSubcomponent.this.todaySmileInjector)
            .put(ProfileFragment.class, MainSubcomponent.this.profileInjector)
            .put(CreateAccountFragment.class, MainSubcomponent.this.createAccountInjector)
            .put(CreateAccountPromoFragment.class, MainSubcomponent.this.createAccountPromoInjector)
            .put(RegularChatBotFragment.class, MainSubcomponent.this.regularChatBotInjector)
            .put(PromoChatBotFragment.class, MainSubcomponent.this.promoChatBotInjector)
            .put(CalmingWaterFragment.class, MainSubcomponent.this.calmingWaterInjector)
            .put(ZenFlowerPopupFragment.class, MainSubcomponent.this.zenFlowerPopupInjector)
            .put(ZenFlowerRatingPopupFragment.class, MainSubcomponent.this.zenFlowerRatingPopupInjector)
            .put(SettingsFragment.class, MainSubcomponent.this.settingsInjector)
            .put(PreferencesFragment.class, MainSubcomponent.this.preferencesInjector)
            .put(RemindersSettingsFragment.class, MainSubcomponent.this.remindersSettingsInjector)
            .put(RemindersPreferencesFragment.class, MainSubcomponent.this.remindersPreferencesInjector)
            .put(AccountDetailsFragment.class, MainSubcomponent.this.accountDetailsInjector)
            .put(ChangePasswordFragment.class, MainSubcomponent.this.changePasswordInjector)
            .put(EmailAuthFragment.class, MainSubcomponent.this.emailAuthInjector)
            .put(EmailLoginFragment.class, MainSubcomponent.this.emailLoginInjector)
            .put(PasswordResetFragment.class, MainSubcomponent.this.passwordResetInjector)
            .put(BrowserFragment.class, MainSubcomponent.this.browserInjector)
            .put(ReminderPopupFragment.class, reminderPopupInjector)
            .put(NotificationAlertPopupFragment.class, notificationAlertPopupInjector).build(),
            Collections.emptyMap()));
        // Two-entry factory. MainViewModel is shared through the subcomponent, and
        // RemindersSettingsViewModel is this injector's cached instance.
        fragment.viewModelFactory = new com.dradario.relax.common.di.viewmodel.ViewModelFactory(MapBuilder.newMapBuilder(2)
            .put(com.dradario.relax.presentation.main.MainViewModel.class, MainSubcomponent.this.mainViewModelProvider)
            .put(com.dradario.relax.settingsfeature.presentation.reminders.settings.RemindersSettingsViewModel.class,
                remindersSettingsViewModelProvider).build());
        fragment.navigator = MainSubcomponent.this.navigatorProvider.get();
      }

      /**
       * Gives the notification alert dialog a view model map that also reaches its host's settings
       * view model.
       */
      private final class NotificationAlertPopupInjector implements AndroidInjector {
        private Provider<ViewModel> viewModelProvider;

        NotificationAlertPopupInjector(com.dradario.relax.reminders.di.NotificationAlertModule module,
            NotificationAlertPopupFragment fragment, InjectorToken token) {
          // Cached alert view model built from the module alone, with no other inputs.
          viewModelProvider = DoubleCheck.provider(
              new com.dradario.relax.reminders.di.ProvideNotificationAlertViewModelFactory(module));
        }

        @Override
        public void inject(Object instance) {
          com.dradario.relax.common.ui.BaseDialogFragment dialogFragment = (NotificationAlertPopupFragment) instance;
          // Three entries: MainViewModel, the parent injector's RemindersSettingsViewModel
          // provider (the same cached instance the settings fragment gets) and the alert's own
          // view model.
          dialogFragment.viewModelFactory = new com.dradario.relax.common.di.viewmodel.ViewModelFactory(MapBuilder.newMapBuilder(3)
              .put(com.dradario.relax.presentation.main.MainViewModel.class, MainSubcomponent.this.mainViewModelProvider)
              .put(com.dradario.relax.settingsfeature.presentation.reminders.settings.RemindersSettingsViewModel.class,
                  RemindersSettingsInjector.this.remindersSettingsViewModelProvider)
              .put(com.dradario.relax.timefeature.presentation.alert.NotificationAlertViewModel.class, viewModelProvider)
              .build());
          dialogFragment.navigator = MainSubcomponent.this.navigatorProvider.get();
        }
      }

      /**
       * Builds a NotificationAlertPopupInjector with a fresh NotificationAlertModule for each
       * dialog instance.
       */
      final class NotificationAlertPopupInjectorFactory implements AndroidInjector.Factory {
        NotificationAlertPopupInjectorFactory(InjectorToken token) {}

        @Override
        public AndroidInjector create(Object instance) {
          NotificationAlertPopupFragment fragment = (NotificationAlertPopupFragment) instance;
          Preconditions.checkNotNull(fragment);
          return new NotificationAlertPopupInjector(new com.dradario.relax.reminders.di.NotificationAlertModule(), fragment, null);
        }
      }

      /**
       * Wires the reminder popup dialog: time read and write, enabled toggle, tracker, and a view
       * model tied to the host screen's presenter.
       */
      private final class ReminderPopupInjector implements AndroidInjector {
        private Provider<com.dradario.relax.reminders.domain.GetReminderTimeUseCase> getReminderTimeUseCaseProvider;
        private Provider<com.dradario.relax.reminders.analytics.tracker.ReminderTracker> reminderTrackerProvider;
        private Provider<com.dradario.relax.reminder.usecase.SetReminderTimeUseCase> setReminderTimeUseCaseProvider;
        private Provider<com.dradario.relax.reminder.usecase.SetReminderEnabledUseCase> setReminderEnabledUseCaseProvider;
        private Provider<ViewModel> viewModelProvider;

        /**
         * The tracker is assigned before the two Set use-case factories that take it, and every
         * input is set before the view model factory, which captures all of them plus the parent
         * presenter.
         */
        ReminderPopupInjector(com.dradario.relax.reminders.di.ReminderPopupModule module,
            ReminderPopupFragment fragment, InjectorToken token) {
          Provider reminderPreferences = AppComponentImpl.this.reminderPreferencesProvider;
          // Uncached factory that reads reminder time from the root reminder preferences provider.
          getReminderTimeUseCaseProvider = new com.dradario.relax.reminders.domain.GetReminderTimeUseCaseFactory(
              reminderPreferences);
          Provider analytics = AppComponentImpl.this.analyticsProvider;
          // Cached tracker from the popup module. Both Set use cases and the view model receive
          // this provider, so they share one tracker per popup injector.
          reminderTrackerProvider = DoubleCheck.provider(
              new com.dradario.relax.reminders.di.ProvideReminderPopupTrackerFactory(module, analytics));
          Provider reminderPreferencesForTime = AppComponentImpl.this.reminderPreferencesProvider;
          setReminderTimeUseCaseProvider = new com.dradario.relax.reminders.domain.SetReminderTimeUseCaseFactory(
              reminderPreferencesForTime, reminderTrackerProvider);
          Provider reminderPreferencesForEnabled = AppComponentImpl.this.reminderPreferencesProvider;
          Provider reminderScheduler = AppComponentImpl.this.reminderSchedulerProvider;
          // Same enabled use-case factory as on the preferences screen, but fed by this popup's
          // own tracker provider.
          setReminderEnabledUseCaseProvider = new com.dradario.relax.reminders.domain.SetReminderEnabledUseCaseFactory(
              reminderPreferencesForEnabled, reminderScheduler, reminderTrackerProvider);
          // Taken from the enclosing settings injector, so the popup's view model gets the
          // presenter built around the host RemindersSettingsFragment.
          Provider reminderPresenter = RemindersSettingsInjector.this.reminderPresenterProvider;
          viewModelProvider = DoubleCheck.provider(
              new com.dradario.relax.reminders.di.ProvideReminderPopupViewModelFactory(module, reminderPresenter,
                  getReminderTimeUseCaseProvider, setReminderTimeUseCaseProvider, setReminderEnabledUseCaseProvider,
                  reminderTrackerProvider));
        }

        @Override
        public void inject(Object instance) {
          com.dradario.relax.common.ui.BaseDialogFragment dialogFragment = (ReminderPopupFragment) instance;
          // Three-entry map: the shared MainViewModel, the host's RemindersSettingsViewModel
          // provider, and this popup's ReminderPopupViewModel.
          dialogFragment.viewModelFactory = new com.dradario.relax.common.di.viewmodel.ViewModelFactory(MapBuilder.newMapBuilder(3)
              .put(com.dradario.relax.presentation.main.MainViewModel.class, MainSubcomponent.this.mainViewModelProvider)
              .put(com.dradario.relax.settingsfeature.presentation.reminders.settings.RemindersSettingsViewModel.class,
                  RemindersSettingsInjector.this.remindersSettingsViewModelProvider)
              .put(com.dradario.relax.timefeature.presentation.reminder.ReminderPopupViewModel.class, viewModelProvider)
              .build());
          dialogFragment.navigator = MainSubcomponent.this.navigatorProvider.get();
        }
      }

      /**
       * Builds a ReminderPopupInjector with a fresh ReminderPopupModule for each popup fragment.
       */
      final class ReminderPopupInjectorFactory implements AndroidInjector.Factory {
        ReminderPopupInjectorFactory(InjectorToken token) {}

        @Override
        public AndroidInjector create(Object instance) {
          ReminderPopupFragment fragment = (ReminderPopupFragment) instance;
          Preconditions.checkNotNull(fragment);
          return new ReminderPopupInjector(new com.dradario.relax.reminders.di.ReminderPopupModule(), fragment, null);
        }
      }
    }

    /**
     * Creates a RemindersSettingsInjector with a fresh module; that injector's constructor
     * captures the fragment for the presenter.
     */
    final class RemindersSettingsInjectorFactory implements AndroidInjector.Factory {
      RemindersSettingsInjectorFactory(InjectorToken token) {}

      @Override
      public AndroidInjector create(Object instance) {
        RemindersSettingsFragment fragment = (RemindersSettingsFragment) instance;
        Preconditions.checkNotNull(fragment);
        return new RemindersSettingsInjector(new com.dradario.relax.settings.di.RemindersSettingsModule(), fragment, null);
      }
    }

    /**
     * Wires the main preferences screen: account info, sign-out and profile-settings use cases
     * feed a single cached view model.
     */
    private final class PreferencesInjector implements AndroidInjector {
      private Provider<com.dradario.relax.settings.domain.usecase.GetAccountInfoUseCase> getAccountInfoUseCaseProvider;
      private Provider<com.dradario.relax.auth.usecase.SignOutUseCase> signOutUseCaseProvider;
      private Provider<com.dradario.relax.common.profile.ProfileSettings> profileSettingsProvider;
      private Provider<ViewModel> viewModelProvider;

      /**
       * The three use-case providers are assigned before the view model factory that takes them.
       * The account, login, profile and consent inputs come from the root component and the
       * subcomponent.
       */
      PreferencesInjector(com.dradario.relax.settings.di.PreferencesModule module, PreferencesFragment fragment,
          InjectorToken token) {
        Provider account = AppComponentImpl.this.accountProvider;
        Provider login = MainSubcomponent.this.loginProvider;
        Provider profile = MainSubcomponent.this.profileProvider;
        // Cached; combines account, login and profile providers into one GetAccountInfoUseCase per
        // injector.
        getAccountInfoUseCaseProvider = DoubleCheck.provider(
            new com.dradario.relax.settings.di.ProvideGetAccountInfoUseCaseFactory(module, account, login, profile));
        Provider profileForSignOut = MainSubcomponent.this.profileProvider;
        // Sign-out and profile settings both depend only on the subcomponent's profile provider
        // and are each cached.
        signOutUseCaseProvider = DoubleCheck.provider(
            new com.dradario.relax.settings.di.ProvideSignOutUseCaseFactory(module, profileForSignOut));
        Provider profileForSettings = MainSubcomponent.this.profileProvider;
        profileSettingsProvider = DoubleCheck.provider(
            new com.dradario.relax.settings.di.ProvideProfileSettingsFactory(module, profileForSettings));
        Provider preferences = AppComponentImpl.this.preferencesProvider;
        Provider consent = MainSubcomponent.this.consentProvider;
        Provider accountForViewModel = AppComponentImpl.this.accountProvider;
        Provider subscription = AppComponentImpl.this.subscriptionProvider;
        // These two factories take no dependencies; create() is called once here and the same
        // factory object is handed to the view model factory.
        com.dradario.relax.common.domain.usecase.AppVersionUseCaseFactory appVersionFactory =
            com.dradario.relax.common.domain.usecase.AppVersionUseCaseFactory.create();
        com.dradario.relax.common.domain.usecase.SupportEmailUseCaseFactory supportEmailFactory =
            com.dradario.relax.common.domain.usecase.SupportEmailUseCaseFactory.create();
        // The view model factory takes ten arguments: the module, four outer providers, the three
        // cached use cases, and the two dependency-free factories.
        viewModelProvider = DoubleCheck.provider(
            new com.dradario.relax.settings.di.ProvidePreferencesViewModelFactory(module, preferences, consent,
                accountForViewModel, getAccountInfoUseCaseProvider, signOutUseCaseProvider, profileSettingsProvider,
                subscription, appVersionFactory, supportEmailFactory));
      }

      @Override
      public void inject(Object instance) {
        BasePreferenceFragment fragment = (PreferencesFragment) instance;
        // As on the reminders preferences screen, the fragment gets the subcomponent's dispatcher
        // for the components it hosts.
        fragment.androidInjector = MainSubcomponent.this.dispatchingInjector();
        // New two-entry factory per inject: the shared MainViewModel and this injector's cached
        // PreferencesViewModel.
        fragment.viewModelFactory = new com.dradario.relax.common.di.viewmodel.ViewModelFactory(MapBuilder.newMapBuilder(2)
            .put(com.dradario.relax.presentation.main.MainViewModel.class, MainSubcomponent.this.mainViewModelProvider)
            .put(com.dradario.relax.settingsfeature.presentation.main.preferences.PreferencesViewModel.class,
                viewModelProvider).build());
        fragment.navigator = MainSubcomponent.this.navigatorProvider.get();
      }
    }

    /**
     * Builds a PreferencesInjector with a fresh PreferencesModule for each fragment; null is
     * rejected in checkNotNull.
     */
    final class PreferencesInjectorFactory implements AndroidInjector.Factory {
      PreferencesInjectorFactory(InjectorToken token) {}

      @Override
      public AndroidInjector create(Object instance) {
        PreferencesFragment fragment = (PreferencesFragment) instance;
        Preconditions.checkNotNull(fragment);
        return new PreferencesInjector(new com.dradario.relax.settings.di.PreferencesModule(), fragment, null);
      }
    }
  }
}
