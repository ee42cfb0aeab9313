/*
 * Wires the app's object graph with Dagger in three nested levels. The outer component holds
 * app-wide providers. MainActivitySubcomponentImpl holds one injector factory provider per screen
 * plus the navigator and main view model providers. PromoChatBotFragmentSubcomponentImpl builds
 * the chat bot's step, scenario and controller graph for one promo chat fragment. Inner levels
 * read outer providers through qualified this references, so they reuse outer objects instead of
 * building their own. Injecting a fragment takes two calls: a factory's create builds a fresh
 * scope around that fragment, then inject sets the fragment's Android injector, view model factory
 * and navigator.
 */
package com.dradario.relax.di2;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.dradario.analytics.purchase.PurchaseTracker;
import com.dradario.custompromos.config.PromoConfigProvider;
import com.dradario.custompromos.handler.PromoHandler;
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.inapplibrary.InAppManager;
import com.dradario.promo.crosspromo.tracking.ImpressionTracker;
import com.dradario.relax.AppLifecycleObserver;
import com.dradario.relax.audio.service.PlayerService;
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersFragment;
import com.dradario.relax.booksfeature.presentation.player.BookPlayerFragment;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.chat.di.ChatBotModule;
import com.dradario.relax.chat.di.ChatBotModule_ProvideChatBotControllerFactory;
import com.dradario.relax.chat.di.ChatBotModule_ProvideReminderPermissionScenarioFactory;
import com.dradario.relax.chat.di.ChatBotModule_ProvideReminderPermissionScenarioFlowFactory;
import com.dradario.relax.chat.di.ChatBotModule_ProvideReminderPermissionStepFactory;
import com.dradario.relax.chat.di.ChatBotModule_ProvideReminderPermissionStepHandlerFactory;
import com.dradario.relax.chat.di.ChatBotModule_ProvideReminderPopupHostFactory;
import com.dradario.relax.chat.di.ChatBotModule_ProvideReminderStepViewFactory;
import com.dradario.relax.chat.di.ChatBotModule_ProvideReminderTimeScenarioFactory;
import com.dradario.relax.chat.di.ChatBotModule_ProvideReminderTimeScenarioFlowFactory;
import com.dradario.relax.chat.di.ChatBotModule_ProvideReminderTimeStepFactory;
import com.dradario.relax.chat.di.ChatBotModule_ProvideReminderTimeStepHandlerFactory;
import com.dradario.relax.chat.di.ChatBotModule_ProvideScenarioStorageFactory;
import com.dradario.relax.chat.di.ChatBotModule_ProvideViewModelFactory;
import com.dradario.relax.chat.di.ChatBotModule_ProvideWelcomeScenarioFactory;
import com.dradario.relax.chat.di.ChatBotModule_ProvideWelcomeScenarioFlowFactory;
import com.dradario.relax.chat.domain.ChatBotController;
import com.dradario.relax.chat.domain.flow.scenario.ReminderPermissionScenario;
import com.dradario.relax.chat.domain.flow.scenario.ReminderPermissionScenarioFlow;
import com.dradario.relax.chat.domain.flow.scenario.ReminderTimeScenario;
import com.dradario.relax.chat.domain.flow.scenario.ReminderTimeScenarioFlow;
import com.dradario.relax.chat.domain.flow.scenario.ScenarioStorage;
import com.dradario.relax.chat.domain.flow.scenario.WelcomeScenario;
import com.dradario.relax.chat.domain.flow.scenario.WelcomeScenarioFlow;
import com.dradario.relax.chat.domain.flow.scenario.reminder.ReminderPermissionStep;
import com.dradario.relax.chat.domain.flow.scenario.reminder.ReminderPermissionStepHandler;
import com.dradario.relax.chat.domain.flow.scenario.reminder.ReminderTimeStep;
import com.dradario.relax.chat.domain.flow.scenario.reminder.ReminderTimeStepHandler;
import com.dradario.relax.chat.domain.flow.scenario.reminder.view.ReminderStepView;
import com.dradario.relax.chat.domain.script.ChatScriptUseCase;
import com.dradario.relax.chat.domain.script.ChatScriptUseCase_Factory;
import com.dradario.relax.chat.domain.source.ChatScriptSource;
import com.dradario.relax.chatfeature.presentation.ChatBotViewModel;
import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment;
import com.dradario.relax.chatfeature.presentation.RegularChatBotFragment;
import analytics.core.Analyst;
import com.dradario.relax.common.authentification.AuthManager;
import com.dradario.relax.common.di.viewmodel.ViewModelFactory;
import com.dradario.relax.common.domain.usecase.GetStoredValueUseCase;
import com.dradario.relax.common.domain.usecase.GetStoredValueUseCase_Factory;
import com.dradario.relax.common.domain.usecase.SyncUserUseCase;
import com.dradario.relax.common.domain.usecase.UserStatusUseCase;
import com.dradario.relax.common.navigation.Navigator;
import com.dradario.relax.common.remote.RemoteFeatureFlags;
import com.dradario.relax.common.remote.RemoteSettings;
import com.dradario.relax.common.storage.local.LocalStorage;
import com.dradario.relax.common.ui.BaseFragment;
import com.dradario.relax.common.ui.BasePopupFragment;
import com.dradario.relax.core.billing.BillingInteractor;
import com.dradario.relax.core.billing.BillingRepository;
import com.dradario.relax.core.events.EventBus;
import com.dradario.relax.core.events.EventDispatcher;
import com.dradario.relax.core.events.EventHandler;
import com.dradario.relax.core.events.EventRelay;
import com.dradario.relax.core.events.EventSubscriber;
import com.dradario.relax.core.session.SessionManager;
import com.dradario.relax.listenfeature.presentation.ListenHomeFragment;
import com.dradario.relax.media.cache.MediaCache;
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheFragment;
import com.dradario.relax.meditatefeature.presentation.home.MeditateFragment;
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationPlayerFragment;
import com.dradario.relax.monetization.config.ConfigRepository;
import com.dradario.relax.monetization.config.ConfigUpdater;
import com.dradario.relax.core.ads.PromoManager;
import com.dradario.relax.monetization.promo.PromoScheduler;
import com.dradario.relax.monetization.promo.PromoStorage;
import com.dradario.relax.monetization.promo.PromoTrigger;
import com.dradario.relax.musicfeature.presentation.tracklist.TrackListFragment;
import com.dradario.relax.onboardingwithcheckbox.presentation.onboarding.OnboardingFragment;
import com.dradario.relax.onboardingwithcheckbox.presentation.promo.OnboardingPromoFragment;
import com.dradario.relax.playfeature.presentation.PlayFragment;
import com.dradario.relax.playfeature.presentation.bubblewrap.GameBubbleWrapFragment;
import com.dradario.relax.playfeature.presentation.calmingwater.CalmingWaterFragment;
import com.dradario.relax.playfeature.presentation.inkandsmoke.GameInkAndSmokeFragment;
import com.dradario.relax.playfeature.presentation.musiclights.GameMusicLightsFragment;
import com.dradario.relax.presentation.main.MainActivity;
import com.dradario.relax.presentation.main.MainViewModel;
import com.dradario.relax.presentation.splash.SplashFragment;
import com.dradario.relax.profilefeature.presentation.ProfileFragment;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountFragment;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountPromoFragment;
import com.dradario.relax.reminders.data.repository.ReminderRepository;
import com.dradario.relax.reminders.di.NotificationAlertModule;
import com.dradario.relax.reminders.di.NotificationAlertModule_ProvideViewModelFactory;
import com.dradario.relax.reminders.di.ReminderPopupModule;
import com.dradario.relax.reminders.di.ReminderPopupModule_ProvideReminderRepositoryFactory;
import com.dradario.relax.reminders.di.ReminderPopupModule_ProvideViewModelFactory;
import com.dradario.relax.reminders.interactor.SaveReminderInteractor;
import com.dradario.relax.reminders.interactor.SaveReminderInteractor_Factory;
import com.dradario.relax.reminders.interactor.ScheduleReminderInteractor;
import com.dradario.relax.reminders.interactor.ScheduleReminderInteractor_Factory;
import com.dradario.relax.reminders.interactor.ShowReminderInteractor;
import com.dradario.relax.reminders.interactor.ShowReminderInteractor_Factory;
import com.dradario.relax.reminders.settings.ReminderSettings;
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
import com.dradario.relax.sound.player.SoundPlayer;
import com.dradario.relax.startup.domain.usecase.StartupUseCase;
import com.dradario.relax.timefeature.presentation.alert.NotificationAlertPopupFragment;
import com.dradario.relax.timefeature.presentation.alert.NotificationAlertViewModel;
import com.dradario.relax.timefeature.presentation.reminder.ReminderPopupFragment;
import com.dradario.relax.timefeature.presentation.reminder.ReminderPopupHost;
import com.dradario.relax.timefeature.presentation.reminder.ReminderPopupViewModel;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationScheduler;
import com.dradario.relax.timefeature.presentation.reminder.notification.RestoreReminderBroadcastReceiver;
import com.dradario.relax.todayfeature.presentation.TodayFragment;
import com.dradario.relax.todayfeature.presentation.TodaySimpleFragment;
import com.dradario.relax.todayfeature.presentation.TodaySmileFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopup.ZenFlowerPopupFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate.ZenFlowerRatingPopupFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import lib.core.base.StorageFactory;
import lib.core.base.analytics.AnalyticsSender;
import lib.core.base.network.NetworkStateProvider;
import lib.core.base.prefs.PreferencesStorage;
import lib.core.base.queue.task.TaskQueue;
import lib.core.remote.config.RemoteConfigLoader;

