/*
 * Wires the app's dependency graph in three nested levels, so that activities, fragments, services
 * and reminder receivers can get their dependencies by class. The Builder needs an Application and
 * an analytics config before build() returns this component. MainActivitySubcomponentFactory then
 * creates one MainSubcomponent per MainActivity, and that subcomponent holds one factory provider
 * per fragment type. MeditateFragmentSubcomponentImpl and its inner
 * SubscriptionFragmentSubcomponentImpl build memoized providers from the app, activity and
 * fragment levels and push them into fragment fields in inject(). Each inner class reads its outer
 * levels' providers through the qualified outer this, so a lower level always sees the exact
 * provider objects of the levels above it.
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
 * Outermost component. Its provider fields are app-wide: every nested subcomponent reads them
 * through AppComponentImpl.this instead of copying them, so all activities and fragments pull from
 * the same provider objects.
 */
public final class AppComponentImpl implements AppComponent {
    private final StorageModule appModule;
    /**
     * These six untyped factory providers cover MainActivity, PlayerService and the four reminder
     * receivers. Every fragment injector in this file copies the same six into its dispatch map,
     * so those classes stay resolvable from any fragment level.
     */
    private Provider<Object> mainActivitySubcomponentFactoryProvider;
    private Provider<Object> playerServiceSubcomponentFactoryProvider;
    private Provider<Object> morningReminderSubcomponentFactoryProvider;
    private Provider<Object> eveningReminderSubcomponentFactoryProvider;
    private Provider<Object> restoreReminderSubcomponentFactoryProvider;
    private Provider<Object> reminderNotificationSubcomponentFactoryProvider;
    /**
     * Provider for the Application instance handed to Builder.application before build().
     */
    private Provider<Application> application;
    private Provider<app.analytics.appmetrica.YandexMetricaAnalytics> analyticsConfigProvider;
    private Provider<lib.commons.core.platform.PlatformInfo> platformInfoProvider;
    private Provider<lib.commons.core.network.NetworkState> networkStateProvider;
    private Provider<lib.commons.remote.config.RemoteConfig> remoteConfigProvider;
    private Provider<com.dradario.relax.data.manager.ContentManager> contentManagerProvider;
    private Provider<lib.commons.core.AnalyticsTracker> analyticsTrackerProvider;
    private Provider<com.dradario.relax.data.cache.CacheStorage> cacheStorageProvider;
    private Provider<com.dradario.relax.data.cache.CacheRepository> cacheRepositoryProvider;
    private Provider<com.dradario.analytics.purchase.PurchaseTracker> purchaseTracker;
    private Provider<com.dradario.inapplibrary.PurchaseManager> purchaseManagerProvider;
    private Provider<com.dradario.relax.core.billing.BillingManager> billingManagerProvider;
    /**
     * The billing and subscription repositories are read directly by the subscription
     * subcomponent, which combines them into its purchase price use case.
     */
    private Provider<com.dradario.relax.core.billing.BillingRepository> billingRepository;
    private Provider<com.dradario.custompromos.settings.PromoSettings> promoSettingsProvider;
    private Provider<com.dradario.relax.core.subscription.SubscriptionRepository> subscriptionRepository;
    private Provider<com.dradario.relax.core.subscription.SubscriptionChecker> subscriptionCheckerProvider;
    private Provider<com.dradario.relax.common.domain.usecase.CheckPremiumUseCase> checkPremiumUseCaseProvider;
    private Provider<com.dradario.relax.core.ads.PromoManager> promoManagerProvider;
    private Provider<com.dradario.relax.data.manager.DownloadManager> downloadManagerProvider;
    private Provider<com.dradario.promo.crosspromo.manager.CrossPromoManager> crossPromoManagerProvider;
    private Provider<com.dradario.relax.data.manager.ProgressManager> progressManagerProvider;
    private Provider<com.dradario.relax.data.manager.FavoritesManager> favoritesManagerProvider;
    private Provider<com.dradario.relax.core.subscription.SubscriptionObserver> subscriptionObserverProvider;
    private Provider<com.dradario.relax.app.events.AppEventTracker> appEventTrackerProvider;
    private Provider<com.dradario.relax.AppStateHolder> appStateHolderProvider;
    private Provider<app.session.tracker.SessionTracker> sessionTrackerProvider;
    private Provider<analytics.core.Analyst> analystProvider;
    private Provider<com.dradario.relax.common.domain.usecase.GetUserUseCase> getUserUseCaseProvider;
    private Provider<com.dradario.relax.common.authentification.Authenticator> authenticatorProvider;
    private Provider<com.dradario.relax.core.events.EventDispatcher> eventDispatcherProvider;
    private Provider<com.dradario.relax.common.info.DeviceInfo> deviceInfoProvider;
    private Provider<com.dradario.relax.viewer.internal.base.ViewerState> viewerStateProvider;
    /**
     * The chat bot channel is a kotlinx ConflatedBroadcastChannel, which keeps only the latest
     * sent value for new subscribers. It is passed into MeditateViewModel's factory.
     */
    private Provider<com.dradario.relax.core.subscription.ActionHolder<PromoActionInterceptor.Action>> promoActionHolderProvider;
    private Provider<ConflatedBroadcastChannel<ChatBotParams>> chatBotChannelProvider;
    private Provider<com.dradario.relax.meditate.data.course.CourseDataSource> courseDataSourceProvider;
    private Provider<com.dradario.relax.meditate.data.journal.JournalDataSource> journalDataSource;
    /**
     * One provider of a MutableLiveData of ListState, handed to the factories of both
     * MeditateViewModel and SubscriptionViewModel.
     */
    private Provider<MutableLiveData<com.dradario.relax.common.ui.listfragment.list.ListState>> listLiveData;
    private Provider<com.dradario.relax.database.dao.ContentDao> contentDaoProvider;
    private Provider<com.dradario.relax.common.domain.usecase.GetBooksUseCase> bookUseCaseProvider;
    /**
     * Feeds the ItemRepository that the subscription subcomponent builds for each
     * SubscriptionFragment.
     */
    private Provider<com.dradario.relax.common.recommendation.ListRepository> listProvider;
    private Provider<com.dradario.relax.common.content.repository.ItemSource> itemSourceProvider;
    private Provider<com.dradario.relax.common.content.repository.ItemStore> itemStoreProvider;
    private Provider<com.dradario.relax.extras.feed.FeedLoader> feedLoaderProvider;
    private Provider<com.dradario.relax.common.audio.AudioPlayer> audioPlayerProvider;

