/*
 * Builds the app's dependency graph as nested provider chains. AppComponentImpl holds app-wide
 * providers. MainActivitySubcomponentImpl holds one injector-factory provider per fragment type. A
 * scenes-fragment subcomponent, and a subscription-fragment subcomponent nested inside it, build
 * their view models from providers taken from every enclosing level. For each fragment instance, a
 * factory's create makes a fresh subcomponent, its constructor assembles the provider chain, and
 * inject then fills the fragment's fields. Providers wrapped in DoubleCheck yield one object per
 * subcomponent. Nested constructors copy the enclosing instances' provider fields when they run,
 * so those fields must already be set.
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
import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase;
import com.dradario.relax.common.navigation.ChatBotParams;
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
import com.dradario.relax.settingsfeature.presentation.changepassword.ChangePasswordFragment;
import com.dradario.relax.settingsfeature.presentation.emailautth.EmailAuthFragment;
import com.dradario.relax.settingsfeature.presentation.emaillogin.EmailLoginFragment;
import com.dradario.relax.settingsfeature.presentation.main.preferences.PreferencesFragment;
import com.dradario.relax.settingsfeature.presentation.main.settings.SettingsFragment;
import com.dradario.relax.settingsfeature.presentation.passwordreset.PasswordResetFragment;
import com.dradario.relax.settingsfeature.presentation.reminders.preferences.RemindersPreferencesFragment;
import com.dradario.relax.settingsfeature.presentation.reminders.settings.RemindersSettingsFragment;
import com.dradario.relax.subscriptionfeature.presentation.SubscriptionFragment;
import com.dradario.relax.subscriptionfeature.presentation.SubscriptionViewModel;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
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

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

/**
 * Application-level component whose provider fields serve every nested subcomponent through
 * AppComponentImpl.this. The nested constructors copy these references into their factories at
 * construction time, so a field that is still null at that moment stays null inside the chain that
 * captured it.
 */
public final class AppComponentImpl implements AppComponent {

  private final AppModule appModule;

  /**
   * Together with the next five fields, this forms the six app-level entries in the child dispatch
   * map built by ScenesFragmentSubcomponentImpl.inject. They are keyed by MainActivity,
   * PlayerService and the four reminder receiver classes.
   */
  private Provider<Object> mainActivityInjectorFactoryProvider;

  private Provider<Object> playerServiceInjectorFactoryProvider;

  private Provider<Object> morningReminderInjectorFactoryProvider;

  private Provider<Object> eveningReminderInjectorFactoryProvider;

  private Provider<Object> restoreReminderInjectorFactoryProvider;

  private Provider<Object> reminderNotificationInjectorFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<platform.kit.core.info.DeviceInfo> deviceInfoProvider;

  private Provider<platform.kit.core.prefs.Preferences> preferencesProvider;

  private Provider<platform.kit.core.network.NetworkState> networkStateProvider;

  private Provider<platform.kit.remote.config.RemoteConfig> remoteConfigProvider;

  private Provider<com.dradario.relax.data.repository.SettingsRepository> settingsRepositoryProvider;

  private Provider<platform.kit.core.CoreSettings> coreSettingsProvider;

  private Provider<com.dradario.relax.data.cache.CacheReader> cacheReaderProvider;

  private Provider<com.dradario.relax.data.cache.CacheWriter> cacheWriterProvider;

  private Provider<com.dradario.analytics.purchase.PurchaseAnalytics> purchaseAnalyticsProvider;

  private Provider<com.dradario.inapplibrary.InAppManager> inAppManagerProvider;

  private Provider<com.dradario.relax.core.billing.BillingManager> billingManagerProvider;

  /**
   * Handed, together with purchaseStateFlowProvider, to the get-purchase-price factory in the
   * subscription subcomponent.
   */
  private Provider<com.dradario.relax.core.billing.BillingStateProvider> billingStateProvider;

  private Provider<com.dradario.custompromos.notifier.PromoNotifier> promoNotifierProvider;

  /**
   * Read twice in the subscription subcomponent: once for the purchase-price use case and once
   * directly by the subscription view-model factory.
   */
  private Provider<com.dradario.relax.core.flow.PurchaseStateFlow> purchaseStateFlowProvider;

  private Provider<com.dradario.relax.core.flow.AppStateFlow> appStateFlowProvider;

