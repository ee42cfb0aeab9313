/*
 * Builds the app's dependency graph in the form Dagger generates. The outer component keeps
 * application-wide providers, MainSubcomponent keeps one injector-factory provider per fragment
 * type, and the nested subcomponents create providers for a single screen and assign them into
 * that screen's fields. A request starts at a subcomponent factory's create(Object), which casts
 * and null-checks the instance and builds a subcomponent. That subcomponent's inject(Object) then
 * fills the fragment's androidInjector, viewModelFactory and screenNavigator, plus videoPlayer for
 * the music lights game. The nested classes are inner classes, so they reach outer providers
 * through AppComponentImpl.this or MainSubcomponent.this, and constructors pass those outer
 * provider objects straight into factories, so the outer fields must already be assigned when a
 * nested subcomponent is built.
 */
package com.dradario.relax.di2;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.dradario.analytics.purchase.PurchaseListener;
import com.dradario.custompromos.controller.PromoController;
import com.dradario.custompromos.toggle.FeatureToggle;
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.inapplibrary.InAppPurchaseManager;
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
import com.dradario.relax.common.audio.playback.SoundController;
import com.dradario.relax.common.audio.player.AudioPlayerController;
import com.dradario.relax.common.authentification.AuthRepository;
import com.dradario.relax.common.di.viewmodel.ViewModelFactory;
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase;
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase;
import com.dradario.relax.common.domain.usecase.SplashUseCase;
import com.dradario.relax.common.domain.usecase.timer.CountdownUseCaseFactory;
import com.dradario.relax.common.domain.usecase.timer.DefaultUseCaseFactory;
import com.dradario.relax.common.files.local.PathProvider;
import com.dradario.relax.common.navigation.Navigator;
import com.dradario.relax.common.presenter.ActivityView;
import com.dradario.relax.common.presenter.PlayerControls;
import com.dradario.relax.common.presenter.ZenActivityView;
import com.dradario.relax.common.view.ViewHolder;
import com.dradario.relax.core.promo.RewardedVideoListener;
import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.BillingStorage;
import com.dradario.relax.core.ads.AppPreferences;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.core.ads.PromoManager;
import com.dradario.relax.core.promo.Relay;
import com.dradario.relax.core.download.ReadyCheck;
import com.dradario.relax.billing.sync.AnalyticsReporter;
import com.dradario.relax.billing.sync.CompletableHolder;
import com.dradario.relax.billing.sync.PromoManagerImpl;
import com.dradario.relax.data.repository.Store;
import com.dradario.relax.analytics.AnalyticsAdapter;
import com.dradario.relax.analytics.EntityStore;
import com.dradario.relax.games.storage.FeatureFlags;
import com.dradario.relax.playfeature.di.PlayerModule;
import com.dradario.relax.game.di.PlayerModuleFeatureFlagsFactory;
import com.dradario.relax.game.di.PlayerModuleGameAnalyticsTrackerFactory;
import com.dradario.relax.game.di.PlayerModuleInitialAnalyticsFactory;
import com.dradario.relax.game.di.PlayerModuleInstrumentsFactory;
import com.dradario.relax.game.di.PlayerModuleMusicLightsSourceFactory;
import com.dradario.relax.game.di.PlayerModulePlayerViewFactory;
import com.dradario.relax.game.di.PlayerModuleStartProgressFactory;
import com.dradario.relax.game.di.PlayerModuleViewModelFactory;
import com.dradario.relax.chatbot.di.MusicLightsInstrumentsUseCase;
import com.dradario.relax.chatbot.domain.MusicLightsSource;
import com.dradario.relax.chatbot.domain.PlayFeatureRepository;
import com.dradario.relax.chatbot.domain.MidiSource;
import com.dradario.relax.game.domain.usecase.MidiSource_Factory;
import com.dradario.relax.chatbot.di.MusicLightsBubblesUseCase;
import com.dradario.relax.game.domain.usecase.MusicLightsBubblesUseCase_Factory;
import com.dradario.relax.chatbot.di.MusicLightsSongsUseCase;
import com.dradario.relax.game.domain.usecase.MusicLightsSongsUseCase_Factory;
import com.dradario.relax.chatbot.di.MusicLightsStartProgressUseCase;
import com.dradario.relax.chatbot.di.ResetGameProgressUseCase;
import com.dradario.relax.game.domain.usecase.ResetGameProgressUseCase_Factory;
import com.dradario.relax.listenfeature.presentation.ListenHomeFragment;
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheFragment;
import com.dradario.relax.meditatefeature.presentation.home.MeditateFragment;
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationPlayerFragment;
import com.dradario.relax.musicfeature.presentation.tracklist.TrackListFragment;
import com.dradario.relax.sound.factory.OnboardingAnalytics;
import com.dradario.relax.onboarding.analytics.OnboardingAnalytics_Factory;
import com.dradario.relax.onboardingcommon.domain.usecase.GetOnboardingTypeUseCase;
import com.dradario.relax.onboardingcommon.domain.usecase.GetOnboardingTypeUseCase_Factory;
import com.dradario.relax.onboardingwithcheckbox.presentation.onboarding.OnboardingFragment;
import com.dradario.relax.onboardingwithcheckbox.presentation.promo.OnboardingPromoFragment;
import com.dradario.relax.playfeature.presentation.PlayFragment;
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker;
import com.dradario.relax.playfeature.presentation.analytics.InitialGameAnalytics;
import com.dradario.relax.playfeature.presentation.bubblewrap.GameBubbleWrapFragment;
import com.dradario.relax.playfeature.presentation.calmingwater.CalmingWaterFragment;
import com.dradario.relax.playfeature.presentation.inkandsmoke.GameInkAndSmokeFragment;
import com.dradario.relax.playfeature.presentation.musiclights.GameMusicLightsFragment;
import com.dradario.relax.playfeature.presentation.musiclights.MusicLightsViewModel;
import com.dradario.relax.presentation.activitycompletion.ActivityCompletionPopupFragment;
import com.dradario.relax.presentation.activitycompletion.ActivityCompletionPopupViewModel;
import com.dradario.relax.presentation.main.MainActivity;
import com.dradario.relax.presentation.main.MainViewModel;
import com.dradario.relax.presentation.splash.SplashFragment;
import com.dradario.relax.presentation.splash.SplashViewModel;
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
import com.dradario.relax.startup.domain.ActivityCompletionInteractor;
import com.dradario.relax.startup.domain.AppLaunchUseCase_Factory;
import com.dradario.relax.consent.ContentCleanupUseCase;
import com.dradario.relax.startup.domain.ContentCleanupUseCase_Factory;
import com.dradario.relax.consent.GetStartTabDataUseCase;
import com.dradario.relax.startup.domain.GetStartTabDataUseCase_Factory;
import com.dradario.relax.consent.ShowPrivacyDialogUseCase;
import com.dradario.relax.startup.domain.ShowPrivacyDialogUseCase_Factory;
import com.dradario.relax.startup.domain.SplashInteractor;
import com.dradario.relax.consent.StartTabUseCase;
import com.dradario.relax.startup.domain.StartTabUseCase_Factory;
import com.dradario.relax.consent.SyncProfileOnLoginUseCase;
import com.dradario.relax.startup.domain.SyncProfileOnLoginUseCase_Factory;
import com.dradario.relax.consent.SyncTodayActivitiesUseCase;
import com.dradario.relax.sync.domain.usecase.AppStartupSync;
import com.dradario.relax.sync.domain.usecase.AppStartupSync_Factory;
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
import com.dradario.relax.web.config.UrlProvider;
import com.google.android.exoplayer2.ui.PlayerView;

