/*
 * Wires the app's dependency graph using Dagger's Android injection support. The top-level
 * component holds providers for app-wide services and the injectors for the activity, service and
 * reminder receivers. MainSubcomponent holds one injector factory per screen, and a
 * BookPlayerFragment gets a BookPlayerSubcomponent that builds the book use cases and their view
 * model in its constructor. Its inject method gives the fragment a class-keyed dispatching
 * injector, a view model factory and the navigator and player. A popup opened from that fragment
 * gets a nested ActivityCompletionPopupSubcomponent, which reuses the book player's view model
 * provider. Providers must be assigned before any provider that takes them as an argument, because
 * Java passes the field's current value, which is still null if it has not been assigned yet.
 */
package com.dradario.relax.di2;

import android.app.Application;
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
import com.dradario.relax.billing.sync.Store;
import com.dradario.relax.books.model.Book;
import com.dradario.relax.books.data.repository.BookDataSource;
import com.dradario.relax.books.data.repository.BookRepository;
import com.dradario.relax.books.home.BooksAudioPlayerFactory;
import com.dradario.relax.books.home.BooksFavoriteStatusFactory;
import com.dradario.relax.books.home.BooksPlayerViewModelFactory;
import com.dradario.relax.books.home.BooksSetFavoriteUseCaseFactory;
import com.dradario.relax.books.home.NavigationModule;
import com.dradario.relax.booksfeature.domain.usecase.BookChapterAudioFactory;
import com.dradario.relax.booksfeature.domain.usecase.ChapterBookmarkFactory;
import com.dradario.relax.booksfeature.domain.usecase.ChapterListFactory;
import com.dradario.relax.booksfeature.domain.usecase.ChapterPlaybackFactory;
import com.dradario.relax.booksfeature.domain.usecase.ChapterProgressFactory;
import com.dradario.relax.booksfeature.domain.usecase.ChapterUseCaseFactory;
import com.dradario.relax.booksfeature.domain.usecase.GetBookChapterUseCaseFactory;
import com.dradario.relax.booksfeature.domain.usecase.GetBookChaptersUseCase;
import com.dradario.relax.booksfeature.domain.usecase.GetChaptersUseCase;
import com.dradario.relax.booksfeature.domain.usecase.GetNextChapterUseCase;
import com.dradario.relax.booksfeature.domain.usecase.LoadBookListUseCase;
import com.dradario.relax.booksfeature.domain.usecase.LoadBookUseCase;
import com.dradario.relax.booksfeature.domain.usecase.SetProgressUseCase;
import com.dradario.relax.booksfeature.domain.usecase.TogglePlayUseCase;
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersFragment;
import com.dradario.relax.booksfeature.presentation.player.BookPlayerFragment;
import com.dradario.relax.booksfeature.presentation.player.BookPlayerViewModel;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment;
import com.dradario.relax.chatfeature.presentation.RegularChatBotFragment;
import com.dradario.relax.common.analyst.AccountAnalytics;
import com.dradario.relax.common.audio.errorhandler.PlayerErrorHandler;
import com.dradario.relax.common.audio.player.AudioPlayerController;
import com.dradario.relax.common.authentification.AuthRepository;
import com.dradario.relax.common.di.viewmodel.ViewModelFactory;
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase;
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase;
import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase;
import com.dradario.relax.common.files.LocalizedStrings;
import com.dradario.relax.common.media.player.AudioTrackPlayer;
import com.dradario.relax.common.ui.BaseDialogFragment;
import com.dradario.relax.common.ui.FavoriteStatusDelegate;
import com.dradario.relax.completion.domain.ActivityCompletionStore;
import com.dradario.relax.consent.GetStartTabDataUseCase;
import com.dradario.relax.core.ads.AppPreferences;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.core.ads.PromoManager;
import com.dradario.relax.core.ads.ValueHolder;
import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.BillingStorage;
import com.dradario.relax.core.download.ReadyCheck;
import com.dradario.relax.database.dao.CategoryInsertDao;
import com.dradario.relax.listenfeature.presentation.ListenHomeFragment;
import com.dradario.relax.meditate.data.source.MeditationDataSource;
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheFragment;
import com.dradario.relax.meditatefeature.presentation.home.MeditateFragment;
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationPlayerFragment;
import com.dradario.relax.playlist.TrackRepository;
import com.dradario.relax.meditate.data.PlaylistRepository;
import com.dradario.relax.musicfeature.presentation.tracklist.TrackListFragment;
import com.dradario.relax.network.api.UrlProvider;
import com.dradario.relax.network.client.NetworkClient;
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
import com.dradario.relax.todayfeature.di.TodayFeatureModule;
import com.dradario.relax.todayfeature.presentation.TodayFragment;
import com.dradario.relax.todayfeature.presentation.TodaySimpleFragment;
import com.dradario.relax.todayfeature.presentation.TodaySmileFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopup.ZenFlowerPopupFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate.ZenFlowerRatingPopupFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import analytics.core.Analyst;
import app.analytics.appmetrica.YandexMetricaAnalytics;
import analytics.firebase.FirebaseAnalyst;
import lib.core.analytics.inhouse.InhouseAnalyst;
import notification.tracking.AnalyticsLogger;
import app.session.tracker.SessionTracker;
import app.util.support.CommonUtils;