  private Provider<com.dradario.relax.common.domain.usecase.ObservePremiumUseCase> observePremiumUseCaseProvider;

  private Provider<com.dradario.custompromos.handler.PromoHandler> promoHandlerProvider;

  private Provider<com.dradario.relax.data.repository.PromoRepository> promoRepositoryProvider;

  private Provider<com.dradario.promo.crosspromo.config.CrossPromoConfig> crossPromoConfigProvider;

  private Provider<com.dradario.relax.data.repository.BooksRepository> booksRepositoryProvider;

  private Provider<com.dradario.relax.data.repository.NotificationsRepository> notificationsRepositoryProvider;

  private Provider<com.dradario.relax.core.flow.SessionFlow> sessionFlowProvider;

  private Provider<com.dradario.relax.content.store.ContentStore> contentStoreProvider;

  private Provider<com.dradario.relax.AppLifecycle> appLifecycleProvider;

  private Provider<platform.kit.core.queue.api.QueueClient> queueClientProvider;

  private Provider<analytics.core.Analyst> analystProvider;

  private Provider<com.dradario.relax.common.domain.usecase.GetUserUseCase> getUserUseCaseProvider;

  /**
   * Paired with the activity level's loadScenesUseCaseProvider to build the scenes
   * NavigationController provider.
   */
  private Provider<com.dradario.relax.common.authentification.Authenticator> authenticatorProvider;

  private Provider<com.dradario.relax.core.environment.Environment> environmentProvider;

  private Provider<com.dradario.relax.common.image.ImageLoader> imageLoaderProvider;

  private Provider<com.dradario.relax.database.room.dao.TracksDao> tracksDaoProvider;

  private Provider<com.dradario.relax.chat.interaction.bot.ChatBotController> chatBotControllerProvider;

  private Provider<com.dradario.relax.core.flow.EventFlow<PromoActionInterceptor.Action>> promoActionEventFlowProvider;

  /**
   * Passed to the scenes view-model factory as a provider, not as a channel instance.
   */
  private Provider<ConflatedBroadcastChannel<ChatBotParams>> chatBotParamsChannelProvider;

  private Provider<com.dradario.relax.user.history.cache.HistoryCache> historyCacheProvider;

  /**
   * Given to both the scenes and the subscription view-model factories through this one field.
   */
  private Provider<MutableLiveData<com.dradario.relax.common.ui.listfragment.list.ListState>> listStateLiveDataProvider;

  private Provider<com.dradario.relax.database.room.RoomStorage> roomStorageProvider;

  /**
   * Read only by the subscription view-model factory in the shown code.
   */
  private Provider<com.dradario.relax.common.domain.usecase.GetProductsUseCase> getProductsUseCaseProvider;

  /**
   * Given to the subscription purchaser factory together with the fragment provider.
   */
  private Provider<com.dradario.relax.common.purchase.billing.PurchaseFlow> purchaseFlowProvider;

  /**
   * First data dependency of the scenes view-model factory after the module.
   */
  private Provider<com.dradario.relax.scenes.feature.data.api.ScenesDataSource> scenesDataSourceProvider;

  private Provider<com.dradario.relax.common.purchase.billing.PurchaseValidator> purchaseValidatorProvider;

  private Provider<com.dradario.relax.common.purchase.billing.PurchaseHistory> purchaseHistoryProvider;

  private Provider<com.dradario.relax.experiments.flags.FeatureFlags> featureFlagsProvider;

  private Provider<com.dradario.relax.common.audio.player.SoundPlayer> soundPlayerProvider;

  /**
   * Activity-level subcomponent. Its field initializers run in declaration order when an instance
   * is created, building one injector-factory provider per fragment type, each constructed with a
   * reference to this subcomponent. Because they run before any constructor body, these providers
   * exist before any fragment can be dispatched. Nested subcomponents read this level's router,
   * navigator, analytics tracker, audio controller, main view model and use-case providers through
   * MainActivitySubcomponentImpl.this.
   */
  final class MainActivitySubcomponentImpl implements AndroidInjector {
    private Provider<Object> meditateFragmentInjectorFactoryProvider =
        new MeditateFragmentFactoryProvider(this);

    private Provider<Object> meditationPlayerFragmentInjectorFactoryProvider =
        new MeditationPlayerFragmentFactoryProvider(this);

