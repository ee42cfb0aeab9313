/*
 * Builds by hand the dependency graph for the Listen home screen and its three child tabs.
 * App-wide providers are fields of the outer component. The main-activity level holds one
 * injector-factory provider per fragment type. Each ListenHomeFragment, MusicPlaylistsFragment,
 * BedtimeStoriesFragment and SubscriptionFragment instance gets its own nested subcomponent, built
 * from a fresh module. Control runs from a dispatching injector keyed by the instance's class, to
 * a factory's create, to a subcomponent constructor that chains providers, and ends in inject,
 * which writes the fragment's fields. Inner classes read outer providers directly, so every tab
 * draws on the same analytics, list-item LiveData and chat-bot channel sources.
 */
package com.dradario.relax.di2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dradario.analytics.purchase.PurchaseListener;
import com.dradario.custompromos.config.PromoController;
import com.dradario.custompromos.toggle.FeatureToggle;
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.inapplibrary.InAppManager;
import com.dradario.promo.crosspromo.tracking.ImpressionTracker;
import com.dradario.relax.WaterScene;
import com.dradario.relax.audio.service.PlayerService;
import com.dradario.relax.analytics.AnalyticsAdapter;
import com.dradario.relax.analytics.EntityStore;
import com.dradario.relax.billing.sync.AnalyticsReporter;
import com.dradario.relax.billing.sync.CompletableHolder;
import com.dradario.relax.billing.sync.PromoManagerImpl;
import com.dradario.relax.books.home.HomeViewModelFactory;
import com.dradario.relax.books.home.ServiceModule;
import com.dradario.relax.booksfeature.domain.usecase.LoadBookListUseCase;
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersFragment;
import com.dradario.relax.booksfeature.presentation.home.BedtimeStoriesFragment;
import com.dradario.relax.booksfeature.presentation.home.BedtimeStoriesViewModel;
import com.dradario.relax.booksfeature.presentation.player.BookPlayerFragment;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment;
import com.dradario.relax.chatfeature.presentation.RegularChatBotFragment;
import com.dradario.relax.common.analyst.AccountAnalytics;
import com.dradario.relax.common.audio.SoundEngine;
import com.dradario.relax.common.audio.playback.SoundController;
import com.dradario.relax.common.authentification.AuthRepository;
import com.dradario.relax.common.di.viewmodel.InjectingViewModelFactory;
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase;
import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase;
import com.dradario.relax.common.domain.usecase.PurchaseProductUseCase;
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase;
import com.dradario.relax.common.domain.usecase.ShowRewardedVideoUseCase;
import com.dradario.relax.common.domain.usecase.UpdateCategoryUseCase;
import com.dradario.relax.common.navigation.ChatBotParams;
import com.dradario.relax.common.navigation.EmailLoginNavigator;
import com.dradario.relax.common.navigation.NavigationFactory;
import com.dradario.relax.common.navigation.Navigator;
import com.dradario.relax.common.presenter.ActivityView;
import com.dradario.relax.common.recommendation.CategoryRepository;
import com.dradario.relax.common.recommendation.ClearRepository;
import com.dradario.relax.common.recommendation.ItemRepository;
import com.dradario.relax.common.recommendation.RecommendationSource;
import com.dradario.relax.common.ui.BaseFragment;
import com.dradario.relax.common.ui.listenfragment.ToolbarOpacityData;
import com.dradario.relax.common.ui.listfragment.list.ListItem;
import com.dradario.relax.core.ads.AppPreferences;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.core.ads.PromoManager;
import com.dradario.relax.core.ads.Store;
import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.BillingStorage;
import com.dradario.relax.core.download.ReadyCheck;
import com.dradario.relax.database.dao.BookDao;
import com.dradario.relax.di.livedata.ListenHomeAnalyticsFactory;
import com.dradario.relax.di.livedata.ListenHomeViewModelFactory;
import com.dradario.relax.di.livedata.LiveDataModule;
import com.dradario.relax.di.livedata.MutableLiveDataFactory;
import com.dradario.relax.listenfeature.presentation.ListenHomeFragment;
import com.dradario.relax.listenfeature.presentation.ListenHomeViewModel;
import com.dradario.relax.listenfeature.presentation.analytics.ListenTabAnalytics;
import com.dradario.relax.listenfeature.presentation.toolbar.ToolbarPageController;
import com.dradario.relax.meditate.data.PlaylistRepository;
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheFragment;
import com.dradario.relax.meditatefeature.presentation.home.MeditateFragment;
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationPlayerFragment;
import com.dradario.relax.music.di.MusicPlaylistsModule;
import com.dradario.relax.modules.PlaylistAnalyticsFactory;
import com.dradario.relax.modules.PlaylistsViewModelFactory;
import com.dradario.relax.music.usecase.GetPlaylistTracksUseCase;
import com.dradario.relax.music.usecase.LoadTrackUseCase;
import com.dradario.relax.music.usecase.PrefetchMusicUseCase;
import com.dradario.relax.musicfeature.presentation.playlists.MusicPlaylistsFragment;
import com.dradario.relax.musicfeature.presentation.playlists.PlaylistAnalytics;
import com.dradario.relax.musicfeature.presentation.playlists.PlaylistsViewModel;
import com.dradario.relax.musicfeature.presentation.tracklist.TrackListFragment;
import com.dradario.relax.onboarding.preferences.PreferenceFlags;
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
import com.dradario.relax.inject.ProvideItemImageUrlUseCaseFactory;
import com.dradario.relax.inject.ProvidePurchasePriceUseCaseFactory;
import com.dradario.relax.inject.ProvideShowRewardedVideoUseCaseFactory;
import com.dradario.relax.inject.ProvideSubscriptionRepositoryFactory;
import com.dradario.relax.inject.ProvideUnlockRewardedVideoUseCaseFactory;
import com.dradario.relax.subscription.di.SubscriptionModule;
import com.dradario.relax.inject.SubscriptionViewModelFactory;
import com.dradario.relax.subscription.usecase.GetItemImageUrlUseCase;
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
import com.dradario.relax.web.config.UrlProvider;
import com.dradario.rewardedvideo.presentation.RewardedVideoView;