/**
 * Top-level component whose provider fields are read directly by the nested subcomponents through
 * AppComponentImpl.this, so these fields act as the state shared by every screen's graph.
 */
public final class AppComponentImpl implements AppComponent {
    private final StorageModule appModule;
    /**
     * This provider and the five after it are the injectors for the activity, the player service
     * and the four reminder broadcast receivers. Every dispatching map built below repeats them,
     * so those types can still be resolved from inside a fragment's injector.
     */
    private Provider<Object> mainActivityInjector;
    private Provider<Object> playerServiceInjector;
    private Provider<Object> morningReminderInjector;
    private Provider<Object> eveningReminderInjector;
    private Provider<Object> restoreReminderInjector;
    private Provider<Object> reminderNotificationInjector;
    /**
     * Passed to BooksAudioPlayerFactory when each book player subcomponent is built, so the audio
     * player it creates gets the Application from here.
     */
    private Provider<Application> application;
    private Provider<YandexMetricaAnalytics> analyticsConfig;
    private Provider<InhouseAnalyst> analyticsProvider;
    private Provider<FirebaseAnalyst> purchaseTracker;
    private Provider<SessionTracker> remoteConfig;
    /**
     * Some of these fields have names that do not match their declared types; go by the type when
     * tracing what a subcomponent receives.
     */
    private Provider<AnalyticsReporter> userRepository;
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
    private Provider<Store> syncRepository;
    private Provider<ImpressionTracker> crossPromoProvider;
    private Provider<CompletableHolder> settingsProvider;
    private Provider<PromoManagerImpl> preferencesProvider;
    private Provider<PromoManager> remindersSettingsProvider;
    private Provider<UrlProvider> remindersPreferencesProvider;
    private Provider<WaterScene> accountDetailsProvider;
    private Provider<AnalyticsLogger> changePasswordProvider;
    private Provider<AccountAnalytics> analyst;
    private Provider<ResetFakePurchaseUseCase> resetFakePurchaseUseCase;
    private Provider<AuthRepository> authRepository;
    private Provider<ReadyCheck> readyCheck;
    private Provider<LocalizedStrings> localizedStrings;
    private Provider<NetworkClient> networkClient;
    private Provider<TrackRepository> trackRepository;
    private Provider<PlayerErrorHandler> playerErrorHandler;
    /**
     * Holder for a PromoActionInterceptor.Listener, with the generic type spelled out so Dagger
     * can bind it by its full parameterised type.
     */
    private Provider<ValueHolder<PromoActionInterceptor.Listener>> promoActionHolder;
    private Provider<MeditationDataSource> meditationDataSource;
    /**
     * Book data source shared by four of the book player's use case factories, including loading,
     * chapter playback and next-chapter lookup, and by the favourite use case.
     */
    private Provider<BookDataSource> bookDataSource;
    /**
     * Book repository read by the chapter progress, next-chapter and set-progress use case
     * factories, so all three use the same repository provider.
     */
    private Provider<BookRepository> bookRepository;
    private Provider<PlaylistRepository> playlistRepository;
    private Provider<LoadBookListUseCase> bookUseCaseProvider2;
    /**
     * Audio player controller handed to the book player view model factory alongside the
     * subcomponent's own player provider.
     */
    private Provider<AudioPlayerController> audioPlayerController;
    private Provider<CategoryInsertDao> database;

