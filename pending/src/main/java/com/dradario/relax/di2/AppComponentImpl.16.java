/*
 * Builds the app's object graph by hand-wiring Dagger providers and injecting fragments.
 * AppComponentImpl keeps the application-wide providers. The nested MainSubcomponent keeps one
 * injector provider per screen. Subcomponents nested under it serve the book chapters screen, and
 * under that the subscription and activity-completion screens, plus the track list screen. A
 * subcomponent factory's create casts and null-checks the incoming fragment, then builds a fresh
 * subcomponent. That constructor chains providers into a view model provider, and inject writes
 * the view model factory, navigator and other fields into the fragment. Inner classes read the
 * providers of their enclosing instances directly, so a nested screen shares the memoized objects
 * of the scope that created it.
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
import com.dradario.relax.AppState;
import com.dradario.relax.audio.service.PlayerService;
import com.dradario.relax.books.model.Book;
import com.dradario.relax.books.data.repository.BookDataSource;
import com.dradario.relax.books.data.repository.BookRepository;
import com.dradario.relax.books.home.ChaptersViewModelFactory;
import com.dradario.relax.books.home.ListenFavoriteStatusFactory;
import com.dradario.relax.books.home.ListenLocalizedStringsFactory;
import com.dradario.relax.books.home.ListenSetFavoriteUseCaseFactory;
import com.dradario.relax.books.home.PresenterModule;
import com.dradario.relax.booksfeature.domain.usecase.BookChapterAudioFactory;
import com.dradario.relax.booksfeature.domain.usecase.BookUseCaseFactory;
import com.dradario.relax.booksfeature.domain.usecase.ChapterBookmarkFactory;
import com.dradario.relax.booksfeature.domain.usecase.ChapterListFactory;
import com.dradario.relax.booksfeature.domain.usecase.ChapterPlaybackUseCase;
import com.dradario.relax.booksfeature.domain.usecase.ChapterProgressFactory;
import com.dradario.relax.booksfeature.domain.usecase.ChapterUseCaseFactory;
import com.dradario.relax.booksfeature.domain.usecase.GetBookChapterUseCase2;
import com.dradario.relax.booksfeature.domain.usecase.LoadBookListUseCase;
import com.dradario.relax.booksfeature.domain.usecase.LoadBookUseCase;
import com.dradario.relax.booksfeature.domain.usecase.RefreshBookChaptersUseCase;
import com.dradario.relax.booksfeature.domain.usecase.SaveBookProgressUseCase;
import com.dradario.relax.booksfeature.domain.usecase.SaveBookProgressUseCase_Factory;
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersFragment;
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersViewModel;
import com.dradario.relax.booksfeature.presentation.player.BookPlayerFragment;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment;
import com.dradario.relax.chatfeature.presentation.RegularChatBotFragment;
import com.dradario.relax.common.analyst.AccountAnalytics;
import com.dradario.relax.common.audio.errorhandler.PlayerErrorHandler;
import com.dradario.relax.common.audio.playback.SoundController;
import com.dradario.relax.common.audio.player.AudioPlayerController;
import com.dradario.relax.common.authentification.AuthRepository;
import com.dradario.relax.common.di.viewmodel.ViewModelFactory;
import com.dradario.relax.common.domain.usecase.ContentAccessUseCase;
import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase;
import com.dradario.relax.common.domain.usecase.ObserveSubscriptionUseCase;
import com.dradario.relax.common.domain.usecase.PurchaseProductUseCase;
import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase;
import com.dradario.relax.common.domain.usecase.ShowRewardedVideoUseCase;
import com.dradario.relax.common.domain.usecase.UnlockRewardedVideoUseCase;
import com.dradario.relax.common.domain.usecase.timer.CountdownUseCaseFactory;
import com.dradario.relax.common.navigation.Navigator;
import com.dradario.relax.common.recommendation.CategoryRepository;
import com.dradario.relax.common.recommendation.RecommendationRepository;
import com.dradario.relax.common.recommendation.ItemRepository;
import com.dradario.relax.common.resources.items.ItemSource;
import com.dradario.relax.common.files.LocalizedStrings;
import com.dradario.relax.common.ui.BaseDialogFragment;
import com.dradario.relax.common.ui.BaseFragment;
import com.dradario.relax.common.ui.FavoriteStatusDelegate;
import com.dradario.relax.common.ui.listfragment.list.ListItem;
import com.dradario.relax.consent.TodayActivitiesTimeoutUseCase;
import com.dradario.relax.core.ads.ActionInterceptorHolder;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.core.ads.PromoManager;
import com.dradario.relax.core.ads.SubscriptionRepository;
import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.BillingStorage;
import com.dradario.relax.core.download.ReadyCheck;
import com.dradario.relax.listenfeature.presentation.ListenHomeFragment;
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheFragment;
import com.dradario.relax.meditatefeature.presentation.home.MeditateFragment;
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationPlayerFragment;
import com.dradario.relax.meditate.data.PlaylistRepository;
import com.dradario.relax.music.data.MusicRepository;
import com.dradario.relax.playlist.TrackRepository;
import com.dradario.relax.music.data.tracks.TrackStore;
import com.dradario.relax.music.di.TrackListModule;
import com.dradario.relax.modules.TrackListViewModelFactory;
import com.dradario.relax.musicfeature.presentation.tracklist.TrackListFragment;
import com.dradario.relax.musicfeature.presentation.tracklist.TrackListViewModel;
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
import com.dradario.relax.remote.content.ContentRepository;
import com.dradario.relax.remote.links.UrlProvider;
import com.dradario.relax.review.prompt.ReviewPrompt;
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
import com.dradario.relax.storage.cache.CacheStore;
import com.dradario.relax.storage.cache.CacheWriter;
import com.dradario.relax.storage.prefs.AppPrefs;
import com.dradario.relax.storage.prefs.LaunchPrefs;
import com.dradario.relax.storage.prefs.PromoPrefs;
import com.dradario.relax.storage.prefs.UserPrefs;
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
import com.dradario.rewardedvideo.view.RewardedVideoView;

import app.shared.core.Logger;
import app.shared.core.analytics.events.EventLogger;
import app.shared.core.info.AppInfo;
import app.shared.core.network.NetworkState;
import app.shared.core.prefs.Preferences;
import app.shared.remote.config.RemoteConfig;
import app.util.support.CommonUtils;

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
 * Application-scoped holder of providers; each field is read directly by the inner subcomponent
 * classes through the enclosing instance rather than being passed down as arguments.
 */