import analytics.core.Analyst;
import app.analytics.appmetrica.YandexMetricaAnalytics;
import analytics.firebase.FirebaseAnalyst;
import lib.shared.analytics.inhouse.InhouseAnalyst;
import notification.tracking.AnalyticsLogger;
import app.session.tracker.SessionTracker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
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
 * Root of the graph. The nested classes are inner, not static, so every subcomponent reads these
 * provider fields through the enclosing instance rather than receiving them as arguments.
 */
public final class AppComponentImpl implements AppComponent {
    private final StorageModule appModule;
    /**
     * Injector providers for the application-level Android types: the main activity, the player
     * service and the four reminder receivers. They are placed first in every dispatching map this
     * file builds.
     */
    private Provider<Object> mainActivityInjector;
    private Provider<Object> playerServiceInjector;
    private Provider<Object> morningReminderInjector;
    private Provider<Object> eveningReminderInjector;
    private Provider<Object> restoreReminderInjector;
    private Provider<Object> reminderNotificationInjector;
    private Provider<Application> application;
    private Provider<YandexMetricaAnalytics> analyticsConfig;
    private Provider<InhouseAnalyst> analyticsProvider;
    private Provider<FirebaseAnalyst> purchaseTracker;
    private Provider<SessionTracker> remoteConfig;
    private Provider<AnalyticsReporter> userRepository;
    /**
     * Analytics source shared across scopes: both ListenTabAnalytics and PlaylistAnalytics are
     * built from this same provider.
     */
    private Provider<Analyst> dataSource;
    private Provider<EntityStore> bookChaptersProvider;
    private Provider<AnalyticsAdapter> bookPlayerProvider;
    private Provider<PurchaseListener> purchaseTracker2;
    private Provider<InAppManager> inAppBilling;
    private Provider<BillingStorage> billingService;
    private Provider<BillingManager> billingRepository;
    private Provider<PromoController> promoManager;
    private Provider<PromoLoader> subscriptionRepository;
    private Provider<AppPreferences> regularChatBotProvider;
    private Provider<BooleanAsyncUseCase> promoChatBotProvider;
    private Provider<FeatureToggle> promoRepository;
    private Provider<com.dradario.relax.billing.sync.Store> syncRepository;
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
    private Provider<ActivityView> navigator;
    private Provider<LoadTrackUseCase> interactorProvider;
    private Provider<Store<PromoActionInterceptor.InterceptorActionNotifier>> promoInterceptorProvider;
    /**
     * One channel provider shared by the bedtime stories and music playlists view models. Both
     * tabs therefore talk to whatever single channel this provider yields.
     */
    private Provider<ConflatedBroadcastChannel<ChatBotParams>> chatBotChannelProvider;
    private Provider<PlaylistRepository> audioPlayerProvider;
    /**
     * List-item LiveData provider passed to the subscription, bedtime stories and playlists view
     * models. Those screens all read and write through the same source.
     */
    private Provider<MutableLiveData<ListItem>> listLiveData;
    private Provider<BookDao> bookDaoProvider;
    private Provider<PurchaseProductUseCase> bookUseCaseProvider;
    /**
     * Category repository. The subscription scope wraps it in a per-fragment ItemRepository.
     */
    private Provider<CategoryRepository> listProvider;
    private Provider<RecommendationSource> audioRepository;
    private Provider<ClearRepository> navigationProvider2;
    private Provider<PreferenceFlags> rewardedVideoManager;
    private Provider<SoundController> audioPlayer2;
    private Provider<SoundEngine> audioProvider;
    private Provider<GetPlaylistTracksUseCase> bedtimeRepositoryProvider;
    private Provider<PrefetchMusicUseCase> playlistRepositoryProvider;
    private Provider<LoadBookListUseCase> bookUseCaseProvider2;

