/*
 * Wires a Dagger object graph at three nested lifetimes. App-wide providers live in
 * AppComponentImpl fields, activity-level bindings are reached through MainSubcomponent, and
 * per-fragment graphs are built by PlayFragmentSubcomponent and its nested
 * SubscriptionFragmentSubcomponent. A factory's create receives a fragment, rejects null, and
 * builds a fresh subcomponent whose constructor chains providers in dependency order. That
 * subcomponent's inject then fills the fragment's fields: a class-keyed dispatcher for
 * dagger.android, a ViewModelFactory over a class-to-provider map, and the screen navigator. Inner
 * classes read outer bindings through AppComponentImpl.this and MainSubcomponent.this, so a deeper
 * scope reuses the providers of the scopes around it.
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
 * Root of the graph. Inner subcomponents read its Provider fields directly through
 * AppComponentImpl.this, so every fragment scope built below resolves billing, subscription state
 * or the catalog through these same provider objects.
 */
public final class AppComponentImpl implements com.dradario.relax.di2.AppComponent {
    /**
     * Module instance held by the root component. The nested fragment factories create their own
     * module objects rather than reaching this one.
     */
    private final com.dradario.relax.di2.StorageModule appModule;
    /**
     * Injector providers for the activity, the player service and the four reminder receivers.
     * Each dispatcher map built in inject lists them first, so these non-fragment types resolve
     * through the same class lookup as the fragments.
     */
    private Provider<Object> mainActivityInjector;
    private Provider<Object> playerServiceInjector;
    private Provider<Object> morningReminderInjector;
    private Provider<Object> eveningReminderInjector;
    private Provider<Object> restoreReminderInjector;
    private Provider<Object> reminderNotificationInjector;
    private Provider<Application> applicationProvider;
    private Provider<lib.base.core.analytics.AnalyticsManager> analyticsManagerProvider;
    private Provider<lib.base.core.prefs.PreferencesStorage> preferencesStorageProvider;
    private Provider<lib.base.core.network.NetworkChecker> networkCheckerProvider;
    private Provider<lib.base.remote.config.RemoteConfigSource> remoteConfigSourceProvider;
    private Provider<com.dradario.relax.appconfig.feature.FeatureConfig> featureConfigProvider;
    private Provider<lib.base.core.AppConfig> appConfigProvider;
    private Provider<com.dradario.relax.appconfig.source.ConfigLoader> configLoaderProvider;
    private Provider<com.dradario.relax.appconfig.source.ConfigStorage> configStorageProvider;
    /**
     * These purchase and billing providers feed the subscription scope. getPurchasePriceUseCase
     * combines subscriptionRepository with billingRepository, and SubscriptionViewModelFactory
     * also takes subscriptionRepository and purchaseTracker.
     */
    private Provider<com.dradario.analytics.purchase.PurchaseTracker> purchaseTracker;
    private Provider<com.dradario.inapplibrary.InAppManager> inAppManagerProvider;
    private Provider<com.dradario.relax.core.billing.BillingService> billingServiceProvider;
    private Provider<com.dradario.relax.core.billing.BillingRepository> billingRepository;
    private Provider<com.dradario.custompromos.config.PromosConfig> promosConfigProvider;
    private Provider<com.dradario.relax.core.store.SubscriptionStateRepository> subscriptionRepository;
    private Provider<com.dradario.relax.core.store.PurchaseStateHolder> purchaseStateHolderProvider;
    private Provider<com.dradario.relax.common.domain.usecase.IsPremiumUseCase> isPremiumUseCaseProvider;
    private Provider<com.dradario.custompromos.analytics.PromoAnalytics> promoAnalyticsProvider;
    private Provider<com.dradario.relax.appconfig.feature.PromoConfig> promoConfigProvider;
    private Provider<com.dradario.promo.crosspromo.config.CrossPromoConfig> crossPromoConfigProvider;
    private Provider<com.dradario.relax.appconfig.feature.AdsConfig> adsConfigProvider;
    private Provider<com.dradario.relax.appconfig.feature.OnboardingConfig> onboardingConfigProvider;
    private Provider<com.dradario.relax.core.store.PremiumStatusProvider> premiumStatusProvider;
    private Provider<com.dradario.relax.user.session.UserSession> userSessionProvider;
    private Provider<com.dradario.relax.AppStateObserver> appStateObserverProvider;
    private Provider<app.session.tracker.SessionTracker> sessionTrackerProvider;
    private Provider<analytics.core.Analyst> analyst;
    private Provider<com.dradario.relax.common.domain.usecase.SyncUserUseCase> syncUserUseCaseProvider;
    /**
     * Passed into ContentNavigatorFactory for the play screen, so that screen's content navigation
     * receives this app-wide authenticator provider.
     */
    private Provider<com.dradario.relax.common.authentification.Authenticator> authenticator;
    private Provider<com.dradario.relax.core.user.UserManager> userManagerProvider;
    private Provider<com.dradario.relax.common.image.ImageLoader> imageLoaderProvider;
    private Provider<com.dradario.relax.user.profile.UserProfileRepository> userProfileRepositoryProvider;
    private Provider<com.dradario.relax.database.local.room.RelaxDatabase> databaseProvider;
    private Provider<com.dradario.relax.content.download.DownloadManager> downloadManagerProvider;
    private Provider<com.dradario.relax.content.download.queue.DownloadQueue> downloadQueueProvider;
    private Provider<com.dradario.relax.core.store.EventChannel<PromoActionInterceptor.Action>> promoInterceptorProvider;
    /**
     * A ConflatedBroadcastChannel keeps only the most recent ChatBotParams and hands that value to
     * each new subscriber; a value sent before anyone reads it is overwritten by the next send.
     * ChatBotNavigatorFactory pairs it with the activity navigator.
     */
    private Provider<ConflatedBroadcastChannel<ChatBotParams>> chatBotChannelProvider;
    private Provider<com.dradario.relax.media.player.control.PlayerController> playerControllerProvider;
    /**
     * This one provider is handed to both PlayItemsViewModelFactory and
     * SubscriptionViewModelFactory. Whether the two view models share a single LiveData therefore
     * depends on how this provider is scoped.
     */
    private Provider<MutableLiveData<com.dradario.relax.common.ui.listfragment.list.ListState>> listLiveData;
    private Provider<com.dradario.relax.database.local.DatabaseSource> databaseSourceProvider;
    private Provider<com.dradario.relax.common.domain.usecase.GetBookUseCase> bookUseCaseProvider;
    /**
     * Feeds both GetPlayItemsUseCaseFactory and the favorites RepositoryUseCaseFactory in the play
     * scope, so listing and favorites are built from the same repository provider.
     */
    private Provider<com.dradario.relax.play.domain.repository.AmbientSoundRepository> ambientSoundRepository;
    /**
     * The catalog data source that ProvideSubscriptionRepositoryFactory combines with the
     * subscription fragment to build its items repository.
     */
    private Provider<com.dradario.relax.common.catalog.data.CatalogDataSource> listProvider;
    private Provider<com.dradario.relax.common.catalog.data.CatalogRepository> catalogRepositoryProvider;
    private Provider<com.dradario.relax.rateus.data.RateUsStorage> rateUsStorageProvider;
    private Provider<com.dradario.relax.common.audio.focus.AudioFocusManager> audioFocusManagerProvider;