    /**
     * Activity-level graph, one per MainActivity injection. It is a non-static inner class so it
     * can reach AppComponentImpl.this providers, while fragment subcomponents reach its own
     * providers through MainSubcomponent.this.
     */
    final class MainSubcomponent implements AndroidInjector {
        /**
         * Each factory provider receives this activity subcomponent, so any fragment subcomponent
         * it produces resolves activity-level bindings from the same MainActivity graph rather
         * than from another activity's.
         */
        private Provider<Object> meditateFragmentSubcomponentFactoryProvider = new MeditateFragmentFactoryProvider(this);
        private Provider<Object> meditationPlayerFragmentSubcomponentFactoryProvider = new MeditationPlayerFragmentFactoryProvider(this);
        private Provider<Object> breatheFragmentSubcomponentFactoryProvider = new BreatheFragmentFactoryProvider(this);
        private Provider<Object> scenesFragmentSubcomponentFactoryProvider = new ScenesFragmentFactoryProvider(this);
        private Provider<Object> scenePlayerFragmentSubcomponentFactoryProvider = new ScenePlayerFragmentFactoryProvider(this);
        private Provider<Object> playFragmentSubcomponentFactoryProvider = new PlayFragmentFactoryProvider(this);
        private Provider<Object> splashFragmentSubcomponentFactoryProvider = new SplashFragmentFactoryProvider(this);
        private Provider<Object> gameMusicLightsSubcomponentFactoryProvider = new GameMusicLightsFragmentFactoryProvider(this);
        private Provider<Object> gameInkAndSmokeSubcomponentFactoryProvider = new GameInkAndSmokeFragmentFactoryProvider(this);
        private Provider<Object> gameBubbleWrapSubcomponentFactoryProvider = new GameBubbleWrapFragmentFactoryProvider(this);
        private Provider<Object> onboardingPromoSubcomponentFactoryProvider = new OnboardingPromoFragmentFactoryProvider(this);
        private Provider<Object> onboardingSubcomponentFactoryProvider = new OnboardingFragmentFactoryProvider(this);
        private Provider<Object> listenHomeFragmentSubcomponentFactoryProvider = new ListenHomeFragmentFactoryProvider(this);
        private Provider<Object> trackListSubcomponentFactoryProvider = new TrackListFragmentFactoryProvider(this);
        private Provider<Object> bookChaptersSubcomponentFactoryProvider = new BookChaptersFragmentFactoryProvider(this);
        private Provider<Object> bookPlayerSubcomponentFactoryProvider = new BookPlayerFragmentFactoryProvider(this);
        private Provider<Object> todaySubcomponentFactoryProvider = new TodayFragmentFactoryProvider(this);
        private Provider<Object> todaySimpleSubcomponentFactoryProvider = new TodaySimpleFragmentFactoryProvider(this);
        private Provider<Object> todaySmileFragmentSubcomponentFactoryProvider = new TodaySmileFragmentFactoryProvider(this);
        private Provider<Object> profileSubcomponentFactoryProvider = new ProfileFragmentFactoryProvider(this);
        private Provider<Object> createAccountFragmentSubcomponentFactoryProvider = new CreateAccountFragmentFactoryProvider(this);
        private Provider<Object> createAccountPromoSubcomponentFactoryProvider = new CreateAccountPromoFragmentFactoryProvider(this);
        private Provider<Object> regularChatBotFragmentSubcomponentFactoryProvider = new RegularChatBotFragmentFactoryProvider(this);
        private Provider<Object> promoChatBotFragmentSubcomponentFactoryProvider = new PromoChatBotFragmentFactoryProvider(this);
        private Provider<Object> calmingWaterSubcomponentFactoryProvider = new CalmingWaterFragmentFactoryProvider(this);
        private Provider<Object> zenFlowerPopupFragmentSubcomponentFactoryProvider = new ZenFlowerPopupFragmentFactoryProvider(this);
        private Provider<Object> zenFlowerRatingPopupFragmentSubcomponentFactoryProvider = new ZenFlowerRatingPopupFragmentFactoryProvider(this);
        private Provider<Object> settingsFragmentSubcomponentFactoryProvider = new SettingsFragmentFactoryProvider(this);
        private Provider<Object> preferencesFragmentSubcomponentFactoryProvider = new PreferencesFragmentFactoryProvider(this);
        private Provider<Object> remindersSettingsSubcomponentFactoryProvider = new RemindersSettingsFragmentFactoryProvider(this);
        private Provider<Object> remindersPreferencesFragmentSubcomponentFactoryProvider = new RemindersPreferencesFragmentFactoryProvider(this);
        private Provider<Object> accountDetailsSubcomponentFactoryProvider = new AccountDetailsFragmentFactoryProvider(this);