/**
 * Root scope whose Provider fields are shared by every nested subcomponent through
 * AppComponentImpl.this. Nested constructors copy the current value of these fields into their
 * factories. Each field must therefore already hold a provider when a subcomponent is created, or
 * the factory captures null and fails later on get().
 */
public final class AppComponentImpl implements AppComponent {
  private final StorageModule appModule;

  /**
   * Injector factory providers for the activity, the service and the four broadcast receivers.
   * They head every dispatching map built below, so an injector created deep in the tree can still
   * resolve these classes.
   */
  private Provider<Object> mainActivityInjector;

  private Provider<Object> playerServiceInjector;

  private Provider<Object> morningReminderInjector;

  private Provider<Object> eveningReminderInjector;

  private Provider<Object> restoreReminderInjector;

  private Provider<Object> reminderNotificationInjector;

  private Provider<Application> applicationProvider;

  private Provider<AnalyticsSender> analyticsSenderProvider;

  private Provider<PreferencesStorage> preferencesStorageProvider;

  private Provider<NetworkStateProvider> networkStateProvider;

  private Provider<RemoteConfigLoader> remoteConfigLoaderProvider;

  private Provider<PromoStorage> promoStorageProvider;

  /**
   * Passed to the chat module for the scenario storage and to the reminder popup module for the
   * reminder repository.
   */
  private Provider<StorageFactory> storageFactoryProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<ConfigUpdater> configUpdaterProvider;