    private Provider<Object> breatheFragmentInjectorFactoryProvider =
        new BreatheFragmentFactoryProvider(this);

    /**
     * Entry under ScenesFragment.class in the dispatch map. Dispatching a ScenesFragment through
     * that map is what leads to a ScenesFragmentSubcomponentImpl being built for that fragment.
     */
    private Provider<Object> scenesFragmentInjectorFactoryProvider =
        new ScenesFragmentFactoryProvider(this);

    private Provider<Object> scenePlayerFragmentInjectorFactoryProvider =
        new ScenePlayerFragmentFactoryProvider(this);

    private Provider<Object> playFragmentInjectorFactoryProvider =
        new PlayFragmentFactoryProvider(this);

    private Provider<Object> splashFragmentInjectorFactoryProvider =
        new SplashFragmentFactoryProvider(this);

    private Provider<Object> gameMusicLightsFragmentInjectorFactoryProvider =
        new GameMusicLightsFragmentFactoryProvider(this);

    private Provider<Object> gameInkAndSmokeFragmentInjectorFactoryProvider =
        new GameInkAndSmokeFragmentFactoryProvider(this);

    private Provider<Object> gameBubbleWrapFragmentInjectorFactoryProvider =
        new GameBubbleWrapFragmentFactoryProvider(this);

    private Provider<Object> onboardingPromoFragmentInjectorFactoryProvider =
        new OnboardingPromoFragmentFactoryProvider(this);

    private Provider<Object> onboardingFragmentInjectorFactoryProvider =
        new OnboardingFragmentFactoryProvider(this);

    private Provider<Object> listenHomeFragmentInjectorFactoryProvider =
        new ListenHomeFragmentFactoryProvider(this);

    private Provider<Object> trackListFragmentInjectorFactoryProvider =
        new TrackListFragmentFactoryProvider(this);

    private Provider<Object> bookChaptersFragmentInjectorFactoryProvider =
        new BookChaptersFragmentFactoryProvider(this);

    private Provider<Object> bookPlayerFragmentInjectorFactoryProvider =
        new BookPlayerFragmentFactoryProvider(this);

    private Provider<Object> todayFragmentInjectorFactoryProvider =
        new TodayFragmentFactoryProvider(this);

    private Provider<Object> todaySimpleFragmentInjectorFactoryProvider =
        new TodaySimpleFragmentFactoryProvider(this);

    private Provider<Object> todaySmileFragmentInjectorFactoryProvider =
        new TodaySmileFragmentFactoryProvider(this);

    private Provider<Object> profileFragmentInjectorFactoryProvider =
        new ProfileFragmentFactoryProvider(this);

    private Provider<Object> createAccountFragmentInjectorFactoryProvider =
        new CreateAccountFragmentFactoryProvider(this);

    private Provider<Object> createAccountPromoFragmentInjectorFactoryProvider =
        new CreateAccountPromoFragmentFactoryProvider(this);

    private Provider<Object> regularChatBotFragmentInjectorFactoryProvider =
        new RegularChatBotFragmentFactoryProvider(this);

    private Provider<Object> promoChatBotFragmentInjectorFactoryProvider =
        new PromoChatBotFragmentFactoryProvider(this);

    private Provider<Object> calmingWaterFragmentInjectorFactoryProvider =
        new CalmingWaterFragmentFactoryProvider(this);

    private Provider<Object> zenFlowerPopupFragmentInjectorFactoryProvider =
        new ZenFlowerPopupFragmentFactoryProvider(this);

    private Provider<Object> zenFlowerRatingPopupFragmentInjectorFactoryProvider =
        new ZenFlowerRatingPopupFragmentFactoryProvider(this);

    private Provider<Object> settingsFragmentInjectorFactoryProvider =
        new SettingsFragmentFactoryProvider(this);

    private Provider<Object> preferencesFragmentInjectorFactoryProvider =
        new PreferencesFragmentFactoryProvider(this);

    private Provider<Object> remindersSettingsFragmentInjectorFactoryProvider =
        new RemindersSettingsFragmentFactoryProvider(this);