        /**
         * Per-MeditateFragment graph, built by MeditateFragmentSubcomponentFactory. It also owns a
         * factory for SubscriptionFragment, so a SubscriptionFragment injected through this level
         * sees MeditateFragment-level bindings such as meditateViewModel.
         */
        final class MeditateFragmentSubcomponentImpl implements AndroidInjector {
            /**
             * Receives this meditate subcomponent, which makes
             * SubscriptionFragmentSubcomponentImpl a child of it that can read meditateViewModel
             * through MeditateFragmentSubcomponentImpl.this.
             */
            private Provider<Object> subscriptionFragmentSubcomponentFactoryProvider = new SubscriptionFragmentFactoryProvider(this);
            /**
             * MeditateAnalytics built by the ServiceModule factory from the app analytics tracker.
             * It is wrapped in DoubleCheck, so one instance serves this fragment subcomponent.
             */
            private Provider<com.dradario.relax.meditatefeature.presentation.home.MeditateAnalytics> meditatePresenter;
            /**
             * Not wrapped in DoubleCheck, so nothing here caches its result: each get() is
             * answered by NavigationFactory directly from the navigation and authenticator
             * providers.
             */
            private Provider<com.dradario.relax.common.navigation.EmailLoginNavigator> meditateNavigationRouter;
            /**
             * Typed as plain ViewModel so it can sit in the class-keyed map that ViewModelFactory
             * receives in inject().
             */
            private Provider<ViewModel> meditateViewModel;