    /**
     * Activity-level scope. Each field below is created eagerly when this object is constructed.
     * Each receives this, so it can reach the activity-level providers when the dispatching
     * injector asks it for a factory.
     */
    final class MainSubcomponent implements AndroidInjector {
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

        /**
         * Scope created per ListenHomeFragment. Its memoized providers live as long as this
         * object, so the three child tabs injected through it share those instances.
         */
        final class ListenHomeSubcomponent implements AndroidInjector {
            private Provider<Object> musicPlaylistsInjector = new MusicPlaylistsFragmentInjectorFactory(this);
            private Provider<Object> bedtimeStoriesInjector = new BedtimeStoriesFragmentInjectorFactory(this);
            private Provider<Object> subscriptionInjector = new SubscriptionFragmentInjectorFactory(this);
            /**
             * Memoized, so the listen screen's view model gets one analytics object per
             * subcomponent.
             */
            private Provider<ListenTabAnalytics> listenTabAnalyticsProvider;
            /**
             * Memoized toolbar-opacity LiveData. It is handed to the listen view model and also to
             * the bedtime stories and playlists view models, so all three observe and set the same
             * value.
             */
            private Provider<MutableLiveData<ToolbarOpacityData>> toolbarOpacityProvider;
            /**
             * Not wrapped in DoubleCheck. The view model factory calls this provider directly,
             * with no caching at this level.
             */
            private Provider<EmailLoginNavigator> emailLoginNavigatorProvider;
            /**
             * ListenHomeViewModel provider. The child tabs' factory maps also put this same field
             * under ListenHomeViewModel.class.
             */
            private Provider<ViewModel> viewModelProvider;

            /**
             * Assignment order matters: Java passes each provider field's current value. If the
             * view model factory were built before the analytics, opacity or navigator providers,
             * it would capture null.
             */
            ListenHomeSubcomponent(LiveDataModule module, ListenHomeFragment fragment, ActivityModule access) {
                Provider analystSource = dataSource;
                // DoubleCheck builds on the first get() and then returns the cached instance on
                // every later call.
                listenTabAnalyticsProvider = DoubleCheck.provider(new ListenHomeAnalyticsFactory(module, analystSource));
                toolbarOpacityProvider = DoubleCheck.provider(new MutableLiveDataFactory(module));
                Provider navigationSource = MainSubcomponent.this.navigationSourceProvider;
                Provider authSource = authenticator;
                // Combines the activity's navigation source with the app-wide authenticator. The
                // result is only used as an input to the view model factory below.
                emailLoginNavigatorProvider = new NavigationFactory(navigationSource, authSource);
                Provider eventRouter = MainSubcomponent.this.navigationEventRouter;
                // Built last because it depends on all three providers above. The event router
                // comes from the activity scope, so it is shared with other screens of that
                // activity.
                viewModelProvider = DoubleCheck.provider(new ListenHomeViewModelFactory(module, listenTabAnalyticsProvider, toolbarOpacityProvider, emailLoginNavigatorProvider, eventRouter));
            }

