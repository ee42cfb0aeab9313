/*
 * Wires the app's dependency graph with Dagger and injects fields into the scene player fragment
 * and its completion popup. AppComponentImpl holds application-wide providers.
 * MainActivityInjectorImpl adds one injector-factory provider per fragment class, and nested
 * injectors reach both levels through their outer instances. The calls run in a fixed order: a
 * factory's create(fragment) builds a fresh injector whose constructor assembles the
 * fragment-level providers, then inject(fragment) writes the child-injector dispatcher, a
 * ViewModelFactory and a navigator into the fragment. Fragment-level singletons live in
 * DoubleCheck fields of that injector, so each create call gets its own set.
 */
package com.dradario.relax.di2;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import codegen.outline.shared.helpers.ProviderOutlines;

import com.dradario.analytics.purchase.PurchaseListener;
import com.dradario.custompromos.config.PromoController;
import com.dradario.custompromos.toggle.FeatureToggle;
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.inapplibrary.InAppBilling;
import com.dradario.promo.crosspromo.tracking.ImpressionTracker;
import com.dradario.relax.AppState;
import com.dradario.relax.audio.service.PlayerService;
import com.dradario.relax.booksfeature.domain.usecase.LoadBookListUseCase;
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersFragment;
import com.dradario.relax.booksfeature.presentation.player.BookPlayerFragment;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment;
import com.dradario.relax.chatfeature.presentation.RegularChatBotFragment;
import com.dradario.relax.common.analyst.AccountAnalytics;
import com.dradario.relax.common.audio.player.AudioPlayerController;
import com.dradario.relax.common.authentification.AuthManager;
import com.dradario.relax.common.di.viewmodel.ViewModelFactory;
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase;
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase;
import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase;
import com.dradario.relax.common.domain.usecase.timer.TimerUseCaseFactory;
import com.dradario.relax.common.storage.local.LocalFileStorage;
import com.dradario.relax.common.tracking.ActivityTracker;
import app.session.tracker.SessionTracker;
import com.dradario.relax.common.ui.BaseDialogFragment;
import com.dradario.relax.common.ui.BaseFragment;
import com.dradario.relax.common.ui.FavoriteStatusDelegate;
import com.dradario.relax.common.video.VideoViewProvider;
import com.dradario.relax.completion.domain.ActivityCompletionUseCase;
import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.BillingStorage;
import com.dradario.relax.core.ads.AppPreferences;
import com.dradario.relax.core.storage.CacheStorage;
import com.dradario.relax.core.storage.ProgressStorage;
import com.dradario.relax.core.storage.ValueStorage;
import com.dradario.relax.core.user.UserRepository;
import com.dradario.relax.data.content.ContentDataSource;
import com.dradario.relax.data.content.ContentRepository;
import com.dradario.relax.data.user.UserDataSource;
import com.dradario.relax.data.user.UserPreferences;
import com.dradario.relax.data.user.UserSettings;
import com.dradario.relax.data.user.UserStorage;
import com.dradario.relax.database.dao.recents.RecentsRepository;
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
import com.dradario.relax.presentation.activitycompletion.ActivityCompletionPopupFragment;
import com.dradario.relax.presentation.activitycompletion.ActivityCompletionPopupViewModel;
import com.dradario.relax.presentation.main.MainActivity;
import com.dradario.relax.presentation.main.MainViewModel;
import com.dradario.relax.presentation.splash.SplashFragment;
import com.dradario.relax.profilefeature.presentation.ProfileFragment;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountFragment;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountPromoFragment;
import com.dradario.relax.scenes.di.ScenePlayerModule;
import com.dradario.relax.scenes.di.ScenePlayerModule_EventLoggerFactory;
import com.dradario.relax.scenes.di.ScenePlayerModule_FavoriteStatusDelegateFactory;
import com.dradario.relax.scenes.di.ScenePlayerModule_LocalFileStorageFactory;
import com.dradario.relax.scenes.di.ScenePlayerModule_ScenePathsUseCaseFactory;
import com.dradario.relax.scenes.di.ScenePlayerModule_ScenePreferencesFactory;
import com.dradario.relax.scenes.di.ScenePlayerModule_SetFavoriteUseCaseFactory;
import com.dradario.relax.scenes.di.ScenePlayerModule_TrackerFactory;
import com.dradario.relax.scenes.di.ScenePlayerModule_VideoViewProviderFactory;
import com.dradario.relax.scenes.di.ScenePlayerModule_ViewModelFactory;
import com.dradario.relax.scenes.domain.model.Scene;
import com.dradario.relax.scenes.domain.repository.ScenesRepository;
import com.dradario.relax.scenes.domain.usecase.player.ScenePathsUseCase;
import com.dradario.relax.scenes.domain.usecase.player.SceneTimerUseCase;
import com.dradario.relax.scenes.settings.ScenePreferences;
import com.dradario.relax.scenesfeature.presentation.ScenesFragment;
import com.dradario.relax.scenesfeature.presentation.analytics.ScenePlayerEventLogger;
import com.dradario.relax.scenesfeature.presentation.analytics.ScenePlayerTracker;
import com.dradario.relax.scenesfeature.presentation.player.ScenePlayerFragment;
import com.dradario.relax.scenesfeature.presentation.player.ScenePlayerViewModel;
import com.dradario.relax.settingsfeature.presentation.accountdetails.AccountDetailsFragment;
import com.dradario.relax.settingsfeature.presentation.changepassword.ChangePasswordFragment;
import com.dradario.relax.settingsfeature.presentation.emailautth.EmailAuthFragment;
import com.dradario.relax.settingsfeature.presentation.emaillogin.EmailLoginFragment;
import com.dradario.relax.settingsfeature.presentation.main.preferences.PreferencesFragment;
import com.dradario.relax.settingsfeature.presentation.main.settings.SettingsFragment;
import com.dradario.relax.settingsfeature.presentation.passwordreset.PasswordResetFragment;
import com.dradario.relax.settingsfeature.presentation.reminders.preferences.RemindersPreferencesFragment;
import com.dradario.relax.settingsfeature.presentation.reminders.settings.RemindersSettingsFragment;
import com.dradario.relax.sound.player.control.SoundManager;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.RestoreReminderBroadcastReceiver;
import com.dradario.relax.consent.TodayActivitiesTimeoutUseCase;
import com.dradario.relax.todayfeature.presentation.TodayFragment;
import com.dradario.relax.todayfeature.presentation.TodaySimpleFragment;
import com.dradario.relax.todayfeature.presentation.TodaySmileFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopup.ZenFlowerPopupFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate.ZenFlowerRatingPopupFragment;
import com.dradario.relax.video.loader.VideoLoader;
import com.dradario.relax.web.domain.WebContentRepository;
import com.dradario.relax.web.urls.UrlProvider;
import com.google.android.exoplayer2.ui.PlayerView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import lib.core.base.AnalyticsTracker;
import lib.core.base.info.DeviceInfo;
import lib.core.base.net.NetworkState;
import lib.core.base.prefs.Preferences;
import lib.core.base.queue.async.EventQueue;
import lib.core.remote.config.RemoteConfig;