    /**
     * Activity-level injector. Each field below is a Provider of an injector factory for one
     * fragment type, constructed with this MainSubcomponent so the factory can reach activity
     * bindings. Field initializers run before any constructor body, so all of them exist before a
     * dispatcher map reads them.
     */
    final class MainSubcomponent implements AndroidInjector {
        private Provider<Object> meditateFragmentInjector = new MeditateFragmentInjectorProvider(this);
        private Provider<Object> meditationPlayerFragmentInjector = new MeditationPlayerFragmentInjectorProvider(this);
        private Provider<Object> breatheFragmentInjector = new BreatheFragmentInjectorProvider(this);
        private Provider<Object> scenesFragmentInjector = new ScenesFragmentInjectorProvider(this);
        private Provider<Object> scenePlayerFragmentInjector = new ScenePlayerFragmentInjectorProvider(this);
        private Provider<Object> playFragmentInjector = new PlayFragmentInjectorProvider(this);
        private Provider<Object> splashFragmentInjector = new SplashFragmentInjectorProvider(this);
        private Provider<Object> gameMusicLightsInjector = new GameMusicLightsFragmentInjectorProvider(this);
        private Provider<Object> gameInkAndSmokeInjector = new GameInkAndSmokeFragmentInjectorProvider(this);
        private Provider<Object> gameBubbleWrapInjector = new GameBubbleWrapFragmentInjectorProvider(this);
        private Provider<Object> onboardingPromoInjector = new OnboardingPromoFragmentInjectorProvider(this);
        private Provider<Object> onboardingInjector = new OnboardingFragmentInjectorProvider(this);
        private Provider<Object> listenHomeFragmentInjector = new ListenHomeFragmentInjectorProvider(this);
        private Provider<Object> trackListInjectorFactory = new TrackListFragmentInjectorProvider(this);
        private Provider<Object> bookChaptersFragmentInjector = new BookChaptersFragmentInjectorProvider(this);
        private Provider<Object> bookPlayerFragmentInjector = new BookPlayerFragmentInjectorProvider(this);
        private Provider<Object> todayInjectorFactory = new TodayFragmentInjectorProvider(this);
        private Provider<Object> todaySimpleInjectorFactory = new TodaySimpleFragmentInjectorProvider(this);
        private Provider<Object> todaySmileFragmentInjector = new TodaySmileFragmentInjectorProvider(this);
        private Provider<Object> profileInjectorFactory = new ProfileFragmentInjectorProvider(this);
        private Provider<Object> createAccountFragmentInjector = new CreateAccountFragmentInjectorProvider(this);
        private Provider<Object> createAccountPromoInjectorFactory = new CreateAccountPromoFragmentInjectorProvider(this);
        private Provider<Object> regularChatBotFragmentInjector = new RegularChatBotFragmentInjectorProvider(this);
        private Provider<Object> promoChatBotFragmentInjector = new PromoChatBotFragmentInjectorProvider(this);
        private Provider<Object> calmingWaterInjectorFactory = new CalmingWaterFragmentInjectorProvider(this);
        private Provider<Object> zenFlowerPopupFragmentInjector = new ZenFlowerPopupFragmentInjectorProvider(this);
        private Provider<Object> zenFlowerRatingPopupFragmentInjector = new ZenFlowerRatingPopupFragmentInjectorProvider(this);
        private Provider<Object> settingsFragmentInjector = new SettingsFragmentInjectorProvider(this);
        private Provider<Object> preferencesFragmentInjector = new PreferencesFragmentInjectorProvider(this);