            /**
             * Builds providers in dependency order. A factory keeps the provider objects it is
             * given at construction, so meditatePresenter and meditateNavigationRouter must be
             * assigned before the MeditateViewModel factory is made. If they were assigned later,
             * that factory would hold null.
             */
            MeditateFragmentSubcomponentImpl(com.dradario.relax.di3.ServiceModule serviceModule,
                    MeditateFragment fragment, AccessMarker marker) {
                // Locals use the raw Provider type, so outer-level fields of various generic types
                // can be passed to factory constructors without generic checks.
                Provider analyticsTracker = AppComponentImpl.this.analyticsTrackerProvider;
                // DoubleCheck memoizes lazily. The analytics factory runs on the first get(), and
                // later calls return that same object for the lifetime of this subcomponent.
                meditatePresenter = DoubleCheck.provider(
                        new com.dradario.relax.meditate.home.ServiceModule_HomeAnalyticsFactory(serviceModule,
                                analyticsTracker));
                // Navigation comes from the activity level and the authenticator from the app
                // level. The router therefore mixes two outer scopes.
                Provider navigation = MainSubcomponent.this.navigationProvider;
                Provider authenticator = AppComponentImpl.this.authenticatorProvider;
                meditateNavigationRouter = new com.dradario.relax.common.navigation.NavigationFactory(navigation,
                        authenticator);
                // The view model's inputs come from all three levels. Journal, list state and chat
                // channel are app-level; settings use case, player UI state and event router are
                // activity-level; analytics and router come from this subcomponent.
                Provider journal = AppComponentImpl.this.journalDataSource;
                Provider settingsUseCase = MainSubcomponent.this.settingsUseCaseProvider;
                Provider list = AppComponentImpl.this.listLiveData;
                Provider uiState = MainSubcomponent.this.playerUiState;
                Provider chatBotChannel = AppComponentImpl.this.chatBotChannelProvider;
                Provider eventRouter = MainSubcomponent.this.navigationEventRouter;
                // Memoized, so MeditateFragment and any SubscriptionFragment injected through this
                // subcomponent receive the same MeditateViewModel object. Both ViewModelFactory
                // maps point at this one DoubleCheck provider.
                meditateViewModel = DoubleCheck.provider(
                        new com.dradario.relax.meditate.home.ServiceModule_MeditateViewModelFactory(serviceModule,
                                journal, settingsUseCase, list, uiState, chatBotChannel, meditatePresenter,
                                meditateNavigationRouter, eventRouter));
            }