    /**
     * Graph for the main activity's screens. Each field below is an injector factory keyed later
     * by fragment class, and the nested subcomponents read its providers through
     * MainSubcomponent.this.
     */
    final class MainSubcomponent implements AndroidInjector {
        /**
         * Field initialisers run when MainSubcomponent is constructed, and each factory receives
         * this instance so the subcomponents it creates can reach this graph's providers.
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
        /**
         * Entry for TodayFragment; the TodaySubcomponentFactory below shows what such a factory
         * does once the dispatcher picks it.
         */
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
        private Provider<Object> remindersPreferencesInjector = new RemindersPreferencesFragmentInjectorFactory(this);
        private Provider<Object> accountDetailsInjector = new AccountDetailsFragmentInjectorFactory(this);
        private Provider<Object> changePasswordInjector = new ChangePasswordFragmentInjectorFactory(this);
        private Provider<Object> emailAuthInjector = new EmailAuthFragmentInjectorFactory(this);
        private Provider<GetStartTabDataUseCase> getNotificationsUseCase;

        /**
         * Builds the injector for one TodayFragment each time the dispatcher asks for it.
         */
        final class TodaySubcomponentFactory implements AndroidInjector.Factory {
            /**
             * The activityModule argument is not stored or read.
             */
            TodaySubcomponentFactory(ActivityModule activityModule) {}

            /**
             * Casting first means a non-TodayFragment instance fails with ClassCastException. A
             * null instance passes the cast, so checkNotNull is what rejects it before a
             * subcomponent is built. Each call creates a fresh TodayFeatureModule, so two
             * TodayFragment instances never share a module object.
             */
            @Override
            public AndroidInjector create(Object instance) {
                TodayFragment fragment = (TodayFragment) instance;
                Preconditions.checkNotNull(fragment);
                return new TodaySubcomponent(new TodayFeatureModule(), fragment, null);
            }
        }

        /**
         * Per-fragment graph for BookPlayerFragment. A new one is built for every fragment
         * instance, so providers memoised here with DoubleCheck live only as long as that one
         * injection graph.
         */
        final class BookPlayerSubcomponent implements AndroidInjector {
            /**
             * Initialised before the constructor body runs and given this subcomponent. Popups
             * created through it can therefore read bookPlayerViewModel from this same instance
             * rather than from a new graph.
             */
            private Provider<Object> activityCompletionPopupInjector = new ActivityCompletionPopupFragmentInjectorFactory(this);
            /**
             * Memoised audio track player for this fragment's graph, used as an input to the
             * book-loading use case.
             */
            private Provider<AudioTrackPlayer> bookDataProvider;
            private Provider<LoadBookUseCase> getBookUseCase;
            private Provider<GetChaptersUseCase> getChaptersUseCase;
            private Provider<GetBookChaptersUseCase> getBookChaptersUseCase;
            private Provider<TogglePlayUseCase> togglePlayUseCase;
            private Provider<GetNextChapterUseCase> getNextChapterUseCase;
            private Provider<SetProgressUseCase> setProgressUseCase;
            /**
             * Memoised so that favoriteStatusDelegate and any later reader get the same
             * SetFavoriteUseCase instance within this graph.
             */
            private Provider<SetFavoriteUseCase<Book>> setFavoriteUseCase;
            private Provider<FavoriteStatusDelegate<Book>> favoriteStatusDelegate;
            /**
             * Typed as ViewModel so it can go straight into the class-keyed map that
             * ViewModelFactory receives.
             */
            private Provider<ViewModel> bookPlayerViewModel;