            // Injector for everything the app, the main activity and this screen can host.
            private DispatchingAndroidInjector<Object> androidInjector() {
                // The map holds 46 entries: 6 app-level, 37 activity-level and the 3 tabs of this
                // screen; 46 is only the builder's size hint. Lookup is by exact class, and the
                // second, string-keyed map is empty, so only listed classes can be injected. A new
                // map is built on each call, but its values are the shared provider fields.
                return DispatchingAndroidInjector_Factory.newInstance(MapBuilder.newMapBuilder(46).put(MainActivity.class, mainActivityInjector).put(PlayerService.class, playerServiceInjector).put(MorningReminderBroadcastReceiver.class, morningReminderInjector).put(EveningReminderBroadcastReceiver.class, eveningReminderInjector).put(RestoreReminderBroadcastReceiver.class, restoreReminderInjector).put(ReminderNotificationBroadcastReceiver.class, reminderNotificationInjector).put(MeditateFragment.class, meditateFragmentInjector).put(MeditationPlayerFragment.class, meditationPlayerFragmentInjector).put(BreatheFragment.class, breatheFragmentInjector).put(ScenesFragment.class, scenesFragmentInjector).put(ScenePlayerFragment.class, scenePlayerFragmentInjector).put(PlayFragment.class, playFragmentInjector).put(SplashFragment.class, splashFragmentInjector).put(GameMusicLightsFragment.class, gameMusicLightsInjector).put(GameInkAndSmokeFragment.class, gameInkAndSmokeInjector).put(GameBubbleWrapFragment.class, gameBubbleWrapInjector).put(OnboardingPromoFragment.class, onboardingPromoInjector).put(OnboardingFragment.class, onboardingInjector).put(ListenHomeFragment.class, listenHomeFragmentInjector).put(TrackListFragment.class, trackListInjectorFactory).put(BookChaptersFragment.class, bookChaptersFragmentInjector).put(BookPlayerFragment.class, bookPlayerFragmentInjector).put(TodayFragment.class, todayInjectorFactory).put(TodaySimpleFragment.class, todaySimpleInjectorFactory).put(TodaySmileFragment.class, todaySmileFragmentInjector).put(ProfileFragment.class, profileInjectorFactory).put(CreateAccountFragment.class, createAccountFragmentInjector).put(CreateAccountPromoFragment.class, createAccountPromoInjectorFactory).put(RegularChatBotFragment.class, regularChatBotFragmentInjector).put(PromoChatBotFragment.class, promoChatBotFragmentInjector).put(CalmingWaterFragment.class, calmingWaterInjectorFactory).put(ZenFlowerPopupFragment.class, zenFlowerPopupFragmentInjector).put(ZenFlowerRatingPopupFragment.class, zenFlowerRatingPopupFragmentInjector).put(SettingsFragment.class, settingsFragmentInjector).put(PreferencesFragment.class, preferencesFragmentInjector).put(RemindersSettingsFragment.class, remindersSettingsInjectorFactory).put(RemindersPreferencesFragment.class, remindersPreferencesInjector).put(AccountDetailsFragment.class, accountDetailsFragmentInjector).put(ChangePasswordFragment.class, changePasswordFragmentInjector).put(EmailAuthFragment.class, emailAuthInjector).put(EmailLoginFragment.class, emailLoginInjectorFactory).put(PasswordResetFragment.class, passwordResetInjectorFactory).put(BrowserFragment.class, browserInjectorFactory).put(MusicPlaylistsFragment.class, musicPlaylistsInjector).put(BedtimeStoriesFragment.class, bedtimeStoriesInjector).put(SubscriptionFragment.class, subscriptionInjector).build(), Collections.emptyMap());
            }