            /**
             * Fills three members on the fragment, in this order: its Android injector, its
             * ViewModelFactory and its ScreenNavigator.
             */
            @Override
            public void inject(Object instance) {
                // A non-MeditateFragment argument throws ClassCastException here. The result is
                // held as BaseFragment because the members are set through that type, and the
                // injector call below requires BaseFragment to be a DaggerFragment.
                BaseFragment fragment = (MeditateFragment) instance;
                // The dispatch map has 6 app-level entries, 37 activity-level entries and 1 entry
                // from this level (SubscriptionFragment), which makes 44 and matches the size
                // hint. The empty second map means there are no string-keyed injector factories. A
                // new DispatchingAndroidInjector and map are built on every inject call.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        DispatchingAndroidInjector_Factory.newInstance(MapBuilder.newMapBuilder(44)
                        .put(MainActivity.class, AppComponentImpl.this.mainActivitySubcomponentFactoryProvider)
                        .put(PlayerService.class, AppComponentImpl.this.playerServiceSubcomponentFactoryProvider)
                        .put(MorningReminderBroadcastReceiver.class,
                                AppComponentImpl.this.morningReminderSubcomponentFactoryProvider)
                        .put(EveningReminderBroadcastReceiver.class,
                                AppComponentImpl.this.eveningReminderSubcomponentFactoryProvider)
                        .put(RestoreReminderBroadcastReceiver.class,
                                AppComponentImpl.this.restoreReminderSubcomponentFactoryProvider)
                        .put(ReminderNotificationBroadcastReceiver.class,
                                AppComponentImpl.this.reminderNotificationSubcomponentFactoryProvider)
                        .put(MeditateFragment.class, MainSubcomponent.this.meditateFragmentSubcomponentFactoryProvider)
                        .put(MeditationPlayerFragment.class,
                                MainSubcomponent.this.meditationPlayerFragmentSubcomponentFactoryProvider)
                        .put(BreatheFragment.class, MainSubcomponent.this.breatheFragmentSubcomponentFactoryProvider)
                        .put(ScenesFragment.class, MainSubcomponent.this.scenesFragmentSubcomponentFactoryProvider)
                        .put(ScenePlayerFragment.class,
                                MainSubcomponent.this.scenePlayerFragmentSubcomponentFactoryProvider)
                        .put(PlayFragment.class, MainSubcomponent.this.playFragmentSubcomponentFactoryProvider)
                        .put(SplashFragment.class, MainSubcomponent.this.splashFragmentSubcomponentFactoryProvider)
                        .put(GameMusicLightsFragment.class,
                                MainSubcomponent.this.gameMusicLightsSubcomponentFactoryProvider)
                        .put(GameInkAndSmokeFragment.class,
                                MainSubcomponent.this.gameInkAndSmokeSubcomponentFactoryProvider)
                        .put(GameBubbleWrapFragment.class,
                                MainSubcomponent.this.gameBubbleWrapSubcomponentFactoryProvider)
                        .put(OnboardingPromoFragment.class,
                                MainSubcomponent.this.onboardingPromoSubcomponentFactoryProvider)
                        .put(OnboardingFragment.class, MainSubcomponent.this.onboardingSubcomponentFactoryProvider)
                        .put(ListenHomeFragment.class,
                                MainSubcomponent.this.listenHomeFragmentSubcomponentFactoryProvider)
                        .put(TrackListFragment.class, MainSubcomponent.this.trackListSubcomponentFactoryProvider)
                        .put(BookChaptersFragment.class, MainSubcomponent.this.bookChaptersSubcomponentFactoryProvider)
                        .put(BookPlayerFragment.class, MainSubcomponent.this.bookPlayerSubcomponentFactoryProvider)
                        .put(TodayFragment.class, MainSubcomponent.this.todaySubcomponentFactoryProvider)
                        .put(TodaySimpleFragment.class, MainSubcomponent.this.todaySimpleSubcomponentFactoryProvider)
                        .put(TodaySmileFragment.class,
                                MainSubcomponent.this.todaySmileFragmentSubcomponentFactoryProvider)
                        .put(ProfileFragment.class, MainSubcomponent.this.profileSubcomponentFactoryProvider)
                        .put(CreateAccountFragment.class,
                                MainSubcomponent.this.createAccountFragmentSubcomponentFactoryProvider)
                        .put(CreateAccountPromoFragment.class,
                                MainSubcomponent.this.createAccountPromoSubcomponentFactoryProvider)
                        .put(RegularChatBotFragment.class,
                                MainSubcomponent.this.regularChatBotFragmentSubcomponentFactoryProvider)
                        .put(PromoChatBotFragment.class,
                                MainSubcomponent.this.promoChatBotFragmentSubcomponentFactoryProvider)
                        .put(CalmingWaterFragment.class, MainSubcomponent.this.calmingWaterSubcomponentFactoryProvider)
                        .put(ZenFlowerPopupFragment.class,
                                MainSubcomponent.this.zenFlowerPopupFragmentSubcomponentFactoryProvider)
                        .put(ZenFlowerRatingPopupFragment.class,
                                MainSubcomponent.this.zenFlowerRatingPopupFragmentSubcomponentFactoryProvider)
                        .put(SettingsFragment.class, MainSubcomponent.this.settingsFragmentSubcomponentFactoryProvider)
                        .put(PreferencesFragment.class,
                                MainSubcomponent.this.preferencesFragmentSubcomponentFactoryProvider)
                        .put(RemindersSettingsFragment.class,
                                MainSubcomponent.this.remindersSettingsSubcomponentFactoryProvider)
                        .put(RemindersPreferencesFragment.class,
                                MainSubcomponent.this.remindersPreferencesFragmentSubcomponentFactoryProvider)
                        .put(AccountDetailsFragment.class,
                                MainSubcomponent.this.accountDetailsSubcomponentFactoryProvider)
                        .put(ChangePasswordFragment.class,
                                MainSubcomponent.this.changePasswordFragmentSubcomponentFactoryProvider)
                        .put(EmailAuthFragment.class, MainSubcomponent.this.emailAuthFragmentSubcomponentFactoryProvider)
                        .put(EmailLoginFragment.class, MainSubcomponent.this.emailLoginSubcomponentFactoryProvider)
                        .put(PasswordResetFragment.class,
                                MainSubcomponent.this.passwordResetFragmentSubcomponentFactoryProvider)
                        .put(BrowserFragment.class, MainSubcomponent.this.browserSubcomponentFactoryProvider)
                        .put(SubscriptionFragment.class, subscriptionFragmentSubcomponentFactoryProvider).build(),
                        Collections.emptyMap()));
                // Two entries: MainViewModel from the activity level and MeditateViewModel from
                // this subcomponent. They are the only view model classes this fragment's factory
                // is given.
                fragment.viewModelFactory = new com.dradario.relax.common.di.viewmodel.ViewModelFactory(
                        MapBuilder.newMapBuilder(2)
                        .put(com.dradario.relax.presentation.main.MainViewModel.class,
                                MainSubcomponent.this.viewModelProvider)
                        .put(com.dradario.relax.meditatefeature.presentation.home.MeditateViewModel.class,
                                meditateViewModel).build());
                // The activity navigator provider is raw, so get() returns Object and must be
                // cast. A provider of another type would fail here with ClassCastException during
                // injection.
                fragment.screenNavigator =
                        (com.dradario.relax.common.navigation.ScreenNavigator) MainSubcomponent.this.navigator.get();
            }

