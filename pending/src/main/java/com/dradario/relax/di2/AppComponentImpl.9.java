/*
 * Builds the app's dependency graph for Android injection: the outer component holds the
 * application-wide providers, and nested subcomponents turn them into providers scoped to one
 * activity, one profile fragment, or one popup or subscription screen. Control runs from a
 * subcomponent factory's create, which casts and null-checks the instance being injected, into a
 * subcomponent constructor that chains providers together in dependency order, and then into
 * inject, which writes the results into the fragment's fields. Inner classes read parent providers
 * through qualified this references, so every level shares the same provider objects. Within one
 * subcomponent, providers wrapped in DoubleCheck yield a single instance.
 */
package com.dradario.relax.di2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dradario.analytics.purchase.PurchaseListener;
import com.dradario.custompromos.config.PromoController;
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.custompromos.toggle.FeatureToggle;
import com.dradario.inapplibrary.InAppManager;
import com.dradario.promo.crosspromo.tracking.ImpressionTracker;
import com.dradario.relax.AppSettings;
import com.dradario.relax.audio.service.PlayerService;
import com.dradario.relax.billing.check.PurchaseCheckRepository;
import com.dradario.relax.billing.check.PurchaseChecker;
import com.dradario.relax.billing.sync.AnalyticsReporter;
import com.dradario.relax.billing.sync.CompletableHolder;
import com.dradario.relax.billing.sync.PurchaseSyncer;
import com.dradario.relax.billing.sync.Store;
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
import com.dradario.relax.common.domain.usecase.CheckSubscriptionUseCase;
import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase;
import com.dradario.relax.common.domain.usecase.PurchaseProductUseCase;
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase;
import com.dradario.relax.common.domain.usecase.ShowRewardedVideoUseCase;
import com.dradario.relax.common.domain.usecase.UnlockRewardedVideoUseCase;
import com.dradario.relax.common.navigation.Navigator;
import com.dradario.relax.common.presenter.ActivityView;
import com.dradario.relax.common.presenter.PlayerControls;
import com.dradario.relax.common.recommendation.CategoryRepository;
import com.dradario.relax.common.recommendation.ItemRepository;
import com.dradario.relax.common.recommendation.repository.SubscriptionRepository;
import com.dradario.relax.common.recommendation.ZenActivityRepository;
import com.dradario.relax.common.ui.BaseDialogFragment;
import com.dradario.relax.common.ui.BaseFragment;
import com.dradario.relax.common.ui.listfragment.list.ListItem;
import com.dradario.relax.completion.domain.ActivityCompletionUseCase;
import com.dradario.relax.consent.data.ConsentRepository;
import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.BillingStorage;
import com.dradario.relax.core.content.local.ContentRepository;
import com.dradario.relax.core.download.ReadyCheck;
import com.dradario.relax.core.promo.PromoActionHandler;
import com.dradario.relax.core.promo.PromoConfig;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.core.ads.PromoManager;
import com.dradario.relax.di.factories.core.ProfileHistoryAttrsUseCase;
import com.dradario.relax.di.factories.core.ProfileHistoryUseCase;
import com.dradario.relax.di.factories.core.SetPreferenceUseCase;
import com.dradario.relax.di.factories.core.StreakUseCase;
import com.dradario.relax.di.factories.core.YesterdayMoodUseCase;
import com.dradario.relax.di.modules.CoroutinesModule;
import com.dradario.relax.di.modules.ProfileHistoryAttrsUseCaseFactory;
import com.dradario.relax.di.modules.ProfileHistoryUseCaseFactory;
import com.dradario.relax.di.modules.ProfileViewModelFactory;
import com.dradario.relax.di.modules.SetPreferenceUseCaseFactory;
import com.dradario.relax.di.modules.StatsContractFactory;
import com.dradario.relax.di.modules.StreakUseCaseFactory;
import com.dradario.relax.di.modules.YesterdayMoodUseCaseFactory;
import com.dradario.relax.listenfeature.presentation.ListenHomeFragment;
import com.dradario.relax.meditate.data.PlaylistRepository;
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheFragment;
import com.dradario.relax.meditatefeature.presentation.home.MeditateFragment;
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationPlayerFragment;
import com.dradario.relax.music.usecase.LoadTrackUseCase;
import com.dradario.relax.musicfeature.presentation.player.repeat.RepeatController;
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
import com.dradario.relax.profilefeature.presentation.ProfileViewModel;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountFragment;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountPromoFragment;
import com.dradario.relax.profilefeature.presentation.StatsContract;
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
import com.dradario.relax.subscription.usecase.GetItemImageUrlUseCase;
import com.dradario.relax.inject.ProvideItemImageUrlUseCaseFactory;
import com.dradario.relax.inject.ProvidePurchasePriceUseCaseFactory;
import com.dradario.relax.inject.ProvideShowRewardedVideoUseCaseFactory;
import com.dradario.relax.inject.ProvideSubscriptionRepositoryFactory;
import com.dradario.relax.inject.ProvideUnlockRewardedVideoUseCaseFactory;
import com.dradario.relax.subscription.inject.SubscriptionModule;
import com.dradario.relax.inject.SubscriptionViewModelFactory;
import com.dradario.relax.subscriptionfeature.presentation.SubscriptionFragment;
import com.dradario.relax.subscriptionfeature.presentation.SubscriptionViewModel;
import com.dradario.relax.sync.AppStartupSyncUseCase;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.RestoreReminderBroadcastReceiver;
import com.dradario.relax.todayfeature.presentation.TodayFragment;
import com.dradario.relax.todayfeature.presentation.TodaySimpleFragment;
import com.dradario.relax.todayfeature.presentation.TodaySmileFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopup.ZenFlowerPopupFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate.ZenFlowerRatingPopupFragment;
import com.dradario.relax.zen.domain.usecase.ZenActivityTimeUseCase;
import com.dradario.relax.zen.domain.usecase.ZenActivityTimeUseCaseFactory;
import com.dradario.rewardedvideo.view.RewardedVideoView;

