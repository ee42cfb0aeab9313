/*
 * Builds the app's object graph with Dagger in nested layers. The top-level component holds
 * application-wide providers, and a main-activity subcomponent holds per-screen injector
 * factories. Deeper subcomponents build the graph for one fragment. Injecting a BreatheFragment
 * goes through its factory, which creates a BreatheFragmentSubcomponentImpl; that constructor
 * chains outer providers into memoized breathe providers and finally a view-model provider. inject
 * then hands the fragment a class-keyed dispatching injector, a view-model factory and a
 * navigator. The completion popup repeats this one level deeper and reuses the breathe view-model
 * provider. Inner classes read outer providers through qualified this, so outer fields must be set
 * before any inner subcomponent is built.
 */
package com.dradario.relax.di2;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.relax.audio.service.PlayerService;
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersFragment;
import com.dradario.relax.booksfeature.presentation.player.BookPlayerFragment;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment;
import com.dradario.relax.chatfeature.presentation.RegularChatBotFragment;
import com.dradario.relax.common.ui.BaseFragment;
import com.dradario.relax.common.ui.FavoriteStatusDelegate;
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
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component; nested subcomponent classes reach its providers as AppComponentImpl.this.x, so
 * every field here is shared by all of them.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Kept as the only final field; it is never read in the code shown here.
     */
    private final AppModule appModule;
    /**
     * The six Provider<Object> fields from here down are the application-level injector factories
     * (activity, service, four receivers) that every fragment's dispatch map lists first, ahead of
     * the 38 fragment entries.
     */
    private Provider<Object> mainActivitySubcomponentFactoryProvider;
    private Provider<Object> playerServiceSubcomponentFactoryProvider;
    private Provider<Object> morningReminderBroadcastReceiverSubcomponentFactoryProvider;
    private Provider<Object> eveningReminderBroadcastReceiverSubcomponentFactoryProvider;
    private Provider<Object> restoreReminderBroadcastReceiverSubcomponentFactoryProvider;
    private Provider<Object> reminderNotificationBroadcastReceiverSubcomponentFactoryProvider;
    /**
     * Application-wide providers from here on are non-final and are copied by reference into
     * nested subcomponent constructors, so each must be assigned before the first nested
     * subcomponent is built; a null read at that moment stays null in the built graph.
     */
    private Provider<Application> applicationProvider;
    private Provider<app.analytics.appmetrica.YandexMetricaAnalytics> yandexMetricaAnalyticsProvider;
    private Provider<lib.shared.analytics.inhouse.InhouseAnalyst> inhouseAnalystProvider;
    private Provider<analytics.firebase.FirebaseAnalyst> firebaseAnalystProvider;
    private Provider<app.session.tracker.SessionTracker> sessionTrackerProvider;
    private Provider<com.dradario.relax.billing.sync.AnalyticsReporter> analyticsReporterProvider;
    /**
     * Read by the breathe subcomponent as the analyst source for its analytics provider.
     */
    private Provider<analytics.core.Analyst> analystProvider;
    private Provider<com.dradario.custompromos.tracking.EventTracker> eventTrackerProvider;
    private Provider<com.dradario.relax.analytics.events.EventLogger> eventLoggerProvider;
    private Provider<com.dradario.analytics.purchase.PurchaseListener> purchaseListenerProvider;
    private Provider<com.dradario.inapplibrary.InAppManager> inAppManagerProvider;
    private Provider<com.dradario.relax.core.billing.BillingRepository> billingRepositoryProvider;
    private Provider<com.dradario.relax.core.billing.BillingInteractor> billingInteractorProvider;
    private Provider<com.dradario.relax.core.ads.PromoLoader> promoLoaderProvider;
    private Provider<com.dradario.relax.core.features.FeaturesRepository> featuresRepositoryProvider;
    private Provider<com.dradario.relax.core.features.FeatureConfig> featureConfigProvider;
    private Provider<com.dradario.relax.common.domain.usecase.IsPremiumUserUseCase> isPremiumUserUseCaseProvider;
    private Provider<com.dradario.custompromos.helper.PromoHelper> promoHelperProvider;
    private Provider<com.dradario.relax.analytics.reporting.PromoReporter> promoReporterProvider;
    private Provider<com.dradario.promo.crosspromo.controller.CrossPromoController> crossPromoControllerProvider;
    private Provider<com.dradario.relax.analytics.reporting.ScreenReporter> screenReporterProvider;
    private Provider<com.dradario.relax.analytics.reporting.SessionReporter> sessionReporterProvider;
    private Provider<com.dradario.custompromos.toggle.FeatureToggle> featureToggleProvider;
    private Provider<com.dradario.relax.content.remote.ContentApi> contentApiProvider;
    /**
     * Like the others in this block, this is held only as a Provider, so the object behind it is
     * created or fetched when get() is called, not when the component is built.
     */
    private Provider<com.dradario.relax.AppStateObserver> appStateObserverProvider;
    private Provider<lib.shared.analytics.params.user.UserProperties> userPropertiesProvider;
    private Provider<com.dradario.relax.common.analyst.AppAnalyst> appAnalystProvider;
    private Provider<com.dradario.relax.common.domain.usecase.GetUserUseCase> getUserUseCaseProvider;
    private Provider<com.dradario.relax.common.authentification.Authenticator> authenticatorProvider;
    private Provider<com.dradario.relax.core.ads.AppPreferences> appPreferencesProvider;
    private Provider<com.dradario.relax.todayfeature.domain.usecase.UpdateProgressUseCase> updateProgressUseCaseProvider;
    /**
     * Passed into the completion view-model provider of the popup subcomponent, alongside
     * featuresRepositoryProvider for its interactor.
     */
    private Provider<com.dradario.relax.common.tracking.ActivityTracker> activityTrackerProvider;
    /**
     * Feeds the breathe pattern loader, so patterns are read through this Gson instance.
     */
    private Provider<Gson> gsonProvider;
    private Provider<com.dradario.relax.content.data.ContentRepository> contentRepositoryProvider;
    private Provider<com.dradario.relax.database.dao.room.ActivityDao> activityDaoProvider;
    private Provider<com.dradario.relax.vibration.haptics.HapticsController> hapticsControllerProvider;
    private Provider<com.dradario.relax.vibration.haptics.patterns.HapticPatterns> hapticPatternsProvider;
    private Provider<com.dradario.relax.meditate.data.Holder<PromoActionInterceptor.Action>> promoActionHolderProvider;
    /**
     * Audio and sound player providers both flow into the breathe view-model provider as separate
     * arguments.
     */
    private Provider<com.dradario.relax.common.audio.AudioPlayer> audioPlayerProvider;
    private Provider<com.dradario.relax.common.sound.SoundPlayer> soundPlayerProvider;
    /**
     * One repository provider serves three roles in the breathe subcomponent: sessions source,
     * favorites store and exercise lookup.
     */
    private Provider<com.dradario.relax.breathe.domain.repository.BreatheRepository> breatheRepositoryProvider;
    private Provider<com.dradario.relax.booksfeature.domain.usecase.LoadBooksUseCase> loadBooksUseCaseProvider;
    private Provider<com.dradario.relax.common.audio.focus.AudioFocusManager> audioFocusManagerProvider;

    /**
     * Scope for one main activity; its fragment injector factories are created eagerly in field
     * initializers, each given this subcomponent so the fragment subcomponents it later creates
     * can read its providers.
     */
    final class MainActivitySubcomponentImpl implements AndroidInjector {
        /**
         * Field initializers run before any constructor body, so these factory providers exist as
         * soon as the subcomponent object does and can be placed into dispatch maps right away.
         */
        private Provider<Object> meditateFragmentSubcomponentFactoryProvider = new MeditateFragmentFactoryProvider(this);
        private Provider<Object> meditationPlayerFragmentSubcomponentFactoryProvider = new MeditationPlayerFragmentFactoryProvider(this);
        private Provider<Object> breatheFragmentSubcomponentFactoryProvider = new BreatheFragmentFactoryProvider(this);
        private Provider<Object> scenesFragmentSubcomponentFactoryProvider = new ScenesFragmentFactoryProvider(this);
        private Provider<Object> scenePlayerFragmentSubcomponentFactoryProvider = new ScenePlayerFragmentFactoryProvider(this);
        private Provider<Object> playFragmentSubcomponentFactoryProvider = new PlayFragmentFactoryProvider(this);
        private Provider<Object> splashFragmentSubcomponentFactoryProvider = new SplashFragmentFactoryProvider(this);
        private Provider<Object> gameMusicLightsFragmentSubcomponentFactoryProvider = new GameMusicLightsFragmentFactoryProvider(this);
        private Provider<Object> gameInkAndSmokeFragmentSubcomponentFactoryProvider = new GameInkAndSmokeFragmentFactoryProvider(this);
        private Provider<Object> gameBubbleWrapFragmentSubcomponentFactoryProvider = new GameBubbleWrapFragmentFactoryProvider(this);
        private Provider<Object> onboardingPromoFragmentSubcomponentFactoryProvider = new OnboardingPromoFragmentFactoryProvider(this);
        private Provider<Object> onboardingFragmentSubcomponentFactoryProvider = new OnboardingFragmentFactoryProvider(this);
        private Provider<Object> listenHomeFragmentSubcomponentFactoryProvider = new ListenHomeFragmentFactoryProvider(this);
        private Provider<Object> trackListFragmentSubcomponentFactoryProvider = new TrackListFragmentFactoryProvider(this);
        private Provider<Object> bookChaptersFragmentSubcomponentFactoryProvider = new BookChaptersFragmentFactoryProvider(this);
        private Provider<Object> bookPlayerFragmentSubcomponentFactoryProvider = new BookPlayerFragmentFactoryProvider(this);
        private Provider<Object> todayFragmentSubcomponentFactoryProvider = new TodayFragmentFactoryProvider(this);
        private Provider<Object> todaySimpleFragmentSubcomponentFactoryProvider = new TodaySimpleFragmentFactoryProvider(this);
        private Provider<Object> todaySmileFragmentSubcomponentFactoryProvider = new TodaySmileFragmentFactoryProvider(this);
        private Provider<Object> profileFragmentSubcomponentFactoryProvider = new ProfileFragmentFactoryProvider(this);
        private Provider<Object> createAccountFragmentSubcomponentFactoryProvider = new CreateAccountFragmentFactoryProvider(this);
        private Provider<Object> createAccountPromoFragmentSubcomponentFactoryProvider = new CreateAccountPromoFragmentFactoryProvider(this);
        private Provider<Object> regularChatBotFragmentSubcomponentFactoryProvider = new RegularChatBotFragmentFactoryProvider(this);
        private Provider<Object> promoChatBotFragmentSubcomponentFactoryProvider = new PromoChatBotFragmentFactoryProvider(this);
        private Provider<Object> calmingWaterFragmentSubcomponentFactoryProvider = new CalmingWaterFragmentFactoryProvider(this);
        private Provider<Object> zenFlowerPopupFragmentSubcomponentFactoryProvider = new ZenFlowerPopupFragmentFactoryProvider(this);
        private Provider<Object> zenFlowerRatingPopupFragmentSubcomponentFactoryProvider = new ZenFlowerRatingPopupFragmentFactoryProvider(this);
        private Provider<Object> settingsFragmentSubcomponentFactoryProvider = new SettingsFragmentFactoryProvider(this);
        private Provider<Object> preferencesFragmentSubcomponentFactoryProvider = new PreferencesFragmentFactoryProvider(this);
        private Provider<Object> remindersSettingsFragmentSubcomponentFactoryProvider = new RemindersSettingsFragmentFactoryProvider(this);
        private Provider<Object> remindersPreferencesFragmentSubcomponentFactoryProvider = new RemindersPreferencesFragmentFactoryProvider(this);
        private Provider<Object> accountDetailsFragmentSubcomponentFactoryProvider = new AccountDetailsFragmentFactoryProvider(this);
        private Provider<Object> changePasswordFragmentSubcomponentFactoryProvider = new ChangePasswordFragmentFactoryProvider(this);
        private Provider<Object> emailAuthFragmentSubcomponentFactoryProvider = new EmailAuthFragmentFactoryProvider(this);
        private Provider<Object> emailLoginFragmentSubcomponentFactoryProvider = new EmailLoginFragmentFactoryProvider(this);

        /**
         * Per-fragment graph for a BreatheFragment; every provider it builds is tied to this
         * instance, so two fragment instances get separate memoized objects.
         */
        final class BreatheFragmentSubcomponentImpl implements AndroidInjector {
            /**
             * Initialized with this inner instance, so the popup factory it yields can reach the
             * breathe providers, including breatheViewModelProvider, through
             * BreatheFragmentSubcomponentImpl.this.
             */
            private Provider<Object> activityCompletionPopupFragmentSubcomponentFactoryProvider = new ActivityCompletionPopupFragmentFactoryProvider(this);
            private Provider<com.dradario.relax.meditatefeature.presentation.breathe.analytics.BreatheAnalytics> breatheAnalyticsProvider;
            private Provider<com.dradario.relax.breathe.domain.repository.BreathePreferences> breathePreferencesProvider;
            private Provider<com.dradario.relax.breathe.domain.usecase.LoadBreathePatternsUseCase> loadBreathePatternsUseCaseProvider;
            private Provider<com.dradario.relax.breathe.domain.usecase.GetBreatheSessionsUseCase> getBreatheSessionsUseCaseProvider;
            private Provider<com.dradario.relax.common.domain.usecase.ToggleFavoriteUseCase<com.dradario.relax.breathe.domain.model.BreatheExercise>> toggleFavoriteUseCaseProvider;
            private Provider<FavoriteStatusDelegate<com.dradario.relax.breathe.domain.model.BreatheExercise>> favoriteStatusDelegateProvider;
            private Provider<com.dradario.relax.breathe.domain.usecase.GetBreatheExerciseUseCase> getBreatheExerciseUseCaseProvider;
            private Provider<com.dradario.relax.breathe.domain.usecase.BreatheTimerUseCase> breatheTimerUseCaseProvider;
            /**
             * Typed as ViewModel so it can sit in the class-keyed ViewModelFactory map beside
             * providers of other view-model types.
             */
            private Provider<ViewModel> breatheViewModelProvider;

            /**
             * Field order matters: each DoubleCheck provider is built from providers assigned on
             * earlier lines, so moving an assignment below a use would pass null into the factory
             * constructor.
             */
            BreatheFragmentSubcomponentImpl(com.dradario.relax.breathe.di.BreatheModule module, BreatheFragment fragment) {
                // Copies the root and activity providers into locals; the factory constructors
                // store these references, so later reassignment of the outer fields would not
                // reach them.
                Provider analyst = AppComponentImpl.this.analystProvider;
                Provider progressTracker = MainActivitySubcomponentImpl.this.progressTrackerProvider;
                // DoubleCheck.provider memoizes, so every get() in this subcomponent returns one
                // BreatheAnalytics built from the analyst and the activity's progress tracker.
                breatheAnalyticsProvider = DoubleCheck.provider(new com.dradario.relax.breathe.di.BreatheModule_ProvideBreatheAnalyticsFactory(module, analyst, progressTracker));
                Provider application = AppComponentImpl.this.applicationProvider;
                breathePreferencesProvider = DoubleCheck.provider(new com.dradario.relax.breathe.di.BreatheModule_ProvideBreathePreferencesFactory(module, application));
                Provider gson = AppComponentImpl.this.gsonProvider;
                // Memoized, so patterns are decoded with Gson at most once per fragment
                // subcomponent.
                loadBreathePatternsUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.breathe.di.BreatheModule_ProvideLoadBreathePatternsUseCaseFactory(module, gson));
                Provider sessionsRepository = AppComponentImpl.this.breatheRepositoryProvider;
                // Left unwrapped by DoubleCheck, unlike its neighbours, so this subcomponent
                // caches no instance of the sessions use case.
                getBreatheSessionsUseCaseProvider = new com.dradario.relax.breathe.domain.usecase.GetBreatheSessionsUseCase_Factory(sessionsRepository);
                Provider favoritesRepository = AppComponentImpl.this.breatheRepositoryProvider;
                // Must be assigned before the next block, which passes this exact field into the
                // favorite-status delegate factory; the favorites role reuses
                // breatheRepositoryProvider.
                toggleFavoriteUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.breathe.di.BreatheModule_ProvideToggleFavoriteUseCaseFactory(module, favoritesRepository));
                Provider snackbarPresenter = MainActivitySubcomponentImpl.this.snackbarPresenterProvider;
                // Combines the toggle use case with the activity's snackbar presenter; memoized,
                // so the view model and any other consumer share one delegate.
                favoriteStatusDelegateProvider = DoubleCheck.provider(new com.dradario.relax.breathe.di.BreatheModule_ProvideFavoriteStatusDelegateFactory(module, toggleFavoriteUseCaseProvider, snackbarPresenter));
                Provider exerciseRepository = AppComponentImpl.this.breatheRepositoryProvider;
                getBreatheExerciseUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.breathe.di.BreatheModule_ProvideGetBreatheExerciseUseCaseFactory(module, exerciseRepository));
                // Takes only the module, so the timer use case depends on nothing from the outer
                // components.
                breatheTimerUseCaseProvider = DoubleCheck.provider(new com.dradario.relax.breathe.di.BreatheModule_ProvideBreatheTimerUseCaseFactory(module));
                // Obtained through create() and passed straight in as a factory, so it gets no
                // per-subcomponent memoization here.
                com.dradario.relax.breathe.domain.repository.BreatheSoundsRepository_Factory soundsRepositoryFactory = com.dradario.relax.breathe.domain.repository.BreatheSoundsRepository_Factory.create();
                Provider audioPlayer = AppComponentImpl.this.audioPlayerProvider;
                Provider soundPlayer = AppComponentImpl.this.soundPlayerProvider;
                // Last step: eleven dependencies flow in, mixing local memoized providers with
                // root-level audio and sound players; memoized, so repeated lookups in this
                // subcomponent yield one BreatheViewModel.
                breatheViewModelProvider = DoubleCheck.provider(new com.dradario.relax.breathe.di.BreatheModule_ProvideBreatheViewModelFactory(module, soundsRepositoryFactory, breatheAnalyticsProvider, audioPlayer, breathePreferencesProvider, loadBreathePatternsUseCaseProvider, soundPlayer, getBreatheSessionsUseCaseProvider, favoriteStatusDelegateProvider, getBreatheExerciseUseCaseProvider,
                        breatheTimerUseCaseProvider));
            }

            // Sets the fragment's Android injector, view-model factory and navigator.
            @Override
            public void inject(Object instance) {
                // The cast throws ClassCastException for any other type, which guards the field
                // writes below; only the BaseFragment members are then set.
                BaseFragment fragment = (BreatheFragment) instance;
                // Installs a dispatching injector whose class map has exactly 44 entries: 6
                // root-level, 37 activity-level fragment factories and 1 popup factory (6 + 37 + 1
                // = 44), matching the builder size; the second, empty map means no factories are
                // keyed by class name.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        DispatchingAndroidInjector_Factory.newInstance(MapBuilder.newMapBuilder(44)
                        .put(MainActivity.class, AppComponentImpl.this.mainActivitySubcomponentFactoryProvider).put(PlayerService.class, AppComponentImpl.this.playerServiceSubcomponentFactoryProvider)
                        .put(MorningReminderBroadcastReceiver.class, AppComponentImpl.this.morningReminderBroadcastReceiverSubcomponentFactoryProvider)
                        .put(EveningReminderBroadcastReceiver.class, AppComponentImpl.this.eveningReminderBroadcastReceiverSubcomponentFactoryProvider)
                        .put(RestoreReminderBroadcastReceiver.class, AppComponentImpl.this.restoreReminderBroadcastReceiverSubcomponentFactoryProvider)
                        .put(ReminderNotificationBroadcastReceiver.class, AppComponentImpl.this.reminderNotificationBroadcastReceiverSubcomponentFactoryProvider)
                        .put(MeditateFragment.class, MainActivitySubcomponentImpl.this.meditateFragmentSubcomponentFactoryProvider).put(MeditationPlayerFragment.class, MainActivitySubcomponentImpl.this.meditationPlayerFragmentSubcomponentFactoryProvider)
                        .put(BreatheFragment.class, MainActivitySubcomponentImpl.this.breatheFragmentSubcomponentFactoryProvider).put(ScenesFragment.class, MainActivitySubcomponentImpl.this.scenesFragmentSubcomponentFactoryProvider)
                        .put(ScenePlayerFragment.class, MainActivitySubcomponentImpl.this.scenePlayerFragmentSubcomponentFactoryProvider).put(PlayFragment.class, MainActivitySubcomponentImpl.this.playFragmentSubcomponentFactoryProvider)
                        .put(SplashFragment.class, MainActivitySubcomponentImpl.this.splashFragmentSubcomponentFactoryProvider).put(GameMusicLightsFragment.class, MainActivitySubcomponentImpl.this.gameMusicLightsFragmentSubcomponentFactoryProvider)
                        .put(GameInkAndSmokeFragment.class, MainActivitySubcomponentImpl.this.gameInkAndSmokeFragmentSubcomponentFactoryProvider).put(GameBubbleWrapFragment.class, MainActivitySubcomponentImpl.this.gameBubbleWrapFragmentSubcomponentFactoryProvider)
                        .put(OnboardingPromoFragment.class, MainActivitySubcomponentImpl.this.onboardingPromoFragmentSubcomponentFactoryProvider).put(OnboardingFragment.class, MainActivitySubcomponentImpl.this.onboardingFragmentSubcomponentFactoryProvider)
                        .put(ListenHomeFragment.class, MainActivitySubcomponentImpl.this.listenHomeFragmentSubcomponentFactoryProvider).put(TrackListFragment.class, MainActivitySubcomponentImpl.this.trackListFragmentSubcomponentFactoryProvider)
                        .put(BookChaptersFragment.class, MainActivitySubcomponentImpl.this.bookChaptersFragmentSubcomponentFactoryProvider).put(BookPlayerFragment.class, MainActivitySubcomponentImpl.this.bookPlayerFragmentSubcomponentFactoryProvider)
                        .put(TodayFragment.class, MainActivitySubcomponentImpl.this.todayFragmentSubcomponentFactoryProvider).put(TodaySimpleFragment.class, MainActivitySubcomponentImpl.this.todaySimpleFragmentSubcomponentFactoryProvider)
                        .put(TodaySmileFragment.class, MainActivitySubcomponentImpl.this.todaySmileFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, MainActivitySubcomponentImpl.this.profileFragmentSubcomponentFactoryProvider)
                        .put(CreateAccountFragment.class, MainActivitySubcomponentImpl.this.createAccountFragmentSubcomponentFactoryProvider)
                        .put(CreateAccountPromoFragment.class, MainActivitySubcomponentImpl.this.createAccountPromoFragmentSubcomponentFactoryProvider)
                        .put(RegularChatBotFragment.class, MainActivitySubcomponentImpl.this.regularChatBotFragmentSubcomponentFactoryProvider).put(PromoChatBotFragment.class, MainActivitySubcomponentImpl.this.promoChatBotFragmentSubcomponentFactoryProvider)
                        .put(CalmingWaterFragment.class, MainActivitySubcomponentImpl.this.calmingWaterFragmentSubcomponentFactoryProvider).put(ZenFlowerPopupFragment.class, MainActivitySubcomponentImpl.this.zenFlowerPopupFragmentSubcomponentFactoryProvider)
                        .put(ZenFlowerRatingPopupFragment.class, MainActivitySubcomponentImpl.this.zenFlowerRatingPopupFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, MainActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider)
                        .put(PreferencesFragment.class, MainActivitySubcomponentImpl.this.preferencesFragmentSubcomponentFactoryProvider).put(RemindersSettingsFragment.class, MainActivitySubcomponentImpl.this.remindersSettingsFragmentSubcomponentFactoryProvider)
                        .put(RemindersPreferencesFragment.class, MainActivitySubcomponentImpl.this.remindersPreferencesFragmentSubcomponentFactoryProvider)
                        .put(AccountDetailsFragment.class, MainActivitySubcomponentImpl.this.accountDetailsFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, MainActivitySubcomponentImpl.this.changePasswordFragmentSubcomponentFactoryProvider)
                        .put(EmailAuthFragment.class, MainActivitySubcomponentImpl.this.emailAuthFragmentSubcomponentFactoryProvider).put(EmailLoginFragment.class, MainActivitySubcomponentImpl.this.emailLoginFragmentSubcomponentFactoryProvider)
                        .put(PasswordResetFragment.class, MainActivitySubcomponentImpl.this.passwordResetFragmentSubcomponentFactoryProvider).put(BrowserFragment.class, MainActivitySubcomponentImpl.this.browserFragmentSubcomponentFactoryProvider)
                        .put(ActivityCompletionPopupFragment.class, activityCompletionPopupFragmentSubcomponentFactoryProvider).build(), Collections.emptyMap()));
                // Two entries: the activity's MainViewModel and this fragment's BreatheViewModel,
                // so the fragment can obtain either from its factory and both resolve through the
                // memoized providers.
                fragment.viewModelFactory = new com.dradario.relax.common.di.viewmodel.ViewModelFactory(MapBuilder.newMapBuilder(2)
                        .put(com.dradario.relax.presentation.main.MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
                        .put(com.dradario.relax.meditatefeature.presentation.breathe.BreatheViewModel.class, breatheViewModelProvider).build());
                // Resolved once at inject time; the fragment keeps that returned navigator rather
                // than the provider.
                fragment.navigator = MainActivitySubcomponentImpl.this.navigatorProvider.get();
            }

            /**
             * Graph for the completion popup shown from a breathe fragment; it lives inside the
             * breathe subcomponent so it can share that subcomponent's providers.
             */
            private final class ActivityCompletionPopupFragmentSubcomponentImpl implements AndroidInjector {
                private Provider<com.dradario.relax.statistics.completion.CompletionInteractor> completionInteractorProvider;
                private Provider<ViewModel> activityCompletionViewModelProvider;

                /**
                 * Fresh module per popup creation, so each popup gets its own interactor and
                 * view-model providers.
                 */
                ActivityCompletionPopupFragmentSubcomponentImpl(ActivityCompletionModule module, ActivityCompletionPopupFragment fragment) {
                    // The interactor provider is built from the root features repository provider
                    // through a shared helper in Outlines.
                    completionInteractorProvider = generated.outline.shared.code.Outlines.completionInteractorProvider(module, AppComponentImpl.this.featuresRepositoryProvider);
                    // Depends on the provider from the previous line, so the two assignments must
                    // stay in this order.
                    activityCompletionViewModelProvider = generated.outline.shared.code.Outlines.completionViewModelProvider(module, completionInteractorProvider, AppComponentImpl.this.activityTrackerProvider);
                }

                @Override
                public void inject(Object instance) {
                    // Casts to the popup type and writes through BaseDialogFragment; a wrong
                    // instance type throws before any field is set.
                    com.dradario.relax.common.ui.BaseDialogFragment dialogFragment = (ActivityCompletionPopupFragment) instance;
                    // Three entries, and the BreatheViewModel entry is the same provider the
                    // breathe fragment uses, so the popup and that fragment resolve to one
                    // memoized breathe view model.
                    dialogFragment.viewModelFactory = new com.dradario.relax.common.di.viewmodel.ViewModelFactory(MapBuilder.newMapBuilder(3)
                            .put(com.dradario.relax.presentation.main.MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
                            .put(com.dradario.relax.meditatefeature.presentation.breathe.BreatheViewModel.class, BreatheFragmentSubcomponentImpl.this.breatheViewModelProvider)
                            .put(ActivityCompletionPopupViewModel.class, activityCompletionViewModelProvider).build());
                    // Uses the activity-level navigator, matching what the enclosing breathe
                    // fragment receives.
                    dialogFragment.navigator = MainActivitySubcomponentImpl.this.navigatorProvider.get();
                }
            }

            /**
             * Created through the factory provider held by the breathe subcomponent, so each popup
             * subcomponent is nested in exactly one breathe subcomponent.
             */
            final class ActivityCompletionPopupFragmentSubcomponentFactory implements AndroidInjector.Factory {
                ActivityCompletionPopupFragmentSubcomponentFactory() {}

                @Override
                public AndroidInjector create(Object instance) {
                    // Casting null succeeds in Java, so the next line is what rejects a null
                    // instance, with NullPointerException.
                    ActivityCompletionPopupFragment fragment = (ActivityCompletionPopupFragment) instance;
                    Preconditions.checkNotNull(fragment);
                    // Each call builds a new module and subcomponent, so nothing is shared between
                    // popup injections except what the outer subcomponents provide.
                    return new ActivityCompletionPopupFragmentSubcomponentImpl(new ActivityCompletionModule(), fragment);
                }
            }
        }

        /**
         * Entry point for a BreatheFragment injection: the activity subcomponent's dispatch lookup
         * reaches this factory, and its result's inject method fills the fragment.
         */
        final class BreatheFragmentSubcomponentFactory implements AndroidInjector.Factory {
            BreatheFragmentSubcomponentFactory() {}

            @Override
            public AndroidInjector create(Object instance) {
                // A non-BreatheFragment argument fails here with ClassCastException; a null one
                // passes the cast and fails at checkNotNull.
                BreatheFragment fragment = (BreatheFragment) instance;
                Preconditions.checkNotNull(fragment);
                // A fresh BreatheModule per fragment keeps module-provided objects from leaking
                // between fragment instances, since each memoized provider belongs to the new
                // subcomponent.
                return new BreatheFragmentSubcomponentImpl(new com.dradario.relax.breathe.di.BreatheModule(), fragment);
            }
        }
    }
}
