/*
 * Wires the app's object graph with Dagger through nested components. The outer component holds
 * app-wide providers, MainSubcomponent holds one injector provider per fragment of the main
 * screen, and the inner subcomponents build a separate graph for each ink-and-smoke game fragment
 * and for each completion popup. A factory's create checks the fragment and builds a subcomponent
 * with a fresh module; that constructor builds providers from its own module and from the
 * enclosing components' providers; inject then writes the dispatching injector, a view model
 * factory and a navigator into the fragment. Inner classes read enclosing fields through
 * Outer.this, so the enclosing providers must be assigned before a child subcomponent is
 * constructed.
 */
package com.dradario.relax.di2;

import android.app.Application;
import androidx.lifecycle.ViewModel;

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
import com.dradario.relax.common.audio.SoundEngine;
import com.dradario.relax.common.audio.player.AudioPlayerController;
import com.dradario.relax.core.download.ReadyCheck;
import com.dradario.relax.common.di.viewmodel.ViewModelFactory;
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase;
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase;
import com.dradario.relax.common.domain.usecase.timer.DefaultUseCaseFactory;
import com.dradario.relax.common.navigation.Navigator;
import com.dradario.relax.common.presenter.ActivityView;
import com.dradario.relax.common.presenter.PlayerControls;
import com.dradario.relax.common.presenter.ZenActivityView;
import com.dradario.relax.common.profile.ProfilePreferences;
import com.dradario.relax.common.ui.BaseDialogFragment;
import com.dradario.relax.common.ui.BaseFragment;
import com.dradario.relax.completion.domain.ActivityCompletionUseCase;
import com.dradario.relax.core.ads.ActionStore;
import com.dradario.relax.core.ads.AppPreferences;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.core.ads.PromoManager;
import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.BillingStorage;
import com.dradario.relax.chatbot.domain.PlayFeatureRepository;
import com.dradario.relax.listenfeature.presentation.ListenHomeFragment;
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheFragment;
import com.dradario.relax.meditatefeature.presentation.home.MeditateFragment;
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationPlayerFragment;
import com.dradario.relax.musicfeature.presentation.tracklist.TrackListFragment;
import com.dradario.relax.onboardingwithcheckbox.presentation.onboarding.OnboardingFragment;
import com.dradario.relax.onboardingwithcheckbox.presentation.promo.OnboardingPromoFragment;
import com.dradario.relax.games.storage.FeatureFlags;
import com.dradario.relax.playfeature.di.BubbleWrapModule;
import com.dradario.relax.playfeature.di.InkAndSmokeFactory;
import com.dradario.relax.playfeature.di.InkAndSmokeModule;
import com.dradario.relax.playfeature.di.InkAndSmokePreferencesFactory;
import com.dradario.relax.playfeature.di.InkAndSmokeStartProgressUseCaseFactory;
import com.dradario.relax.playfeature.di.InkAndSmokeViewModelFactory;
import com.dradario.relax.playfeature.di.StartGameAnalyticsFactory;
import com.dradario.relax.playfeature.di.StartGameAnalyticsFactory2;
import com.dradario.relax.playfeature.domain.repository.GameProgressRepository;
import com.dradario.relax.chatbot.domain.InkAndSmokeSource;
import com.dradario.relax.chatbot.di.ChatControllerFactory;
import com.dradario.relax.chatbot.di.ChatHistoryFactory;
import com.dradario.relax.chatbot.di.InkAndSmokePresetsUseCase;
import com.dradario.relax.chatbot.di.ResetGameProgressUseCase;
import com.dradario.relax.chatbot.di.StartProgressSecUseCase;
import com.dradario.relax.playfeature.presentation.PlayFragment;
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker;
import com.dradario.relax.playfeature.presentation.analytics.InitialGameAnalytics;
import com.dradario.relax.playfeature.presentation.bubblewrap.GameBubbleWrapFragment;
import com.dradario.relax.playfeature.presentation.calmingwater.CalmingWaterFragment;
import com.dradario.relax.playfeature.presentation.inkandsmoke.GameInkAndSmokeFragment;
import com.dradario.relax.playfeature.presentation.inkandsmoke.GameInkAndSmokeViewModel;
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
import com.dradario.relax.web.config.UrlProvider;