    /**
     * Subcomponent for one ScenesFragment instance, created by
     * ScenesFragmentSubcomponentFactory.create. It owns the scenes view-model and
     * navigation-controller providers. As that fragment's injector target, it also installs the
     * dispatcher that the fragment's children use, including a SubscriptionFragment child that is
     * handled by the subscription subcomponent nested below.
     */
    final class ScenesFragmentSubcomponentImpl implements AndroidInjector {
      /**
       * Built by a field initializer before the constructor body runs. It is the only dispatch-map
       * entry that belongs to this level, keyed by SubscriptionFragment.class; the other 43
       * entries come from the app and activity levels.
       */
      private Provider<Object> subscriptionFragmentInjectorFactoryProvider =
          new SubscriptionFragmentFactoryProvider(this);

      /**
       * Not wrapped in DoubleCheck, so whether repeated get() calls share one NavigationController
       * is up to NavigationControllerFactory. The view-model factory receives this provider, not a
       * built controller.
       */
      private Provider<com.dradario.relax.common.navigation.NavigationController> navigationControllerProvider;

      /**
       * Typed as plain ViewModel so it can go straight into the class-keyed maps given to
       * ViewModelFactory. DoubleCheck makes it yield one ScenesViewModel per subcomponent, which
       * this fragment and its SubscriptionFragment child share.
       */
      private Provider<ViewModel> scenesViewModelProvider;

      /**
       * Assembles the chain in dependency order. navigationControllerProvider is assigned before
       * the view-model factory is built because that call captures the field's current value; if
       * the order were swapped, the view model would be handed null. Provider fields of both
       * enclosing components must already be set when this runs.
       */
      ScenesFragmentSubcomponentImpl(
          com.dradario.relax.scenes.module.ScenesModule scenesModule,
          ScenesFragment fragment,
          SubcomponentToken token) {
        // The local named purchaseHistory holds the activity level's loadScenesUseCaseProvider.
        // Together with the app-level authenticator, it is the input to
        // NavigationControllerFactory.
        Provider purchaseHistory = MainActivitySubcomponentImpl.this.loadScenesUseCaseProvider;
        Provider authenticator = AppComponentImpl.this.authenticatorProvider;
        navigationControllerProvider =
            new com.dradario.relax.common.navigation.NavigationControllerFactory(purchaseHistory, authenticator);
        // These locals copy provider references out of the enclosing components once. That fixes
        // which provider objects the scenes view model will use for the whole life of this
        // subcomponent.
        Provider scenesDataSource = AppComponentImpl.this.scenesDataSourceProvider;
        Provider loadTracksUseCase = MainActivitySubcomponentImpl.this.loadTracksUseCaseProvider;
        Provider listStateLiveData = AppComponentImpl.this.listStateLiveDataProvider;
        Provider screenTracker = MainActivitySubcomponentImpl.this.screenTrackerProvider;
        Provider chatBotParamsChannel = AppComponentImpl.this.chatBotParamsChannelProvider;
        Provider navigator = MainActivitySubcomponentImpl.this.navigatorProvider;
        // DoubleCheck calls ProvideScenesViewModelFactory only on the first get() and caches the
        // result, so every later ViewModelFactory lookup for ScenesViewModel returns the same
        // object. Its inputs mix all three levels: app (data source, list state, chat-bot
        // channel), activity (tracks use case, screen tracker, navigator) and this subcomponent
        // (navigation controller).
        scenesViewModelProvider =
            DoubleCheck.provider(
                new com.dradario.relax.scenes.module.ProvideScenesViewModelFactory(
                    scenesModule,
                    scenesDataSource,
                    loadTracksUseCase,
                    listStateLiveData,
                    screenTracker,
                    chatBotParamsChannel,
                    navigationControllerProvider,
                    navigator));
      }