public final class AppComponentImpl implements AppComponent {
    private final ApplicationModule applicationModule;
    /**
     * These six injector providers, for the activity, the player service and the four reminder
     * receivers, are the first six values of the 45-entry dispatching map built in
     * BookChaptersSubcomponentImpl.inject.
     */
    private Provider<Object> mainActivityInjector;
    private Provider<Object> playerServiceInjector;
    private Provider<Object> morningReminderInjector;
    private Provider<Object> eveningReminderInjector;
    private Provider<Object> restoreReminderInjector;
    private Provider<Object> reminderNotificationInjector;
    private Provider<Application> application;
    private Provider<AppInfo> appInfo;
    private Provider<Preferences> preferences;
    private Provider<NetworkState> networkState;
    private Provider<RemoteConfig> remoteSettings;
    private Provider<LaunchPrefs> launchPrefs;
    private Provider<Logger> logger;
    private Provider<CacheStore> cacheStore;
    private Provider<CacheWriter> cacheWriter;
    private Provider<PurchaseListener> purchaseTracker;
    private Provider<InAppManager> inAppManager;
    private Provider<BillingManager> billingManager;
    private Provider<BillingStorage> billingStorage;
    private Provider<PromoController> promoController;
    private Provider<SubscriptionRepository> subscriptionRepository;
    private Provider<PromoLoader> promoLoader;
    private Provider<ContentAccessUseCase> contentAccessUseCase;
    private Provider<FeatureToggle> featureToggle;
    private Provider<UserPrefs> userPrefs;
    private Provider<ImpressionTracker> impressionTracker;
    private Provider<AppPrefs> appPrefs;
    private Provider<PromoPrefs> promoPrefs;
    private Provider<PromoManager> promoManager;
    private Provider<UrlProvider> urlProvider;
    private Provider<AppState> appState;
    private Provider<EventLogger> eventLogger;
    private Provider<AccountAnalytics> accountAnalytics;
    private Provider<PurchaseProductUseCase> purchaseProductUseCase;
    private Provider<AuthRepository> authRepository;
    private Provider<ReadyCheck> readyCheck;
    private Provider<CategoryRepository> categoryRepository;
    private Provider<ContentRepository> contentRepository;
    private Provider<MusicRepository> musicRepository;
    private Provider<TrackRepository> trackRepository;
    private Provider<PlayerErrorHandler> audioErrorHandler;
    private Provider<ActionInterceptorHolder<PromoActionInterceptor.Callback>> promoInterceptorHolder;
    private Provider<RecommendationRepository> recommendationRepository;
    private Provider<PlaylistRepository> meditationPlaylistRepository;
    /**
     * The same provider is handed both to ChaptersViewModelFactory and to
     * SubscriptionViewModelFactory, so the two view model factories draw from one source.
     */
    private Provider<MutableLiveData<ListItem>> listLiveData;
    private Provider<BookDataSource> bookDataSource;
    private Provider<ObserveSubscriptionUseCase> observeSubscriptionUseCase;
    private Provider<BookRepository> bookRepository;
    private Provider<ItemSource> itemSource;
    private Provider<ReviewPrompt> reviewPrompt;
    private Provider<SoundController> soundController;
    private Provider<TrackStore> trackStore;
    private Provider<LoadBookListUseCase> loadBookListUseCase;
    private Provider<AudioPlayerController> audioPlayerController;
    /**
     * Per-activity scope: holds an injector provider for each fragment screen plus providers such
     * as navigator, audioFocusController and viewModelProvider that every nested subcomponent
     * below reaches through MainSubcomponent.this.
     */
    final class MainSubcomponent implements AndroidInjector {
        /**
         * Each provider is constructed with this MainSubcomponent; these values fill the
         * per-fragment entries of the dispatching map assembled when a chapters fragment is
         * injected.
         */
        private Provider<Object> meditateFragmentInjector = new MeditateFactoryProvider(this);
        private Provider<Object> meditationPlayerFragmentInjector = new MeditationPlayerFactoryProvider(this);
        private Provider<Object> breatheFragmentInjector = new BreatheFactoryProvider(this);
        private Provider<Object> scenesFragmentInjector = new ScenesFactoryProvider(this);
        private Provider<Object> scenePlayerFragmentInjector = new ScenePlayerFactoryProvider(this);
        private Provider<Object> playFragmentInjector = new PlayFactoryProvider(this);
        private Provider<Object> splashFragmentInjector = new SplashFactoryProvider(this);
        private Provider<Object> gameMusicLightsInjector = new GameMusicLightsFactoryProvider(this);
        private Provider<Object> gameInkAndSmokeInjector = new GameInkAndSmokeFactoryProvider(this);
        private Provider<Object> gameBubbleWrapInjector = new GameBubbleWrapFactoryProvider(this);
        private Provider<Object> onboardingPromoInjector = new OnboardingPromoFactoryProvider(this);
        private Provider<Object> onboardingInjector = new OnboardingFactoryProvider(this);
        private Provider<Object> listenHomeFragmentInjector = new ListenHomeFactoryProvider(this);
        private Provider<Object> trackListInjectorFactory = new TrackListFactoryProvider(this);
        private Provider<Object> bookChaptersFragmentInjector = new BookChaptersFactoryProvider(this);
        private Provider<Object> bookPlayerFragmentInjector = new BookPlayerFactoryProvider(this);
        private Provider<Object> todayInjectorFactory = new TodayFactoryProvider(this);
        private Provider<Object> todaySimpleInjectorFactory = new TodaySimpleFactoryProvider(this);
        private Provider<Object> todaySmileFragmentInjector = new TodaySmileFactoryProvider(this);
        private Provider<Object> profileInjectorFactory = new ProfileFactoryProvider(this);
        private Provider<Object> createAccountFragmentInjector = new CreateAccountFactoryProvider(this);
        private Provider<Object> createAccountPromoInjectorFactory = new CreateAccountPromoFactoryProvider(this);
        private Provider<Object> regularChatBotFragmentInjector = new RegularChatBotFactoryProvider(this);
        private Provider<Object> promoChatBotFragmentInjector = new PromoChatBotFactoryProvider(this);
        private Provider<Object> calmingWaterInjectorFactory = new CalmingWaterFactoryProvider(this);
        private Provider<Object> zenFlowerPopupFragmentInjector = new ZenFlowerPopupFactoryProvider(this);
        /**
         * Entry point for injecting a BookChaptersFragment; the ActivityModule constructor
         * argument is not stored.
         */
        final class BookChaptersSubcomponentFactory implements AndroidInjector.Factory {
            BookChaptersSubcomponentFactory(
                ActivityModule activityModuleParam) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                // The cast throws ClassCastException for any other type, while a null instance
                // passes the cast, so the following checkNotNull is what rejects null with a
                // NullPointerException.
                BookChaptersFragment bookChaptersFragment = (BookChaptersFragment) instance;
                Preconditions.checkNotNull(bookChaptersFragment);
                // A new subcomponent with a new PresenterModule is built on every create call, so
                // everything memoized with DoubleCheck inside it lives for one injected fragment,
                // not for the whole activity.
                return new BookChaptersSubcomponentImpl(new PresenterModule(), bookChaptersFragment, null);
            }
        }
        /**
         * Scope for one chapters fragment; it also owns the injector providers for the
         * subscription and activity-completion screens so that those screens can share its
         * chapters view model.
         */
        final class BookChaptersSubcomponentImpl implements AndroidInjector {
            /**
             * Constructed with this chapters subcomponent, so subscription and popup subcomponents
             * created through these providers read this instance's memoized providers, for example
             * bookChaptersViewModel.
             */
            private Provider<Object> subscriptionFragmentProvider = new SubscriptionFactoryProvider(this);
            private Provider<Object> activityCompletionPopupProvider = new ActivityCompletionPopupFactoryProvider(this);
            private Provider<LocalizedStrings> localizedStrings;
            private Provider<LoadBookUseCase> loadBookUseCase;
            private Provider<ChapterPlaybackUseCase> chapterPlaybackUseCase;
            private Provider<SaveBookProgressUseCase> saveBookProgressUseCase;
            private Provider<GetBookChapterUseCase2> getBookChapterUseCase;
            private Provider<RefreshBookChaptersUseCase> refreshBookChaptersUseCase;
            private Provider<SetFavoriteUseCase<Book>> setFavoriteUseCase;
            private Provider<FavoriteStatusDelegate<Book>> favoriteStatusDelegate;
            /**
             * Memoized in the constructor; the chapters fragment and both child screens put this
             * same provider into their ViewModelFactory maps, so all of them get one
             * BookChaptersViewModel instance per chapters subcomponent.
             */
            private Provider<ViewModel> bookChaptersViewModel;
            final class SubscriptionSubcomponentFactory implements AndroidInjector.Factory {
                SubscriptionSubcomponentFactory(
                    ActivityModule activityModuleParam) {
                }