import analytics.core.Analyst;
import app.analytics.appmetrica.YandexMetricaAnalytics;
import analytics.firebase.FirebaseAnalyst;
import app.sdk.analytics.inhouse.InhouseAnalyst;
import notification.tracking.AnalyticsLogger;
import app.session.tracker.SessionTracker;
import app.util.support.CommonUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component whose provider fields are shared by every nested subcomponent through
 * AppComponentImpl.this. A child constructor passes along the Provider reference a field holds at
 * that moment, so assigning the field again later does not reach providers a child has already
 * captured.
 */
public final class AppComponentImpl implements AppComponent {
    private final StorageModule appModule;
    /**
     * Injector providers for the activity, the service and the four broadcast receivers. These
     * become the first six entries of the dispatching map that InkAndSmokeSubcomponent.inject
     * builds.
     */
    private Provider<Object> mainActivityInjector;
    private Provider<Object> playerServiceInjector;
    private Provider<Object> morningReminderInjector;
    private Provider<Object> eveningReminderInjector;
    private Provider<Object> restoreReminderInjector;
    private Provider<Object> reminderNotificationInjector;
    /**
     * Read each field by its declared Provider type rather than its name when wiring. For example,
     * remoteConfig supplies SessionTracker, dataSource supplies Analyst, subscriptionRepository
     * supplies PromoLoader and navigator supplies ActivityView.
     */
    private Provider<Application> application;
    private Provider<YandexMetricaAnalytics> analyticsConfig;
    private Provider<InhouseAnalyst> analyticsProvider;
    private Provider<FirebaseAnalyst> purchaseTracker;
    private Provider<SessionTracker> remoteConfig;
    private Provider<AnalyticsReporter> userRepository;
    private Provider<Analyst> dataSource;
    private Provider<EntityStore> bookChaptersProvider;
    private Provider<AnalyticsAdapter> bookPlayerProvider;
    private Provider<PurchaseListener> purchaseTracker2;
    private Provider<InAppBilling> inAppBilling;
    private Provider<BillingStorage> billingService;
    private Provider<BillingManager> billingRepository;
    private Provider<PromoController> promoManager;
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
    private Provider<ReadyCheck> authenticator;
    private Provider<PlayFeatureRepository> browserProvider;
    private Provider<MoodTrackerEnabledUseCase> todayUseCaseProvider;
    private Provider<ActivityView> navigator;
    /**
     * The type argument ties this store to the interceptor's notifier type, so only that notifier
     * type can be supplied through this provider.
     */
    private Provider<ActionStore<PromoActionInterceptor.InterceptorActionNotifier>> promoInterceptorProvider;
    private Provider<PlayerControls> playerControls;
    private Provider<GameProgressRepository> gameProgressRepository;
    private Provider<SoundEngine> soundEngine;
    private Provider<LoadBookListUseCase> bookUseCaseProvider2;
    private Provider<AudioPlayerController> audioFocusManager2;