import app.util.support.CommonUtils;
import analytics.core.Analyst;
import lib.common.core.network.NetworkChecker;
import lib.common.core.preferences.Preferences;
import app.session.tracker.SessionTracker;
import lib.common.remote.config.RemoteConfig;
import lib.di.support.outline.Providers;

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
 * Application-level component whose provider fields are the roots of the graph. The inner
 * subcomponents read them directly through AppComponentImpl.this, so each field must be assigned
 * before any subcomponent that uses it is constructed. Otherwise a subcomponent copies a null
 * reference into its own factories.
 */
public final class AppComponentImpl implements AppComponent {
    private final StorageModule storageModule;
    /**
     * These six injector-factory providers, for the activity, the player service and the four
     * reminder receivers, become the first six entries of the class-keyed injector map that
     * ProfileSubcomponent.inject builds.
     */
    private Provider<Object> mainActivityInjectorFactory;
    private Provider<Object> playerServiceInjectorFactory;
    private Provider<Object> morningReminderReceiverInjectorFactory;
    private Provider<Object> eveningReminderReceiverInjectorFactory;
    private Provider<Object> restoreReminderReceiverInjectorFactory;
    private Provider<Object> reminderNotificationReceiverInjectorFactory;
    private Provider<Application> applicationProvider;
    private Provider<Analyst> analystProvider;
    private Provider<Preferences> preferencesProvider;
    private Provider<NetworkChecker> networkCheckerProvider;
    private Provider<RemoteConfig> remoteConfigProvider;
    /**
     * Billing, purchase and promo providers. Later in this code, the subscription subcomponent
     * uses promoManagerProvider, billingStorageProvider, purchaseListenerProvider and
     * purchaseProductUseCaseProvider, and the activity completion popup uses promoManagerProvider.
     */
    private Provider<PurchaseSyncer> purchaseSyncerProvider;
    private Provider<CommonUtils> commonUtilsProvider;
    private Provider<PurchaseChecker> purchaseCheckerProvider;
    private Provider<PurchaseCheckRepository> purchaseCheckRepositoryProvider;
    private Provider<PurchaseListener> purchaseListenerProvider;
    private Provider<InAppManager> inAppManagerProvider;
    private Provider<BillingManager> billingManagerProvider;
    private Provider<BillingStorage> billingStorageProvider;
    private Provider<FeatureToggle> featureToggleProvider;
    private Provider<PromoManager> promoManagerProvider;
    private Provider<PromoLoader> promoLoaderProvider;
    private Provider<CheckSubscriptionUseCase> checkSubscriptionUseCaseProvider;
    private Provider<PromoController> promoControllerProvider;
    private Provider<AnalyticsReporter> analyticsReporterProvider;
    private Provider<ImpressionTracker> impressionTrackerProvider;
    private Provider<CompletableHolder> completableHolderProvider;
    private Provider<Store> storeProvider;
    private Provider<PromoConfig> promoConfigProvider;
    private Provider<ConsentRepository> consentRepositoryProvider;
    private Provider<AppSettings> appSettingsProvider;
    private Provider<SessionTracker> sessionTrackerProvider;
    private Provider<AccountAnalytics> accountAnalyticsProvider;
    private Provider<ResetFakePurchaseUseCase> resetFakePurchaseUseCaseProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<ReadyCheck> readyCheckProvider;
    /**
     * The ProfileSubcomponent constructor reads this field five times and passes it into the
     * streak, yesterday-mood, history-attributes, zen-time and profile view model factories. Those
     * providers therefore all draw on one shared source.
     */
    private Provider<ZenActivityRepository> zenActivityRepositoryProvider;
    private Provider<PlayerControls> playerControlsProvider;
    private Provider<PlaylistRepository> playlistRepositoryProvider;
    private Provider<RepeatController> repeatControllerProvider;
    private Provider<ContentRepository> contentRepositoryProvider;
    private Provider<PromoActionHandler<PromoActionInterceptor.Action>> promoActionHandlerProvider;
    private Provider<ActivityView> activityViewProvider;
    private Provider<LoadTrackUseCase> loadTrackUseCaseProvider;
    /**
     * Used only by the subscription view model factory in this code, where it is passed as the
     * eighth provider argument.
     */
    private Provider<MutableLiveData<ListItem>> listItemLiveDataProvider;
    private Provider<PurchaseProductUseCase> purchaseProductUseCaseProvider;
    private Provider<ItemRepository> itemRepositoryProvider;
    private Provider<CategoryRepository> categoryRepositoryProvider;
    private Provider<AppStartupSyncUseCase> appStartupSyncUseCaseProvider;
    private Provider<SoundController> soundControllerProvider;
    private Provider<LoadBookListUseCase> loadBookListUseCaseProvider;
    private Provider<AudioPlayerController> audioPlayerControllerProvider;