                @Override
                public AndroidInjector create(Object instance) {
                    // Same contract as the chapters factory: a wrong type fails at the cast, null
                    // fails at checkNotNull, and each call yields a fresh subcomponent with its
                    // own SubscriptionModule.
                    SubscriptionFragment subscriptionFragment = (SubscriptionFragment) instance;
                    Preconditions.checkNotNull(subscriptionFragment);
                    return new SubscriptionSubcomponentImpl(new SubscriptionModule(), subscriptionFragment, null);
                }
            }
            /**
             * Scope for one subscription fragment opened beneath a chapters fragment; it combines
             * its own use cases with providers from the chapters, main and application scopes.
             */
            private final class SubscriptionSubcomponentImpl implements AndroidInjector {
                private Provider<ShowRewardedVideoUseCase> showRewardedVideoUseCase;
                private Provider<SubscriptionFragment> subscriptionFragmentInstance;
                private Provider<ItemRepository> itemRepository;
                private Provider<GetItemImageUrlUseCase> getItemImageUrlUseCase;
                private Provider<UnlockRewardedVideoUseCase> unlockRewardedVideoUseCase;
                private Provider<GetPurchasePriceUseCase> getPurchasePriceUseCase;
                private Provider<ViewModel> subscriptionViewModel;
                /**
                 * Fields are assigned in dependency order because each factory captures the
                 * current field value when constructed; moving a line above the assignment of a
                 * provider it takes would hand that factory a null provider.
                 */
                SubscriptionSubcomponentImpl(SubscriptionModule subscriptionModuleParam, SubscriptionFragment instance,
                    ActivityModule activityModuleParam) {
                    // Memoized, so the rewarded-video use case built from the main scope's
                    // cacheManager is created at most once for this subscription subcomponent and
                    // reused by the view model provider below.
                    Provider<ShowRewardedVideoUseCase> showRewardedVideoUseCaseProvider = new ProvideShowRewardedVideoUseCaseFactory(subscriptionModuleParam, MainSubcomponent.this.cacheManager);
                    this.showRewardedVideoUseCase = DoubleCheck.provider(showRewardedVideoUseCaseProvider);
                    // Wraps the fragment being injected as a provider so it can be an input to the
                    // repository factory on the next line.
                    this.subscriptionFragmentInstance = InstanceFactory.create(instance);
                    Provider<ItemRepository> subscriptionRepositoryProvider = new ProvideSubscriptionRepositoryFactory(subscriptionModuleParam, subscriptionFragmentInstance, itemSource);
                    // Memoized, so getItemImageUrlUseCase and unlockRewardedVideoUseCase, which
                    // both receive this provider, work on the same ItemRepository instance built
                    // from this fragment and the app-level itemSource.
                    this.itemRepository = DoubleCheck.provider(subscriptionRepositoryProvider);
                    Provider<GetItemImageUrlUseCase> itemImageUrlUseCaseProvider = new ProvideItemImageUrlUseCaseFactory(subscriptionModuleParam, itemRepository);
                    this.getItemImageUrlUseCase = DoubleCheck.provider(itemImageUrlUseCaseProvider);
                    Provider<UnlockRewardedVideoUseCase> unlockRewardedVideoUseCaseProvider = new ProvideUnlockRewardedVideoUseCaseFactory(subscriptionModuleParam, itemRepository);
                    this.unlockRewardedVideoUseCase = DoubleCheck.provider(unlockRewardedVideoUseCaseProvider);
                    // subscriptionRepository and billingStorage here are the application-scoped
                    // providers of AppComponentImpl, reached through the inner-class chain.
                    Provider<GetPurchasePriceUseCase> purchasePriceUseCaseProvider = new ProvidePurchasePriceUseCaseFactory(subscriptionModuleParam, subscriptionRepository, billingStorage);
                    this.getPurchasePriceUseCase = DoubleCheck.provider(purchasePriceUseCaseProvider);
                    // Gathers eleven inputs from three scopes: observeSubscriptionUseCase,
                    // subscriptionRepository, purchaseTracker and listLiveData from the
                    // application, cacheManager and audioFocusController from the main
                    // subcomponent, and the four use cases memoized above.
                    Provider<ViewModel> subscriptionViewModelProvider = SubscriptionViewModelFactory.create(subscriptionModuleParam, observeSubscriptionUseCase, showRewardedVideoUseCase, getItemImageUrlUseCase, subscriptionRepository, purchaseTracker, MainSubcomponent.this.cacheManager, unlockRewardedVideoUseCase, listLiveData, MainSubcomponent.this.audioFocusController, getPurchasePriceUseCase);
                    // Memoizing means every lookup through the fragment's ViewModelFactory in this
                    // subcomponent returns the same SubscriptionViewModel.
                    this.subscriptionViewModel = DoubleCheck.provider(subscriptionViewModelProvider);
                }