    /**
     * Injector for the main activity's screens. Each field initializer hands this instance to an
     * injector provider, so any child subcomponent created later can reach connectivityStatus,
     * navigator, viewModelProvider and profileStore through MainSubcomponent.this.
     */
    final class MainSubcomponent implements AndroidInjector {
        /**
         * Field initializers run in declaration order before any constructor body, so all 37
         * injector providers exist by the time an instance is usable. Each one only stores this
         * reference, which means no child graph is built until a provider is asked for one.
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
        private Provider<Object> gameBubbleWrapInjector = new GameBubbleWrapFragmentInjectorFactory(this);
        private Provider<Object> onboardingPromoInjector = new OnboardingPromoInjectorProvider(this);
        private Provider<Object> onboardingInjector = new OnboardingInjectorProvider(this);
        private Provider<Object> listenHomeFragmentInjector = new ListenHomeInjectorProvider(this);
        private Provider<Object> trackListInjectorFactory = new TrackListInjectorProvider(this);
        private Provider<Object> bookChaptersFragmentInjector = new BookChaptersInjectorProvider(this);
        private Provider<Object> bookPlayerFragmentInjector = new BookPlayerInjectorProvider(this);
        private Provider<Object> todayInjectorFactory = new TodayInjectorProvider(this);
        private Provider<Object> todaySimpleInjectorFactory = new TodaySimpleInjectorProvider(this);
        private Provider<Object> todaySmileFragmentInjector = new TodaySmileInjectorProvider(this);
        private Provider<Object> profileInjectorFactory = new ProfileInjectorProvider(this);
        private Provider<Object> createAccountFragmentInjector = new CreateAccountInjectorProvider(this);
        private Provider<Object> createAccountPromoInjectorFactory = new CreateAccountPromoInjectorProvider(this);
        private Provider<Object> regularChatBotFragmentInjector = new RegularChatBotInjectorProvider(this);
        private Provider<Object> promoChatBotFragmentInjector = new PromoChatBotInjectorProvider(this);
        private Provider<Object> calmingWaterInjectorFactory = new CalmingWaterInjectorProvider(this);
        private Provider<Object> zenFlowerPopupFragmentInjector = new ZenFlowerPopupInjectorProvider(this);
        private Provider<Object> zenFlowerRatingPopupFragmentInjector = new ZenFlowerRatingPopupInjectorProvider(this);
        private Provider<Object> settingsFragmentInjector = new SettingsInjectorProvider(this);
        private Provider<Object> preferencesFragmentInjector = new PreferencesInjectorProvider(this);
        private Provider<Object> remindersSettingsInjectorFactory = new RemindersSettingsInjectorProvider(this);
        private Provider<Object> remindersPreferencesFragmentInjector = new RemindersPreferencesInjectorProvider(this);
        private Provider<Object> accountDetailsProvider = new AccountDetailsInjectorProvider(this);
        private Provider<Object> changePasswordFragmentInjector = new ChangePasswordInjectorProvider(this);
        private Provider<Object> emailAuthInjector = new EmailAuthInjectorProvider(this);
        private Provider<Object> emailLoginInjectorFactory = new EmailLoginInjectorProvider(this);
        private Provider<Object> passwordResetFragmentInjector = new PasswordResetInjectorProvider(this);
        private Provider<Object> browserInjectorFactory = new BrowserInjectorProvider(this);
        /**
         * These four fields have no initializer here. InkAndSmokeSubcomponent reads
         * connectivityStatus, navigator and viewModelProvider, so they must hold providers before
         * such a child is constructed or injected, or it captures null.
         */
        private Provider<ZenActivityView> connectivityStatus;
        private Provider<Navigator> navigator;
        private Provider<ViewModel> viewModelProvider;
        private Provider<ProfilePreferences> profileStore;

        /**
         * Builds a bubble-wrap subcomponent for one fragment. Its constructor does not keep its
         * argument.
         */
        final class BubbleWrapInjectorFactory implements AndroidInjector.Factory {
            BubbleWrapInjectorFactory(ActivityModule activityModule) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                // The cast runs before the null check. A null argument passes the cast and then
                // makes Preconditions.checkNotNull throw NullPointerException, while an object of
                // another class fails earlier with ClassCastException.
                GameBubbleWrapFragment fragment = (GameBubbleWrapFragment) obj;
                Preconditions.checkNotNull(fragment);
                int shift = 3 >> 0;
                // Each call makes a new BubbleWrapModule and subcomponent, so anything it caches
                // lives only as long as that one fragment's graph. The third argument is given as
                // null.
                return new GameBubbleWrapFragmentSubcomponent(new BubbleWrapModule(), fragment, null);
            }
        }

        /**
         * Builds an InkAndSmokeSubcomponent for one GameInkAndSmokeFragment. It checks the
         * argument the same way as the bubble-wrap factory: a wrong type gives ClassCastException
         * and null gives NullPointerException.
         */
        final class InkAndSmokeInjectorFactory implements AndroidInjector.Factory {
            InkAndSmokeInjectorFactory(ActivityModule activityModule) {
            }

            @Override
            public AndroidInjector create(Object obj) {
                GameInkAndSmokeFragment fragment = (GameInkAndSmokeFragment) obj;
                Preconditions.checkNotNull(fragment);
                // A fresh InkAndSmokeModule per fragment means every DoubleCheck provider in the
                // new subcomponent caches its own instances. For example, two game fragments get
                // two separate view models.
                return new InkAndSmokeSubcomponent(new InkAndSmokeModule(), fragment, null);
            }
        }

        /**
         * Per-fragment graph for the ink-and-smoke game. It combines module-made objects with the
         * outer component's app-wide providers and MainSubcomponent's activity-level providers,
         * and it also owns the injector for the completion popup shown from this game.
         */
        final class InkAndSmokeSubcomponent implements AndroidInjector {
            private Provider<GameAnalyticsTracker> gameAnalyticsTracker;
            private Provider<InkAndSmokeSource> inkAndSmokeSource;
            private Provider<InkAndSmokePresetsUseCase> inkAndSmokePresetsUseCase;
            private Provider<StartProgressSecUseCase> startProgressSecUseCase;
            private Provider<InitialGameAnalytics> initialGameAnalytics;
            private Provider<ResetGameProgressUseCase> resetGameProgressUseCase;
            /**
             * Handed to the fragment's dispatching injector, so that a completion popup opened
             * from this game is injected by a child of this subcomponent and can see
             * inkAndSmokeViewModel.
             */
            private Provider<Object> activityCompletionPopupInjector;
            private Provider<FeatureFlags> featureFlags;
            private Provider<ViewModel> inkAndSmokeViewModel;