import app.util.support.CommonUtils;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import analytics.core.Analyst;
import analytics.firebase.FirebaseAnalyst;
import sdk.tracking.analytics.inhouse.InhouseAnalyst;
import notification.tracking.AnalyticsLogger;
import app.analytics.appmetrica.YandexMetricaAnalytics;
import app.session.tracker.SessionTracker;

import java.util.Collections;

import javax.inject.Provider;

/** The application component */
public final class AppComponentImpl implements AppComponent {
    /**
     * Module instance fixed at construction for the whole life of the component.
     */
    private final StorageModule appModule;
    /**
     * Injector-factory providers for the six non-fragment Android types: the main activity, the
     * player service and four reminder broadcast receivers. They become the first six entries of
     * the dispatching map built in MusicLightsFragmentSubcomponent.inject.
     */
    private Provider<Object> mainActivityInjector;
    private Provider<Object> playerServiceInjector;
    private Provider<Object> morningReminderInjector;
    private Provider<Object> eveningReminderInjector;
    private Provider<Object> restoreReminderInjector;
    private Provider<Object> reminderNotificationInjector;
    /**
     * Application provider read by the music lights feature-flags factory and, in the splash
     * graph, by the path provider and privacy-dialog factories.
     */
    private Provider<Application> application;
    /**
     * Each provider field yields the type in its declaration; read that type rather than the field
     * name when tracing a dependency, since for example remoteConfig yields a SessionTracker.
     */
    private Provider<YandexMetricaAnalytics> analyticsConfig;
    private Provider<InhouseAnalyst> analyticsProvider;
    private Provider<FirebaseAnalyst> purchaseTracker;
    private Provider<SessionTracker> remoteConfig;
    private Provider<AnalyticsReporter> userRepository;
    /**
     * Analyst provider shared by the music lights game analytics tracker and initial game
     * analytics factories.
     */
    private Provider<Analyst> dataSource;
    private Provider<EntityStore> bookChaptersProvider;
    private Provider<AnalyticsAdapter> bookPlayerProvider;
    private Provider<PurchaseListener> purchaseTracker2;
    private Provider<InAppPurchaseManager> inAppBilling;
    private Provider<BillingStorage> billingService;
    private Provider<BillingManager> billingRepository;
    private Provider<PromoController> promoManager;
    /**
     * PromoLoader provider with the most consumers in this file: the completion popup presenter,
     * the music lights start-progress factory and five of the splash providers all take it.
     */
    private Provider<PromoLoader> subscriptionRepository;
    private Provider<AppPreferences> regularChatBotProvider;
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
     * Outer ActivityView provider. MainSubcomponent declares its own navigator field of type
     * Navigator that hides this one, so code inside the subcomponents must write
     * AppComponentImpl.this.navigator to reach it, as the completion popup constructor does.
     */
    private Provider<ActivityView> navigator;
    private Provider<Relay<PromoActionInterceptor.InterceptorActionNotifier>> promoInterceptorProvider;
    /**
     * PlayerControls provider passed to the music lights start-progress factory, the splash
     * start-tab data use case and the splash view model factory.
     */
    private Provider<PlayerControls> audioEventsProvider;
    /**
     * PlayFeatureRepository provider used by the music lights reset-progress use case and by the
     * splash interactor and content-cleanup use case.
     */
    private Provider<PlayFeatureRepository> ambientSoundRepository;
    /**
     * SoundController provider handed directly to the music lights view model factory.
     */
    private Provider<SoundController> audioPlayer2;
    private Provider<LoadBookListUseCase> bookUseCaseProvider2;
    private Provider<AudioPlayerController> audioFocusManager2;