            /**
             * Order matters throughout this constructor. bookDataProvider must be set before
             * getBookUseCase, setFavoriteUseCase before favoriteStatusDelegate, and all use cases
             * before bookPlayerViewModel. Otherwise a null field would be captured into the
             * factory that takes it. The activityModule argument is not read.
             */
            BookPlayerSubcomponent(NavigationModule module, BookPlayerFragment fragment, ActivityModule activityModule) {
                // DoubleCheck makes the provider lazy and memoised, so the first get() builds the
                // player and later calls return it. Example: two BookPlayerFragment instances get
                // two subcomponents and therefore two separate players.
                bookDataProvider = DoubleCheck.provider(new BooksAudioPlayerFactory(module, AppComponentImpl.this.application));
                // Not wrapped in DoubleCheck, so this provider itself does not cache. How often
                // the use case is built depends on how many times its consumer calls get().
                getBookUseCase = new ChapterUseCaseFactory(AppComponentImpl.this.bookDataSource, bookDataProvider,
                        AppComponentImpl.this.promoChatBotProvider);
                getChaptersUseCase = new ChapterPlaybackFactory(AppComponentImpl.this.bookDataSource);
                // Reads bookAnalytics from the enclosing MainSubcomponent, so chapter progress
                // analytics come from the main graph and not from this per-fragment one.
                getBookChaptersUseCase = new ChapterProgressFactory(AppComponentImpl.this.bookRepository,
                        MainSubcomponent.this.bookAnalytics);
                // Uses the main graph's audio player, the same provider whose instance inject
                // later stores in fragment.player.
                togglePlayUseCase = new BookChapterAudioFactory(MainSubcomponent.this.audioPlayer,
                        GetBookChapterUseCaseFactory.create());
                getNextChapterUseCase = new ChapterBookmarkFactory(AppComponentImpl.this.bookDataSource,
                        AppComponentImpl.this.bookRepository);
                setProgressUseCase = new ChapterListFactory(AppComponentImpl.this.bookRepository);
                // Built from the NavigationModule instance passed in and the shared book data
                // source.
                setFavoriteUseCase = DoubleCheck.provider(new BooksSetFavoriteUseCaseFactory(module,
                        AppComponentImpl.this.bookDataSource));
                // Takes the memoised setFavoriteUseCase provider built on the line above, plus
                // analytics from the main graph.
                favoriteStatusDelegate = DoubleCheck.provider(new BooksFavoriteStatusFactory(module, setFavoriteUseCase,
                        MainSubcomponent.this.analyticsHelperProvider));
                // Memoised, so each get() on this provider returns one BookPlayerViewModel per
                // subcomponent. Both this fragment's ViewModelFactory and the popup's factory hold
                // this same provider. The factory receives both the main graph's audio player,
                // through togglePlayUseCase, and the shared audioPlayerController.
                bookPlayerViewModel = DoubleCheck.provider(new BooksPlayerViewModelFactory(module, getBookUseCase,
                        getChaptersUseCase, MainSubcomponent.this.bookAnalytics, getBookChaptersUseCase,
                        GetBookChapterUseCaseFactory.create(), togglePlayUseCase, getNextChapterUseCase,
                        setProgressUseCase, AppComponentImpl.this.audioPlayerController, favoriteStatusDelegate,
                        AppComponentImpl.this.playerErrorHandler));
            }