        /**
         * Graph for a single PlayFragment, one instance per call to
         * PlayFragmentSubcomponentFactory.create. Its DoubleCheck-cached providers therefore live
         * as long as this subcomponent and are not shared with another PlayFragment's graph.
         */
        final class PlayFragmentSubcomponent implements AndroidInjector {
            /**
             * This initializer runs before the constructor body, so the child factory provider
             * already exists when inject puts it in the dispatcher map under
             * SubscriptionFragment.class. Nested SubscriptionFragmentSubcomponent instances are
             * inner classes of this one and read playViewModel from it.
             */
            private Provider<Object> subscriptionFragmentInjector = new SubscriptionFragmentInjectorProvider(this);
            /**
             * getPlayItemsUseCase, chatBotNavigator and contentNavigator are plain factories that
             * build a new object on each get(). favoriteUseCase, favoriteStatusDelegate and
             * playViewModel are wrapped in DoubleCheck and are built once per subcomponent.
             */
            private Provider<com.dradario.relax.play.domain.usecase.GetPlayItemsUseCase> getPlayItemsUseCase;
            private Provider<com.dradario.relax.play.domain.usecase.ChatBotNavigator> chatBotNavigator;
            private Provider<com.dradario.relax.common.domain.usecase.FavoriteUseCase<com.dradario.relax.playfeature.domain.entity.PlayItem>> favoriteUseCase;
            private Provider<FavoriteStatusDelegate<com.dradario.relax.playfeature.domain.entity.PlayItem>> favoriteStatusDelegate;
            private Provider<com.dradario.relax.common.navigation.ContentNavigator> contentNavigator;
            private Provider<ViewModel> playViewModel;