                @Override
                public void inject(Object object) {
                    SubscriptionFragment subscriptionFragment = (SubscriptionFragment) object;
                    // The map gives the subscription fragment three view models keyed by class:
                    // the main activity's, the enclosing chapters screen's, and its own. The
                    // expected size of 3 matches the three puts.
                    subscriptionFragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainSubcomponent.this.viewModelProvider).put(BookChaptersViewModel.class, BookChaptersSubcomponentImpl.this.bookChaptersViewModel).put(SubscriptionViewModel.class, subscriptionViewModel).build());
                    // A navigator is fetched on each inject and cast to Navigator before being
                    // stored on the fragment.
                    subscriptionFragment.screenNavigator = (Navigator) MainSubcomponent.this.navigator.get();
                    // The rewarded-video view comes from the main scope's rewardedVideoPolicy
                    // provider and is cast to RewardedVideoView.
                    subscriptionFragment.rewardedView = (RewardedVideoView) MainSubcomponent.this.rewardedVideoPolicy.get();
                }
            }
            final class ActivityCompletionPopupSubcomponentFactory implements AndroidInjector.Factory {
                ActivityCompletionPopupSubcomponentFactory(
                    ActivityModule activityModuleParam) {
                }

                @Override
                public AndroidInjector create(Object instance) {
                    ActivityCompletionPopupFragment activityCompletionPopupFragment = (ActivityCompletionPopupFragment) instance;
                    Preconditions.checkNotNull(activityCompletionPopupFragment);
                    // Like the other factories, it builds a new subcomponent per fragment, here
                    // with a new CoreModule.
                    return new ActivityCompletionPopupSubcomponentImpl(new CoreModule(), activityCompletionPopupFragment, null);
                }
            }
            /**
             * Scope for one activity-completion popup opened beneath a chapters fragment; unlike
             * the subscription scope it injects no rewarded view and no Android injector.
             */
            private final class ActivityCompletionPopupSubcomponentImpl implements AndroidInjector {
                private Provider<TodayActivitiesTimeoutUseCase> todayActivitiesTimeoutUseCase;
                private Provider<ViewModel> viewModel;
                ActivityCompletionPopupSubcomponentImpl(CoreModule coreModuleParam, ActivityCompletionPopupFragment instance,
                    ActivityModule activityModuleParam) {
                    // Assigned first because the next line passes this field in; reversing the two
                    // lines would give the view model a null provider.
                    this.todayActivitiesTimeoutUseCase = CommonUtils.wrapInSingleProvider(coreModuleParam, subscriptionRepository);
                    // Combines the timeout use case with the app-level categoryRepository to yield
                    // the popup's view model provider.
                    this.viewModel = CommonUtils.wrapInDualProvider(coreModuleParam, todayActivitiesTimeoutUseCase, categoryRepository);
                }

                @Override
                public void inject(Object object) {
                    // ActivityCompletionPopupFragment is held through its BaseDialogFragment type,
                    // which is where the viewModelFactory and screenNavigator fields being set are
                    // declared.
                    BaseDialogFragment activityCompletionPopupFragment = (ActivityCompletionPopupFragment) object;
                    // Same three-entry pattern as the subscription screen: the main and chapters
                    // view models are shared from the enclosing scopes, and
                    // ActivityCompletionPopupViewModel comes from this scope.
                    activityCompletionPopupFragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainSubcomponent.this.viewModelProvider).put(BookChaptersViewModel.class, BookChaptersSubcomponentImpl.this.bookChaptersViewModel).put(ActivityCompletionPopupViewModel.class, viewModel).build());
                    activityCompletionPopupFragment.screenNavigator = (Navigator) MainSubcomponent.this.navigator.get();
                }
            }

            /**
             * Provider fields are set in dependency order, since each factory captures the field
             * values current at its construction; the view model provider is built last because it
             * consumes almost every provider above it.
             */
            BookChaptersSubcomponentImpl(PresenterModule presenterModuleParam, BookChaptersFragment instance,
                ActivityModule activityModuleParam) {
                // Localized strings are built from the application provider and memoized, so the
                // chapter use-case factory on the next lines reuses one instance per chapters
                // subcomponent.
                Provider<LocalizedStrings> localizedStringsProvider = new ListenLocalizedStringsFactory(presenterModuleParam, application);
                this.localizedStrings = DoubleCheck.provider(localizedStringsProvider);
                // This provider and the next four use-case providers are stored without
                // DoubleCheck, so no caching is added here and every get goes straight to the
                // factory.
                Provider<LoadBookUseCase> chapterUseCaseFactoryProvider = new ChapterUseCaseFactory(bookDataSource, localizedStrings, contentAccessUseCase);
                this.loadBookUseCase = chapterUseCaseFactoryProvider;
                // The bookmark dependency is created inline with ChapterBookmarkFactory.create(),
                // and another such factory is created separately for the view model provider
                // below.
                Provider<ChapterPlaybackUseCase> bookChapterAudioFactoryProvider = new BookChapterAudioFactory(MainSubcomponent.this.audioFocusController, ChapterBookmarkFactory.create());
                this.chapterPlaybackUseCase = bookChapterAudioFactoryProvider;
                Provider<SaveBookProgressUseCase> saveBookProgressUseCaseProvider = new SaveBookProgressUseCase_Factory(bookDataSource, bookRepository);
                this.saveBookProgressUseCase = saveBookProgressUseCaseProvider;
                Provider<GetBookChapterUseCase2> chapterListFactoryProvider = new ChapterListFactory(bookRepository);
                this.getBookChapterUseCase = chapterListFactoryProvider;
                // Chapter refresh combines the app-level bookRepository with the main scope's
                // bedtimeRepository.
                Provider<RefreshBookChaptersUseCase> chapterProgressFactoryProvider = new ChapterProgressFactory(bookRepository, MainSubcomponent.this.bedtimeRepository);
                this.refreshBookChaptersUseCase = chapterProgressFactoryProvider;
                Provider<SetFavoriteUseCase<Book>> listenSetFavoriteUseCaseFactoryProvider = new ListenSetFavoriteUseCaseFactory(presenterModuleParam, bookDataSource);
                // Memoized and assigned before the favorite-status factory on the next line, which
                // captures this field; assigning it later would pass a null provider.
                this.setFavoriteUseCase = DoubleCheck.provider(listenSetFavoriteUseCaseFactoryProvider);
                // Joins the book-specific set-favorite use case with the main scope's
                // favoriteStatusDelegateProvider to produce a memoized FavoriteStatusDelegate for
                // books.
                Provider<FavoriteStatusDelegate<Book>> listenFavoriteStatusFactoryProvider = new ListenFavoriteStatusFactory(presenterModuleParam, setFavoriteUseCase, MainSubcomponent.this.favoriteStatusDelegateProvider);
                this.favoriteStatusDelegate = DoubleCheck.provider(listenFavoriteStatusFactoryProvider);
                // Fifteen arguments mixing this scope's use cases, main-scope audio and bedtime
                // providers, and app-level listLiveData, audioPlayerController and
                // audioErrorHandler. BookUseCaseFactory, CountdownUseCaseFactory and
                // ChapterBookmarkFactory are created inline instead of being kept as fields.
                Provider<ViewModel> chaptersViewModelFactoryProvider = new ChaptersViewModelFactory(presenterModuleParam, loadBookUseCase, listLiveData, BookUseCaseFactory.create(), MainSubcomponent.this.bedtimeRepository, MainSubcomponent.this.audioFocusController, ChapterBookmarkFactory.create(), chapterPlaybackUseCase, saveBookProgressUseCase, getBookChapterUseCase, refreshBookChaptersUseCase, CountdownUseCaseFactory.create(), audioPlayerController, favoriteStatusDelegate, audioErrorHandler);
                this.bookChaptersViewModel = DoubleCheck.provider(chaptersViewModelFactoryProvider);
            }

            @Override
            public void inject(Object object) {
                // The chapters fragment is held as a BaseFragment, where viewModelFactory and
                // screenNavigator live. In the 45-entry map below, the first 43 values come from
                // the application and main scopes; only the Subscription and ActivityCompletion
                // entries use this subcomponent's providers, and the string-keyed map passed
                // beside it is empty.
                BaseFragment bookChaptersFragment = (BookChaptersFragment) object;
                // Injector factories for every screen, including the ones opened from the chapters screen
                DaggerFragment_MembersInjector.injectAndroidInjector(bookChaptersFragment,
                        DispatchingAndroidInjector_Factory.newInstance(MapBuilder.newMapBuilder(45)
                        .put(MainActivity.class, mainActivityInjector).put(PlayerService.class, playerServiceInjector)
                        .put(MorningReminderBroadcastReceiver.class, morningReminderInjector)
                        .put(EveningReminderBroadcastReceiver.class, eveningReminderInjector)
                        .put(RestoreReminderBroadcastReceiver.class, restoreReminderInjector)
                        .put(ReminderNotificationBroadcastReceiver.class, reminderNotificationInjector)
                        .put(MeditateFragment.class, meditateFragmentInjector)
                        .put(MeditationPlayerFragment.class, meditationPlayerFragmentInjector)
                        .put(BreatheFragment.class, breatheFragmentInjector).put(ScenesFragment.class, scenesFragmentInjector)
                        .put(ScenePlayerFragment.class, scenePlayerFragmentInjector).put(PlayFragment.class, playFragmentInjector)
                        .put(SplashFragment.class, splashFragmentInjector).put(GameMusicLightsFragment.class, gameMusicLightsInjector)
                        .put(GameInkAndSmokeFragment.class, gameInkAndSmokeInjector)
                        .put(GameBubbleWrapFragment.class, gameBubbleWrapInjector)
                        .put(OnboardingPromoFragment.class, onboardingPromoInjector).put(OnboardingFragment.class, onboardingInjector)
                        .put(ListenHomeFragment.class, listenHomeFragmentInjector).put(TrackListFragment.class, trackListInjectorFactory)
                        .put(BookChaptersFragment.class, bookChaptersFragmentInjector)
                        .put(BookPlayerFragment.class, bookPlayerFragmentInjector)
                        .put(TodayFragment.class, todayInjectorFactory).put(TodaySimpleFragment.class, todaySimpleInjectorFactory)
                        .put(TodaySmileFragment.class, todaySmileFragmentInjector).put(ProfileFragment.class, profileInjectorFactory)
                        .put(CreateAccountFragment.class, createAccountFragmentInjector)
                        .put(CreateAccountPromoFragment.class, createAccountPromoInjectorFactory)
                        .put(RegularChatBotFragment.class, regularChatBotFragmentInjector)
                        .put(PromoChatBotFragment.class, promoChatBotFragmentInjector)
                        .put(CalmingWaterFragment.class, calmingWaterInjectorFactory)
                        .put(ZenFlowerPopupFragment.class, zenFlowerPopupFragmentInjector)
                        .put(ZenFlowerRatingPopupFragment.class, zenFlowerRatingPopupFragmentInjector)
                        .put(SettingsFragment.class, settingsFragmentInjector)
                        .put(PreferencesFragment.class, preferencesFragmentInjector)
                        .put(RemindersSettingsFragment.class, remindersSettingsFragmentInjector)
                        .put(RemindersPreferencesFragment.class, remindersPreferencesFragmentInjector)
                        .put(AccountDetailsFragment.class, accountDetailsFragmentInjector)
                        .put(ChangePasswordFragment.class, changePasswordFragmentInjector)
                        .put(EmailAuthFragment.class, emailAuthFragmentInjector).put(EmailLoginFragment.class, emailLoginFragmentInjector)
                        .put(PasswordResetFragment.class, passwordResetFragmentInjector).put(BrowserFragment.class, browserFragmentInjector)
                        .put(SubscriptionFragment.class, subscriptionFragmentProvider)
                        .put(ActivityCompletionPopupFragment.class, activityCompletionPopupProvider).build(),
                        Collections.emptyMap()));
                // The two-entry map lets the chapters fragment resolve both the activity-level
                // MainViewModel and its own memoized BookChaptersViewModel by class.
                bookChaptersFragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainViewModel.class, MainSubcomponent.this.viewModelProvider).put(BookChaptersViewModel.class, bookChaptersViewModel).build());
                // A navigator is fetched from the main scope on each inject and cast to Navigator.
                bookChaptersFragment.screenNavigator = (Navigator) MainSubcomponent.this.navigator.get();
            }
        }
        /**
         * Entry point for injecting a TrackListFragment; the ActivityModule argument is not
         * stored.
         */
        final class TrackListSubcomponentFactory implements AndroidInjector.Factory {
            TrackListSubcomponentFactory(
                ActivityModule activityModuleParam) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                TrackListFragment trackListFragment = (TrackListFragment) instance;
                Preconditions.checkNotNull(trackListFragment);
                // Each call builds a new subcomponent with a new TrackListModule, so the memoized
                // track list view model is scoped to one injected fragment.
                return new TrackListSubcomponentImpl(new TrackListModule(), trackListFragment, null);
            }
        }
        /**
         * Smallest of these scopes: it adds only a track list view model and otherwise relies on
         * main-scope providers.
         */
        private final class TrackListSubcomponentImpl implements AndroidInjector {
            private Provider<ViewModel> viewModel;
            TrackListSubcomponentImpl(TrackListModule trackListModuleParam, TrackListFragment instance,
                ActivityModule activityModuleParam) {
                // Combines the app-level trackRepository with the main scope's music tracker,
                // audio focus, track favorite delegate and connectivity providers.
                Provider<ViewModel> trackListViewModelProvider = new TrackListViewModelFactory(trackListModuleParam, trackRepository, MainSubcomponent.this.musicTracker, MainSubcomponent.this.audioFocusController, MainSubcomponent.this.trackFavoriteStatusDelegate, MainSubcomponent.this.connectivityStatus);
                this.viewModel = DoubleCheck.provider(trackListViewModelProvider);
            }

            @Override
            public void inject(Object object) {
                BaseFragment trackListFragment = (TrackListFragment) object;
                // Uses the main subcomponent's dispatching injector rather than building a local
                // map, so screens opened from the track list are resolved at main scope, with no
                // track-list-specific children.
                DaggerFragment_MembersInjector.injectAndroidInjector(trackListFragment, MainSubcomponent.this.dispatchingInjector());
                // The expected size of 2 matches the two puts; the main view model is shared with
                // the activity, and the track list view model is memoized in this subcomponent.
                trackListFragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainViewModel.class, MainSubcomponent.this.viewModelProvider).put(TrackListViewModel.class, viewModel).build());
                trackListFragment.screenNavigator = (Navigator) MainSubcomponent.this.navigator.get();
            }
        }
    }
}