            /**
             * Called once the dispatching injector has created this subcomponent for a
             * ListenHomeFragment. The cast fails with ClassCastException for any other type.
             */
            @Override
            public void inject(Object instance) {
                ListenHomeFragment fragment = (ListenHomeFragment) instance;
                // Gives the fragment the listen-level dispatching injector. This is what lets its
                // child tab fragments resolve the three tab injectors below, which the
                // activity-level map does not list.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, androidInjector());
                // Maps each ViewModel class to its provider. The activity's MainViewModel is
                // included so the fragment can also obtain it through this factory.
                fragment.viewModelFactory = new InjectingViewModelFactory(MapBuilder.newMapBuilder(2).put(MainViewModel.class, MainSubcomponent.this.mainViewModelProvider).put(ListenHomeViewModel.class, viewModelProvider).build());
                // The raw activity-scope providers return Object, so each value is cast to the
                // field's type here.
                fragment.screenNavigator = (Navigator) MainSubcomponent.this.screenNavigatorProvider.get();
                fragment.tabDataHolder = (ToolbarPageController) MainSubcomponent.this.toolbarPageControllerProvider.get();
            }

            /**
             * Scope created per SubscriptionFragment injection. Its memoized use cases and view
             * model are tied to that one fragment instance.
             */
            private final class SubscriptionSubcomponent implements AndroidInjector {
                private Provider<ItemRepository> itemRepositoryProvider;
                private Provider<GetItemImageUrlUseCase> getItemImageUrlUseCaseProvider;
                private Provider<UpdateCategoryUseCase> updateCategoryUseCaseProvider;
                private Provider<GetPurchasePriceUseCase> purchasePriceUseCaseProvider;
                private Provider<ViewModel> subscriptionViewModelProvider;
                private Provider<ShowRewardedVideoUseCase> showRewardedVideoUseCaseProvider;
                /**
                 * Wraps the fragment instance itself as a provider, so the repository factory can
                 * depend on the fragment being injected.
                 */
                private Provider<SubscriptionFragment> subscriptionFragment;

                /**
                 * Order matters here as in the parent. The fragment instance provider must exist
                 * before the repository, and the repository before the two use cases that read it.
                 * Every provider must exist before the view model factory captures them.
                 */
                SubscriptionSubcomponent(SubscriptionModule module, SubscriptionFragment fragment, ActivityModule access) {
                    Provider rewardedVideoSource = MainSubcomponent.this.rewardedVideoProvider;
                    // Built from the activity's rewarded-video provider. The view model factory
                    // below also receives that raw provider alongside this use case.
                    showRewardedVideoUseCaseProvider = DoubleCheck.provider(new ProvideShowRewardedVideoUseCaseFactory(module, rewardedVideoSource));
                    // InstanceFactory rejects a null instance. The factory's create has already
                    // checked it, so this call always receives a non-null fragment.
                    subscriptionFragment = InstanceFactory.create(fragment);
                    Provider categorySource = listProvider;
                    // Memoized, so the image-URL use case and the category update use case share
                    // one ItemRepository for this fragment.
                    itemRepositoryProvider = DoubleCheck.provider(new ProvideSubscriptionRepositoryFactory(module, subscriptionFragment, categorySource));
                    // Both use cases read the same itemRepositoryProvider, so they work on the
                    // same repository instance.
                    getItemImageUrlUseCaseProvider = DoubleCheck.provider(new ProvideItemImageUrlUseCaseFactory(module, itemRepositoryProvider));
                    updateCategoryUseCaseProvider = DoubleCheck.provider(new ProvideUnlockRewardedVideoUseCaseFactory(module, itemRepositoryProvider));
                    Provider promoLoaderSource = subscriptionRepository;
                    Provider billingSource = billingRepository;
                    // The price lookup combines the promo loader with the billing manager, both
                    // app-wide providers.
                    purchasePriceUseCaseProvider = DoubleCheck.provider(new ProvidePurchasePriceUseCaseFactory(module, promoLoaderSource, billingSource));
                    // Collects app-wide, activity and subscription-scope providers into one
                    // memoized SubscriptionViewModel. The argument order must match the factory's
                    // create signature, since several arguments are raw Provider types and a swap
                    // would not be caught at compile time.
                    subscriptionViewModelProvider = DoubleCheck.provider(SubscriptionViewModelFactory.create(module, bookUseCaseProvider, showRewardedVideoUseCaseProvider, getItemImageUrlUseCaseProvider, subscriptionRepository, purchaseTracker2, MainSubcomponent.this.rewardedVideoProvider, updateCategoryUseCaseProvider, listLiveData, MainSubcomponent.this.purchaseFlowProvider, purchasePriceUseCaseProvider));
                }