  private Provider<PurchaseTracker> purchaseTrackerProvider;

  private Provider<InAppManager> inAppManagerProvider;

  private Provider<BillingRepository> billingRepositoryProvider;

  private Provider<BillingInteractor> billingInteractorProvider;

  private Provider<PromoConfigProvider> promoConfigProvider;

  private Provider<EventDispatcher> eventDispatcherProvider;

  private Provider<EventHandler> eventHandlerProvider;

  private Provider<UserStatusUseCase> userStatusUseCaseProvider;

  private Provider<PromoHandler> promoHandlerProvider;

  private Provider<PromoManager> promoManagerProvider;

  private Provider<ImpressionTracker> impressionTrackerProvider;

  private Provider<PromoTrigger> promoTriggerProvider;

  private Provider<PromoScheduler> promoSchedulerProvider;

  private Provider<EventSubscriber> eventSubscriberProvider;

  private Provider<SoundPlayer> soundPlayerProvider;

  private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private Provider<TaskQueue> taskQueueProvider;

  private Provider<Analyst> analystProvider;

  private Provider<SyncUserUseCase> syncUserUseCaseProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<RemoteSettings> remoteSettingsProvider;

  private Provider<MediaCache> mediaCacheProvider;

  /**
   * Read by both reminder steps and by the show, save and schedule reminder interactors.
   */
  private Provider<ReminderSettings> reminderSettingsProvider;

  private Provider<EventRelay<PromoActionInterceptor.Action>> promoActionRelayProvider;

  /**
   * Handed to each of the three scenario flows built in the promo chat scope.
   */
  private Provider<RemoteFeatureFlags> remoteFeatureFlagsProvider;

  /**
   * Backs GetStoredValueUseCase, which each scenario flow receives.
   */
  private Provider<LocalStorage> localStorageProvider;

  /**
   * Shared by both step handlers and all three scenario flows, so they all publish to and listen
   * on the same bus.
   */
  private Provider<EventBus> eventBusProvider;

  /**
   * Source for ChatScriptUseCase in the promo chat scope.
   */
  private Provider<ChatScriptSource> chatScriptSourceProvider;

  /**
   * Used here by the schedule reminder interactor of the reminder popup scope.
   */
  private Provider<ReminderNotificationScheduler> reminderNotificationSchedulerProvider;

  /**
   * Activity scope that supplies one injector factory provider per fragment class. Each provider
   * is created in a field initializer with this, so it exists as soon as the subcomponent object
   * does. navigatorProvider and mainViewModelProvider have no initializer, and every inject below
   * reads them, so they must be assigned before the first fragment is injected.
   */
  final class MainActivitySubcomponentImpl implements AndroidInjector {
    /**
     * These fields differ only in naming (SubcomponentBuilderProvider or Injector). All are used
     * the same way, as values keyed by fragment class in the dispatching map built in inject.
     */
    private Provider<Object> meditateFragmentSubcomponentBuilderProvider = new MeditateFragmentFactoryProvider(this);

    private Provider<Object> meditationPlayerFragmentSubcomponentBuilderProvider = new MeditationPlayerFragmentFactoryProvider(this);

    private Provider<Object> breatheFragmentInjector = new BreatheFragmentFactoryProvider(this);

    private Provider<Object> scenesScreenFragmentInjector = new ScenesFragmentFactoryProvider(this);

    private Provider<Object> scenePlayerFragmentInjector = new ScenePlayerFragmentFactoryProvider(this);

    private Provider<Object> playFragmentInjector = new PlayFragmentFactoryProvider(this);

    private Provider<Object> splashScreenFragmentInjector = new SplashFragmentFactoryProvider(this);

    private Provider<Object> gameMusicLightsFragmentInjector = new GameMusicLightsFragmentFactoryProvider(this);

    private Provider<Object> gameInkAndSmokeFragmentInjector = new GameInkAndSmokeFragmentFactoryProvider(this);

    private Provider<Object> gameBubbleWrapFragmentInjector = new GameBubbleWrapFragmentFactoryProvider(this);

    private Provider<Object> onboardingPromoFragmentInjector = new OnboardingPromoFragmentFactoryProvider(this);

    private Provider<Object> onboardingFirstFragmentInjector = new OnboardingFragmentFactoryProvider(this);

    private Provider<Object> listenHomeFragmentInjector = new ListenHomeFragmentFactoryProvider(this);