      /**
       * Called once per ScenesFragment instance after create, and sets the child injector, the
       * view-model factory and the router. Child dispatch looks up the child's class in the
       * 44-entry map, counted as 6 app, 37 activity and 1 scenes-level entries. For example, a
       * SubscriptionFragment child gets a fresh SubscriptionFragmentSubcomponentImpl, while a
       * class absent from the map cannot be injected through this dispatcher. The string-keyed map
       * passed alongside is empty.
       */
      @Override
      public void inject(Object instance) {
        // The cast throws ClassCastException for anything other than a ScenesFragment. The value
        // is then held as BaseFragment, through which the injector, viewModelFactory and router
        // fields below are reached.
        BaseFragment fragment = (ScenesFragment) instance;
        // Every activity, service, receiver and fragment injector this fragment's children can reach
        DaggerFragment_MembersInjector.injectAndroidInjector(
            fragment,
            DispatchingAndroidInjector_Factory.newInstance(
                MapBuilder.newMapBuilder(44)
                    .put(MainActivity.class, AppComponentImpl.this.mainActivityInjectorFactoryProvider)
                    .put(PlayerService.class, AppComponentImpl.this.playerServiceInjectorFactoryProvider)
                    .put(
                        MorningReminderBroadcastReceiver.class,
                        AppComponentImpl.this.morningReminderInjectorFactoryProvider)
                    .put(
                        EveningReminderBroadcastReceiver.class,
                        AppComponentImpl.this.eveningReminderInjectorFactoryProvider)
                    .put(
                        RestoreReminderBroadcastReceiver.class,
                        AppComponentImpl.this.restoreReminderInjectorFactoryProvider)
                    .put(
                        ReminderNotificationBroadcastReceiver.class,
                        AppComponentImpl.this.reminderNotificationInjectorFactoryProvider)
                    .put(
                        MeditateFragment.class,
                        MainActivitySubcomponentImpl.this.meditateFragmentInjectorFactoryProvider)
                    .put(
                        MeditationPlayerFragment.class,
                        MainActivitySubcomponentImpl.this.meditationPlayerFragmentInjectorFactoryProvider)
                    .put(
                        BreatheFragment.class,
                        MainActivitySubcomponentImpl.this.breatheFragmentInjectorFactoryProvider)
                    .put(
                        ScenesFragment.class,
                        MainActivitySubcomponentImpl.this.scenesFragmentInjectorFactoryProvider)
                    .put(
                        ScenePlayerFragment.class,
                        MainActivitySubcomponentImpl.this.scenePlayerFragmentInjectorFactoryProvider)
                    .put(
                        PlayFragment.class,
                        MainActivitySubcomponentImpl.this.playFragmentInjectorFactoryProvider)
                    .put(
                        SplashFragment.class,
                        MainActivitySubcomponentImpl.this.splashFragmentInjectorFactoryProvider)
                    .put(
                        GameMusicLightsFragment.class,
                        MainActivitySubcomponentImpl.this.gameMusicLightsFragmentInjectorFactoryProvider)
                    .put(
                        GameInkAndSmokeFragment.class,
                        MainActivitySubcomponentImpl.this.gameInkAndSmokeFragmentInjectorFactoryProvider)
                    .put(
                        GameBubbleWrapFragment.class,
                        MainActivitySubcomponentImpl.this.gameBubbleWrapFragmentInjectorFactoryProvider)
                    .put(
                        OnboardingPromoFragment.class,
                        MainActivitySubcomponentImpl.this.onboardingPromoFragmentInjectorFactoryProvider)
                    .put(
                        OnboardingFragment.class,
                        MainActivitySubcomponentImpl.this.onboardingFragmentInjectorFactoryProvider)
                    .put(
                        ListenHomeFragment.class,
                        MainActivitySubcomponentImpl.this.listenHomeFragmentInjectorFactoryProvider)
                    .put(
                        TrackListFragment.class,
                        MainActivitySubcomponentImpl.this.trackListFragmentInjectorFactoryProvider)
                    .put(
                        BookChaptersFragment.class,
                        MainActivitySubcomponentImpl.this.bookChaptersFragmentInjectorFactoryProvider)
                    .put(
                        BookPlayerFragment.class,
                        MainActivitySubcomponentImpl.this.bookPlayerFragmentInjectorFactoryProvider)
                    .put(
                        TodayFragment.class,
                        MainActivitySubcomponentImpl.this.todayFragmentInjectorFactoryProvider)
                    .put(
                        TodaySimpleFragment.class,
                        MainActivitySubcomponentImpl.this.todaySimpleFragmentInjectorFactoryProvider)
                    .put(
                        TodaySmileFragment.class,
                        MainActivitySubcomponentImpl.this.todaySmileFragmentInjectorFactoryProvider)
                    .put(
                        ProfileFragment.class,
                        MainActivitySubcomponentImpl.this.profileFragmentInjectorFactoryProvider)
                    .put(
                        CreateAccountFragment.class,
                        MainActivitySubcomponentImpl.this.createAccountFragmentInjectorFactoryProvider)
                    .put(
                        CreateAccountPromoFragment.class,
                        MainActivitySubcomponentImpl.this.createAccountPromoFragmentInjectorFactoryProvider)
                    .put(
                        RegularChatBotFragment.class,
                        MainActivitySubcomponentImpl.this.regularChatBotFragmentInjectorFactoryProvider)
                    .put(
                        PromoChatBotFragment.class,
                        MainActivitySubcomponentImpl.this.promoChatBotFragmentInjectorFactoryProvider)
                    .put(
                        CalmingWaterFragment.class,
                        MainActivitySubcomponentImpl.this.calmingWaterFragmentInjectorFactoryProvider)
                    .put(
                        ZenFlowerPopupFragment.class,
                        MainActivitySubcomponentImpl.this.zenFlowerPopupFragmentInjectorFactoryProvider)
                    .put(
                        ZenFlowerRatingPopupFragment.class,
                        MainActivitySubcomponentImpl.this.zenFlowerRatingPopupFragmentInjectorFactoryProvider)
                    .put(
                        SettingsFragment.class,
                        MainActivitySubcomponentImpl.this.settingsFragmentInjectorFactoryProvider)
                    .put(
                        PreferencesFragment.class,
                        MainActivitySubcomponentImpl.this.preferencesFragmentInjectorFactoryProvider)
                    .put(
                        RemindersSettingsFragment.class,
                        MainActivitySubcomponentImpl.this.remindersSettingsFragmentInjectorFactoryProvider)
                    .put(
                        RemindersPreferencesFragment.class,
                        MainActivitySubcomponentImpl.this.remindersPreferencesFragmentInjectorFactoryProvider)
                    .put(
                        AccountDetailsFragment.class,
                        MainActivitySubcomponentImpl.this.accountDetailsFragmentInjectorFactoryProvider)
                    .put(
                        ChangePasswordFragment.class,
                        MainActivitySubcomponentImpl.this.changePasswordFragmentInjectorFactoryProvider)
                    .put(
                        EmailAuthFragment.class,
                        MainActivitySubcomponentImpl.this.emailAuthFragmentInjectorFactoryProvider)
                    .put(
                        EmailLoginFragment.class,
                        MainActivitySubcomponentImpl.this.emailLoginFragmentInjectorFactoryProvider)
                    .put(
                        PasswordResetFragment.class,
                        MainActivitySubcomponentImpl.this.passwordResetFragmentInjectorFactoryProvider)
                    .put(
                        BrowserFragment.class,
                        MainActivitySubcomponentImpl.this.browserFragmentInjectorFactoryProvider)
                    .put(SubscriptionFragment.class, subscriptionFragmentInjectorFactoryProvider)
                    .build(),
                Collections.emptyMap()));
        // A new ViewModelFactory is made on every inject call, but over the same scoped providers:
        // MainViewModel from the activity level and ScenesViewModel from this subcomponent.
        // Re-injecting the same fragment therefore still yields the same view models. Only these
        // two classes are keys in its map.
        fragment.viewModelFactory =
            new com.dradario.relax.common.di.viewmodel.ViewModelFactory(
                MapBuilder.newMapBuilder(2)
                    .put(
                        com.dradario.relax.presentation.main.MainViewModel.class,
                        MainActivitySubcomponentImpl.this.mainViewModelProvider)
                    .put(com.dradario.relax.scenesfeature.presentation.ScenesViewModel.class, scenesViewModelProvider)
                    .build());
        // The router is fetched from routerProvider now, at injection time, and stored as an
        // AppRouter. The cast fails if that provider yields any other type.
        fragment.router =
            (com.dradario.relax.common.navigation.AppRouter) MainActivitySubcomponentImpl.this.routerProvider.get();
      }