            /**
             * Assignment order follows dependencies: each provider is passed to a later factory as
             * a reference, so it must be assigned first or that factory would hold null. For
             * example, favoriteUseCase is set before favoriteStatusDelegate, and all four local
             * inputs are set before playViewModel.
             */
            PlayFragmentSubcomponent(com.dradario.relax.playfeature.di.MusicLightsModule musicLightsModuleParam, PlayFragment playFragmentParam, com.dradario.relax.di2.ActivityModule activityModuleParam) {
                this.getPlayItemsUseCase = new com.dradario.relax.play.domain.usecase.GetPlayItemsUseCaseFactory(AppComponentImpl.this.ambientSoundRepository);
                // Combines the activity navigator with the app-wide chat bot channel. It is
                // unscoped, so each get() builds a fresh navigator over the same two providers.
                this.chatBotNavigator = new com.dradario.relax.chatbot.di.ChatBotNavigatorFactory(MainSubcomponent.this.navigator, AppComponentImpl.this.chatBotChannelProvider);
                // DoubleCheck makes the favorite use case a single instance for this subcomponent.
                // The MusicLightsModule argument is the module object created by the factory.
                this.favoriteUseCase = DoubleCheck.provider(new com.dradario.relax.playfeature.di.RepositoryUseCaseFactory(musicLightsModuleParam, AppComponentImpl.this.ambientSoundRepository));
                // The delegate combines the cached favorite use case with the activity's
                // apiProvider. Because it is cached too, playViewModel receives one delegate for
                // this fragment's whole graph.
                this.favoriteStatusDelegate = DoubleCheck.provider(new com.dradario.relax.playfeature.di.FavoriteStatusDelegateFactory(musicLightsModuleParam, favoriteUseCase, MainSubcomponent.this.apiProvider));
                this.contentNavigator = new com.dradario.relax.common.navigation.ContentNavigatorFactory(MainSubcomponent.this.openContentUseCase, AppComponentImpl.this.authenticator);
                // Seven providers from three scopes: four local ones, navigationProvider2 and
                // navigatorProvider from the activity, and listLiveData from the root. With
                // DoubleCheck, the first get() builds the view model and later calls return that
                // same object, including calls from a nested subscription scope.
                this.playViewModel = DoubleCheck.provider(new com.dradario.relax.playfeature.di.PlayItemsViewModelFactory(musicLightsModuleParam, getPlayItemsUseCase, chatBotNavigator, favoriteStatusDelegate, MainSubcomponent.this.navigationProvider2, AppComponentImpl.this.listLiveData, contentNavigator, MainSubcomponent.this.navigatorProvider));
            }