    private Provider<Object> trackListFragmentInjector = new TrackListFragmentFactoryProvider(this);

    private Provider<Object> bookChaptersFragmentInjector = new BookChaptersFragmentFactoryProvider(this);

    private Provider<Object> bookPlayerFragmentInjector = new BookPlayerFragmentFactoryProvider(this);

    private Provider<Object> todayFragmentSubcomponentBuilderProvider = new TodayFragmentFactoryProvider(this);

    private Provider<Object> todaySimpleFragmentSubcomponentBuilderProvider = new TodaySimpleFragmentFactoryProvider(this);

    private Provider<Object> todayFragmentSubcomponentSmileBuilderProvider = new TodaySmileFragmentFactoryProvider(this);

    private Provider<Object> profileFragmentInjector = new ProfileFragmentFactoryProvider(this);

    private Provider<Object> createAccountFragmentInjector = new CreateAccountFragmentFactoryProvider(this);

    private Provider<Object> createAccountPromoFragmentInjector = new CreateAccountPromoFragmentFactoryProvider(this);

    private Provider<Object> regularChatBotFragmentInjector = new RegularChatBotFragmentFactoryProvider(this);

    private Provider<Object> promoChatBotFragmentInjector = new PromoChatBotFragmentFactoryProvider(this);

    private Provider<Object> calmingWaterFragmentInjector = new CalmingWaterFragmentFactoryProvider(this);

    private Provider<Object> zenFlowerPopupFragmentInjector = new ZenFlowerPopupFragmentFactoryProvider(this);

    private Provider<Object> zenFlowerRatingPopupFragmentInjector = new ZenFlowerRatingPopupFragmentFactoryProvider(this);

    private Provider<Object> settingsFragmentSubcomponentBuilderProvider = new SettingsFragmentFactoryProvider(this);

    private Provider<Object> preferencesFragmentInjector = new PreferencesFragmentFactoryProvider(this);

    private Provider<Object> remindersSettingsFragmentInjector = new RemindersSettingsFragmentFactoryProvider(this);

    private Provider<Object> remindersPreferencesFragmentSubcomponentBuilderProvider = new RemindersPreferencesFragmentFactoryProvider(this);

    private Provider<Object> accountDetailsFragmentInjector = new AccountDetailsFragmentFactoryProvider(this);

    private Provider<Object> changePasswordFragmentInjector = new ChangePasswordFragmentFactoryProvider(this);

    private Provider<Object> emailAuthFragmentInjector = new EmailAuthFragmentFactoryProvider(this);

    private Provider<Object> emailLoginFragmentInjector = new EmailLoginFragmentFactoryProvider(this);

    private Provider<Object> passwordResetFragmentInjector = new PasswordResetFragmentFactoryProvider(this);

    private Provider<Object> browserFragmentInjector = new BrowserFragmentFactoryProvider(this);

    /**
     * Read with get() on every inject in this file, popups included, so each injected fragment
     * receives whatever this provider returns at that moment.
     */
    private Provider<Navigator> navigatorProvider;

    private Provider<StartupUseCase> startupUseCaseProvider;

    /**
     * Put first in every ViewModelFactory map below, so any fragment in this activity can obtain
     * the main view model.
     */
    private Provider<ViewModel> mainViewModelProvider;

    /**
     * Scope of a single PromoChatBotFragment, created by PromoChatBotFragmentFactory for each
     * fragment. Every DoubleCheck provider in it therefore yields one object per fragment
     * instance, and the popups nested inside share those objects.
     */
    final class PromoChatBotFragmentSubcomponentImpl implements AndroidInjector {
      // Injector factories for the popups shown over the promo chat bot.
      private Provider<Object> reminderPopupFragmentInjector = new ReminderPopupFragmentFactoryProvider(this);

      private Provider<Object> notificationAlertPopupFragmentInjector = new NotificationAlertPopupFragmentFactoryProvider(this);

      /**
       * Always returns the fragment this scope was built for; the step view, both steps and the
       * popup host are built from it.
       */
      private Provider<PromoChatBotFragment> promoChatBotFragmentProvider;

      /**
       * Holds a DelegateFactory rather than a direct provider, because the time step and its
       * handler each need the other; see the constructor.
       */
      private Provider<ReminderTimeStep> reminderTimeStepProvider;

      private Provider<ReminderStepView> reminderStepViewProvider;

      private Provider<ReminderTimeStepHandler> reminderTimeStepHandlerProvider;

      private Provider<ReminderPermissionStep> reminderPermissionStepProvider;

      private Provider<ReminderPermissionStepHandler> reminderPermissionStepHandlerProvider;

      private Provider<ScenarioStorage> scenarioStorageProvider;

      /**
       * Also starts as a placeholder, because the welcome scenario and its flow need each other.
       * The two reminder scenarios follow the same pattern.
       */
      private Provider<WelcomeScenario> welcomeScenarioProvider;

      /**
       * Not wrapped in DoubleCheck, so no caching is added at this level, unlike the scoped fields
       * around it.
       */
      private Provider<ChatScriptUseCase> chatScriptUseCaseProvider;

      private Provider<GetStoredValueUseCase> getStoredValueUseCaseProvider;