            /**
             * Innermost graph, an inner class of the meditate subcomponent. It can therefore read
             * app providers, activity providers and MeditateFragment-level providers, and adds its
             * own per-SubscriptionFragment bindings.
             */
            private final class SubscriptionFragmentSubcomponentImpl implements AndroidInjector {
                /**
                 * Each provider is named loosely; go by its type. All of them are memoized per
                 * subscription subcomponent, except subscriptionFragment, which returns the
                 * injected fragment itself.
                 */
                private Provider<com.dradario.relax.common.domain.usecase.ShowRewardedVideoUseCase> subscriptionPurchaseUseCase;
                private Provider<SubscriptionFragment> subscriptionFragment;
                private Provider<com.dradario.relax.common.recommendation.ItemRepository> subscriptionPresenter;
                private Provider<com.dradario.relax.subscription.usecase.GetItemImageUrlUseCase> subscriptionInteractor;
                private Provider<com.dradario.relax.common.domain.usecase.UpdateCategoryUseCase> purchaseUseCase;
                private Provider<GetPurchasePriceUseCase> getPurchasePriceUseCase;
                private Provider<ViewModel> subscriptionViewModel;

                /**
                 * The order of assignments is required. The fragment is wrapped first, then the
                 * ItemRepository that needs it, then the two use cases built on that repository,
                 * and the view model last, because it consumes most of the others.
                 */
                SubscriptionFragmentSubcomponentImpl(
                        com.dradario.relax.subscription.module.SubscriptionFragmentModule module,
                        SubscriptionFragment fragment, AccessMarker marker) {
                    // The activity's cache manager is used twice: once for the rewarded video use
                    // case, and once passed straight into the view model factory.
                    Provider cache = MainSubcomponent.this.cacheManager;
                    subscriptionPurchaseUseCase = DoubleCheck.provider(
                            new com.dradario.relax.subscription.module.SubscriptionFragmentModule_ProvideShowRewardedVideoUseCaseFactory(
                                    module, cache));
                    // InstanceFactory hands back this exact fragment on every get(). The fragment
                    // cannot be null here, because the factory already checked it.
                    subscriptionFragment = InstanceFactory.create(fragment);
                    Provider list = AppComponentImpl.this.listProvider;
                    // The ItemRepository is built from the fragment and the app list provider.
                    // Because it is memoized, both use cases below wrap the same repository
                    // instance.
                    subscriptionPresenter = DoubleCheck.provider(
                            new com.dradario.relax.subscription.module.SubscriptionFragmentModule_ProvideItemRepositoryFactory(
                                    module, subscriptionFragment, list));
                    subscriptionInteractor = DoubleCheck.provider(
                            new com.dradario.relax.subscription.module.SubscriptionFragmentModule_ProvideItemImageUrlUseCaseFactory(
                                    module, subscriptionPresenter));
                    purchaseUseCase = DoubleCheck.provider(
                            new com.dradario.relax.subscription.module.SubscriptionFragmentModule_ProvideUpdateCategoryUseCaseFactory(
                                    module, subscriptionPresenter));
                    // The subscription and billing repositories from the app level are combined
                    // into the purchase price use case.
                    Provider subscriptions = AppComponentImpl.this.subscriptionRepository;
                    Provider billing = AppComponentImpl.this.billingRepository;
                    getPurchasePriceUseCase = DoubleCheck.provider(
                            new com.dradario.relax.subscription.module.SubscriptionFragmentModule_ProvidePurchasePriceUseCaseFactory(
                                    module, subscriptions, billing));
                    // create takes the module plus ten providers, in this order: book use case,
                    // rewarded video use case, image URL use case, subscription repository,
                    // purchase tracker, cache manager, update category use case, list live data,
                    // audio focus controller and purchase price use case. The arguments are
                    // positional, so this order has to match create's parameter list.
                    subscriptionViewModel = DoubleCheck.provider(
                            com.dradario.relax.subscription.module.SubscriptionFragmentModule_ProvideSubscriptionViewModelFactory.create(
                                    module, AppComponentImpl.this.bookUseCaseProvider, subscriptionPurchaseUseCase,
                                    subscriptionInteractor, AppComponentImpl.this.subscriptionRepository,
                                    AppComponentImpl.this.purchaseTracker, MainSubcomponent.this.cacheManager,
                                    purchaseUseCase, AppComponentImpl.this.listLiveData,
                                    MainSubcomponent.this.audioFocusController, getPurchasePriceUseCase));
                }