                @Override
                public void inject(Object instance) {
                    // Only the ViewModel factory, the navigator and the rewarded-video view are
                    // written on this fragment.
                    SubscriptionFragment fragment = (SubscriptionFragment) instance;
                    // Three entries: the activity's MainViewModel, the parent screen's
                    // ListenHomeViewModel provider and this scope's SubscriptionViewModel. The
                    // parent entry reuses the parent's memoized provider rather than building a
                    // second one.
                    fragment.viewModelFactory = new InjectingViewModelFactory(MapBuilder.newMapBuilder(3).put(MainViewModel.class, MainSubcomponent.this.mainViewModelProvider).put(ListenHomeViewModel.class, ListenHomeSubcomponent.this.viewModelProvider).put(SubscriptionViewModel.class, subscriptionViewModelProvider).build());
                    // Resolved at injection time from the activity scope. Later changes in what
                    // that provider returns are not seen by this fragment.
                    fragment.screenNavigator = (Navigator) MainSubcomponent.this.screenNavigatorProvider.get();
                    fragment.rewardedView = (RewardedVideoView) MainSubcomponent.this.rewardedVideoViewProvider.get();
                }
            }
            /**
             * Builds a fresh SubscriptionSubcomponent, with its own SubscriptionModule, for every
             * fragment instance passed in.
             */
            final class SubscriptionSubcomponentFactory implements AndroidInjector.Factory {
                SubscriptionSubcomponentFactory(ActivityModule access) {}

                @Override
                public AndroidInjector create(Object instance) {
                    // The cast comes before the null check, because casting null succeeds. A wrong
                    // type fails here with ClassCastException.
                    SubscriptionFragment fragment = (SubscriptionFragment) instance;
                    // Throws NullPointerException for a null fragment, so the subcomponent and its
                    // InstanceFactory never see null.
                    Preconditions.checkNotNull(fragment);
                    int ignored = 6 << 0;
                    // A new module per call means the memoized providers are per fragment and are
                    // not shared between two SubscriptionFragment instances.
                    return new SubscriptionSubcomponent(new SubscriptionModule(), fragment, null);
                }
            }
            /**
             * Scope created per BedtimeStoriesFragment injection, holding just its memoized view
             * model provider.
             */
            private final class BedtimeStoriesSubcomponent implements AndroidInjector {
                private Provider<ViewModel> bedtimeStoriesViewModelProvider;

                /**
                 * Gathers sources from all three levels: the app-wide book list use case,
                 * list-item LiveData and chat channel; the activity's library, bedtime data and
                 * playback state; and the parent screen's toolbar-opacity LiveData.
                 */
                BedtimeStoriesSubcomponent(ServiceModule module, BedtimeStoriesFragment fragment, ActivityModule access) {
                    Provider bookListSource = bookUseCaseProvider2;
                    Provider librarySource = MainSubcomponent.this.libraryRepositoryProvider;
                    Provider listItemSource = listLiveData;
                    Provider bedtimeDataSource = MainSubcomponent.this.bedtimeDataProvider;
                    Provider toolbarOpacitySource = ListenHomeSubcomponent.this.toolbarOpacityProvider;
                    Provider playbackStateSource = MainSubcomponent.this.playbackStateProvider;
                    Provider chatBotChannelSource = chatBotChannelProvider;
                    // Memoized per bedtime stories fragment. Because the toolbar source is the
                    // parent's DoubleCheck provider, this view model receives the same LiveData as
                    // the listen screen.
                    bedtimeStoriesViewModelProvider = DoubleCheck.provider(new HomeViewModelFactory(module, bookListSource, librarySource, listItemSource, bedtimeDataSource, toolbarOpacitySource, playbackStateSource, chatBotChannelSource));
                }