      private Provider<WelcomeScenarioFlow> welcomeScenarioFlowProvider;

      private Provider<ReminderTimeScenario> reminderTimeScenarioProvider;

      private Provider<ReminderTimeScenarioFlow> reminderTimeScenarioFlowProvider;

      private Provider<ReminderPermissionScenario> reminderPermissionScenarioProvider;

      private Provider<ReminderPermissionScenarioFlow> reminderPermissionScenarioFlowProvider;

      private Provider<ChatBotController> chatBotControllerProvider;

      /**
       * Scoped, so the chat fragment and both popup scopes receive the same view model instance.
       */
      private Provider<ViewModel> chatBotViewModelProvider;

      /**
       * Built from the chat fragment and passed to the reminder popup's view model, which lets
       * that popup reach back to the chat screen.
       */
      private Provider<ReminderPopupHost> reminderPopupHostProvider;

      /**
       * Assigns providers in dependency order. Each factory keeps the provider references it is
       * given, so a field must be assigned before any factory that names it. Cycles are broken by
       * handing out an empty DelegateFactory first and filling it with setDelegate once the real
       * provider exists.
       */
      PromoChatBotFragmentSubcomponentImpl(ChatBotModule module, PromoChatBotFragment fragment) {
        // Wraps the fragment as a provider; InstanceFactory.create rejects null.
        promoChatBotFragmentProvider = InstanceFactory.create(fragment);
        // Placeholder for the time step. The handler built two lines below needs it before the
        // real step provider exists. Calling get() on it before setDelegate runs throws.
        reminderTimeStepProvider = new DelegateFactory<>();
        // Built before the handler, because the handler factory captures this field's value at
        // construction.
        reminderStepViewProvider = DoubleCheck.provider(new ChatBotModule_ProvideReminderStepViewFactory(module, promoChatBotFragmentProvider));
        // The handler factory receives the placeholder, not the real step. Once the next line sets
        // the delegate, any later get() through the placeholder forwards to the scoped step.
        reminderTimeStepHandlerProvider = DoubleCheck.provider(new ChatBotModule_ProvideReminderTimeStepHandlerFactory(module, reminderTimeStepProvider, AppComponentImpl.this.eventBusProvider, reminderStepViewProvider));
        // Closes the cycle: the scoped time step provider, built from the fragment, the handler
        // and the reminder settings, becomes the placeholder's delegate. A DelegateFactory accepts
        // its delegate only once.
        DelegateFactory.setDelegate(reminderTimeStepProvider, DoubleCheck.provider(new ChatBotModule_ProvideReminderTimeStepFactory(module, promoChatBotFragmentProvider, reminderTimeStepHandlerProvider, AppComponentImpl.this.reminderSettingsProvider)));
        // Same cycle pattern for the permission step and its handler.
        reminderPermissionStepProvider = new DelegateFactory<>();
        reminderPermissionStepHandlerProvider = DoubleCheck.provider(new ChatBotModule_ProvideReminderPermissionStepHandlerFactory(module, reminderPermissionStepProvider, AppComponentImpl.this.eventBusProvider, reminderStepViewProvider));
        // Takes the reminder settings before the handler, the reverse of the time step factory's
        // arguments, so keep this order when editing either line.
        DelegateFactory.setDelegate(reminderPermissionStepProvider, DoubleCheck.provider(new ChatBotModule_ProvideReminderPermissionStepFactory(module, promoChatBotFragmentProvider, AppComponentImpl.this.reminderSettingsProvider, reminderPermissionStepHandlerProvider)));
        // A single scoped storage shared by the welcome, time and permission scenario flows.
        scenarioStorageProvider = DoubleCheck.provider(new ChatBotModule_ProvideScenarioStorageFactory(module, AppComponentImpl.this.storageFactoryProvider));
        welcomeScenarioProvider = new DelegateFactory<>();
        // Built before the flows because each flow factory captures these two providers.
        chatScriptUseCaseProvider = new ChatScriptUseCase_Factory(AppComponentImpl.this.chatScriptSourceProvider);
        getStoredValueUseCaseProvider = new GetStoredValueUseCase_Factory(AppComponentImpl.this.localStorageProvider);
        // The flow gets the scenario placeholder, not the scenario. The placeholder forwards to
        // the real scenario only after the next line runs.
        welcomeScenarioFlowProvider = DoubleCheck.provider(new ChatBotModule_ProvideWelcomeScenarioFlowFactory(module, scenarioStorageProvider, welcomeScenarioProvider, AppComponentImpl.this.remoteFeatureFlagsProvider, chatScriptUseCaseProvider, getStoredValueUseCaseProvider, AppComponentImpl.this.eventBusProvider));
        // Completes the welcome cycle; the scenario is built from its scoped flow.
        DelegateFactory.setDelegate(welcomeScenarioProvider, DoubleCheck.provider(new ChatBotModule_ProvideWelcomeScenarioFactory(module, welcomeScenarioFlowProvider)));
        reminderTimeScenarioProvider = new DelegateFactory<>();
        // Built like the welcome flow: same storage, flags, use cases and event bus, with its own
        // scenario placeholder.
        reminderTimeScenarioFlowProvider = DoubleCheck.provider(new ChatBotModule_ProvideReminderTimeScenarioFlowFactory(module, scenarioStorageProvider, reminderTimeScenarioProvider, AppComponentImpl.this.remoteFeatureFlagsProvider, chatScriptUseCaseProvider, getStoredValueUseCaseProvider, AppComponentImpl.this.eventBusProvider));
        // Also takes the time step, so this scenario and the controller share the same scoped step
        // object.
        DelegateFactory.setDelegate(reminderTimeScenarioProvider, DoubleCheck.provider(new ChatBotModule_ProvideReminderTimeScenarioFactory(module, reminderTimeScenarioFlowProvider, reminderTimeStepProvider)));
        reminderPermissionScenarioProvider = new DelegateFactory<>();
        // Third flow with the identical argument pattern, keyed to the permission scenario
        // placeholder.
        reminderPermissionScenarioFlowProvider = DoubleCheck.provider(new ChatBotModule_ProvideReminderPermissionScenarioFlowFactory(module, scenarioStorageProvider, reminderPermissionScenarioProvider, AppComponentImpl.this.remoteFeatureFlagsProvider, chatScriptUseCaseProvider, getStoredValueUseCaseProvider, AppComponentImpl.this.eventBusProvider));
        // Closes the last cycle. Every placeholder is set before the constructor returns, so no
        // get() after construction meets an empty delegate.
        DelegateFactory.setDelegate(reminderPermissionScenarioProvider, DoubleCheck.provider(new ChatBotModule_ProvideReminderPermissionScenarioFactory(module, reminderPermissionScenarioFlowProvider, reminderPermissionStepProvider)));
        // Combines both steps and all three scenarios. Each is scoped, so the controller sees the
        // same instances that the scenarios and handlers hold.
        chatBotControllerProvider = DoubleCheck.provider(new ChatBotModule_ProvideChatBotControllerFactory(module, reminderTimeStepProvider, reminderPermissionStepProvider, welcomeScenarioProvider, reminderTimeScenarioProvider, reminderPermissionScenarioProvider));
        // Couples the scoped controller with the activity scope's routerProvider.
        chatBotViewModelProvider = DoubleCheck.provider(new ChatBotModule_ProvideViewModelFactory(module, chatBotControllerProvider, MainActivitySubcomponentImpl.this.routerProvider));
        // Scoped per chat fragment, so every reminder popup in this scope talks to one host.
        reminderPopupHostProvider = DoubleCheck.provider(new ChatBotModule_ProvideReminderPopupHostFactory(module, promoChatBotFragmentProvider));
      }