            /**
             * Fills a PlayFragment's injected fields in three steps: the android injector
             * dispatcher, the view model factory, then the screen navigator. It is called with the
             * fragment its factory received, and a fresh map and dispatcher are built on every
             * call.
             */
            @Override
            public void inject(Object arg0) {
                // The cast throws ClassCastException for anything that is not a PlayFragment. The
                // result is held as BaseFragment because the viewModelFactory and screenNavigator
                // fields assigned below are reached through that type.
                BaseFragment instance = (PlayFragment) arg0;
                // Builds a class-keyed DispatchingAndroidInjector with 44 entries, matching the
                // capacity passed to newMapBuilder: the activity, the service, four receivers and
                // 38 fragment types. The last entry, SubscriptionFragment, comes from this
                // subcomponent, so a SubscriptionFragment resolving its injector through this
                // PlayFragment gets a factory tied to this graph. The second, empty map adds no
                // string-keyed factories.
                DaggerFragment_MembersInjector.injectAndroidInjector(

                instance, DispatchingAndroidInjector_Factory.<Object>newInstance(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(44)
                .put(MainActivity.class, (Provider) mainActivityInjector)

                .put(PlayerService.class, (Provider) playerServiceInjector)

                .put(MorningReminderBroadcastReceiver.class, (Provider) morningReminderInjector)

                .put(EveningReminderBroadcastReceiver.class, (Provider) eveningReminderInjector)

                .put(RestoreReminderBroadcastReceiver.class, (Provider) restoreReminderInjector)

                .put(ReminderNotificationBroadcastReceiver.class, (Provider) reminderNotificationInjector)

                .put(MeditateFragment.class, (Provider) meditateFragmentInjector)

                .put(MeditationPlayerFragment.class, (Provider) meditationPlayerFragmentInjector)

                .put(BreatheFragment.class, (Provider) breatheFragmentInjector)

                .put(ScenesFragment.class, (Provider) scenesFragmentInjector)

                .put(ScenePlayerFragment.class, (Provider) scenePlayerFragmentInjector)

                .put(PlayFragment.class, (Provider) playFragmentInjector)

                .put(SplashFragment.class, (Provider) splashFragmentInjector)

                .put(GameMusicLightsFragment.class, (Provider) gameMusicLightsInjector)

                .put(GameInkAndSmokeFragment.class, (Provider) gameInkAndSmokeInjector)

                .put(GameBubbleWrapFragment.class, (Provider) gameBubbleWrapInjector)

                .put(OnboardingPromoFragment.class, (Provider) onboardingPromoInjector)

                .put(OnboardingFragment.class, (Provider) onboardingInjector)

                .put(ListenHomeFragment.class, (Provider) listenHomeFragmentInjector)

                .put(TrackListFragment.class, (Provider) trackListInjectorFactory)

                .put(BookChaptersFragment.class, (Provider) bookChaptersFragmentInjector)

                .put(BookPlayerFragment.class, (Provider) bookPlayerFragmentInjector)

                .put(TodayFragment.class, (Provider) todayInjectorFactory)

                .put(TodaySimpleFragment.class, (Provider) todaySimpleInjectorFactory)

                .put(TodaySmileFragment.class, (Provider) todaySmileFragmentInjector)

                .put(ProfileFragment.class, (Provider) profileInjectorFactory)

                .put(CreateAccountFragment.class, (Provider) createAccountFragmentInjector)

                .put(CreateAccountPromoFragment.class, (Provider) createAccountPromoInjectorFactory)

                .put(RegularChatBotFragment.class, (Provider) regularChatBotFragmentInjector)

                .put(PromoChatBotFragment.class, (Provider) promoChatBotFragmentInjector)

                .put(CalmingWaterFragment.class, (Provider) calmingWaterInjectorFactory)

                .put(ZenFlowerPopupFragment.class, (Provider) zenFlowerPopupFragmentInjector)

                .put(ZenFlowerRatingPopupFragment.class, (Provider) zenFlowerRatingPopupFragmentInjector)

                .put(SettingsFragment.class, (Provider) settingsFragmentInjector)

                .put(PreferencesFragment.class, (Provider) preferencesFragmentInjector)

                .put(RemindersSettingsFragment.class, (Provider) remindersSettingsProvider)

                .put(RemindersPreferencesFragment.class, (Provider) remindersPreferencesProvider)

                .put(AccountDetailsFragment.class, (Provider) accountDetailsProvider)

                .put(ChangePasswordFragment.class, (Provider) changePasswordProvider)

                .put(EmailAuthFragment.class, (Provider) emailAuthFragmentInjector)

                .put(EmailLoginFragment.class, (Provider) emailLoginProvider)

                .put(PasswordResetFragment.class, (Provider) passwordResetFragmentInjector)

                .put(BrowserFragment.class, (Provider) browserProvider)

                .put(SubscriptionFragment.class, (Provider) subscriptionFragmentInjector)
                .build(),

                Collections.emptyMap()));
                // Only two classes are keyed here: MainViewModel from the activity scope and this
                // scope's cached PlayViewModel. Asking this map for PlayViewModel twice yields the
                // same DoubleCheck-held instance.
                instance.viewModelFactory = new com.dradario.relax.common.di.viewmodel.ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                .put(com.dradario.relax.presentation.main.MainViewModel.class, (Provider) mainViewModelProvider)
                .put(com.dradario.relax.playfeature.presentation.PlayViewModel.class, (Provider) playViewModel)
                .build());