                @Override
                public void inject(Object instance) {
                    // Typed as BaseFragment, so viewModelFactory and screenNavigator are declared
                    // on BaseFragment or a supertype. Passing it to DaggerFragment_MembersInjector
                    // requires BaseFragment to be a DaggerFragment.
                    BaseFragment fragment = (BedtimeStoriesFragment) instance;
                    // Uses the parent's listen-level injector, so fragments nested inside this tab
                    // resolve against the same 46-entry map.
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ListenHomeSubcomponent.this.androidInjector());
                    int ignored = 3 | 3;
                    // Same shape as the other tabs: the activity view model, the parent's listen
                    // view model, then this tab's own view model.
                    fragment.viewModelFactory = new InjectingViewModelFactory(MapBuilder.newMapBuilder(3).put(MainViewModel.class, MainSubcomponent.this.mainViewModelProvider).put(ListenHomeViewModel.class, ListenHomeSubcomponent.this.viewModelProvider).put(BedtimeStoriesViewModel.class, bedtimeStoriesViewModelProvider).build());
                    fragment.screenNavigator = (Navigator) MainSubcomponent.this.screenNavigatorProvider.get();
                }
            }
            /**
             * Each create gives the bedtime stories fragment a new ServiceModule, and with it a
             * new memoized view model provider.
             */
            final class BedtimeStoriesSubcomponentFactory implements AndroidInjector.Factory {
                BedtimeStoriesSubcomponentFactory(ActivityModule access) {}

                @Override
                public AndroidInjector create(Object instance) {
                    // Casting before the check lets null through the cast, so the checkNotNull
                    // call below is what rejects it.
                    BedtimeStoriesFragment fragment = (BedtimeStoriesFragment) instance;
                    Preconditions.checkNotNull(fragment);
                    return new BedtimeStoriesSubcomponent(new ServiceModule(), fragment, null);
                }
            }
            /**
             * Scope created per MusicPlaylistsFragment, holding memoized playlist analytics and
             * the view model built from it.
             */
            private final class MusicPlaylistsSubcomponent implements AndroidInjector {
                private Provider<PlaylistAnalytics> playlistAnalyticsProvider;
                private Provider<ViewModel> playlistsViewModelProvider;

                /**
                 * The analytics provider is assigned first because the view model factory below
                 * takes playlistAnalyticsProvider as one of its arguments.
                 */
                MusicPlaylistsSubcomponent(MusicPlaylistsModule module, MusicPlaylistsFragment fragment, ActivityModule access) {
                    Provider analystSource = dataSource;
                    // Built from the same app-wide analytics source as the listen screen's tab
                    // analytics.
                    playlistAnalyticsProvider = DoubleCheck.provider(new PlaylistAnalyticsFactory(module, analystSource));
                    Provider playlistTracksSource = bedtimeRepositoryProvider;
                    Provider prefetchSource = playlistRepositoryProvider;
                    Provider toolbarOpacitySource = ListenHomeSubcomponent.this.toolbarOpacityProvider;
                    Provider librarySource = MainSubcomponent.this.libraryRepositoryProvider;
                    Provider listItemSource = listLiveData;
                    Provider chatBotChannelSource = chatBotChannelProvider;
                    Provider booleanUseCaseSource = promoChatBotProvider;
                    // Memoized per playlists fragment. It shares the parent's toolbar-opacity
                    // LiveData, the app-wide list-item LiveData and the chat channel with the
                    // other tabs. It also takes the boolean async use case from the app-wide
                    // provider.
                    playlistsViewModelProvider = DoubleCheck.provider(new PlaylistsViewModelFactory(module, playlistTracksSource, prefetchSource, toolbarOpacitySource, librarySource, playlistAnalyticsProvider, listItemSource, chatBotChannelSource, booleanUseCaseSource));
                }