    /**
     * Injection scope under the main activity: it holds the main view model and navigation
     * providers plus one injector-factory provider per fragment type, and it is the enclosing
     * instance for every fragment subcomponent below.
     */
    final class MainSubcomponent implements AndroidInjector {
        /**
         * Provider registered under MainViewModel.class in every ViewModelFactory built in this
         * file, so fragments in each nested scope can resolve that view model class.
         */
        private Provider<ViewModel> viewModelProvider;
        /**
         * ZenActivityView provider passed, together with the outer Analyst provider, to the music
         * lights game analytics tracker factory.
         */
        private Provider<ZenActivityView> connectivityStatus;
        /**
         * Navigator provider read by each inject method shown here to fill screenNavigator; get()
         * is called once per injection.
         */
        private Provider<Navigator> navigator;
        private Provider<RewardedVideoListener> cacheManager;
        /**
         * Each injector-factory provider is created in a field initializer with this subcomponent
         * as its argument, so all 37 exist as soon as the subcomponent is constructed. The music
         * lights inject puts every one of them into its dispatching map, keyed by fragment class.
         */
        private Provider<Object> meditateFragmentInjector = new MeditateFragmentInjectorFactory(this);
        private Provider<Object> meditationPlayerFragmentInjector = new MeditationPlayerFragmentInjectorFactory(this);
        private Provider<Object> breatheFragmentInjector = new BreatheFragmentInjectorFactory(this);
        private Provider<Object> scenesFragmentInjector = new ScenesFragmentInjectorFactory(this);
        private Provider<Object> scenePlayerFragmentInjector = new ScenePlayerFragmentInjectorFactory(this);
        private Provider<Object> playFragmentInjector = new PlayFragmentInjectorFactory(this);
        private Provider<Object> splashFragmentInjector = new SplashFragmentInjectorFactory(this);
        private Provider<Object> gameMusicLightsInjector = new GameMusicLightsFragmentInjectorFactory(this);
        private Provider<Object> gameInkAndSmokeInjector = new GameInkAndSmokeFragmentInjectorFactory(this);
        private Provider<Object> gameBubbleWrapInjector = new GameBubbleWrapFragmentInjectorFactory(this);
        private Provider<Object> onboardingPromoInjector = new OnboardingPromoFragmentInjectorFactory(this);
        private Provider<Object> onboardingInjector = new OnboardingFragmentInjectorFactory(this);
        private Provider<Object> listenHomeFragmentInjector = new ListenHomeFragmentInjectorFactory(this);
        private Provider<Object> trackListInjectorFactory = new TrackListFragmentInjectorFactory(this);
        private Provider<Object> bookChaptersFragmentInjector = new BookChaptersFragmentInjectorFactory(this);
        private Provider<Object> bookPlayerFragmentInjector = new BookPlayerFragmentInjectorFactory(this);
        private Provider<Object> todayInjectorFactory = new TodayFragmentInjectorFactory(this);
        private Provider<Object> todaySimpleInjectorFactory = new TodaySimpleFragmentInjectorFactory(this);
        private Provider<Object> todaySmileFragmentInjector = new TodaySmileFragmentInjectorFactory(this);
        private Provider<Object> profileInjectorFactory = new ProfileFragmentInjectorFactory(this);
        private Provider<Object> createAccountFragmentInjector = new CreateAccountFragmentInjectorFactory(this);
        private Provider<Object> createAccountPromoInjectorFactory = new CreateAccountPromoFragmentInjectorFactory(this);
        private Provider<Object> regularChatBotFragmentInjector = new RegularChatBotFragmentInjectorFactory(this);
        private Provider<Object> promoChatBotFragmentInjector = new PromoChatBotFragmentInjectorFactory(this);
        private Provider<Object> calmingWaterInjectorFactory = new CalmingWaterFragmentInjectorFactory(this);
        private Provider<Object> zenFlowerPopupFragmentInjector = new ZenFlowerPopupFragmentInjectorFactory(this);
        private Provider<Object> zenFlowerRatingPopupFragmentInjector = new ZenFlowerRatingPopupFragmentInjectorFactory(this);
        private Provider<Object> settingsFragmentInjector = new SettingsFragmentInjectorFactory(this);
        private Provider<Object> preferencesFragmentInjector = new PreferencesFragmentInjectorFactory(this);
        private Provider<Object> remindersSettingsInjectorFactory = new RemindersSettingsFragmentInjectorFactory(this);
        private Provider<Object> remindersPreferencesFragmentInjector = new RemindersPreferencesFragmentInjectorFactory(this);
        private Provider<Object> accountDetailsFragmentInjector = new AccountDetailsFragmentInjectorFactory(this);
        private Provider<Object> changePasswordFragmentInjector = new ChangePasswordFragmentInjectorFactory(this);
        private Provider<Object> emailAuthInjector = new EmailAuthFragmentInjectorFactory(this);
        private Provider<Object> emailLoginInjectorFactory = new EmailLoginFragmentInjectorFactory(this);
        private Provider<Object> passwordResetFragmentInjector = new PasswordResetFragmentInjectorFactory(this);
        private Provider<Object> browserInjectorFactory = new BrowserFragmentInjectorFactory(this);