    /**
     * Activity-level injector. Each field below is an injector-factory provider built with this
     * subcomponent as its argument, so the factory it yields can create child subcomponents that
     * reach this object's providers, such as mainViewModelProvider and navigatorProvider. The
     * fields are initialized when a MainSubcomponent is constructed.
     */
    final class MainSubcomponent implements AndroidInjector {
        /**
         * There are 29 field-initialized factory providers here, in the same order as the
         * MainSubcomponent entries of the injector map built in ProfileSubcomponent.inject. Each
         * one is the map value for the fragment class its name matches.
         */
        private Provider<Object> meditateFragmentInjectorFactory = new MeditateInjectorFactoryProvider(this);
        private Provider<Object> meditationPlayerFragmentInjectorFactory = new MeditationPlayerInjectorFactoryProvider(this);
        private Provider<Object> breatheFragmentInjectorFactory = new BreatheInjectorFactoryProvider(this);
        private Provider<Object> scenesFragmentInjectorFactory = new ScenesInjectorFactoryProvider(this);
        private Provider<Object> scenePlayerFragmentInjectorFactory = new ScenePlayerInjectorFactoryProvider(this);
        private Provider<Object> playFragmentInjectorFactory = new PlayInjectorFactoryProvider(this);
        private Provider<Object> splashFragmentInjectorFactory = new SplashInjectorFactoryProvider(this);
        private Provider<Object> gameMusicLightsFragmentInjectorFactory = new GameMusicLightsInjectorFactoryProvider(this);
        private Provider<Object> gameInkAndSmokeFragmentInjectorFactory = new GameInkAndSmokeInjectorFactoryProvider(this);
        private Provider<Object> gameBubbleWrapFragmentInjectorFactory = new GameBubbleWrapInjectorFactoryProvider(this);
        private Provider<Object> onboardingPromoFragmentInjectorFactory = new OnboardingPromoInjectorFactoryProvider(this);
        private Provider<Object> onboardingFragmentInjectorFactory = new OnboardingInjectorFactoryProvider(this);
        private Provider<Object> listenHomeFragmentInjectorFactory = new ListenHomeInjectorFactoryProvider(this);
        private Provider<Object> trackListFragmentInjectorFactory = new TrackListInjectorFactoryProvider(this);
        private Provider<Object> bookChaptersFragmentInjectorFactory = new BookChaptersInjectorFactoryProvider(this);
        private Provider<Object> bookPlayerFragmentInjectorFactory = new BookPlayerInjectorFactoryProvider(this);
        private Provider<Object> todayFragmentInjectorFactory = new TodayInjectorFactoryProvider(this);
        private Provider<Object> todaySimpleFragmentInjectorFactory = new TodaySimpleInjectorFactoryProvider(this);
        private Provider<Object> todaySmileFragmentInjectorFactory = new TodaySmileInjectorFactoryProvider(this);
        private Provider<Object> profileFragmentInjectorFactory = new ProfileInjectorFactoryProvider(this);
        private Provider<Object> createAccountFragmentInjectorFactory = new CreateAccountInjectorFactoryProvider(this);
        private Provider<Object> createAccountPromoFragmentInjectorFactory = new CreateAccountPromoInjectorFactoryProvider(this);
        private Provider<Object> regularChatBotFragmentInjectorFactory = new RegularChatBotInjectorFactoryProvider(this);
        private Provider<Object> promoChatBotFragmentInjectorFactory = new PromoChatBotInjectorFactoryProvider(this);
        private Provider<Object> calmingWaterFragmentInjectorFactory = new CalmingWaterInjectorFactoryProvider(this);
        private Provider<Object> zenFlowerPopupFragmentInjectorFactory = new ZenFlowerPopupInjectorFactoryProvider(this);
        private Provider<Object> zenFlowerRatingPopupFragmentInjectorFactory = new ZenFlowerRatingPopupInjectorFactoryProvider(this);
        private Provider<Object> settingsFragmentInjectorFactory = new SettingsInjectorFactoryProvider(this);
        private Provider<Object> preferencesFragmentInjectorFactory = new PreferencesInjectorFactoryProvider(this);