                /**
                 * Fills the ViewModelFactory, ScreenNavigator and RewardedPolicy on the
                 * SubscriptionFragment.
                 */
                @Override
                public void inject(Object instance) {
                    SubscriptionFragment fragment = (SubscriptionFragment) instance;
                    int bits = 2 << 3;
                    // Three entries. MeditateViewModel comes from the parent subcomponent's
                    // memoized provider, so it is the same instance the hosting MeditateFragment's
                    // factory holds; SubscriptionViewModel is added from this level.
                    fragment.viewModelFactory = new com.dradario.relax.common.di.viewmodel.ViewModelFactory(
                            MapBuilder.newMapBuilder(3)
                            .put(com.dradario.relax.presentation.main.MainViewModel.class,
                                    MainSubcomponent.this.viewModelProvider)
                            .put(com.dradario.relax.meditatefeature.presentation.home.MeditateViewModel.class,
                                    MeditateFragmentSubcomponentImpl.this.meditateViewModel)
                            .put(SubscriptionViewModel.class, subscriptionViewModel).build());
                    // Both activity providers are raw and their results are cast. A mismatched
                    // type fails with ClassCastException while the fragment is being injected.
                    fragment.screenNavigator = (com.dradario.relax.common.navigation.ScreenNavigator)
                            MainSubcomponent.this.navigator.get();
                    fragment.rewardedPolicy = (com.dradario.rewardedvideo.policy.RewardedPolicy)
                            MainSubcomponent.this.rewardedVideoPolicy.get();
                }
            }

            /**
             * Factory that the parent's subscriptionFragmentSubcomponentFactoryProvider exposes,
             * and that the dispatch map uses for SubscriptionFragment.
             */
            final class SubscriptionFragmentSubcomponentFactory implements AndroidInjector.Factory {
                SubscriptionFragmentSubcomponentFactory(AccessMarker marker) {}