            /**
             * Fills the fragment's injected members. The cast makes a wrong instance type fail
             * with ClassCastException before any member is set.
             */
            @Override
            public void inject(Object instance) {
                BookPlayerFragment fragment = (BookPlayerFragment) instance;
                // The dispatching injector lets child fragments be injected from this fragment.
                // Its map holds 44 class keys: the 6 top-level injectors, the 37 main-graph
                // fragment injectors and this subcomponent's popup injector, matching the size
                // given to newMapBuilder. The empty map passed last means there are no
                // string-keyed factories, so a class missing from the first map cannot be
                // resolved. Only ActivityCompletionPopupFragment comes from this subcomponent, so
                // a popup gets a graph nested inside this book player graph.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        DispatchingAndroidInjector_Factory.newInstance(MapBuilder.newMapBuilder(44)
                        .put(MainActivity.class, AppComponentImpl.this.mainActivityInjector)
                        .put(PlayerService.class, AppComponentImpl.this.playerServiceInjector)
                        .put(MorningReminderBroadcastReceiver.class, AppComponentImpl.this.morningReminderInjector)
                        .put(EveningReminderBroadcastReceiver.class, AppComponentImpl.this.eveningReminderInjector)
                        .put(RestoreReminderBroadcastReceiver.class, AppComponentImpl.this.restoreReminderInjector)
                        .put(ReminderNotificationBroadcastReceiver.class, AppComponentImpl.this.reminderNotificationInjector)
                        .put(MeditateFragment.class, MainSubcomponent.this.meditateFragmentInjector)
                        .put(MeditationPlayerFragment.class, MainSubcomponent.this.meditationPlayerFragmentInjector)
                        .put(BreatheFragment.class, MainSubcomponent.this.breatheFragmentInjector)
                        .put(ScenesFragment.class, MainSubcomponent.this.scenesFragmentInjector)
                        .put(ScenePlayerFragment.class, MainSubcomponent.this.scenePlayerFragmentInjector)
                        .put(PlayFragment.class, MainSubcomponent.this.playFragmentInjector)
                        .put(SplashFragment.class, MainSubcomponent.this.splashFragmentInjector)
                        .put(GameMusicLightsFragment.class, MainSubcomponent.this.gameMusicLightsInjector)
                        .put(GameInkAndSmokeFragment.class, MainSubcomponent.this.gameInkAndSmokeInjector)
                        .put(GameBubbleWrapFragment.class, MainSubcomponent.this.gameBubbleWrapInjector)
                        .put(OnboardingPromoFragment.class, MainSubcomponent.this.onboardingPromoInjector)
                        .put(OnboardingFragment.class, MainSubcomponent.this.onboardingInjector)
                        .put(ListenHomeFragment.class, MainSubcomponent.this.listenHomeFragmentInjector)
                        .put(TrackListFragment.class, MainSubcomponent.this.trackListInjectorFactory)
                        .put(BookChaptersFragment.class, MainSubcomponent.this.bookChaptersFragmentInjector)
                        .put(BookPlayerFragment.class, MainSubcomponent.this.bookPlayerFragmentInjector)
                        .put(TodayFragment.class, MainSubcomponent.this.todayInjectorFactory)
                        .put(TodaySimpleFragment.class, MainSubcomponent.this.todaySimpleInjectorFactory)
                        .put(TodaySmileFragment.class, MainSubcomponent.this.todaySmileFragmentInjector)
                        .put(ProfileFragment.class, MainSubcomponent.this.profileInjectorFactory)
                        .put(CreateAccountFragment.class, MainSubcomponent.this.createAccountFragmentInjector)
                        .put(CreateAccountPromoFragment.class, MainSubcomponent.this.createAccountPromoInjectorFactory)
                        .put(RegularChatBotFragment.class, MainSubcomponent.this.regularChatBotFragmentInjector)
                        .put(PromoChatBotFragment.class, MainSubcomponent.this.promoChatBotFragmentInjector)
                        .put(CalmingWaterFragment.class, MainSubcomponent.this.calmingWaterInjectorFactory)
                        .put(ZenFlowerPopupFragment.class, MainSubcomponent.this.zenFlowerPopupFragmentInjector)
                        .put(ZenFlowerRatingPopupFragment.class, MainSubcomponent.this.zenFlowerRatingPopupFragmentInjector)
                        .put(SettingsFragment.class, MainSubcomponent.this.settingsFragmentInjector)
                        .put(PreferencesFragment.class, MainSubcomponent.this.preferencesFragmentInjector)
                        .put(RemindersSettingsFragment.class, MainSubcomponent.this.remindersSettingsInjectorFactory)
                        .put(RemindersPreferencesFragment.class, MainSubcomponent.this.remindersPreferencesInjector)
                        .put(AccountDetailsFragment.class, MainSubcomponent.this.accountDetailsInjector)
                        .put(ChangePasswordFragment.class, MainSubcomponent.this.changePasswordInjector)
                        .put(EmailAuthFragment.class, MainSubcomponent.this.emailAuthInjector)
                        .put(EmailLoginFragment.class, MainSubcomponent.this.emailLoginInjectorFactory)
                        .put(PasswordResetFragment.class, MainSubcomponent.this.passwordResetInjector)
                        .put(BrowserFragment.class, MainSubcomponent.this.browserInjectorFactory)
                        .put(ActivityCompletionPopupFragment.class, activityCompletionPopupInjector).build(),
                        Collections.emptyMap()));
                // Lists the only two view models this fragment's factory can create. A request for
                // another ViewModel class has no entry in this map.
                fragment.viewModelFactory = new ViewModelFactory(MapBuilder.newMapBuilder(2)
                        .put(MainViewModel.class, MainSubcomponent.this.viewModelProvider)
                        .put(BookPlayerViewModel.class, bookPlayerViewModel).build());
                // get() is called once at injection time, so the fragment keeps whatever instance
                // the navigator provider returned then.
                fragment.screenNavigator = MainSubcomponent.this.navigator.get();
                // Taken from the main graph's audio player provider, the same one passed to
                // togglePlayUseCase in the constructor.
                fragment.player = MainSubcomponent.this.audioPlayer.get();
            }