      /**
       * Builds the fragment's dispatching injector from 45 class-keyed entries: 6 app-level, 37
       * from the activity scope and the 2 popup injectors from this scope. That total matches the
       * size hint passed to newMapBuilder. A fragment attached under this one finds its injector
       * only by an exact class key. The second map, for string keys, is empty.
       */
      @Override
      public void inject(Object instance) {
        // A caller passing any other type gets a ClassCastException. Holding it as BaseFragment
        // lets the field writes below use the base class fields.
        BaseFragment fragment = (PromoChatBotFragment) instance;
        // A new dispatcher is built on each inject call. Its values are the shared provider
        // fields, though, so the injector factories themselves are not duplicated.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
            DispatchingAndroidInjector_Factory.newInstance((Map) MapBuilder.newMapBuilder(45)
            .put(MainActivity.class, AppComponentImpl.this.mainActivityInjector)
            .put(PlayerService.class, AppComponentImpl.this.playerServiceInjector)
            .put(MorningReminderBroadcastReceiver.class, AppComponentImpl.this.morningReminderInjector)
            .put(EveningReminderBroadcastReceiver.class, AppComponentImpl.this.eveningReminderInjector)
            .put(RestoreReminderBroadcastReceiver.class, AppComponentImpl.this.restoreReminderInjector)
            .put(ReminderNotificationBroadcastReceiver.class, AppComponentImpl.this.reminderNotificationInjector)
            .put(MeditateFragment.class, MainActivitySubcomponentImpl.this.meditateFragmentSubcomponentBuilderProvider)
            .put(MeditationPlayerFragment.class, MainActivitySubcomponentImpl.this.meditationPlayerFragmentSubcomponentBuilderProvider)
            .put(BreatheFragment.class, MainActivitySubcomponentImpl.this.breatheFragmentInjector)
            .put(ScenesFragment.class, MainActivitySubcomponentImpl.this.scenesScreenFragmentInjector)
            .put(ScenePlayerFragment.class, MainActivitySubcomponentImpl.this.scenePlayerFragmentInjector)
            .put(PlayFragment.class, MainActivitySubcomponentImpl.this.playFragmentInjector)
            .put(SplashFragment.class, MainActivitySubcomponentImpl.this.splashScreenFragmentInjector)
            .put(GameMusicLightsFragment.class, MainActivitySubcomponentImpl.this.gameMusicLightsFragmentInjector)
            .put(GameInkAndSmokeFragment.class, MainActivitySubcomponentImpl.this.gameInkAndSmokeFragmentInjector)
            .put(GameBubbleWrapFragment.class, MainActivitySubcomponentImpl.this.gameBubbleWrapFragmentInjector)
            .put(OnboardingPromoFragment.class, MainActivitySubcomponentImpl.this.onboardingPromoFragmentInjector)
            .put(OnboardingFragment.class, MainActivitySubcomponentImpl.this.onboardingFirstFragmentInjector)
            .put(ListenHomeFragment.class, MainActivitySubcomponentImpl.this.listenHomeFragmentInjector)
            .put(TrackListFragment.class, MainActivitySubcomponentImpl.this.trackListFragmentInjector)
            .put(BookChaptersFragment.class, MainActivitySubcomponentImpl.this.bookChaptersFragmentInjector)
            .put(BookPlayerFragment.class, MainActivitySubcomponentImpl.this.bookPlayerFragmentInjector)
            .put(TodayFragment.class, MainActivitySubcomponentImpl.this.todayFragmentSubcomponentBuilderProvider)
            .put(TodaySimpleFragment.class, MainActivitySubcomponentImpl.this.todaySimpleFragmentSubcomponentBuilderProvider)
            .put(TodaySmileFragment.class, MainActivitySubcomponentImpl.this.todayFragmentSubcomponentSmileBuilderProvider)
            .put(ProfileFragment.class, MainActivitySubcomponentImpl.this.profileFragmentInjector)
            .put(CreateAccountFragment.class, MainActivitySubcomponentImpl.this.createAccountFragmentInjector)
            .put(CreateAccountPromoFragment.class, MainActivitySubcomponentImpl.this.createAccountPromoFragmentInjector)
            .put(RegularChatBotFragment.class, MainActivitySubcomponentImpl.this.regularChatBotFragmentInjector)
            .put(PromoChatBotFragment.class, MainActivitySubcomponentImpl.this.promoChatBotFragmentInjector)
            .put(CalmingWaterFragment.class, MainActivitySubcomponentImpl.this.calmingWaterFragmentInjector)
            .put(ZenFlowerPopupFragment.class, MainActivitySubcomponentImpl.this.zenFlowerPopupFragmentInjector)
            .put(ZenFlowerRatingPopupFragment.class, MainActivitySubcomponentImpl.this.zenFlowerRatingPopupFragmentInjector)
            .put(SettingsFragment.class, MainActivitySubcomponentImpl.this.settingsFragmentSubcomponentBuilderProvider)
            .put(PreferencesFragment.class, MainActivitySubcomponentImpl.this.preferencesFragmentInjector)
            .put(RemindersSettingsFragment.class, MainActivitySubcomponentImpl.this.remindersSettingsFragmentInjector)
            .put(RemindersPreferencesFragment.class, MainActivitySubcomponentImpl.this.remindersPreferencesFragmentSubcomponentBuilderProvider)
            .put(AccountDetailsFragment.class, MainActivitySubcomponentImpl.this.accountDetailsFragmentInjector)
            .put(ChangePasswordFragment.class, MainActivitySubcomponentImpl.this.changePasswordFragmentInjector)
            .put(EmailAuthFragment.class, MainActivitySubcomponentImpl.this.emailAuthFragmentInjector)
            .put(EmailLoginFragment.class, MainActivitySubcomponentImpl.this.emailLoginFragmentInjector)
            .put(PasswordResetFragment.class, MainActivitySubcomponentImpl.this.passwordResetFragmentInjector)
            .put(BrowserFragment.class, MainActivitySubcomponentImpl.this.browserFragmentInjector)
            .put(ReminderPopupFragment.class, reminderPopupFragmentInjector)
            .put(NotificationAlertPopupFragment.class, notificationAlertPopupFragmentInjector).build(),
            Collections.emptyMap()));
        // Only these two view model classes resolve from this fragment's factory. A request for
        // any other class finds no entry here.
        fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
            .put(ChatBotViewModel.class, chatBotViewModelProvider).build());
        fragment.navigator = MainActivitySubcomponentImpl.this.navigatorProvider.get();
      }