            /**
             * The order of assignments matters, because each factory receives the Provider
             * reference a field holds at that moment. A provider must therefore be assigned before
             * any factory that takes it. inkAndSmokeViewModel comes last because it takes six of
             * the fields set above.
             */
            InkAndSmokeSubcomponent(InkAndSmokeModule inkAndSmokeModule, GameInkAndSmokeFragment instance, ActivityModule activityModule) {
                // Receives this subcomponent, so the popup graph it creates later reads
                // InkAndSmokeSubcomponent.this.inkAndSmokeViewModel rather than a copy.
                this.activityCompletionPopupInjector = new ActivityCompletionPopupInjectorProvider(this);
                // DoubleCheck memoizes the provider: the first get() builds the source and later
                // calls return that same object for this subcomponent's lifetime.
                inkAndSmokeSource = DoubleCheck.provider(new InkAndSmokeFactory(inkAndSmokeModule));
                // Must come after the previous line, because it captures inkAndSmokeSource. This
                // provider is not wrapped in DoubleCheck, so no caching is added here.
                inkAndSmokePresetsUseCase = new ChatHistoryFactory(inkAndSmokeSource);
                // A raw Provider is used so that it can be handed to the preferences factory as an
                // untyped argument.
                Provider applicationProvider = AppComponentImpl.this.application;
                // Feature flags are built from this game's module and the app-wide Application
                // provider, and are memoized once per subcomponent.
                featureFlags = DoubleCheck.provider(new InkAndSmokePreferencesFactory(inkAndSmokeModule, applicationProvider));
                // Combines the app-wide Analyst provider with MainSubcomponent's
                // connectivityStatus. If connectivityStatus is still unassigned at this point, the
                // factory holds null.
                gameAnalyticsTracker = DoubleCheck.provider(new StartGameAnalyticsFactory(inkAndSmokeModule, AppComponentImpl.this.dataSource, MainSubcomponent.this.connectivityStatus));
                // Uses the app-wide GameProgressRepository provider, so progress resets act on the
                // repository shared across the app rather than on a per-game copy. No caching is
                // added here.
                resetGameProgressUseCase = new ChatControllerFactory(AppComponentImpl.this.gameProgressRepository);
                // Takes the app-wide PromoLoader and PlayerControls providers together with this
                // game's module, and is memoized per subcomponent.
                startProgressSecUseCase = DoubleCheck.provider(new InkAndSmokeStartProgressUseCaseFactory(inkAndSmokeModule, AppComponentImpl.this.subscriptionRepository, AppComponentImpl.this.playerControls));
                // Uses the same Analyst provider as gameAnalyticsTracker, but through a different
                // factory that does not take connectivityStatus.
                initialGameAnalytics = DoubleCheck.provider(new StartGameAnalyticsFactory2(inkAndSmokeModule, AppComponentImpl.this.dataSource));
                // DefaultUseCaseFactory.create() runs once, here in the constructor, so every view
                // model this provider builds receives that same factory object. Because the
                // provider is memoized, only one view model is built per subcomponent.
                inkAndSmokeViewModel = DoubleCheck.provider(new InkAndSmokeViewModelFactory(inkAndSmokeModule, inkAndSmokePresetsUseCase, featureFlags, DefaultUseCaseFactory.create(), gameAnalyticsTracker, AppComponentImpl.this.soundEngine, resetGameProgressUseCase, startProgressSecUseCase, initialGameAnalytics));
            }