            /**
             * Graph for one ActivityCompletionPopupFragment, nested so it can read both the book
             * player's providers and the main graph's providers.
             */
            private final class ActivityCompletionPopupSubcomponent implements AndroidInjector {
                private Provider<ActivityCompletionStore> activityCompletionStore;
                private Provider<ViewModel> activityCompletionViewModel;

                /**
                 * activityCompletionStore must be assigned before activityCompletionViewModel,
                 * which takes the store provider as input. The activityModule argument is not
                 * read.
                 */
                ActivityCompletionPopupSubcomponent(CoreModule module, ActivityCompletionPopupFragment fragment,
                        ActivityModule activityModule) {
                    // Built from the CoreModule passed in and the top-level subscriptionRepository
                    // provider, whose type is PromoLoader.
                    activityCompletionStore = CommonUtils.wrapInSingleProvider(module,
                            AppComponentImpl.this.subscriptionRepository);
                    // Combines the store provider just built with the shared localizedStrings
                    // provider to produce the popup's view model provider.
                    activityCompletionViewModel = CommonUtils.wrapInDualProvider(module, activityCompletionStore,
                            AppComponentImpl.this.localizedStrings);
                }

                /**
                 * Sets only the view model factory and navigator. Unlike the book player fragment,
                 * the popup gets no dispatching injector and no player.
                 */
                @Override
                public void inject(Object instance) {
                    // The cast to ActivityCompletionPopupFragment rejects any other type, and the
                    // result is held as BaseDialogFragment because the two fields set below are
                    // read through that type.
                    BaseDialogFragment fragment = (ActivityCompletionPopupFragment) instance;
                    // The three-entry map also carries the main view model and the enclosing
                    // subcomponent's memoised BookPlayerViewModel provider. A popup asking for
                    // BookPlayerViewModel therefore gets the player fragment's instance, not a
                    // fresh one.
                    fragment.viewModelFactory = new ViewModelFactory(MapBuilder.newMapBuilder(3)
                            .put(MainViewModel.class, MainSubcomponent.this.viewModelProvider)
                            .put(BookPlayerViewModel.class, BookPlayerSubcomponent.this.bookPlayerViewModel)
                            .put(ActivityCompletionPopupViewModel.class, activityCompletionViewModel).build());
                    // Like the player fragment, the navigator is fetched once here and kept by the
                    // popup.
                    fragment.screenNavigator = MainSubcomponent.this.navigator.get();
                }
            }

            /**
             * Creates a popup subcomponent bound to the enclosing BookPlayerSubcomponent instance,
             * because the subcomponent is an inner class.
             */
            final class ActivityCompletionPopupSubcomponentFactory implements AndroidInjector.Factory {
                /**
                 * The activityModule argument is discarded.
                 */
                ActivityCompletionPopupSubcomponentFactory(ActivityModule activityModule) {}

                /**
                 * Cast-then-check order means a wrong type throws ClassCastException and a null
                 * instance throws from checkNotNull. A new CoreModule is made for every popup, and
                 * null is passed as the activity module, which the popup subcomponent's
                 * constructor does not read.
                 */
                @Override
                public AndroidInjector create(Object instance) {
                    ActivityCompletionPopupFragment fragment = (ActivityCompletionPopupFragment) instance;
                    Preconditions.checkNotNull(fragment);
                    return new ActivityCompletionPopupSubcomponent(new CoreModule(), fragment, null);
                }
            }
        }

        /**
         * Factory the main graph uses to build a fresh BookPlayerSubcomponent per
         * BookPlayerFragment.
         */
        final class BookPlayerSubcomponentFactory implements AndroidInjector.Factory {
            /**
             * The activityModule argument is discarded.
             */
            BookPlayerSubcomponentFactory(ActivityModule activityModule) {}

            /**
             * Each call builds a new NavigationModule and a new subcomponent, so every player
             * fragment gets its own memoised players, use cases and view model. Null for the
             * activity module is accepted because that constructor parameter is not read. A
             * non-BookPlayerFragment throws ClassCastException and null throws from checkNotNull.
             */
            @Override
            public AndroidInjector create(Object instance) {
                BookPlayerFragment fragment = (BookPlayerFragment) instance;
                Preconditions.checkNotNull(fragment);
                return new BookPlayerSubcomponent(new NavigationModule(), fragment, null);
            }
        }
    }
}