                // The activity-scope navigator is read once here and stored on the fragment. The
                // cast narrows whatever type that provider yields to Navigator, and throws if the
                // value is of another type.
                instance.screenNavigator = (com.dradario.relax.common.navigation.Navigator) navigator.get();
            }

            /**
             * Graph for a single SubscriptionFragment nested inside a play scope. As an inner
             * class of PlayFragmentSubcomponent, it can put the enclosing playViewModel into its
             * own view model factory.
             */
            private final class SubscriptionFragmentSubcomponent implements AndroidInjector {
                private Provider<com.dradario.relax.common.domain.usecase.ShowRewardedVideoUseCase> showRewardedVideoUseCase;
                /**
                 * Wraps the fragment passed to the constructor so module factories can take it as
                 * a dependency like any other provider.
                 */
                private Provider<SubscriptionFragment> subscriptionFragmentProvider;
                private Provider<com.dradario.relax.common.catalog.data.SubscriptionItemsRepository> subscriptionItemsRepository;
                private Provider<com.dradario.relax.subscription.usecase.GetItemImageUrlUseCase> getItemImageUrlUseCase;
                private Provider<com.dradario.relax.common.domain.usecase.UnlockRewardedVideoUseCase> unlockRewardedVideoUseCase;
                private Provider<GetPurchasePriceUseCase> getPurchasePriceUseCase;
                private Provider<ViewModel> subscriptionViewModel;

                /**
                 * Order again follows dependencies: subscriptionFragmentProvider comes before
                 * subscriptionItemsRepository, which precedes the two use cases built on it, and
                 * all of them precede subscriptionViewModel. Every provider here except the
                 * fragment wrapper is DoubleCheck-cached, so one subcomponent yields one instance
                 * of each.
                 */
                SubscriptionFragmentSubcomponent(com.dradario.relax.inject.AppModule appModuleParam, SubscriptionFragment subscriptionFragmentParam, com.dradario.relax.di2.ActivityModule activityModuleParam) {
                    // The rewarded video use case receives audioPlayer2 from the activity scope.
                    // The same provider is passed to the view model factory below.
                    this.showRewardedVideoUseCase = DoubleCheck.provider(new com.dradario.relax.inject.ProvideShowRewardedVideoUseCaseFactory(appModuleParam, MainSubcomponent.this.audioPlayer2));
                    // InstanceFactory returns the same fragment object on every get(), so this is
                    // the one provider here that needs no caching.
                    this.subscriptionFragmentProvider = InstanceFactory.create(subscriptionFragmentParam);
                    // Built from this fragment plus the app-wide catalog data source. Because it
                    // is cached, both use cases on the next lines receive the same repository
                    // instance.
                    this.subscriptionItemsRepository = DoubleCheck.provider(new com.dradario.relax.inject.ProvideSubscriptionRepositoryFactory(appModuleParam, subscriptionFragmentProvider, AppComponentImpl.this.listProvider));
                    this.getItemImageUrlUseCase = DoubleCheck.provider(new com.dradario.relax.inject.ProvideItemImageUrlUseCaseFactory(appModuleParam, subscriptionItemsRepository));
                    this.unlockRewardedVideoUseCase = DoubleCheck.provider(new com.dradario.relax.inject.ProvideUnlockRewardedVideoUseCaseFactory(appModuleParam, subscriptionItemsRepository));
                    // Price lookup draws only on the app-wide subscription state and billing
                    // repository providers; nothing fragment-specific goes into it.
                    this.getPurchasePriceUseCase = DoubleCheck.provider(new com.dradario.relax.inject.ProvidePurchasePriceUseCaseFactory(appModuleParam, AppComponentImpl.this.subscriptionRepository, AppComponentImpl.this.billingRepository));
                    // Takes the module and ten providers. The root supplies bookUseCaseProvider,
                    // subscriptionRepository, purchaseTracker and listLiveData; the activity
                    // supplies audioPlayer2 and audioPlayerProvider; the rest are the cached local
                    // use cases.
                    this.subscriptionViewModel = DoubleCheck.provider(com.dradario.relax.inject.SubscriptionViewModelFactory.create(appModuleParam, AppComponentImpl.this.bookUseCaseProvider, showRewardedVideoUseCase, getItemImageUrlUseCase, AppComponentImpl.this.subscriptionRepository, AppComponentImpl.this.purchaseTracker,
                            MainSubcomponent.this.audioPlayer2, unlockRewardedVideoUseCase, AppComponentImpl.this.listLiveData, MainSubcomponent.this.audioPlayerProvider, getPurchasePriceUseCase));
                }