      /**
       * Subcomponent for one SubscriptionFragment, nested inside a scenes subcomponent so it can
       * read providers from three levels: app, activity and the enclosing
       * ScenesFragmentSubcomponentImpl. Its constructor builds the purchase chain, and inject only
       * assigns fields without setting a child injector.
       */
      private final class SubscriptionFragmentSubcomponentImpl implements AndroidInjector {
        /**
         * Built from the activity-level analytics tracker and cached per subcomponent by
         * DoubleCheck.
         */
        private Provider<com.dradario.relax.common.domain.usecase.TrackSubscriptionUseCase>
            trackSubscriptionUseCaseProvider;

        /**
         * Wraps the fragment passed to the constructor so that factories needing the fragment
         * itself, such as the purchaser factory, can take it as a provider. Its get() returns that
         * same fragment object every time.
         */
        private Provider<SubscriptionFragment> fragmentProvider;

        /**
         * Shared by the offers and purchase-subscription factories. Both receive this one
         * DoubleCheck provider, so offers and purchases go through a single purchaser instance per
         * subcomponent.
         */
        private Provider<com.dradario.relax.common.purchase.billing.SubscriptionPurchaser>
            subscriptionPurchaserProvider;

        private Provider<com.dradario.relax.subscription.feature.offers.SubscriptionOffers>
            subscriptionOffersProvider;