        /**
         * Injector scoped to a single ProfileFragment, created by
         * ProfileSubcomponentFactory.create. Its memoized providers, above all
         * profileViewModelProvider, are shared with the popup and subscription subcomponents
         * nested inside it through ProfileSubcomponent.this.
         */
        final class ProfileSubcomponent implements AndroidInjector {
            /**
             * These two factories are the only injector map entries that this subcomponent owns.
             * Passing this lets the child subcomponents reach the profile view model provider.
             */
            private Provider<Object> subscriptionFragmentInjectorFactory = new SubscriptionInjectorFactoryProvider(this);
            private Provider<Object> activityCompletionPopupInjectorFactory = new ActivityCompletionPopupInjectorFactoryProvider(this);
            /**
             * Assigned in the constructor rather than at declaration, because each one needs the
             * constructor's CoroutinesModule and some need the providers assigned before them.
             */
            private Provider<StreakUseCase> streakUseCaseProvider;
            private Provider<ProfileHistoryUseCase> profileHistoryUseCaseProvider;
            private Provider<YesterdayMoodUseCase> yesterdayMoodUseCaseProvider;
            private Provider<SetPreferenceUseCase> setPreferenceUseCaseProvider;
            private Provider<StatsContract> statsContractProvider;
            private Provider<ProfileHistoryAttrsUseCase> profileHistoryAttrsUseCaseProvider;
            private Provider<ZenActivityTimeUseCase> zenActivityTimeUseCaseProvider;
            private Provider<ViewModel> profileViewModelProvider;