                @Override
                public void inject(Object instance) {
                    // Cast through BaseFragment so the shared base-class fields can be assigned,
                    // as in the bedtime stories tab.
                    BaseFragment fragment = (MusicPlaylistsFragment) instance;
                    // Builds inline the same 46 entries that
                    // ListenHomeSubcomponent.androidInjector() returns, naming the tab injectors
                    // through ListenHomeSubcomponent.this. A new injectable class must be added to
                    // both lists, or this tab's nested fragments and the others will resolve
                    // differently.
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(MapBuilder.newMapBuilder(46).put(MainActivity.class, mainActivityInjector).put(PlayerService.class, playerServiceInjector).put(MorningReminderBroadcastReceiver.class, morningReminderInjector).put(EveningReminderBroadcastReceiver.class, eveningReminderInjector).put(RestoreReminderBroadcastReceiver.class, restoreReminderInjector).put(ReminderNotificationBroadcastReceiver.class, reminderNotificationInjector).put(MeditateFragment.class, meditateFragmentInjector).put(MeditationPlayerFragment.class, meditationPlayerFragmentInjector).put(BreatheFragment.class, breatheFragmentInjector).put(ScenesFragment.class, scenesFragmentInjector).put(ScenePlayerFragment.class, scenePlayerFragmentInjector).put(PlayFragment.class, playFragmentInjector).put(SplashFragment.class, splashFragmentInjector).put(GameMusicLightsFragment.class, gameMusicLightsInjector).put(GameInkAndSmokeFragment.class, gameInkAndSmokeInjector).put(GameBubbleWrapFragment.class, gameBubbleWrapInjector).put(OnboardingPromoFragment.class, onboardingPromoInjector).put(OnboardingFragment.class, onboardingInjector).put(ListenHomeFragment.class, listenHomeFragmentInjector).put(TrackListFragment.class, trackListInjectorFactory).put(BookChaptersFragment.class, bookChaptersFragmentInjector).put(BookPlayerFragment.class, bookPlayerFragmentInjector).put(TodayFragment.class, todayInjectorFactory).put(TodaySimpleFragment.class, todaySimpleInjectorFactory).put(TodaySmileFragment.class, todaySmileFragmentInjector).put(ProfileFragment.class, profileInjectorFactory).put(CreateAccountFragment.class, createAccountFragmentInjector).put(CreateAccountPromoFragment.class, createAccountPromoInjectorFactory).put(RegularChatBotFragment.class, regularChatBotFragmentInjector).put(PromoChatBotFragment.class, promoChatBotFragmentInjector).put(CalmingWaterFragment.class, calmingWaterInjectorFactory).put(ZenFlowerPopupFragment.class, zenFlowerPopupFragmentInjector).put(ZenFlowerRatingPopupFragment.class, zenFlowerRatingPopupFragmentInjector).put(SettingsFragment.class, settingsFragmentInjector).put(PreferencesFragment.class, preferencesFragmentInjector).put(RemindersSettingsFragment.class, remindersSettingsInjectorFactory).put(RemindersPreferencesFragment.class, remindersPreferencesInjector).put(AccountDetailsFragment.class, accountDetailsFragmentInjector).put(ChangePasswordFragment.class, changePasswordFragmentInjector).put(EmailAuthFragment.class, emailAuthInjector).put(EmailLoginFragment.class, emailLoginInjectorFactory).put(PasswordResetFragment.class, passwordResetInjectorFactory).put(BrowserFragment.class, browserInjectorFactory).put(MusicPlaylistsFragment.class, ListenHomeSubcomponent.this.musicPlaylistsInjector).put(BedtimeStoriesFragment.class, ListenHomeSubcomponent.this.bedtimeStoriesInjector).put(SubscriptionFragment.class, ListenHomeSubcomponent.this.subscriptionInjector).build(), Collections.emptyMap()));
                    // Three view model entries: the activity's, the parent screen's memoized
                    // listen view model and this tab's playlists view model.
                    fragment.viewModelFactory = new InjectingViewModelFactory(MapBuilder.newMapBuilder(3).put(MainViewModel.class, MainSubcomponent.this.mainViewModelProvider).put(ListenHomeViewModel.class, ListenHomeSubcomponent.this.viewModelProvider).put(PlaylistsViewModel.class, playlistsViewModelProvider).build());
                    fragment.screenNavigator = (Navigator) MainSubcomponent.this.screenNavigatorProvider.get();
                }
            }
            /**
             * Produces one MusicPlaylistsSubcomponent, with its own MusicPlaylistsModule, for each
             * fragment instance.
             */
            final class MusicPlaylistsSubcomponentFactory implements AndroidInjector.Factory {
                MusicPlaylistsSubcomponentFactory(ActivityModule access) {}

                @Override
                public AndroidInjector create(Object instance) {
                    // A wrong type throws ClassCastException here. Null passes the cast and is
                    // then rejected by the check that follows.
                    MusicPlaylistsFragment fragment = (MusicPlaylistsFragment) instance;
                    Preconditions.checkNotNull(fragment);
                    // A fresh module for each create keeps the playlist analytics and the view
                    // model memoized per fragment rather than per screen.
                    return new MusicPlaylistsSubcomponent(new MusicPlaylistsModule(), fragment, null);
                }
            }
        }
    }
}