                /**
                 * Fills the SubscriptionFragment's view model factory, navigator and rewarded
                 * view. Unlike the play scope, it sets no android injector dispatcher.
                 */
                @Override
                public void inject(Object arg0) {
                    SubscriptionFragment instance = (SubscriptionFragment) arg0;
                    // Three bindings: the activity's MainViewModel, the enclosing play scope's
                    // cached PlayViewModel, and this scope's SubscriptionViewModel. The
                    // subscription screen thus obtains the same PlayViewModel instance that the
                    // enclosing play scope's factory returns.
                    instance.viewModelFactory = new com.dradario.relax.common.di.viewmodel.ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                    .put(com.dradario.relax.presentation.main.MainViewModel.class, (Provider) mainViewModelProvider)
                    .put(com.dradario.relax.playfeature.presentation.PlayViewModel.class, (Provider) PlayFragmentSubcomponent.this.playViewModel)
                    .put(SubscriptionViewModel.class, (Provider) subscriptionViewModel)
                    .build());

                    // Uses the same activity-level navigator provider as the play scope.
                    instance.screenNavigator = (com.dradario.relax.common.navigation.Navigator) navigator.get();

                    // The value from rewardedVideoManager is cast to RewardedVideoView before
                    // being stored; a value of any other type throws ClassCastException here.
                    instance.rewardedView = (com.dradario.rewardedvideo.view.RewardedVideoView) rewardedVideoManager.get();
                }
            }

            /**
             * Creates one SubscriptionFragmentSubcomponent per fragment. As an inner class, each
             * result is bound to the PlayFragmentSubcomponent that owns this factory.
             */
            final class SubscriptionFragmentSubcomponentFactory implements AndroidInjector.Factory {
                SubscriptionFragmentSubcomponentFactory(com.dradario.relax.di2.ActivityModule activityModuleParam) {
                }

                /**
                 * The cast comes before the null check. Casting null succeeds in Java, so
                 * checkNotNull is what rejects a null fragment with a NullPointerException, while
                 * a non-null object of another type fails earlier with ClassCastException.
                 */
                @Override
                public AndroidInjector create(Object arg0) {
                    SubscriptionFragment fragment = (SubscriptionFragment) arg0;
                    Preconditions.checkNotNull(fragment);
                    // Each call gets a fresh AppModule and a null activity module. Every call
                    // therefore yields an independent graph with its own cached repository and
                    // view model providers.
                    return new SubscriptionFragmentSubcomponent(new com.dradario.relax.inject.AppModule(), fragment, null);
                }
            }
        }

        /**
         * Same pattern for PlayFragment. Each subcomponent it returns is tied to the
         * MainSubcomponent instance that owns this factory.
         */
        final class PlayFragmentSubcomponentFactory implements AndroidInjector.Factory {
            PlayFragmentSubcomponentFactory(com.dradario.relax.di2.ActivityModule activityModuleParam) {
            }

            /**
             * Example: create(null) passes the cast, then Preconditions.checkNotNull throws.
             * create(fragment) returns a new PlayFragmentSubcomponent whose constructor only
             * creates provider objects; DoubleCheck defers building each cached value until its
             * first get().
             */
            @Override
            public AndroidInjector create(Object arg0) {
                PlayFragment fragment = (PlayFragment) arg0;
                Preconditions.checkNotNull(fragment);
                // The MusicLightsModule created here is the module that the favorites, delegate
                // and view model factories receive.
                return new PlayFragmentSubcomponent(new com.dradario.relax.playfeature.di.MusicLightsModule(), fragment, null);
            }
        }
    }
}