            /**
             * Builds the profile graph bottom-up. The six use-case and contract providers and the
             * zen-time provider must exist before ProfileViewModelFactory is created, because it
             * receives those field references directly. If profileViewModelProvider were built
             * first, it would capture nulls. Apart from the zen-time provider, each provider is
             * wrapped in DoubleCheck, so one ProfileSubcomponent creates each object at most once,
             * however many times get() is called.
             */
            ProfileSubcomponent(CoroutinesModule coroutinesModule, ProfileFragment profileFragment,
                                ActivityModule activityModule) {
                // Raw Provider locals copy the parent's field values at construction time. A
                // parent field reassigned afterwards would not reach factories already created
                // here.
                Provider provider = AppComponentImpl.this.zenActivityRepositoryProvider;
                streakUseCaseProvider = DoubleCheck.provider(new StreakUseCaseFactory(coroutinesModule, provider));
                Provider provider1 = AppComponentImpl.this.contentRepositoryProvider;
                profileHistoryUseCaseProvider = DoubleCheck.provider(
                        new ProfileHistoryUseCaseFactory(coroutinesModule, provider1));
                Provider provider2 = AppComponentImpl.this.zenActivityRepositoryProvider;
                yesterdayMoodUseCaseProvider = DoubleCheck.provider(
                        new YesterdayMoodUseCaseFactory(coroutinesModule, provider2));
                Provider provider3 = AppComponentImpl.this.promoLoaderProvider;
                setPreferenceUseCaseProvider = DoubleCheck.provider(
                        new SetPreferenceUseCaseFactory(coroutinesModule, provider3));
                // The stats contract is the only profile dependency built from
                // commonUtilsProvider.
                Provider provider4 = AppComponentImpl.this.commonUtilsProvider;
                statsContractProvider = DoubleCheck.provider(new StatsContractFactory(coroutinesModule, provider4));
                Provider provider5 = AppComponentImpl.this.zenActivityRepositoryProvider;
                profileHistoryAttrsUseCaseProvider = DoubleCheck.provider(
                        new ProfileHistoryAttrsUseCaseFactory(coroutinesModule, provider5));
                Provider provider6 = AppComponentImpl.this.contentRepositoryProvider;
                Provider provider7 = AppComponentImpl.this.zenActivityRepositoryProvider;
                Provider provider8 = AppComponentImpl.this.categoryRepositoryProvider;
                // This provider is not wrapped in DoubleCheck, so no memoization is added at this
                // level. Each get() returns whatever the factory produces for that call, and it
                // draws on three parent repositories: content, zen activity and category.
                zenActivityTimeUseCaseProvider = new ZenActivityTimeUseCaseFactory(provider6, provider7, provider8);
                Provider provider9 = AppComponentImpl.this.checkSubscriptionUseCaseProvider;
                Provider provider10 = AppComponentImpl.this.authRepositoryProvider;
                // This is the only dependency in this constructor taken from the enclosing
                // MainSubcomponent rather than from the app component.
                Provider provider11 = MainSubcomponent.this.profileAnalyticsProvider;
                Provider provider12 = AppComponentImpl.this.zenActivityRepositoryProvider;
                // ProfileViewModelFactory receives the CoroutinesModule followed by eleven
                // providers in a fixed positional order. Because several arguments are raw
                // Provider types, swapping two of them would still compile but would wire the
                // wrong dependency into the view model.
                profileViewModelProvider = DoubleCheck.provider(new ProfileViewModelFactory(coroutinesModule,
                        streakUseCaseProvider, profileHistoryUseCaseProvider, yesterdayMoodUseCaseProvider, provider9,
                        setPreferenceUseCaseProvider, statsContractProvider, profileHistoryAttrsUseCaseProvider,
                        zenActivityTimeUseCaseProvider, provider10, provider11, provider12));
            }