/**
 * Root of the graph. Nested injectors are inner, non-static classes, so they read these provider
 * fields through AppComponentImpl.this rather than copying them, and they share whatever instance
 * each provider hands out.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * The module instance is held under the name appModule even though its type is StorageModule.
     */
    private final StorageModule appModule;
    /**
     * These six providers are the injector factories for the activity, the player service and the
     * four reminder receivers. They sit at the top of every dispatch map below, so a fragment's
     * child injector can also resolve those classes.
     */
    private Provider<Object> mainActivityInjectorFactoryProvider;
    private Provider<Object> playerServiceInjectorFactoryProvider;
    private Provider<Object> morningReminderReceiverInjectorFactoryProvider;
    private Provider<Object> eveningReminderReceiverInjectorFactoryProvider;
    private Provider<Object> restoreReminderReceiverInjectorFactoryProvider;
    private Provider<Object> reminderNotificationReceiverInjectorFactoryProvider;
    /**
     * From here down, every field is an application-level dependency that fragment injectors pass
     * straight into their factories, for example analyticsTrackerProvider into the scene event
     * logger and scenesRepositoryProvider into two scene factories.
     */
    private Provider<Application> applicationProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<Preferences> preferencesProvider;
    private Provider<NetworkState> networkStateProvider;
    private Provider<RemoteConfig> remoteConfigProvider;
    private Provider<UserDataSource> userDataSourceProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<ContentDataSource> contentDataSourceProvider;
    private Provider<ContentRepository> contentRepositoryProvider;
    private Provider<PurchaseListener> purchaseListenerProvider;
    private Provider<InAppBilling> inAppBillingProvider;
    private Provider<BillingManager> billingManagerProvider;
    private Provider<BillingStorage> billingStorageProvider;
    private Provider<PromoController> promoControllerProvider;
    private Provider<ProgressStorage> progressStorageProvider;
    private Provider<CacheStorage> cacheStorageProvider;
    private Provider<BooleanAsyncUseCase> booleanAsyncUseCaseProvider;
    private Provider<FeatureToggle> featureToggleProvider;
    private Provider<UserPreferences> userPreferencesProvider;
    private Provider<ImpressionTracker> impressionTrackerProvider;
    private Provider<UserStorage> userStorageProvider;
    private Provider<UserSettings> userSettingsProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<UrlProvider> urlProvider;
    private Provider<AppState> appStateProvider;
    private Provider<EventQueue> eventQueueProvider;
    private Provider<AccountAnalytics> accountAnalyticsProvider;
    private Provider<ResetFakePurchaseUseCase> resetFakePurchaseUseCaseProvider;
    private Provider<AuthManager> authManagerProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<TodayActivitiesTimeoutUseCase> todayActivitiesTimeoutUseCaseProvider;
    private Provider<ActivityTracker> activityTrackerProvider;
    private Provider<WebContentRepository> webContentRepositoryProvider;
    private Provider<RecentsRepository> recentsRepositoryProvider;
    private Provider<VideoLoader> videoLoaderProvider;
    /**
     * The generic argument ties this storage to PromoActionInterceptor.Action values, so only that
     * action type can be stored through this provider.
     */
    private Provider<ValueStorage<PromoActionInterceptor.Action>> promoActionStorageProvider;
    private Provider<SessionTracker> sessionTrackerProvider;
    private Provider<SoundManager> soundManagerProvider;
    private Provider<ScenesRepository> scenesRepositoryProvider;
    private Provider<SceneTimerUseCase> sceneTimerUseCaseProvider;
    private Provider<LoadBookListUseCase> loadBookListUseCaseProvider;
    private Provider<AudioPlayerController> audioPlayerControllerProvider;

    /**
     * Activity-level injector. Its field initializers below run when the injector is constructed,
     * and each passes this, so every fragment factory provider is bound to this particular
     * activity injector and to the providers it owns.
     */
    final class MainActivityInjectorImpl implements AndroidInjector {
        /**
         * Each provider in this run of fields is later stored in a class-keyed map under its
         * fragment class. Dagger's dispatcher looks up the runtime class of the object being
         * injected, so a fragment whose class is not a key cannot be injected through these maps.
         */
        private Provider<Object> meditateFragmentInjectorFactoryProvider =
                new MeditateFragmentInjectorFactoryProvider(this);
        private Provider<Object> meditationPlayerFragmentInjectorFactoryProvider =
                new MeditationPlayerFragmentInjectorFactoryProvider(this);
        private Provider<Object> breatheFragmentInjectorFactoryProvider =
                new BreatheFragmentInjectorFactoryProvider(this);
        private Provider<Object> scenesFragmentInjectorFactoryProvider =
                new ScenesFragmentInjectorFactoryProvider(this);
        private Provider<Object> scenePlayerFragmentInjectorFactoryProvider =
                new ScenePlayerFragmentInjectorFactoryProvider(this);
        private Provider<Object> playFragmentInjectorFactoryProvider =
                new PlayFragmentInjectorFactoryProvider(this);
        private Provider<Object> splashFragmentInjectorFactoryProvider =
                new SplashFragmentInjectorFactoryProvider(this);
        private Provider<Object> gameMusicLightsFragmentInjectorFactoryProvider =
                new GameMusicLightsFragmentInjectorFactoryProvider(this);
        private Provider<Object> gameInkAndSmokeFragmentInjectorFactoryProvider =
                new GameInkAndSmokeFragmentInjectorFactoryProvider(this);
        private Provider<Object> gameBubbleWrapFragmentInjectorFactoryProvider =
                new GameBubbleWrapFragmentInjectorFactoryProvider(this);
        private Provider<Object> onboardingPromoFragmentInjectorFactoryProvider =
                new OnboardingPromoFragmentInjectorFactoryProvider(this);
        private Provider<Object> onboardingFragmentInjectorFactoryProvider =
                new OnboardingFragmentInjectorFactoryProvider(this);
        private Provider<Object> listenHomeFragmentInjectorFactoryProvider =
                new ListenHomeFragmentInjectorFactoryProvider(this);
        private Provider<Object> trackListFragmentInjectorFactoryProvider =
                new TrackListFragmentInjectorFactoryProvider(this);
        private Provider<Object> bookChaptersFragmentInjectorFactoryProvider =
                new BookChaptersFragmentInjectorFactoryProvider(this);
        private Provider<Object> bookPlayerFragmentInjectorFactoryProvider =
                new BookPlayerFragmentInjectorFactoryProvider(this);
        private Provider<Object> todayFragmentInjectorFactoryProvider =
                new TodayFragmentInjectorFactoryProvider(this);
        private Provider<Object> todaySimpleFragmentInjectorFactoryProvider =
                new TodaySimpleFragmentInjectorFactoryProvider(this);
        private Provider<Object> todaySmileFragmentInjectorFactoryProvider =
                new TodaySmileFragmentInjectorFactoryProvider(this);
        private Provider<Object> profileFragmentInjectorFactoryProvider =
                new ProfileFragmentInjectorFactoryProvider(this);
        private Provider<Object> createAccountFragmentInjectorFactoryProvider =
                new CreateAccountFragmentInjectorFactoryProvider(this);
        private Provider<Object> createAccountPromoFragmentInjectorFactoryProvider =
                new CreateAccountPromoFragmentInjectorFactoryProvider(this);
        private Provider<Object> regularChatBotFragmentInjectorFactoryProvider =
                new RegularChatBotFragmentInjectorFactoryProvider(this);
        private Provider<Object> promoChatBotFragmentInjectorFactoryProvider =
                new PromoChatBotFragmentInjectorFactoryProvider(this);
        private Provider<Object> calmingWaterFragmentInjectorFactoryProvider =
                new CalmingWaterFragmentInjectorFactoryProvider(this);
        private Provider<Object> zenFlowerPopupFragmentInjectorFactoryProvider =
                new ZenFlowerPopupFragmentInjectorFactoryProvider(this);
        private Provider<Object> zenFlowerRatingPopupFragmentInjectorFactoryProvider =
                new ZenFlowerRatingPopupFragmentInjectorFactoryProvider(this);
        private Provider<Object> settingsFragmentInjectorFactoryProvider =
                new SettingsFragmentInjectorFactoryProvider(this);
        private Provider<Object> preferencesFragmentInjectorFactoryProvider =
                new PreferencesFragmentInjectorFactoryProvider(this);
        private Provider<Object> remindersSettingsFragmentInjectorFactoryProvider =
                new RemindersSettingsFragmentInjectorFactoryProvider(this);
        private Provider<Object> remindersPreferencesFragmentInjectorFactoryProvider =
                new RemindersPreferencesFragmentInjectorFactoryProvider(this);
        private Provider<Object> accountDetailsFragmentInjectorFactoryProvider =
                new AccountDetailsFragmentInjectorFactoryProvider(this);
        private Provider<Object> changePasswordFragmentInjectorFactoryProvider =
                new ChangePasswordFragmentInjectorFactoryProvider(this);
        private Provider<Object> emailAuthFragmentInjectorFactoryProvider =
                new EmailAuthFragmentInjectorFactoryProvider(this);
        private Provider<Object> emailLoginFragmentInjectorFactoryProvider =
                new EmailLoginFragmentInjectorFactoryProvider(this);
        /**
         * Placed into both ViewModelFactory maps further down, so MainViewModel resolves to this
         * activity-level provider from the scene player fragment and from its popup alike.
         */
        private Provider<ViewModel> mainViewModelProvider;

        /**
         * Per-fragment injector for ScenePlayerFragment. Its providers are DoubleCheck-wrapped
         * fields of this object, so within one fragment's graph each dependency is built once and
         * then reused. A new injector from the factory starts with empty caches.
         */
        final class ScenePlayerFragmentInjector implements AndroidInjector {
            /**
             * Built with this scene-player injector, so the popup injector it leads to can reach
             * this injector's scenePlayerViewModelProvider as well as the activity and app
             * providers.
             */
            private Provider<Object> activityCompletionPopupFragmentInjectorFactoryProvider =
                    new ActivityCompletionPopupFragmentInjectorFactoryProvider(this);
            /**
             * These providers are assigned in the constructor rather than inline because several
             * of them take earlier ones as arguments, and the constructor fixes that order.
             */
            private Provider<ScenePlayerEventLogger> scenePlayerEventLoggerProvider;
            private Provider<ScenePlayerTracker> scenePlayerTrackerProvider;
            private Provider<VideoViewProvider<PlayerView>> videoViewProvider;
            private Provider<LocalFileStorage> localFileStorageProvider;
            private Provider<ScenePathsUseCase> scenePathsUseCaseProvider;
            private Provider<ScenePreferences> scenePreferencesProvider;
            private Provider<SetFavoriteUseCase<Scene>> setFavoriteUseCaseProvider;
            private Provider<FavoriteStatusDelegate<Scene>> favoriteStatusDelegateProvider;
            private Provider<ViewModel> scenePlayerViewModelProvider;

            /**
             * Builds the fragment-level graph from dependencies to dependents. A factory that
             * captured a field before its assignment would hold null instead of a provider. For
             * example, the tracker factory needs scenePlayerEventLoggerProvider set first, and the
             * ViewModel factory needs every fragment-level provider above it.
             */
            ScenePlayerFragmentInjector(ScenePlayerModule module, ScenePlayerFragment fragment,
                    InjectorToken token) {
                // The tracker, the application, the scenes repository, the scene timer and the
                // boolean use case come from the application component. The progress tracker, the
                // favorite toggle handler and the audio focus manager come from the activity
                // injector.
                Provider analyticsTracker = AppComponentImpl.this.analyticsTrackerProvider;
                // DoubleCheck memoizes the factory's result on first get(), so the tracker below
                // and any later consumer share one logger within this fragment's graph.
                scenePlayerEventLoggerProvider = DoubleCheck.provider(
                        new ScenePlayerModule_EventLoggerFactory(module, analyticsTracker));
                Provider progressTracker = MainActivityInjectorImpl.this.progressTrackerProvider;
                // Depends on the memoized logger provider, so the logger inside the tracker is the
                // same instance that get() on scenePlayerEventLoggerProvider returns.
                scenePlayerTrackerProvider = DoubleCheck.provider(
                        new ScenePlayerModule_TrackerFactory(module, scenePlayerEventLoggerProvider, progressTracker));
                // Takes only the module as input, and DoubleCheck keeps a single video view
                // provider for this fragment's graph.
                videoViewProvider = DoubleCheck.provider(new ScenePlayerModule_VideoViewProviderFactory(module));
                Provider application = AppComponentImpl.this.applicationProvider;
                // Must be assigned before scenePathsUseCaseProvider, which takes this provider as
                // an argument.
                localFileStorageProvider = DoubleCheck.provider(
                        new ScenePlayerModule_LocalFileStorageFactory(module, application));
                Provider scenesRepository = AppComponentImpl.this.scenesRepositoryProvider;
                scenePathsUseCaseProvider = DoubleCheck.provider(
                        new ScenePlayerModule_ScenePathsUseCaseFactory(module, scenesRepository, localFileStorageProvider));
                // The same application provider is read again into its own local. Both locals
                // point to one field, so the file storage and the scene preferences are built from
                // the same Application source.
                Provider preferencesApplication = AppComponentImpl.this.applicationProvider;
                scenePreferencesProvider = DoubleCheck.provider(
                        new ScenePlayerModule_ScenePreferencesFactory(module, preferencesApplication));
                // The scenes repository is the same provider passed to the paths use case above.
                // Favorites and scene paths therefore use one repository source.
                Provider favoriteScenesRepository = AppComponentImpl.this.scenesRepositoryProvider;
                setFavoriteUseCaseProvider = DoubleCheck.provider(
                        new ScenePlayerModule_SetFavoriteUseCaseFactory(module, favoriteScenesRepository));
                Provider favoriteToggleHandler = MainActivityInjectorImpl.this.favoriteToggleHandlerProvider;
                // Combines the memoized favorite use case with the activity-level toggle handler.
                // Because of DoubleCheck, the delegate and any direct get() of
                // setFavoriteUseCaseProvider see the same use case object.
                favoriteStatusDelegateProvider = DoubleCheck.provider(
                        new ScenePlayerModule_FavoriteStatusDelegateFactory(module, setFavoriteUseCaseProvider,
                                favoriteToggleHandler));
                Provider audioFocusManager = MainActivityInjectorImpl.this.audioFocusManagerProvider;
                Provider sceneTimerUseCase = AppComponentImpl.this.sceneTimerUseCaseProvider;
                // Created once per injector as a plain object rather than a provider. The
                // ViewModel factory below receives this one instance, and since that provider is
                // memoized, at most one ViewModel per injector uses it.
                TimerUseCaseFactory timerUseCaseFactory = TimerUseCaseFactory.create();
                Provider booleanAsyncUseCase = AppComponentImpl.this.booleanAsyncUseCaseProvider;
                // Last in the order because it takes the tracker, video view, paths, preferences
                // and favorite-status providers built above. It is DoubleCheck-wrapped, so every
                // get() on it within this fragment's graph returns the same ScenePlayerViewModel.
                scenePlayerViewModelProvider = DoubleCheck.provider(new ScenePlayerModule_ViewModelFactory(module,
                        scenePlayerTrackerProvider, audioFocusManager, videoViewProvider, scenePathsUseCaseProvider,
                        sceneTimerUseCase, scenePreferencesProvider, timerUseCaseFactory,
                        favoriteStatusDelegateProvider, booleanAsyncUseCase));
            }

            /**
             * Must be called after the constructor has built the providers. Each call writes three
             * fields into the fragment: the child injector, the ViewModel factory and the
             * navigator.
             */
            @Override
            public void inject(Object instance) {
                // The cast throws ClassCastException if the object is not a ScenePlayerFragment.
                // The result is typed as BaseFragment because the fields written below are reached
                // through that type.
                BaseFragment fragment = (ScenePlayerFragment) instance;
                // Installs the dispatcher the fragment uses to inject its own children. The 44
                // class keys are the 6 top-level ones, the 37 activity-level fragment ones and
                // ActivityCompletionPopupFragment, which matches the size hint. The popup key
                // exists only in this map, so only children of a scene player fragment can inject
                // that popup. The second argument, an empty map, supplies no string-keyed
                // factories.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        DispatchingAndroidInjector_Factory.newInstance(MapBuilder.newMapBuilder(44)
                        .put(MainActivity.class, AppComponentImpl.this.mainActivityInjectorFactoryProvider)
                        .put(PlayerService.class, AppComponentImpl.this.playerServiceInjectorFactoryProvider)
                        .put(MorningReminderBroadcastReceiver.class,
                                AppComponentImpl.this.morningReminderReceiverInjectorFactoryProvider)
                        .put(EveningReminderBroadcastReceiver.class,
                                AppComponentImpl.this.eveningReminderReceiverInjectorFactoryProvider)
                        .put(RestoreReminderBroadcastReceiver.class,
                                AppComponentImpl.this.restoreReminderReceiverInjectorFactoryProvider)
                        .put(ReminderNotificationBroadcastReceiver.class,
                                AppComponentImpl.this.reminderNotificationReceiverInjectorFactoryProvider)
                        .put(MeditateFragment.class, MainActivityInjectorImpl.this.meditateFragmentInjectorFactoryProvider)
                        .put(MeditationPlayerFragment.class,
                                MainActivityInjectorImpl.this.meditationPlayerFragmentInjectorFactoryProvider)
                        .put(BreatheFragment.class, MainActivityInjectorImpl.this.breatheFragmentInjectorFactoryProvider)
                        .put(ScenesFragment.class, MainActivityInjectorImpl.this.scenesFragmentInjectorFactoryProvider)
                        .put(ScenePlayerFragment.class,
                                MainActivityInjectorImpl.this.scenePlayerFragmentInjectorFactoryProvider)
                        .put(PlayFragment.class, MainActivityInjectorImpl.this.playFragmentInjectorFactoryProvider)
                        .put(SplashFragment.class, MainActivityInjectorImpl.this.splashFragmentInjectorFactoryProvider)
                        .put(GameMusicLightsFragment.class,
                                MainActivityInjectorImpl.this.gameMusicLightsFragmentInjectorFactoryProvider)
                        .put(GameInkAndSmokeFragment.class,
                                MainActivityInjectorImpl.this.gameInkAndSmokeFragmentInjectorFactoryProvider)
                        .put(GameBubbleWrapFragment.class,
                                MainActivityInjectorImpl.this.gameBubbleWrapFragmentInjectorFactoryProvider)
                        .put(OnboardingPromoFragment.class,
                                MainActivityInjectorImpl.this.onboardingPromoFragmentInjectorFactoryProvider)
                        .put(OnboardingFragment.class,
                                MainActivityInjectorImpl.this.onboardingFragmentInjectorFactoryProvider)
                        .put(ListenHomeFragment.class,
                                MainActivityInjectorImpl.this.listenHomeFragmentInjectorFactoryProvider)
                        .put(TrackListFragment.class, MainActivityInjectorImpl.this.trackListFragmentInjectorFactoryProvider)
                        .put(BookChaptersFragment.class,
                                MainActivityInjectorImpl.this.bookChaptersFragmentInjectorFactoryProvider)
                        .put(BookPlayerFragment.class,
                                MainActivityInjectorImpl.this.bookPlayerFragmentInjectorFactoryProvider)
                        .put(TodayFragment.class, MainActivityInjectorImpl.this.todayFragmentInjectorFactoryProvider)
                        .put(TodaySimpleFragment.class,
                                MainActivityInjectorImpl.this.todaySimpleFragmentInjectorFactoryProvider)
                        .put(TodaySmileFragment.class,
                                MainActivityInjectorImpl.this.todaySmileFragmentInjectorFactoryProvider)
                        .put(ProfileFragment.class, MainActivityInjectorImpl.this.profileFragmentInjectorFactoryProvider)
                        .put(CreateAccountFragment.class,
                                MainActivityInjectorImpl.this.createAccountFragmentInjectorFactoryProvider)
                        .put(CreateAccountPromoFragment.class,
                                MainActivityInjectorImpl.this.createAccountPromoFragmentInjectorFactoryProvider)
                        .put(RegularChatBotFragment.class,
                                MainActivityInjectorImpl.this.regularChatBotFragmentInjectorFactoryProvider)
                        .put(PromoChatBotFragment.class,
                                MainActivityInjectorImpl.this.promoChatBotFragmentInjectorFactoryProvider)
                        .put(CalmingWaterFragment.class,
                                MainActivityInjectorImpl.this.calmingWaterFragmentInjectorFactoryProvider)
                        .put(ZenFlowerPopupFragment.class,
                                MainActivityInjectorImpl.this.zenFlowerPopupFragmentInjectorFactoryProvider)
                        .put(ZenFlowerRatingPopupFragment.class,
                                MainActivityInjectorImpl.this.zenFlowerRatingPopupFragmentInjectorFactoryProvider)
                        .put(SettingsFragment.class, MainActivityInjectorImpl.this.settingsFragmentInjectorFactoryProvider)
                        .put(PreferencesFragment.class,
                                MainActivityInjectorImpl.this.preferencesFragmentInjectorFactoryProvider)
                        .put(RemindersSettingsFragment.class,
                                MainActivityInjectorImpl.this.remindersSettingsFragmentInjectorFactoryProvider)
                        .put(RemindersPreferencesFragment.class,
                                MainActivityInjectorImpl.this.remindersPreferencesFragmentInjectorFactoryProvider)
                        .put(AccountDetailsFragment.class,
                                MainActivityInjectorImpl.this.accountDetailsFragmentInjectorFactoryProvider)
                        .put(ChangePasswordFragment.class,
                                MainActivityInjectorImpl.this.changePasswordFragmentInjectorFactoryProvider)
                        .put(EmailAuthFragment.class, MainActivityInjectorImpl.this.emailAuthFragmentInjectorFactoryProvider)
                        .put(EmailLoginFragment.class,
                                MainActivityInjectorImpl.this.emailLoginFragmentInjectorFactoryProvider)
                        .put(PasswordResetFragment.class,
                                MainActivityInjectorImpl.this.passwordResetFragmentInjectorFactoryProvider)
                        .put(BrowserFragment.class, MainActivityInjectorImpl.this.browserFragmentInjectorFactoryProvider)
                        .put(ActivityCompletionPopupFragment.class,
                                activityCompletionPopupFragmentInjectorFactoryProvider).build(),
                        Collections.emptyMap()));
                // Two entries only. A ViewModel class that is not a key cannot be resolved through
                // this factory. MainViewModel comes from the activity level and
                // ScenePlayerViewModel from this injector's memoized provider.
                fragment.viewModelFactory = new ViewModelFactory(MapBuilder.newMapBuilder(2)
                        .put(MainViewModel.class, MainActivityInjectorImpl.this.mainViewModelProvider)
                        .put(ScenePlayerViewModel.class, scenePlayerViewModelProvider).build());
                // Resolved on every inject call from the activity-level provider. Whether repeated
                // calls return one navigator depends on how that provider is built.
                fragment.navigator = MainActivityInjectorImpl.this.navigatorProvider.get();
            }

            /**
             * Injector for the completion popup shown under a scene player fragment. As an inner
             * class of ScenePlayerFragmentInjector, it reaches that injector's ViewModel provider
             * and the activity-level providers without copying them.
             */
            private final class ActivityCompletionPopupFragmentInjector implements AndroidInjector {
                private Provider<ActivityCompletionUseCase> activityCompletionUseCaseProvider;
                private Provider<ViewModel> activityCompletionViewModelProvider;

                /**
                 * The completion use case is built first because the ViewModel provider on the
                 * next step takes it as an argument. Swapping the two assignments would hand that
                 * helper a null provider.
                 */
                ActivityCompletionPopupFragmentInjector(ActivityCompletionModule module,
                        ActivityCompletionPopupFragment fragment, InjectorToken token) {
                    // Uses the application-level progress storage, so completion state goes to the
                    // same storage source the rest of the app receives from this component.
                    activityCompletionUseCaseProvider = ProviderOutlines.completionUseCaseProvider(module,
                            AppComponentImpl.this.progressStorageProvider);
                    // Combines the use case provider just built with the application-level
                    // activity tracker.
                    activityCompletionViewModelProvider = ProviderOutlines.completionViewModelProvider(module,
                            activityCompletionUseCaseProvider, AppComponentImpl.this.activityTrackerProvider);
                }

                /**
                 * Each call writes a fresh ViewModelFactory and a navigator into the popup. It
                 * does not install a child injector, unlike the scene player fragment's inject.
                 */
                @Override
                public void inject(Object instance) {
                    // The cast rejects any object that is not an ActivityCompletionPopupFragment.
                    // The BaseDialogFragment view gives access to the two fields set below.
                    BaseDialogFragment fragment = (ActivityCompletionPopupFragment) instance;
                    // Three entries. ScenePlayerViewModel is taken from the enclosing scene-player
                    // injector's memoized provider, so a get() on it here yields the same instance
                    // the player fragment's factory would yield. The popup can therefore work
                    // against the player's ViewModel as well as its own.
                    fragment.viewModelFactory = new ViewModelFactory(MapBuilder.newMapBuilder(3)
                            .put(MainViewModel.class, MainActivityInjectorImpl.this.mainViewModelProvider)
                            .put(ScenePlayerViewModel.class, ScenePlayerFragmentInjector.this.scenePlayerViewModelProvider)
                            .put(ActivityCompletionPopupViewModel.class, activityCompletionViewModelProvider).build());
                    // Taken from the same activity-level provider the scene player fragment uses.
                    fragment.navigator = MainActivityInjectorImpl.this.navigatorProvider.get();
                }
            }

            /**
             * Factory the child dispatcher reaches for ActivityCompletionPopupFragment. Each
             * create call produces a new popup injector with its own module and providers.
             */
            final class ActivityCompletionPopupFragmentInjectorFactory implements AndroidInjector.Factory {
                /**
                 * The token argument is only accepted here. The constructor body stores nothing.
                 */
                ActivityCompletionPopupFragmentInjectorFactory(InjectorToken token) {}

                /**
                 * Returns a new injector on every call, so two popups get separate completion
                 * providers while still sharing the enclosing scene player's ViewModel provider.
                 */
                @Override
                public AndroidInjector create(Object instance) {
                    // A non-popup object fails the cast with ClassCastException. A null passes the
                    // cast and is rejected on the next line.
                    ActivityCompletionPopupFragment fragment = (ActivityCompletionPopupFragment) instance;
                    // Dagger's Preconditions.checkNotNull throws NullPointerException for null, so
                    // create never builds an injector for a missing fragment.
                    Preconditions.checkNotNull(fragment);
                    // A new ActivityCompletionModule is created per injector, and null goes in the
                    // token slot.
                    return new ActivityCompletionPopupFragmentInjector(new ActivityCompletionModule(), fragment, null);
                }
            }
        }

        /**
         * Factory for scene player injectors at the activity level. Every create call yields an
         * injector with fresh DoubleCheck caches, so two ScenePlayerFragment instances do not
         * share the logger, tracker, storage or ViewModel built above.
         */
        final class ScenePlayerFragmentInjectorFactory implements AndroidInjector.Factory {
            /**
             * The token is accepted and not stored.
             */
            ScenePlayerFragmentInjectorFactory(InjectorToken token) {}

            /**
             * Validates the fragment, then hands back an injector whose constructor has already
             * wired every fragment-level provider. Callers then pass the same fragment to inject
             * on the returned object.
             */
            @Override
            public AndroidInjector create(Object instance) {
                // The cast runs before the null check. A wrong type fails here with
                // ClassCastException, and a null is caught by the following check.
                ScenePlayerFragment fragment = (ScenePlayerFragment) instance;
                // Throws NullPointerException on a null fragment before any provider is built.
                Preconditions.checkNotNull(fragment);
                // A new ScenePlayerModule per injector feeds all nine module-backed factories in
                // the constructor, so their module-held state is not shared across fragments.
                return new ScenePlayerFragmentInjector(new ScenePlayerModule(), fragment, null);
            }
        }
    }
}