            /**
             * Fills three members of the fragment: its Android injector, its view model factory
             * and its screen navigator.
             */
            @Override
            public void inject(Object obj) {
                // The cast fails with ClassCastException for any other fragment class. The value
                // is held as BaseFragment, through which the members assigned below are reached.
                // The dispatching map has 6 outer-component entries, 37 MainSubcomponent entries
                // and this subcomponent's popup entry, which makes 44 and matches the size passed
                // to newMapBuilder. The second, string-keyed map is empty.
                BaseFragment gameInkAndSmokeFragment = (GameInkAndSmokeFragment) obj;
                // Injector factories for every Android class the app can inject, keyed by class
                DaggerFragment_MembersInjector.injectAndroidInjector(gameInkAndSmokeFragment, DispatchingAndroidInjector_Factory.newInstance((Map) MapBuilder.newMapBuilder(44).put(MainActivity.class, AppComponentImpl.this.mainActivityInjector).put(PlayerService.class, AppComponentImpl.this.playerServiceInjector)
                        .put(MorningReminderBroadcastReceiver.class, AppComponentImpl.this.morningReminderInjector)
                        .put(EveningReminderBroadcastReceiver.class, AppComponentImpl.this.eveningReminderInjector)
                        .put(RestoreReminderBroadcastReceiver.class, AppComponentImpl.this.restoreReminderInjector)
                        .put(ReminderNotificationBroadcastReceiver.class, AppComponentImpl.this.reminderNotificationInjector)
                        .put(MeditateFragment.class, MainSubcomponent.this.meditateFragmentInjector)
                        .put(MeditationPlayerFragment.class, MainSubcomponent.this.meditationPlayerFragmentInjector)
                        .put(BreatheFragment.class, MainSubcomponent.this.breatheFragmentInjector)
                        .put(ScenesFragment.class, MainSubcomponent.this.scenesFragmentInjector)
                        .put(ScenePlayerFragment.class, MainSubcomponent.this.scenePlayerFragmentInjector)
                        .put(PlayFragment.class, MainSubcomponent.this.playFragmentInjector).put(SplashFragment.class, MainSubcomponent.this.splashFragmentInjector).put(GameMusicLightsFragment.class, MainSubcomponent.this.gameMusicLightsInjector).put(GameInkAndSmokeFragment.class, MainSubcomponent.this.gameInkAndSmokeInjector).put(GameBubbleWrapFragment.class, MainSubcomponent.this.gameBubbleWrapInjector).put(OnboardingPromoFragment.class, MainSubcomponent.this.onboardingPromoInjector).put(OnboardingFragment.class, MainSubcomponent.this.onboardingInjector).put(ListenHomeFragment.class, MainSubcomponent.this.listenHomeFragmentInjector).put(TrackListFragment.class, MainSubcomponent.this.trackListInjectorFactory).put(BookChaptersFragment.class, MainSubcomponent.this.bookChaptersFragmentInjector).put(BookPlayerFragment.class, MainSubcomponent.this.bookPlayerFragmentInjector).put(TodayFragment.class, MainSubcomponent.this.todayInjectorFactory).put(TodaySimpleFragment.class, MainSubcomponent.this.todaySimpleInjectorFactory).put(TodaySmileFragment.class, MainSubcomponent.this.todaySmileFragmentInjector).put(ProfileFragment.class, MainSubcomponent.this.profileInjectorFactory).put(CreateAccountFragment.class, MainSubcomponent.this.createAccountFragmentInjector).put(CreateAccountPromoFragment.class, MainSubcomponent.this.createAccountPromoInjectorFactory).put(RegularChatBotFragment.class, MainSubcomponent.this.regularChatBotFragmentInjector).put(PromoChatBotFragment.class, MainSubcomponent.this.promoChatBotFragmentInjector).put(CalmingWaterFragment.class, MainSubcomponent.this.calmingWaterInjectorFactory).put(ZenFlowerPopupFragment.class, MainSubcomponent.this.zenFlowerPopupFragmentInjector).put(ZenFlowerRatingPopupFragment.class, MainSubcomponent.this.zenFlowerRatingPopupFragmentInjector).put(SettingsFragment.class, MainSubcomponent.this.settingsFragmentInjector).put(PreferencesFragment.class, MainSubcomponent.this.preferencesFragmentInjector).put(RemindersSettingsFragment.class, MainSubcomponent.this.remindersSettingsInjectorFactory).put(RemindersPreferencesFragment.class, MainSubcomponent.this.remindersPreferencesFragmentInjector).put(AccountDetailsFragment.class, MainSubcomponent.this.accountDetailsProvider).put(ChangePasswordFragment.class, MainSubcomponent.this.changePasswordFragmentInjector).put(EmailAuthFragment.class, MainSubcomponent.this.emailAuthInjector).put(EmailLoginFragment.class, MainSubcomponent.this.emailLoginInjectorFactory).put(PasswordResetFragment.class, MainSubcomponent.this.passwordResetFragmentInjector).put(BrowserFragment.class, MainSubcomponent.this.browserInjectorFactory).put(ActivityCompletionPopupFragment.class, this.activityCompletionPopupInjector).build(), Collections.emptyMap()));
                // The two keys are view model classes. MainViewModel maps to the provider
                // MainSubcomponent holds and GameInkAndSmokeViewModel maps to this subcomponent's
                // memoized provider, so the fragment can obtain both its own view model type and
                // MainViewModel.
                gameInkAndSmokeFragment.viewModelFactory = new ViewModelFactory((Map) MapBuilder.newMapBuilder(2).put(MainViewModel.class, MainSubcomponent.this.viewModelProvider)
                                                                          .put(GameInkAndSmokeViewModel.class, this.inkAndSmokeViewModel)
                                                                          .build());
                // The navigator is resolved once, at injection time, and the fragment keeps that
                // object rather than the provider.
                gameInkAndSmokeFragment.screenNavigator = MainSubcomponent.this.navigator.get();
            }