                @Override
                public AndroidInjector create(Object instance) {
                    // Casting null succeeds in Java, so a null argument passes the cast and then
                    // makes checkNotNull throw NullPointerException. An argument of another type
                    // fails at the cast instead.
                    SubscriptionFragment fragment = (SubscriptionFragment) instance;
                    Preconditions.checkNotNull(fragment);
                    // Each call creates a new SubscriptionFragmentModule and a new subcomponent,
                    // so memoized providers are not shared between two SubscriptionFragment
                    // injections.
                    return new SubscriptionFragmentSubcomponentImpl(
                            new com.dradario.relax.subscription.module.SubscriptionFragmentModule(), fragment, null);
                }
            }
        }

        /**
         * Factory behind meditateFragmentSubcomponentFactoryProvider. It turns a MeditateFragment
         * into its own subcomponent.
         */
        final class MeditateFragmentSubcomponentFactory implements AndroidInjector.Factory {
            MeditateFragmentSubcomponentFactory(AccessMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                // Same order as the subscription factory: cast first, then the null check, so null
                // gives NullPointerException and a wrong type gives ClassCastException.
                MeditateFragment fragment = (MeditateFragment) instance;
                Preconditions.checkNotNull(fragment);
                int bits = 2 >> 0;
                // Each create call builds a separate subcomponent with a new ServiceModule. Its
                // DoubleCheck providers, meditateViewModel included, are therefore not shared
                // between two MeditateFragment injections.
                return new MeditateFragmentSubcomponentImpl(new com.dradario.relax.di3.ServiceModule(),
                        fragment, null);
            }
        }
    }

    /**
     * Factory for MainActivity's injector, reached through mainActivitySubcomponentFactoryProvider
     * in every dispatch map.
     */
    final class MainActivitySubcomponentFactory implements AndroidInjector.Factory {
        MainActivitySubcomponentFactory(AccessMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Cast before the null check, as in the fragment factories: a wrong type throws
            // ClassCastException, and null throws NullPointerException from checkNotNull.
            MainActivity activity = (MainActivity) instance;
            Preconditions.checkNotNull(activity);
            // Ten fresh module instances plus the activity go into a new MainSubcomponent on every
            // call, so each MainActivity gets its own activity-level graph. The fully qualified
            // books.home CacheModule is a different class from the unqualified CacheModule before
            // it.
            return new MainSubcomponent(new ActivityModule(), new RewardedVideoModule(), new CacheModule(),
                    new MatrixMainModule(), new ListenMainModule(), new MatrixSoundsModule(),
                    new SubscriptionModule(), new ChatBotModule(),
                    new com.dradario.relax.books.home.CacheModule(), new ScenesModule(), activity, null);
        }
    }

    /**
     * Collects the two required inputs, then creates the component once build() is called.
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * Both fields stay null until their setter runs, and build() rejects a null value.
         */
        private Application application;
        private app.analytics.appmetrica.YandexMetricaAnalytics analyticsConfig;

        Builder(AccessMarker marker) {}

        @Override
        public AppComponent.Builder analyticsConfig(app.analytics.appmetrica.YandexMetricaAnalytics config) {
            // A null config throws NullPointerException at once rather than at build(). Returning
            // this allows chained setter calls.
            analyticsConfig = Preconditions.checkNotNull(config);
            return this;
        }

        @Override
        public AppComponent.Builder application(Application application) {
            // A null application is rejected immediately with NullPointerException, and the
            // builder is returned for chaining.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // A setter that was never called makes build() throw IllegalStateException naming the
            // missing class. The Application is checked first, so when both are missing the error
            // names Application.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(analyticsConfig,
                    app.analytics.appmetrica.YandexMetricaAnalytics.class);
            // Eight new module instances, plus the application and analytics config, are handed to
            // the component. A second build() call would therefore produce an independent graph
            // with its own modules.
            return new AppComponentImpl(new StorageModule(), new com.dradario.relax.app.module.AppModule(),
                    new com.dradario.relax.di2.CoreModule(),
                    new com.dradario.relax.di.ManagerModule(),
                    new com.dradario.relax.data.module.NetworkModule(),
                    new com.dradario.relax.di.RepositoryModule(),
                    new com.dradario.relax.billing.injection.ListenModule(),
                    new com.dradario.relax.data.module.DatabaseModule(), application, analyticsConfig, null);
        }
    }
}