      /**
       * Scope of one notification alert popup nested in the chat fragment's scope. Its own view
       * model is scoped to this popup, while the main and chat view models come from the enclosing
       * scopes.
       */
      private final class NotificationAlertPopupFragmentSubcomponentImpl implements AndroidInjector {
        private Provider<ViewModel> viewModelProvider;

        NotificationAlertPopupFragmentSubcomponentImpl(NotificationAlertModule module, NotificationAlertPopupFragment fragment) {
          // The view model factory needs only the module. DoubleCheck keeps one alert view model
          // for the life of this popup scope.
          viewModelProvider = DoubleCheck.provider(new NotificationAlertModule_ProvideViewModelFactory(module));
        }

        @Override
        public void inject(Object instance) {
          // Any other type fails the cast with ClassCastException.
          BasePopupFragment fragment = (NotificationAlertPopupFragment) instance;
          // Three entries. ChatBotViewModel comes from the enclosing scope, so the popup reads the
          // same instance as the chat fragment beneath it.
          fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
              .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
              .put(ChatBotViewModel.class, PromoChatBotFragmentSubcomponentImpl.this.chatBotViewModelProvider)
              .put(NotificationAlertViewModel.class, viewModelProvider).build());
          // The navigator comes from the activity scope, as for the chat fragment.
          fragment.navigator = MainActivitySubcomponentImpl.this.navigatorProvider.get();
        }
      }

      /**
       * Each create call yields a new popup scope with a fresh module, so reopening the popup gets
       * a new alert view model.
       */
      final class NotificationAlertPopupFragmentFactory implements AndroidInjector.Factory {
        NotificationAlertPopupFragmentFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
          // Casting happens before the null check: a wrong type fails here with
          // ClassCastException, while null passes the cast.
          NotificationAlertPopupFragment fragment = (NotificationAlertPopupFragment) instance;
          // Throws NullPointerException for a null instance, before any scope is built.
          Preconditions.checkNotNull(fragment);
          // Fresh NotificationAlertModule for every popup instance.
          return new NotificationAlertPopupFragmentSubcomponentImpl(new NotificationAlertModule(), fragment);
        }
      }

      /**
       * Scope of one reminder popup nested in the chat fragment's scope. It wires the show, save
       * and schedule interactors around one scoped repository.
       */
      private final class ReminderPopupFragmentSubcomponentImpl implements AndroidInjector {
        private Provider<ShowReminderInteractor> showReminderInteractorProvider;

        private Provider<ReminderRepository> reminderRepositoryProvider;

        private Provider<SaveReminderInteractor> saveReminderInteractorProvider;

        private Provider<ScheduleReminderInteractor> scheduleReminderInteractorProvider;

        private Provider<ViewModel> viewModelProvider;

        ReminderPopupFragmentSubcomponentImpl(ReminderPopupModule module, ReminderPopupFragment fragment) {
          // Unscoped; depends only on the app-wide reminder settings.
          showReminderInteractorProvider = new ShowReminderInteractor_Factory(AppComponentImpl.this.reminderSettingsProvider);
          // Scoped, so the save interactor, the schedule interactor and the view model in one
          // popup share one repository.
          reminderRepositoryProvider = DoubleCheck.provider(new ReminderPopupModule_ProvideReminderRepositoryFactory(module, AppComponentImpl.this.storageFactoryProvider));
          // Must come after the repository line, because the factory captures that provider field.
          saveReminderInteractorProvider = new SaveReminderInteractor_Factory(AppComponentImpl.this.reminderSettingsProvider, reminderRepositoryProvider);
          // Adds the app-wide notification scheduler to the settings and the shared repository.
          scheduleReminderInteractorProvider = new ScheduleReminderInteractor_Factory(AppComponentImpl.this.reminderSettingsProvider, AppComponentImpl.this.reminderNotificationSchedulerProvider, reminderRepositoryProvider);
          // Takes the popup host from the enclosing chat scope, so the view model reaches back to
          // the chat fragment that built that host.
          viewModelProvider = DoubleCheck.provider(new ReminderPopupModule_ProvideViewModelFactory(module, PromoChatBotFragmentSubcomponentImpl.this.reminderPopupHostProvider, showReminderInteractorProvider, saveReminderInteractorProvider, scheduleReminderInteractorProvider, reminderRepositoryProvider));
        }

        @Override
        public void inject(Object instance) {
          // Any other type fails the cast with ClassCastException.
          BasePopupFragment fragment = (ReminderPopupFragment) instance;
          // Three entries. The main and chat view models are the enclosing scopes' instances; only
          // ReminderPopupViewModel belongs to this popup.
          fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
              .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
              .put(ChatBotViewModel.class, PromoChatBotFragmentSubcomponentImpl.this.chatBotViewModelProvider)
              .put(ReminderPopupViewModel.class, viewModelProvider).build());
          // Same activity navigator as the other fragments.
          fragment.navigator = MainActivitySubcomponentImpl.this.navigatorProvider.get();
        }
      }

      /**
       * Each create call yields a new reminder popup scope, so each popup instance gets its own
       * repository and view model.
       */
      final class ReminderPopupFragmentFactory implements AndroidInjector.Factory {
        ReminderPopupFragmentFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
          // A wrong type fails here; null passes the cast and is rejected on the next line.
          ReminderPopupFragment fragment = (ReminderPopupFragment) instance;
          Preconditions.checkNotNull(fragment);
          // Fresh ReminderPopupModule for every popup instance.
          return new ReminderPopupFragmentSubcomponentImpl(new ReminderPopupModule(), fragment);
        }
      }
    }

    /**
     * Builds one chat scope per fragment. Two PromoChatBotFragment instances therefore get
     * separate controllers, steps and view models.
     */
    final class PromoChatBotFragmentFactory implements AndroidInjector.Factory {
      PromoChatBotFragmentFactory() {}

      @Override
      public AndroidInjector create(Object instance) {
        // A wrong type fails here with ClassCastException; null passes the cast.
        PromoChatBotFragment fragment = (PromoChatBotFragment) instance;
        // Rejects null before any provider wiring starts.
        Preconditions.checkNotNull(fragment);
        // Fresh ChatBotModule per fragment. The whole chat graph is wired in the subcomponent
        // constructor, before inject is called.
        return new PromoChatBotFragmentSubcomponentImpl(new ChatBotModule(), fragment);
      }
    }
  }
}