            @Override
            public void inject(Object instance) {
                // The cast to ProfileFragment makes a wrong instance fail here with
                // ClassCastException. The value is then held as BaseFragment, where the injected
                // fields below are declared.
                BaseFragment fragment = (ProfileFragment) instance;
                // Builds the fragment's dispatching injector from a map presized to 45 entries,
                // which matches the puts exactly: 6 app-level, 29 field-initialized
                // MainSubcomponent factories, 8 further MainSubcomponent factories, and this
                // subcomponent's 2. Dagger-android looks up an injector factory by the class of
                // the object being injected, so fragments that resolve their injector through this
                // fragment find their factory here. The empty second map means no string-keyed
                // factories. The map is rebuilt on every inject call.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        DispatchingAndroidInjector_Factory.newInstance(MapBuilder.newMapBuilder(45)
                        .put(MainActivity.class, AppComponentImpl.this.mainActivityInjectorFactory)
                        .put(PlayerService.class, AppComponentImpl.this.playerServiceInjectorFactory)
                        .put(MorningReminderBroadcastReceiver.class, AppComponentImpl.this.morningReminderReceiverInjectorFactory)
                        .put(EveningReminderBroadcastReceiver.class, AppComponentImpl.this.eveningReminderReceiverInjectorFactory)
                        .put(RestoreReminderBroadcastReceiver.class, AppComponentImpl.this.restoreReminderReceiverInjectorFactory)
                        .put(ReminderNotificationBroadcastReceiver.class,
                                AppComponentImpl.this.reminderNotificationReceiverInjectorFactory)
                        .put(MeditateFragment.class, MainSubcomponent.this.meditateFragmentInjectorFactory)
                        .put(MeditationPlayerFragment.class, MainSubcomponent.this.meditationPlayerFragmentInjectorFactory)
                        .put(BreatheFragment.class, MainSubcomponent.this.breatheFragmentInjectorFactory)
                        .put(ScenesFragment.class, MainSubcomponent.this.scenesFragmentInjectorFactory)
                        .put(ScenePlayerFragment.class, MainSubcomponent.this.scenePlayerFragmentInjectorFactory)
                        .put(PlayFragment.class, MainSubcomponent.this.playFragmentInjectorFactory)
                        .put(SplashFragment.class, MainSubcomponent.this.splashFragmentInjectorFactory)
                        .put(GameMusicLightsFragment.class, MainSubcomponent.this.gameMusicLightsFragmentInjectorFactory)
                        .put(GameInkAndSmokeFragment.class, MainSubcomponent.this.gameInkAndSmokeFragmentInjectorFactory)
                        .put(GameBubbleWrapFragment.class, MainSubcomponent.this.gameBubbleWrapFragmentInjectorFactory)
                        .put(OnboardingPromoFragment.class, MainSubcomponent.this.onboardingPromoFragmentInjectorFactory)
                        .put(OnboardingFragment.class, MainSubcomponent.this.onboardingFragmentInjectorFactory)
                        .put(ListenHomeFragment.class, MainSubcomponent.this.listenHomeFragmentInjectorFactory)
                        .put(TrackListFragment.class, MainSubcomponent.this.trackListFragmentInjectorFactory)
                        .put(BookChaptersFragment.class, MainSubcomponent.this.bookChaptersFragmentInjectorFactory)
                        .put(BookPlayerFragment.class, MainSubcomponent.this.bookPlayerFragmentInjectorFactory)
                        .put(TodayFragment.class, MainSubcomponent.this.todayFragmentInjectorFactory)
                        .put(TodaySimpleFragment.class, MainSubcomponent.this.todaySimpleFragmentInjectorFactory)
                        .put(TodaySmileFragment.class, MainSubcomponent.this.todaySmileFragmentInjectorFactory)
                        .put(ProfileFragment.class, MainSubcomponent.this.profileFragmentInjectorFactory)
                        .put(CreateAccountFragment.class, MainSubcomponent.this.createAccountFragmentInjectorFactory)
                        .put(CreateAccountPromoFragment.class, MainSubcomponent.this.createAccountPromoFragmentInjectorFactory)
                        .put(RegularChatBotFragment.class, MainSubcomponent.this.regularChatBotFragmentInjectorFactory)
                        .put(PromoChatBotFragment.class, MainSubcomponent.this.promoChatBotFragmentInjectorFactory)
                        .put(CalmingWaterFragment.class, MainSubcomponent.this.calmingWaterFragmentInjectorFactory)
                        .put(ZenFlowerPopupFragment.class, MainSubcomponent.this.zenFlowerPopupFragmentInjectorFactory)
                        .put(ZenFlowerRatingPopupFragment.class,
                                MainSubcomponent.this.zenFlowerRatingPopupFragmentInjectorFactory)
                        .put(SettingsFragment.class, MainSubcomponent.this.settingsFragmentInjectorFactory)
                        .put(PreferencesFragment.class, MainSubcomponent.this.preferencesFragmentInjectorFactory)
                        .put(RemindersSettingsFragment.class, MainSubcomponent.this.remindersSettingsFragmentInjectorFactory)
                        .put(RemindersPreferencesFragment.class,
                                MainSubcomponent.this.remindersPreferencesFragmentInjectorFactory)
                        .put(AccountDetailsFragment.class, MainSubcomponent.this.accountDetailsFragmentInjectorFactory)
                        .put(ChangePasswordFragment.class, MainSubcomponent.this.changePasswordFragmentInjectorFactory)
                        .put(EmailAuthFragment.class, MainSubcomponent.this.emailAuthFragmentInjectorFactory)
                        .put(EmailLoginFragment.class, MainSubcomponent.this.emailLoginFragmentInjectorFactory)
                        .put(PasswordResetFragment.class, MainSubcomponent.this.passwordResetFragmentInjectorFactory)
                        .put(BrowserFragment.class, MainSubcomponent.this.browserFragmentInjectorFactory)
                        .put(SubscriptionFragment.class, subscriptionFragmentInjectorFactory)
                        .put(ActivityCompletionPopupFragment.class, activityCompletionPopupInjectorFactory).build(),
                        Collections.emptyMap()));
                // Only MainViewModel and ProfileViewModel are keyed here, so a fragment using this
                // factory can obtain just those two view models. The ProfileViewModel provider is
                // memoized, so repeated requests within this subcomponent return the same
                // instance.
                fragment.viewModelFactory = new ViewModelFactory(MapBuilder.newMapBuilder(2)
                        .put(MainViewModel.class, MainSubcomponent.this.mainViewModelProvider)
                        .put(ProfileViewModel.class, profileViewModelProvider).build());
                // The navigator is resolved once, at injection time, and cast from the provider's
                // raw result. Later changes to the provider's output do not reach this fragment.
                fragment.navigator = (Navigator) MainSubcomponent.this.navigatorProvider.get();
            }

            /**
             * Injector for one ActivityCompletionPopupFragment, nested so that it can hand out the
             * profile's memoized view model alongside its own.
             */
            private final class ActivityCompletionPopupSubcomponent implements AndroidInjector {
                private Provider<ActivityCompletionUseCase> activityCompletionUseCaseProvider;
                private Provider<ViewModel> activityCompletionViewModelProvider;