            /**
             * Graph for one completion popup. It is created through
             * ActivityCompletionPopupInjectorFactory with a fresh CoreModule, and it reads
             * providers from all three enclosing levels.
             */
            private final class ActivityCompletionPopupSubcomponent implements AndroidInjector {
                private Provider<ActivityCompletionUseCase> activityCompletionProvider;
                private Provider<ViewModel> activityCompletionViewModelProvider;

                /**
                 * activityCompletionProvider is assigned first because the view model provider
                 * captures it. The ActivityView provider comes from the outer component, while
                 * inject below uses MainSubcomponent's Navigator provider.
                 */
                ActivityCompletionPopupSubcomponent(CoreModule coreModule, ActivityCompletionPopupFragment activityCompletionPopupFragment, ActivityModule activityModule) {
                    activityCompletionProvider = CommonUtils.wrapInSingleProvider(coreModule, AppComponentImpl.this.subscriptionRepository);
                    activityCompletionViewModelProvider = CommonUtils.wrapInDualProvider(coreModule,
                            activityCompletionProvider, AppComponentImpl.this.navigator);
                }

                @Override
                public void inject(Object obj) {
                    // The cast fails with ClassCastException for any other dialog class. The value
                    // is held as BaseDialogFragment, through which the members below are assigned.
                    BaseDialogFragment activityCompletionPopupFragment = (ActivityCompletionPopupFragment) obj;
                    // The map has three entries. GameInkAndSmokeViewModel points at the enclosing
                    // game subcomponent's memoized provider, so the popup and the game fragment
                    // that opened it get the same view model object.
                    // ActivityCompletionPopupViewModel belongs to this popup's graph alone.
                    activityCompletionPopupFragment.viewModelFactory = new ViewModelFactory((Map) MapBuilder.newMapBuilder(3).put(MainViewModel.class, MainSubcomponent.this.viewModelProvider)
                                                                                             .put(GameInkAndSmokeViewModel.class, InkAndSmokeSubcomponent.this.inkAndSmokeViewModel)
                                                                                             .put(ActivityCompletionPopupViewModel.class, this.activityCompletionViewModelProvider)
                                                                                             .build());
                    // This is the same MainSubcomponent navigator that the game fragment receives,
                    // fetched once when the popup is injected.
                    activityCompletionPopupFragment.screenNavigator = MainSubcomponent.this.navigator.get();
                }
            }

            /**
             * Builds an ActivityCompletionPopupSubcomponent for one popup fragment. Being an inner
             * class of InkAndSmokeSubcomponent, every subcomponent it creates is tied to the game
             * graph it belongs to.
             */
            final class ActivityCompletionPopupInjectorFactory implements AndroidInjector.Factory {
                ActivityCompletionPopupInjectorFactory(ActivityModule activityModule) {
                }

                @Override
                public AndroidInjector create(Object obj) {
                    // A null argument passes this cast and is then rejected by checkNotNull with
                    // NullPointerException. An object of another class throws ClassCastException
                    // here first.
                    ActivityCompletionPopupFragment fragment = (ActivityCompletionPopupFragment) obj;
                    Preconditions.checkNotNull(fragment);
                    // Each popup gets a new CoreModule and subcomponent, so its use case and view
                    // model providers are rebuilt for every popup instance. The third argument is
                    // given as null.
                    return new ActivityCompletionPopupSubcomponent(new CoreModule(), fragment, null);
                }
            }
        }
    }
}