        /**
         * Graph for one GameMusicLightsFragment. The constructor builds the game's use-case and
         * view model providers, and inject gives the fragment a dispatching injector, a view model
         * factory, the navigator and a player view holder.
         */
        final class MusicLightsFragmentSubcomponent implements AndroidInjector {
            /**
             * These provider fields are assigned in dependency order in the constructor; a field
             * read before its assignment would still be null and would be passed into a factory as
             * null.
             */
            private Provider<GameAnalyticsTracker> musicLightsPresenterProvider;
            private Provider<MusicLightsSource> musicLightsInteractorProvider;
            private Provider<MusicLightsBubblesUseCase> musicLightsBubblesProvider;
            private Provider<MidiSource> midiSourceProvider;
            private Provider<MusicLightsInstrumentsUseCase> musicLightsInstrumentsProvider;
            private Provider<MusicLightsSongsUseCase> musicLightsSongsProvider;
            private Provider<FeatureFlags> featureFlagsProvider;
            private Provider<ResetGameProgressUseCase> resetGameProgressUseCaseProvider;
            private Provider<MusicLightsStartProgressUseCase> startProgressUseCaseProvider;
            private Provider<InitialGameAnalytics> initialGameAnalyticsProvider;
            /**
             * A single memoized Provider<ViewModel>, registered under MusicLightsViewModel.class
             * both in this scope's view model factory and in the completion popup's.
             */
            private Provider<ViewModel> viewModelMap;
            /**
             * Memoized, so every get() on the same subcomponent returns the same
             * ViewHolder<PlayerView>.
             */
            private Provider<ViewHolder<PlayerView>> playerViewProvider;
            /**
             * The popup's injector factory is declared in this scope rather than in
             * MainSubcomponent, so it can read this game's view model provider; inject below adds
             * it as the 44th entry of the dispatching map. The field initializer runs before the
             * constructor body.
             */
            private Provider<Object> activityCompletionPopupInjector = new ActivityCompletionPopupFragmentInjectorFactory(this);

            /**
             * Graph for the activity completion popup nested in the music lights scope. Its view
             * model factory can resolve the main, music lights and popup view models because it
             * reaches both enclosing scopes.
             */
            private final class ActivityCompletionPopupSubcomponent implements AndroidInjector {
                private Provider<ActivityCompletionInteractor> popupPresenterProvider;
                private Provider<ViewModel> popupViewModelProvider;

                ActivityCompletionPopupSubcomponent(CoreModule coreModule, ActivityCompletionPopupFragment activityCompletionPopupFragment, FragmentModule fragmentModule) {
                    // The presenter provider is assigned first because the view model provider on
                    // the next line is built from it; reversing the two lines would pass null.
                    this.popupPresenterProvider = CommonUtils.wrapInSingleProvider(coreModule, AppComponentImpl.this.subscriptionRepository);
                    this.popupViewModelProvider = CommonUtils.wrapInDualProvider(coreModule, this.popupPresenterProvider, AppComponentImpl.this.navigator);
                }