                /**
                 * The use case is built first because the view model provider takes it as input,
                 * along with the app-level player controls. Both providers come from the Providers
                 * helper with the same module instance.
                 */
                ActivityCompletionPopupSubcomponent(ActivityCompletionModule activityCompletionModule,
                                                    ActivityCompletionPopupFragment fragment,
                                                    ActivityModule activityModule) {
                    activityCompletionUseCaseProvider = Providers.activityCompletionUseCaseProvider(
                            activityCompletionModule, AppComponentImpl.this.promoManagerProvider);
                    activityCompletionViewModelProvider = Providers.activityCompletionViewModelProvider(
                            activityCompletionModule, activityCompletionUseCaseProvider,
                            AppComponentImpl.this.playerControlsProvider);
                }

                @Override
                public void inject(Object instance) {
                    // Casting to the concrete popup type rejects other instances. The fields set
                    // below are accessed through BaseDialogFragment.
                    BaseDialogFragment fragment = (ActivityCompletionPopupFragment) instance;
                    // This factory map has three entries: the two from the profile level, passed
                    // as the same provider objects, plus this popup's own view model. So the popup
                    // can reach the profile's ProfileViewModel instance as well as its own.
                    fragment.viewModelFactory = new ViewModelFactory(MapBuilder.newMapBuilder(3)
                            .put(MainViewModel.class, MainSubcomponent.this.mainViewModelProvider)
                            .put(ProfileViewModel.class, ProfileSubcomponent.this.profileViewModelProvider)
                            .put(ActivityCompletionPopupViewModel.class, activityCompletionViewModelProvider).build());
                    fragment.navigator = (Navigator) MainSubcomponent.this.navigatorProvider.get();
                }
            }

            /**
             * Creates a fresh popup subcomponent on each call, so each popup injection gets its
             * own use case and view model providers.
             */
            final class ActivityCompletionPopupSubcomponentFactory implements AndroidInjector.Factory {
                ActivityCompletionPopupSubcomponentFactory(ActivityModule activityModule) {}

                @Override
                public AndroidInjector create(Object instance) {
                    // A null instance passes the cast, which is why the explicit null check
                    // follows it. A null instance fails there with NullPointerException instead of
                    // inside the subcomponent.
                    ActivityCompletionPopupFragment fragment = (ActivityCompletionPopupFragment) instance;
                    Preconditions.checkNotNull(fragment);
                    // A new ActivityCompletionModule is created for every subcomponent, and null
                    // is passed for the ActivityModule argument.
                    return new ActivityCompletionPopupSubcomponent(new ActivityCompletionModule(), fragment, null);
                }
            }

            /**
             * Injector for one SubscriptionFragment. It combines purchase and rewarded-video use
             * cases from the app and main levels with a repository bound to the fragment instance
             * itself.
             */
            private final class SubscriptionSubcomponent implements AndroidInjector {
                private Provider<ShowRewardedVideoUseCase> showRewardedVideoUseCaseProvider;
                private Provider<SubscriptionFragment> subscriptionFragmentProvider;
                private Provider<SubscriptionRepository> subscriptionRepositoryProvider;
                private Provider<GetItemImageUrlUseCase> getItemImageUrlUseCaseProvider;
                private Provider<UnlockRewardedVideoUseCase> unlockRewardedVideoUseCaseProvider;
                private Provider<GetPurchasePriceUseCase> getPurchasePriceUseCaseProvider;
                private Provider<ViewModel> subscriptionViewModelProvider;