        private Provider<com.dradario.relax.common.domain.usecase.PurchaseSubscriptionUseCase>
            purchaseSubscriptionUseCaseProvider;

        /**
         * Depends only on app-level state (purchase state flow and billing state), not on the
         * fragment or the purchaser.
         */
        private Provider<GetPurchasePriceUseCase> getPurchasePriceUseCaseProvider;

        /**
         * Key SubscriptionViewModel maps to this provider in the factory that inject builds.
         */
        private Provider<ViewModel> subscriptionViewModelProvider;

        /**
         * The order of the steps is required: each factory receives provider fields assigned above
         * it. The purchaser needs fragmentProvider; the offers and purchase use cases need the
         * purchaser; the view model needs all four scoped use-case providers. Moving any step
         * below one of its consumers would hand that consumer a null provider.
         */
        SubscriptionFragmentSubcomponentImpl(
            com.dradario.relax.subscription.module.SubscriptionModule subscriptionModule,
            SubscriptionFragment fragment,
            SubcomponentToken token) {
          // Read from the activity level; the view-model factory later reads the same field again
          // directly.
          Provider analyticsTracker = MainActivitySubcomponentImpl.this.analyticsTrackerProvider;
          trackSubscriptionUseCaseProvider =
              DoubleCheck.provider(
                  new com.dradario.relax.subscription.module.ProvideTrackSubscriptionFactory(
                      subscriptionModule, analyticsTracker));
          // InstanceFactory.create rejects null with a NullPointerException; the factory's
          // checkNotNull has already ruled that out.
          fragmentProvider = InstanceFactory.create(fragment);
          Provider purchaseFlow = AppComponentImpl.this.purchaseFlowProvider;
          // The purchaser is the only step here that takes the fragment, combining it with the
          // app-level purchase flow.
          subscriptionPurchaserProvider =
              DoubleCheck.provider(
                  new com.dradario.relax.subscription.module.ProvideSubscriptionPurchaserFactory(
                      subscriptionModule, fragmentProvider, purchaseFlow));
          // Offers are derived from the scoped purchaser alone, so they see the same purchaser
          // instance as the purchase use case.
          subscriptionOffersProvider =
              DoubleCheck.provider(
                  new com.dradario.relax.subscription.module.ProvideSubscriptionOffersFactory(
                      subscriptionModule, subscriptionPurchaserProvider));
          // Like the offers, this takes only the module and the shared purchaser provider.
          purchaseSubscriptionUseCaseProvider =
              DoubleCheck.provider(
                  new com.dradario.relax.subscription.module.ProvidePurchaseSubscriptionFactory(
                      subscriptionModule, subscriptionPurchaserProvider));
          // Both values are app-level providers, so the price use case reads the same state every
          // subscription subcomponent sees.
          Provider purchaseStateFlow = AppComponentImpl.this.purchaseStateFlowProvider;
          Provider billingState = AppComponentImpl.this.billingStateProvider;
          getPurchasePriceUseCaseProvider =
              DoubleCheck.provider(
                  new com.dradario.relax.subscription.module.ProvideGetPurchasePriceFactory(
                      subscriptionModule, purchaseStateFlow, billingState));
          // Built via the static create method, but still memoized by DoubleCheck. The first get()
          // builds the SubscriptionViewModel from the module plus ten providers mixing app,
          // activity and subscription levels, and later calls reuse that instance.
          subscriptionViewModelProvider =
              DoubleCheck.provider(
                  com.dradario.relax.subscription.module.ProvideSubscriptionViewModelFactory.create(
                      subscriptionModule,
                      AppComponentImpl.this.getProductsUseCaseProvider,
                      trackSubscriptionUseCaseProvider,
                      subscriptionOffersProvider,
                      AppComponentImpl.this.purchaseStateFlowProvider,
                      AppComponentImpl.this.purchaseAnalyticsProvider,
                      MainActivitySubcomponentImpl.this.analyticsTrackerProvider,
                      purchaseSubscriptionUseCaseProvider,
                      AppComponentImpl.this.listStateLiveDataProvider,
                      MainActivitySubcomponentImpl.this.audioControllerProvider,
                      getPurchasePriceUseCaseProvider));
        }