                @Override
                public void inject(Object activityCompletionPopupFragment) {
                    // Any argument that is not an ActivityCompletionPopupFragment fails here with
                    // ClassCastException.
                    ActivityCompletionPopupFragment activityCompletionPopupFragment2 = (ActivityCompletionPopupFragment) activityCompletionPopupFragment;
                    // A new three-entry map and ViewModelFactory are built on each inject. Keys
                    // are ViewModel classes and values are providers from three levels:
                    // MainViewModel from MainSubcomponent, MusicLightsViewModel from the enclosing
                    // game scope and ActivityCompletionPopupViewModel from this scope.
                    activityCompletionPopupFragment2.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainSubcomponent.this.viewModelProvider).put(MusicLightsViewModel.class, MusicLightsFragmentSubcomponent.this.viewModelMap).put(ActivityCompletionPopupViewModel.class, this.popupViewModelProvider).build());
                    // MainSubcomponent.this.navigator is the Navigator provider, not the outer
                    // ActivityView provider the constructor used.
                    activityCompletionPopupFragment2.screenNavigator = MainSubcomponent.this.navigator.get();
                }
            }

            /**
             * Keeps no state, so one factory instance can build popup subcomponents for any number
             * of fragments, one per create call.
             */
            final class ActivityCompletionPopupSubcomponentFactory implements AndroidInjector.Factory {
                ActivityCompletionPopupSubcomponentFactory(FragmentModule fragmentModule) {
                }

                @Override
                public AndroidInjector create(Object instance) {
                    ActivityCompletionPopupFragment activityCompletionPopupFragment = (ActivityCompletionPopupFragment) instance;
                    // Dagger's Preconditions.checkNotNull throws NullPointerException on null
                    // before any graph is built; the cast above lets null through unchanged, which
                    // is why this check is still needed.
                    Preconditions.checkNotNull(activityCompletionPopupFragment);
                    // Each popup gets a fresh CoreModule. The fragment-module argument is null,
                    // and the subcomponent constructor does not read it.
                    return new ActivityCompletionPopupSubcomponent(new CoreModule(), activityCompletionPopupFragment, (FragmentModule) null);
                }
            }

            /**
             * Order matters here: musicLightsInteractorProvider comes before the bubbles and MIDI
             * factories that take it, musicLightsInstrumentsProvider comes before the songs
             * factory, and viewModelMap comes after the eight providers of this scope that it
             * combines.
             */
            MusicLightsFragmentSubcomponent(PlayerModule playerModule, GameMusicLightsFragment gameMusicLightsFragment, FragmentModule fragmentModule) {
                // DoubleCheck.provider memoizes: the first get() creates the instance, and later
                // calls on this subcomponent return it. Every PlayerModule-backed provider in this
                // constructor is wrapped this way, while the _Factory providers are not.
                this.musicLightsPresenterProvider = DoubleCheck.provider(new PlayerModuleGameAnalyticsTrackerFactory(playerModule, AppComponentImpl.this.dataSource, MainSubcomponent.this.connectivityStatus));
                this.musicLightsInteractorProvider = DoubleCheck.provider(new PlayerModuleMusicLightsSourceFactory(playerModule));
                // Not wrapped in DoubleCheck, so no caching is added at this layer; the bubbles
                // use case and the MIDI source on the next line both draw on the one memoized
                // interactor.
                this.musicLightsBubblesProvider = new MusicLightsBubblesUseCase_Factory(this.musicLightsInteractorProvider);
                this.midiSourceProvider = new MidiSource_Factory(this.musicLightsInteractorProvider);
                // Memoized instruments provider; the songs factory below depends on it, so it must
                // be assigned first.
                this.musicLightsInstrumentsProvider = DoubleCheck.provider(new PlayerModuleInstrumentsFactory(playerModule));
                this.musicLightsSongsProvider = new MusicLightsSongsUseCase_Factory(this.musicLightsInstrumentsProvider);
                // Feature flags are derived from the Application provider and memoized for this
                // game scope.
                this.featureFlagsProvider = DoubleCheck.provider(new PlayerModuleFeatureFlagsFactory(playerModule, AppComponentImpl.this.application));
                // Reset-progress reads the application-wide PlayFeatureRepository provider, so it
                // depends on no provider from this game's module.
                this.resetGameProgressUseCaseProvider = new ResetGameProgressUseCase_Factory(AppComponentImpl.this.ambientSoundRepository);
                // Start progress combines two outer providers, PromoLoader and PlayerControls, and
                // is memoized per subcomponent.
                this.startProgressUseCaseProvider = DoubleCheck.provider(new PlayerModuleStartProgressFactory(playerModule, AppComponentImpl.this.subscriptionRepository, AppComponentImpl.this.audioEventsProvider));
                this.initialGameAnalyticsProvider = DoubleCheck.provider(new PlayerModuleInitialAnalyticsFactory(playerModule, AppComponentImpl.this.dataSource));
                // CountdownUseCaseFactory.create() and DefaultUseCaseFactory.create() run once, at
                // construction, and their results go to the view model factory with eleven other
                // arguments after the module; the whole provider is then memoized, so one view
                // model object comes from this scope.
                this.viewModelMap = DoubleCheck.provider(new PlayerModuleViewModelFactory(playerModule, this.musicLightsPresenterProvider, this.musicLightsBubblesProvider, this.midiSourceProvider, this.musicLightsSongsProvider, AppComponentImpl.this.audioPlayer2, this.featureFlagsProvider, CountdownUseCaseFactory.create(), DefaultUseCaseFactory.create(), this.resetGameProgressUseCaseProvider, this.startProgressUseCaseProvider, this.initialGameAnalyticsProvider));
                // Player view holder from the module, memoized so the value injected into
                // videoPlayer is stable for this subcomponent.
                this.playerViewProvider = DoubleCheck.provider(new PlayerModulePlayerViewFactory(playerModule));
            }