                /**
                 * Order matters here. The fragment provider must exist before the subscription
                 * repository, which feeds both the image URL and unlock use cases, and all use
                 * cases must exist before the view model provider captures them.
                 */
                SubscriptionSubcomponent(SubscriptionModule subscriptionModule, SubscriptionFragment subscriptionFragment,
                                         ActivityModule activityModule) {
                    // The main-level purchase repository is passed to the rewarded-video use case
                    // here and again to the view model below.
                    Provider provider = MainSubcomponent.this.purchaseRepositoryProvider;
                    showRewardedVideoUseCaseProvider = DoubleCheck.provider(
                            new ProvideShowRewardedVideoUseCaseFactory(subscriptionModule, provider));
                    // InstanceFactory returns the fragment being injected on every get, which
                    // makes that fragment a dependency of the subscription repository.
                    subscriptionFragmentProvider = InstanceFactory.create(subscriptionFragment);
                    Provider provider1 = AppComponentImpl.this.itemRepositoryProvider;
                    // Memoized, so the image URL and unlock use cases built from it share one
                    // repository instance.
                    subscriptionRepositoryProvider = DoubleCheck.provider(new ProvideSubscriptionRepositoryFactory(
                            subscriptionModule, subscriptionFragmentProvider, provider1));
                    getItemImageUrlUseCaseProvider = DoubleCheck.provider(
                            new ProvideItemImageUrlUseCaseFactory(subscriptionModule, subscriptionRepositoryProvider));
                    unlockRewardedVideoUseCaseProvider = DoubleCheck.provider(
                            new ProvideUnlockRewardedVideoUseCaseFactory(subscriptionModule, subscriptionRepositoryProvider));
                    // The price use case is built from the app-level promo manager and billing
                    // storage.
                    Provider provider2 = AppComponentImpl.this.promoManagerProvider;
                    Provider provider3 = AppComponentImpl.this.billingStorageProvider;
                    getPurchasePriceUseCaseProvider = DoubleCheck.provider(
                            new ProvidePurchasePriceUseCaseFactory(subscriptionModule, provider2, provider3));
                    // SubscriptionViewModelFactory.create takes the module and then ten providers
                    // in a fixed order, five from the app component, two from MainSubcomponent and
                    // three built above. The DoubleCheck wrapper gives one SubscriptionViewModel
                    // per subcomponent.
                    subscriptionViewModelProvider = DoubleCheck.provider(SubscriptionViewModelFactory.create(
                            subscriptionModule, AppComponentImpl.this.purchaseProductUseCaseProvider,
                            showRewardedVideoUseCaseProvider, getItemImageUrlUseCaseProvider,
                            AppComponentImpl.this.promoManagerProvider, AppComponentImpl.this.purchaseListenerProvider,
                            MainSubcomponent.this.purchaseRepositoryProvider, unlockRewardedVideoUseCaseProvider,
                            AppComponentImpl.this.listItemLiveDataProvider, MainSubcomponent.this.audioControllerProvider,
                            getPurchasePriceUseCaseProvider));
                }

                @Override
                public void inject(Object instance) {
                    SubscriptionFragment fragment = (SubscriptionFragment) instance;
                    // As in the popup, this map has three entries: the two inherited view model
                    // providers plus this screen's own.
                    fragment.viewModelFactory = new ViewModelFactory(MapBuilder.newMapBuilder(3)
                            .put(MainViewModel.class, MainSubcomponent.this.mainViewModelProvider)
                            .put(ProfileViewModel.class, ProfileSubcomponent.this.profileViewModelProvider)
                            .put(SubscriptionViewModel.class, subscriptionViewModelProvider).build());
                    fragment.navigator = (Navigator) MainSubcomponent.this.navigatorProvider.get();
                    // The rewarded video view is fetched once from the main-level provider and
                    // cast from its raw result.
                    fragment.rewardedVideoView = (RewardedVideoView) MainSubcomponent.this.rewardedVideoViewProvider.get();
                }
            }

            /**
             * Each call builds a new SubscriptionSubcomponent with a new SubscriptionModule, so
             * repository, use case and view model instances are not reused between separate
             * SubscriptionFragment injections.
             */
            final class SubscriptionSubcomponentFactory implements AndroidInjector.Factory {
                SubscriptionSubcomponentFactory(ActivityModule activityModule) {}

                @Override
                public AndroidInjector create(Object instance) {
                    // As in the other factories, the cast comes before the null check, because a
                    // null instance passes the cast.
                    SubscriptionFragment fragment = (SubscriptionFragment) instance;
                    Preconditions.checkNotNull(fragment);
                    return new SubscriptionSubcomponent(new SubscriptionModule(), fragment, null);
                }
            }
        }

        /**
         * Entry point for profile injection. Each create call yields an independent
         * ProfileSubcomponent.
         */
        final class ProfileSubcomponentFactory implements AndroidInjector.Factory {
            ProfileSubcomponentFactory(ActivityModule activityModule) {}

            @Override
            public AndroidInjector create(Object instance) {
                // A null fragment fails at the next check rather than later in the constructor,
                // where the fragment is passed along.
                ProfileFragment fragment = (ProfileFragment) instance;
                Preconditions.checkNotNull(fragment);
                // A new CoroutinesModule per subcomponent feeds all seven module-based factories
                // in the constructor. So memoized objects live as long as the returned injector,
                // not the activity.
                return new ProfileSubcomponent(new CoroutinesModule(), fragment, null);
            }
        }
    }
}