        /**
         * Called once per SubscriptionFragment after create. It assigns the view-model factory,
         * the router and the rewarded-video provider; unlike the scenes injector, it installs no
         * child dispatcher.
         */
        @Override
        public void inject(Object instance) {
          // The cast throws ClassCastException if a factory registered under another class routed
          // a different object here.
          SubscriptionFragment fragment = (SubscriptionFragment) instance;
          // The map holds three keys. It repeats the two from the scenes level and adds
          // SubscriptionViewModel, so the subscription screen can obtain the parent's
          // ScenesViewModel instance as well as its own.
          fragment.viewModelFactory =
              new com.dradario.relax.common.di.viewmodel.ViewModelFactory(
                  MapBuilder.newMapBuilder(3)
                      .put(
                          com.dradario.relax.presentation.main.MainViewModel.class,
                          MainActivitySubcomponentImpl.this.mainViewModelProvider)
                      .put(
                          com.dradario.relax.scenesfeature.presentation.ScenesViewModel.class,
                          ScenesFragmentSubcomponentImpl.this.scenesViewModelProvider)
                      .put(SubscriptionViewModel.class, subscriptionViewModelProvider)
                      .build());
          // As in the scenes injector, the router is resolved once at inject time and cast to
          // AppRouter.
          fragment.router =
              (com.dradario.relax.common.navigation.AppRouter) MainActivitySubcomponentImpl.this.routerProvider.get();
          // The activity level's rewardedVideoProvider field is a javax Provider. get() is called
          // once here, and the result is cast to RewardedVideoProvider and stored on the fragment.
          fragment.rewardedVideoProvider =
              (com.dradario.rewardedvideo.provider.RewardedVideoProvider)
                  MainActivitySubcomponentImpl.this.rewardedVideoProvider.get();
        }
      }

      /**
       * Registered for SubscriptionFragment.class in the scenes-level dispatch map. Each create
       * call makes a new subcomponent with a fresh SubscriptionModule, so two SubscriptionFragment
       * instances get two independent purchasers and view models.
       */
      final class SubscriptionFragmentSubcomponentFactory implements AndroidInjector.Factory {
        SubscriptionFragmentSubcomponentFactory(SubcomponentToken token) {}

        @Override
        public AndroidInjector create(Object instance) {
          // The cast comes first and throws ClassCastException on another type; checkNotNull then
          // throws NullPointerException on null before any provider is built.
          SubscriptionFragment fragment = (SubscriptionFragment) instance;
          Preconditions.checkNotNull(fragment);
          return new SubscriptionFragmentSubcomponentImpl(
              new com.dradario.relax.subscription.module.SubscriptionModule(), fragment, null);
        }
      }
    }

    /**
     * Each create call yields a new ScenesFragmentSubcomponentImpl with a fresh ScenesModule. For
     * example, two ScenesFragment instances get two subcomponents, each with its own cached
     * ScenesViewModel, because the DoubleCheck cache lives in the subcomponent and not in the
     * activity level.
     */
    final class ScenesFragmentSubcomponentFactory implements AndroidInjector.Factory {
      ScenesFragmentSubcomponentFactory(SubcomponentToken token) {}

      @Override
      public AndroidInjector create(Object instance) {
        // The cast and null check happen before construction, so the subcomponent constructor
        // never sees a wrong-typed or null fragment.
        ScenesFragment fragment = (ScenesFragment) instance;
        Preconditions.checkNotNull(fragment);
        return new ScenesFragmentSubcomponentImpl(
            new com.dradario.relax.scenes.module.ScenesModule(), fragment, null);
      }
    }
  }
}