            @Override
            public void inject(Object gameMusicLightsFragment) {
                // Any argument that is not a GameMusicLightsFragment fails here with
                // ClassCastException.
                GameMusicLightsFragment gameMusicLightsFragment2 = (GameMusicLightsFragment) gameMusicLightsFragment;
                // The dispatching map has 44 entries, matching the builder size: 6 outer injectors
                // for the activity, service and four receivers, 37 from MainSubcomponent, and this
                // scope's popup injector. It is rebuilt on every inject and paired with an empty
                // second map. DispatchingAndroidInjector looks injectors up by class, so a
                // fragment class left out here would have no injector when injected through this
                // fragment.
                DaggerFragment_MembersInjector.injectAndroidInjector(gameMusicLightsFragment2, DispatchingAndroidInjector_Factory.newInstance(((MapBuilder) MapBuilder.newMapBuilder(44)).put(MainActivity.class, AppComponentImpl.this.mainActivityInjector).put(PlayerService.class, AppComponentImpl.this.playerServiceInjector).put(MorningReminderBroadcastReceiver.class, AppComponentImpl.this.morningReminderInjector).put(EveningReminderBroadcastReceiver.class, AppComponentImpl.this.eveningReminderInjector).put(RestoreReminderBroadcastReceiver.class, AppComponentImpl.this.restoreReminderInjector).put(ReminderNotificationBroadcastReceiver.class, AppComponentImpl.this.reminderNotificationInjector).put(MeditateFragment.class, MainSubcomponent.this.meditateFragmentInjector).put(MeditationPlayerFragment.class, MainSubcomponent.this.meditationPlayerFragmentInjector).put(BreatheFragment.class, MainSubcomponent.this.breatheFragmentInjector).put(ScenesFragment.class, MainSubcomponent.this.scenesFragmentInjector).put(ScenePlayerFragment.class, MainSubcomponent.this.scenePlayerFragmentInjector).put(PlayFragment.class, MainSubcomponent.this.playFragmentInjector).put(SplashFragment.class, MainSubcomponent.this.splashFragmentInjector).put(GameMusicLightsFragment.class, MainSubcomponent.this.gameMusicLightsInjector).put(GameInkAndSmokeFragment.class, MainSubcomponent.this.gameInkAndSmokeInjector).put(GameBubbleWrapFragment.class, MainSubcomponent.this.gameBubbleWrapInjector).put(OnboardingPromoFragment.class, MainSubcomponent.this.onboardingPromoInjector).put(OnboardingFragment.class, MainSubcomponent.this.onboardingInjector).put(ListenHomeFragment.class, MainSubcomponent.this.listenHomeFragmentInjector).put(TrackListFragment.class, MainSubcomponent.this.trackListInjectorFactory).put(BookChaptersFragment.class, MainSubcomponent.this.bookChaptersFragmentInjector).put(BookPlayerFragment.class, MainSubcomponent.this.bookPlayerFragmentInjector).put(TodayFragment.class, MainSubcomponent.this.todayInjectorFactory).put(TodaySimpleFragment.class, MainSubcomponent.this.todaySimpleInjectorFactory).put(TodaySmileFragment.class, MainSubcomponent.this.todaySmileFragmentInjector).put(ProfileFragment.class, MainSubcomponent.this.profileInjectorFactory).put(CreateAccountFragment.class, MainSubcomponent.this.createAccountFragmentInjector).put(CreateAccountPromoFragment.class, MainSubcomponent.this.createAccountPromoInjectorFactory).put(RegularChatBotFragment.class, MainSubcomponent.this.regularChatBotFragmentInjector).put(PromoChatBotFragment.class, MainSubcomponent.this.promoChatBotFragmentInjector).put(CalmingWaterFragment.class, MainSubcomponent.this.calmingWaterInjectorFactory).put(ZenFlowerPopupFragment.class, MainSubcomponent.this.zenFlowerPopupFragmentInjector).put(ZenFlowerRatingPopupFragment.class, MainSubcomponent.this.zenFlowerRatingPopupFragmentInjector).put(SettingsFragment.class, MainSubcomponent.this.settingsFragmentInjector).put(PreferencesFragment.class, MainSubcomponent.this.preferencesFragmentInjector).put(RemindersSettingsFragment.class, MainSubcomponent.this.remindersSettingsInjectorFactory).put(RemindersPreferencesFragment.class, MainSubcomponent.this.remindersPreferencesFragmentInjector).put(AccountDetailsFragment.class, MainSubcomponent.this.accountDetailsFragmentInjector).put(ChangePasswordFragment.class, MainSubcomponent.this.changePasswordFragmentInjector).put(EmailAuthFragment.class, MainSubcomponent.this.emailAuthInjector).put(EmailLoginFragment.class, MainSubcomponent.this.emailLoginInjectorFactory).put(PasswordResetFragment.class, MainSubcomponent.this.passwordResetFragmentInjector).put(BrowserFragment.class, MainSubcomponent.this.browserInjectorFactory).put(ActivityCompletionPopupFragment.class, this.activityCompletionPopupInjector).build(), Collections.emptyMap()));
                // Two-entry map, MainViewModel and MusicLightsViewModel; unlike the popup's
                // factory, it has no ActivityCompletionPopupViewModel entry.
                gameMusicLightsFragment2.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainViewModel.class, MainSubcomponent.this.viewModelProvider).put(MusicLightsViewModel.class, this.viewModelMap).build());
                // One Navigator get() per injection, from the Navigator provider of the enclosing
                // MainSubcomponent.
                gameMusicLightsFragment2.screenNavigator = MainSubcomponent.this.navigator.get();
                // Because playerViewProvider is memoized, injecting through the same subcomponent
                // twice yields the same holder.
                gameMusicLightsFragment2.videoPlayer = this.playerViewProvider.get();
            }
        }

        /**
         * Stateless factory; each create builds a separate music lights subcomponent, so memoized
         * providers are not shared between two GameMusicLightsFragment instances.
         */
        final class MusicLightsFragmentSubcomponentFactory implements AndroidInjector.Factory {
            MusicLightsFragmentSubcomponentFactory(FragmentModule fragmentModule) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                GameMusicLightsFragment gameMusicLightsFragment = (GameMusicLightsFragment) instance;
                Preconditions.checkNotNull(gameMusicLightsFragment);
                // A new PlayerModule per create keeps module-backed instances separate per
                // fragment; the fragment-module argument is null, and the subcomponent constructor
                // does not read it.
                return new MusicLightsFragmentSubcomponent(new PlayerModule(), gameMusicLightsFragment, (FragmentModule) null);
            }
        }

        /**
         * Graph for the splash screen. The constructor assembles the use-case providers declared
         * below into one memoized splash view model provider, which inject exposes through a
         * two-entry ViewModelFactory.
         */
        private final class SplashFragmentSubcomponent implements AndroidInjector {
            private Provider<SplashInteractor> splashInteractorProvider;
            private Provider<PathProvider> splashRouterProvider;
            private Provider<SplashUseCase> splashUseCaseProvider;
            private Provider<ContentCleanupUseCase> contentCleanupProvider;
            private Provider<StartTabUseCase> startTabUseCaseProvider;
            private Provider<GetStartTabDataUseCase> getStartTabDataProvider;
            private Provider<SyncTodayActivitiesUseCase> syncTodayActivitiesProvider;
            private Provider<AppStartupSync> appStartupSyncProvider;
            private Provider<SyncProfileOnLoginUseCase> syncProfileOnLoginProvider;
            private Provider<ShowPrivacyDialogUseCase> showPrivacyDialogProvider;
            private Provider<OnboardingAnalytics> onboardingAnalyticsProvider;
            private Provider<GetOnboardingTypeUseCase> getOnboardingTypeProvider;
            private Provider<ViewModel> splashViewModelProvider;

            /**
             * Dependency order is kept in this constructor: splashRouterProvider before
             * splashUseCaseProvider, startTabUseCaseProvider before getStartTabDataProvider,
             * appStartupSyncProvider before syncProfileOnLoginProvider,
             * onboardingAnalyticsProvider before getOnboardingTypeProvider, and the view model
             * last.
             */
            SplashFragmentSubcomponent(SettingsModule settingsModule, SplashFragment splashFragment, FragmentModule fragmentModule) {
                // Memoized interactor built from five outer providers, one of them the shared
                // PlayFeatureRepository.
                this.splashInteractorProvider = DoubleCheck.provider(new SplashModuleInteractorFactory(settingsModule, AppComponentImpl.this.updatesInteractorProvider, AppComponentImpl.this.newActivityRepository, AppComponentImpl.this.accountStateProvider, AppComponentImpl.this.deepLinksStorageProvider, AppComponentImpl.this.ambientSoundRepository));
                this.splashRouterProvider = DoubleCheck.provider(new SplashModulePathProviderFactory(settingsModule, AppComponentImpl.this.application));
                // Takes the path provider assigned on the previous line, so these two lines cannot
                // swap.
                this.splashUseCaseProvider = DoubleCheck.provider(new SplashModuleUseCaseFactory(settingsModule, this.splashRouterProvider));
                // Content cleanup is not memoized here; it combines six outer providers.
                this.contentCleanupProvider = new ContentCleanupUseCase_Factory(AppComponentImpl.this.contentStorageProvider, AppComponentImpl.this.mediaManagerProvider, AppComponentImpl.this.downloadsProvider, AppComponentImpl.this.cacheDirectoryProvider, AppComponentImpl.this.fileCleanerProvider, AppComponentImpl.this.ambientSoundRepository);
                this.startTabUseCaseProvider = new StartTabUseCase_Factory(AppComponentImpl.this.subscriptionRepository);
                // Besides two outer providers, it takes startTabUseCaseProvider, which must
                // already be set.
                this.getStartTabDataProvider = new GetStartTabDataUseCase_Factory(AppComponentImpl.this.subscriptionRepository, AppComponentImpl.this.audioEventsProvider, this.startTabUseCaseProvider);
                this.syncTodayActivitiesProvider = DoubleCheck.provider(new SplashModuleSyncTodayActivitiesFactory(settingsModule, AppComponentImpl.this.subscriptionRepository, AppComponentImpl.this.todayActivitiesRepository));
                this.appStartupSyncProvider = new AppStartupSync_Factory(AppComponentImpl.this.profileRepository, AppComponentImpl.this.profileSyncProvider, AppComponentImpl.this.profileUseCaseProvider);
                // Combines the outer AuthRepository and ReadyCheck providers, the startup sync
                // provider built just above and one more outer provider.
                this.syncProfileOnLoginProvider = new SyncProfileOnLoginUseCase_Factory(AppComponentImpl.this.authenticator, AppComponentImpl.this.browserProvider, this.appStartupSyncProvider, AppComponentImpl.this.syncUseCaseProvider);
                this.showPrivacyDialogProvider = new ShowPrivacyDialogUseCase_Factory(AppComponentImpl.this.application, AppComponentImpl.this.subscriptionRepository);
                // Onboarding analytics comes from a MainSubcomponent provider, not from the outer
                // component.
                this.onboardingAnalyticsProvider = new OnboardingAnalytics_Factory(MainSubcomponent.this.onboardingConfigProvider);
                // Onboarding type combines six providers: PromoLoader, BillingManager, an
                // experiment provider, the onboarding analytics above, BillingStorage and
                // EntityStore.
                this.getOnboardingTypeProvider = new GetOnboardingTypeUseCase_Factory(AppComponentImpl.this.subscriptionRepository, AppComponentImpl.this.billingRepository, AppComponentImpl.this.experimentRepositoryProvider, this.onboardingAnalyticsProvider, AppComponentImpl.this.billingService, AppComponentImpl.this.bookChaptersProvider);
                // Fourteen arguments follow the module; eight come from this scope, and
                // AppLaunchUseCase_Factory.create() is called once here, at construction.
                this.splashViewModelProvider = DoubleCheck.provider(new SplashModuleViewModelFactory(settingsModule, MainSubcomponent.this.activityProvider, this.splashInteractorProvider, AppComponentImpl.this.starRequestPreferencesProvider, this.splashUseCaseProvider, this.contentCleanupProvider, MainSubcomponent.this.mainRouterProvider, this.getStartTabDataProvider, this.syncTodayActivitiesProvider, AppComponentImpl.this.audioEventsProvider, this.syncProfileOnLoginProvider, this.showPrivacyDialogProvider, this.getOnboardingTypeProvider, AppLaunchUseCase_Factory.create(), MainSubcomponent.this.screenPreferencesProvider));
            }

            @Override
            public void inject(Object splashFragment) {
                // Any argument that is not a SplashFragment fails here with ClassCastException.
                SplashFragment splashFragment2 = (SplashFragment) splashFragment;
                // Unlike the music lights inject, no map is built here; the injector comes from
                // MainSubcomponent's dispatchingInjector().
                DaggerFragment_MembersInjector.injectAndroidInjector(splashFragment2, MainSubcomponent.this.dispatchingInjector());
                // Two-entry map: MainViewModel from the enclosing scope and SplashViewModel from
                // this one.
                splashFragment2.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainViewModel.class, MainSubcomponent.this.viewModelProvider).put(SplashViewModel.class, this.splashViewModelProvider).build());
                splashFragment2.screenNavigator = MainSubcomponent.this.navigator.get();
            }
        }

        /**
         * Stateless factory; each create builds a separate splash subcomponent with its own
         * memoized providers.
         */
        final class SplashFragmentSubcomponentFactory implements AndroidInjector.Factory {
            SplashFragmentSubcomponentFactory(FragmentModule fragmentModule) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                SplashFragment splashFragment = (SplashFragment) instance;
                // Dagger's Preconditions.checkNotNull throws NullPointerException on a null
                // instance before any provider is built.
                Preconditions.checkNotNull(splashFragment);
                // A new SettingsModule per create; the fragment-module argument is null, and the
                // splash constructor does not read it.
                return new SplashFragmentSubcomponent(new SettingsModule(), splashFragment, (FragmentModule) null);
            }
        }

    }
}
