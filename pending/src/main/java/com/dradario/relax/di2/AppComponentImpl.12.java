/*
 * Wires the app's object graph for Dagger Android injection as a chain of nested injectors.
 * AppComponentImpl holds the app-wide providers, MainSubcomponentImpl nests inside it,
 * TodaySimpleSubcomponentImpl nests inside that, and the subscription and activity-completion
 * popup subcomponents sit deepest. Each nested class reads its enclosing instances' provider
 * fields through qualified this references, so a child sees every binding of its parents plus its
 * own. A subcomponent constructor builds its providers in dependency order, wrapping some in
 * DoubleCheck so they return one cached object. Its inject method then casts the target, builds a
 * class-keyed injector map or a view-model map, and writes the results into the target's fields.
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
import com.dradario.relax.subscriptionfeature.presentation.SubscriptionFragment;
import com.dradario.relax.subscriptionfeature.presentation.SubscriptionViewModel;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.RestoreReminderBroadcastReceiver;
import com.dradario.relax.todayfeature.domain.usecase.NeedOpenEverydayChatOrMoodTrackerUseCase;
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
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

/**
 * Root of the chain. Nested subcomponents read these provider fields directly through
 * AppComponentImpl.this rather than through copies, so every nested instance draws on the same
 * Provider objects held here.
 */
public final class AppComponentImpl implements com.dradario.relax.di2.AppComponent {
    private final com.dradario.relax.di2.AudioPlaybackModule audioPlaybackModule;
    /**
     * These six factories are typed Provider<Object> so they can go straight into the class-keyed
     * map that TodaySimpleSubcomponentImpl.inject builds. They become its first six entries:
     * MainActivity, PlayerService and the four reminder broadcast receivers.
     */
    private Provider<Object> mainActivitySubcomponentFactoryProvider;
    private Provider<Object> playerServiceSubcomponentFactoryProvider;
    private Provider<Object> morningReminderReceiverSubcomponentFactoryProvider;
    private Provider<Object> eveningReminderReceiverSubcomponentFactoryProvider;
    private Provider<Object> restoreReminderReceiverSubcomponentFactoryProvider;
    private Provider<Object> reminderNotificationReceiverSubcomponentFactoryProvider;
    /**
     * App-wide bindings from here down are passed as Provider objects, not instances, to factories
     * in the nested subcomponent constructors. An enclosing field is read once, when that
     * constructor runs. If it were still unassigned at that moment, the factory would keep a null
     * reference.
     */
    private Provider<Application> applicationProvider;
    private Provider<lib.shared.analytics.config.AnalyticsConfig> analyticsConfigProvider;
    private Provider<lib.shared.analytics.metrica.MetricaAnalyst> metricaAnalystProvider;
    private Provider<analytics.firebase.FirebaseAnalyst> firebaseAnalystProvider;
    private Provider<app.session.tracker.SessionTracker> sessionTrackerProvider;
    private Provider<com.dradario.relax.billing.sync.AnalyticsReporter> analyticsReporterProvider;
    private Provider<analytics.core.Analyst> analystProvider;
    private Provider<com.dradario.relax.analytics.EntityStore> entityStoreProvider;
    private Provider<com.dradario.relax.analytics.AnalyticsAdapter> analyticsAdapterProvider;
    private Provider<com.dradario.analytics.purchase.PurchaseListener> purchaseListenerProvider;
    private Provider<com.dradario.inapplibrary.InAppBilling> inAppBillingProvider;
    private Provider<com.dradario.relax.core.billing.BillingStorage> billingStorageProvider;
    private Provider<com.dradario.relax.core.billing.BillingManager> billingManagerProvider;
    private Provider<com.dradario.custompromos.config.PromoController> promoControllerProvider;
    /**
     * The most widely shared binding in this file. Five Today use-case factories, the completion
     * use case, the purchase price use case and the subscription view model all take this same
     * provider.
     */
    private Provider<com.dradario.relax.core.ads.AppPreferences> appPreferencesProvider;
    private Provider<com.dradario.relax.core.prefs.PromoPreferences> promoPreferencesProvider;
    private Provider<com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase> booleanAsyncUseCaseProvider;
    private Provider<com.dradario.custompromos.toggle.FeatureToggle> featureToggleProvider;
    private Provider<com.dradario.relax.platform.billing.PromoStore> promoStoreProvider;
    private Provider<com.dradario.promo.crosspromo.tracking.ImpressionTracker> impressionTrackerProvider;
    private Provider<com.dradario.relax.billing.sync.PromoManagerImpl> promoManagerImplProvider;
    private Provider<com.dradario.relax.core.ads.PromoManager> promoManagerProvider;
    private Provider<com.dradario.relax.core.prefs.ConfigPreferences> configPreferencesProvider;
    private Provider<com.dradario.relax.web.links.UrlProvider> urlProvider;
    private Provider<com.dradario.relax.WaterScene> waterSceneProvider;
    private Provider<notification.tracking.AnalyticsLogger> analyticsLoggerProvider;
    private Provider<com.dradario.relax.common.analyst.AccountAnalytics> accountAnalyticsProvider;
    private Provider<com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase> resetFakePurchaseUseCaseProvider;
    private Provider<com.dradario.relax.common.authentification.AuthRepository> authRepositoryProvider;
    private Provider<com.dradario.relax.core.download.ReadyCheck> readyCheckProvider;
    private Provider<com.dradario.relax.common.presenter.PlayerSettingsStore> playerSettingsStoreProvider;
    private Provider<com.dradario.relax.common.recommendation.ZenActivityRepository> zenActivityRepositoryProvider;
    private Provider<com.dradario.relax.todayfeature.domain.usecase.GetTodayProgressUseCase> getTodayProgressUseCaseProvider;
    private Provider<com.dradario.relax.common.state.ActivityEvents> activityEventsProvider;
    private Provider<Gson> gsonProvider;
    private Provider<com.dradario.relax.database.dao2.PlaylistTrackDao> playlistTrackDaoProvider;
    private Provider<com.dradario.relax.playlist.TrackRepository> trackRepositoryProvider;
    private Provider<com.dradario.relax.music.usecase.LoadTrackUseCase> loadTrackUseCaseProvider;
    private Provider<lib.shared.deeplink.core.provider.DeepLinkProvider> deepLinkProvider;
    private Provider<com.dradario.relax.common.domain.usecase.FakePurchaseUseCase> fakePurchaseUseCaseProvider;
    private Provider<com.dradario.relax.core.prefs.Store<PromoActionInterceptor.InterceptorActionNotifier>> bindStoreProvider;
    /**
     * Handed both to ChatBotNavigatorFactory and to the TodayViewModel factory, so the chat-bot
     * navigator and the Today view model draw on the same ChatBotParams channel provider.
     */
    private Provider<ConflatedBroadcastChannel<ChatBotParams>> conflatedBroadcastChannelProvider;
    /**
     * Feeds the recommendations, recommended-activity, save-mood and everyday-chat use cases. It
     * is also passed directly to the TodayViewModel factory.
     */
    private Provider<com.dradario.relax.common.state.MoodStore> moodStoreProvider;
    private Provider<com.dradario.relax.meditate.domain.repository.MeditationRepository> meditationRepositoryProvider;
    private Provider<com.dradario.relax.meditate.usecase.MeditationSectionsUseCase> meditationSectionsUseCaseProvider;
    /**
     * Given to both the TodayViewModel and the SubscriptionViewModel factories, so both view
     * models resolve the list item live data through this one provider.
     */
    private Provider<MutableLiveData<com.dradario.relax.common.ui.listfragment.list.ListItem>> listLiveDataProvider;
    private Provider<com.dradario.relax.core.download.DownloadQueue> downloadQueueProvider;
    private Provider<com.dradario.relax.scenes.repository.SceneRepository> sceneRepositoryProvider;
    private Provider<com.dradario.relax.database.dao.BookDao> bookDaoProvider;
    private Provider<com.dradario.relax.books.repository.StatsRepository> statsRepositoryProvider;
    private Provider<com.dradario.relax.common.domain.usecase.PurchaseProductUseCase> purchaseProductUseCaseProvider;
    private Provider<com.dradario.relax.chatbot.domain.PlayFeatureRepository> playFeatureRepositoryProvider;
    private Provider<com.dradario.relax.common.recommendation.CategoryRepository> categoryRepositoryProvider;
    private Provider<com.dradario.relax.meditate.data.ProgressStore> progressStoreProvider;
    private Provider<com.dradario.relax.common.recommendation.RecommendationSource> recommendationSourceProvider;
    private Provider<com.dradario.relax.common.recommendation.ItemRepository> itemRepositoryProvider;
    private Provider<com.dradario.relax.onboarding.preferences.PreferenceFlags> preferenceFlagsProvider;
    private Provider<com.dradario.relax.common.audio.playback.SoundController> soundControllerProvider;
    private Provider<com.dradario.relax.music.usecase.GetPlaylistTracksUseCase> getPlaylistTracksUseCaseProvider;
    private Provider<com.dradario.relax.booksfeature.domain.usecase.LoadBookListUseCase> loadBookListUseCaseProvider;
    private Provider<com.dradario.relax.common.audio.player.AudioPlayerController> audioPlayerControllerProvider;

    /**
     * Inner class, so each instance belongs to one AppComponentImpl. The Today subcomponent below
     * reaches its navigator, controller and view-model providers through
     * MainSubcomponentImpl.this.
     */
    final class MainSubcomponentImpl implements AndroidInjector {
        /**
         * Each of these twelve factory providers receives this MainSubcomponentImpl when the field
         * initializers run. Java runs those initializers before the constructor body, so the
         * providers exist as soon as the instance does. They become entries in the injector map
         * built by TodaySimpleSubcomponentImpl.inject.
         */
        private Provider<Object> meditateFragmentSubcomponentFactoryProvider =
                new MeditateFragmentSubcomponentFactoryProvider(this);
        private Provider<Object> meditationPlayerFragmentSubcomponentFactoryProvider =
                new MeditationPlayerFragmentSubcomponentFactoryProvider(this);
        private Provider<Object> breatheFragmentSubcomponentFactoryProvider =
                new BreatheFragmentSubcomponentFactoryProvider(this);
        private Provider<Object> scenesFragmentSubcomponentFactoryProvider =
                new ScenesFragmentSubcomponentFactoryProvider(this);
        private Provider<Object> scenePlayerFragmentSubcomponentFactoryProvider =
                new ScenePlayerFragmentSubcomponentFactoryProvider(this);
        private Provider<Object> playFragmentSubcomponentFactoryProvider =
                new PlayFragmentSubcomponentFactoryProvider(this);
        private Provider<Object> splashFragmentSubcomponentFactoryProvider =
                new SplashFragmentSubcomponentFactoryProvider(this);
        private Provider<Object> gameMusicLightsFragmentSubcomponentFactoryProvider =
                new GameMusicLightsFragmentSubcomponentFactoryProvider(this);
        private Provider<Object> gameInkAndSmokeFragmentSubcomponentFactoryProvider =
                new GameInkAndSmokeFragmentSubcomponentFactoryProvider(this);
        private Provider<Object> gameBubbleWrapFragmentSubcomponentFactoryProvider =
                new com.dradario.relax.di2.GameBubbleWrapFragmentSubcomponentFactoryProvider(this);
        private Provider<Object> onboardingPromoFragmentSubcomponentFactoryProvider =
                new com.dradario.relax.di2.OnboardingPromoFragmentSubcomponentFactoryProvider(this);
        private Provider<Object> onboardingFragmentSubcomponentFactoryProvider =
                new com.dradario.relax.di2.OnboardingFragmentSubcomponentFactoryProvider(this);

        /**
         * Serves one TodaySimpleFragment. The constructor builds the Today feature's provider
         * graph, and inject fills the fragment. The two nested factories create child
         * subcomponents that reuse this instance's TodayViewModel provider.
         */
        final class TodaySimpleSubcomponentImpl implements AndroidInjector {
            /**
             * Created with this TodaySimpleSubcomponentImpl and typed Provider<Object>. They fill
             * the last two entries of the injector map in inject, for SubscriptionFragment and
             * ActivityCompletionPopupFragment. Because they are field initializers, they are ready
             * before the constructor body assigns the fields below.
             */
            private Provider<Object> subscriptionSubcomponentFactoryProvider =
                    new SubscriptionSubcomponentFactoryProvider(this);
            private Provider<Object> activityCompletionPopupSubcomponentFactoryProvider =
                    new ActivityCompletionPopupSubcomponentFactoryProvider(this);
            /**
             * None of these fields is final or initialized in place. Each stays null until the
             * constructor reaches its assignment line, which is why the constructor must assign a
             * provider before any later provider that consumes it.
             */
            private Provider<com.dradario.relax.todayfeature.domain.usecase.GetPreferenceFlagUseCase> getPreferenceFlagUseCaseProvider;
            private Provider<com.dradario.relax.chatbot.domain.navigation.ChatBotNavigator> chatBotNavigatorProvider;
            private Provider<com.dradario.relax.todayfeature.domain.usecase.GetTodayItemsUseCase> getTodayItemsUseCaseProvider;
            private Provider<com.dradario.relax.todayfeature.domain.usecase.GetTodayActivitiesUseCase> getTodayActivitiesUseCaseProvider;
            private Provider<com.dradario.relax.today.prefs.QuotePreferences> quotePreferencesProvider;
            private Provider<com.dradario.relax.today.data.quotes.QuotesRepository> quotesRepositoryProvider;
            private Provider<com.dradario.relax.todayfeature.domain.usecase.TodayQuoteUseCase> todayQuoteUseCaseProvider;
            private Provider<com.dradario.relax.todayfeature.domain.usecase.DailyZenCategoryIdUseCase> dailyZenCategoryIdUseCaseProvider;
            private Provider<com.dradario.relax.todayfeature.domain.usecase.GetWeekDayIndexUseCase> getWeekDayIndexUseCaseProvider;
            private Provider<com.dradario.relax.todayfeature.presentation.dailyzen.DailyZenRepository> dailyZenRepositoryProvider;
            private Provider<com.dradario.relax.todayfeature.presentation.analytics.DailyZenAnalytics> dailyZenAnalyticsProvider;
            private Provider<com.dradario.relax.musicfeature.presentation.playlists.PlaylistAnalytics> playlistAnalyticsProvider;
            private Provider<com.dradario.relax.todayfeature.domain.usecase.GetTodayPlayFeatureUseCase> getTodayPlayFeatureUseCaseProvider;
            private Provider<com.dradario.relax.todayfeature.domain.usecase.TodayContentUseCase> todayContentUseCaseProvider;
            private Provider<com.dradario.relax.todayfeature.domain.usecase.GetTodayRecommendationsUseCase> getTodayRecommendationsUseCaseProvider;
            private Provider<com.dradario.relax.todayfeature.domain.usecase.StartZenActivityUseCase> startZenActivityUseCaseProvider;
            private Provider<com.dradario.relax.todayfeature.domain.usecase.GetRecommendedActivityUseCase> getRecommendedActivityUseCaseProvider;
            private Provider<com.dradario.relax.common.domain.usecase.SaveUserMoodUseCase> saveUserMoodUseCaseProvider;
            private Provider<NeedOpenEverydayChatOrMoodTrackerUseCase> needOpenEverydayChatOrMoodTrackerUseCaseProvider;
            private Provider<com.dradario.relax.common.domain.usecase.UpdateRecommendationUseCase> updateRecommendationUseCaseProvider;
            private Provider<com.dradario.relax.common.navigation.EmailLoginNavigator> emailLoginNavigatorProvider;
            private Provider<com.dradario.relax.todayfeature.presentation.analytics.MoodSelectedAnalytics> moodSelectedAnalyticsProvider;
            private Provider<com.dradario.relax.todayfeature.domain.usecase.ShouldShowEverydayChatUseCase> shouldShowEverydayChatUseCaseProvider;
            /**
             * Typed Provider<ViewModel> so it fits the class-keyed view-model maps. It is read by
             * this subcomponent's inject and by both nested subcomponents' inject methods through
             * TodaySimpleSubcomponentImpl.this.
             */
            private Provider<ViewModel> todayViewModelProvider;

            // The last parameter is an unused marker type; callers pass null.
            TodaySimpleSubcomponentImpl(com.dradario.relax.todayfeature.di.TodayFeatureModule todayFeatureModule,
                    TodaySimpleFragment fragment, com.dradario.relax.di2.ConstructorAccessToken token) {
                // No DoubleCheck wrapper here, so no caching is added at this level. Any reuse of
                // a GetPreferenceFlagUseCase would have to come from the factory itself.
                Provider flagPreferences = AppComponentImpl.this.appPreferencesProvider;
                getPreferenceFlagUseCaseProvider =
                        new com.dradario.relax.todayfeature.domain.usecase.GetPreferenceFlagUseCaseFactory(flagPreferences);
                // Reads navigatorProvider from the enclosing MainSubcomponentImpl and the
                // ChatBotParams channel from the root. The navigator field must be assigned before
                // this constructor runs, or the factory keeps null.
                Provider navigator = MainSubcomponentImpl.this.navigatorProvider;
                Provider chatBotParams = AppComponentImpl.this.conflatedBroadcastChannelProvider;
                chatBotNavigatorProvider =
                        new com.dradario.relax.chatbot.di.ChatBotNavigatorFactory(navigator, chatBotParams);
                // The items and activities use cases take the same six repository providers in the
                // same order. They are separate, unwrapped providers, but any repository they
                // obtain comes from the shared parent providers.
                getTodayItemsUseCaseProvider = com.dradario.relax.todayfeature.domain.usecase.GetTodayItemsUseCaseFactory.create(
                        AppComponentImpl.this.meditationRepositoryProvider, AppComponentImpl.this.sceneRepositoryProvider,
                        AppComponentImpl.this.trackRepositoryProvider, AppComponentImpl.this.statsRepositoryProvider,
                        AppComponentImpl.this.playFeatureRepositoryProvider, AppComponentImpl.this.progressStoreProvider);
                // Same inputs as the items use case above. Keeping the argument order aligned with
                // this factory's create signature matters, because it binds by position.
                getTodayActivitiesUseCaseProvider =
                        com.dradario.relax.todayfeature.domain.usecase.GetTodayActivitiesUseCaseFactory.create(
                        AppComponentImpl.this.meditationRepositoryProvider, AppComponentImpl.this.sceneRepositoryProvider,
                        AppComponentImpl.this.trackRepositoryProvider, AppComponentImpl.this.statsRepositoryProvider,
                        AppComponentImpl.this.playFeatureRepositoryProvider, AppComponentImpl.this.progressStoreProvider);
                // QuotePreferences is wrapped in DoubleCheck. The first get builds it from the
                // application, and every later get on this provider returns that same object for
                // the life of this subcomponent.
                Provider preferencesApplication = AppComponentImpl.this.applicationProvider;
                quotePreferencesProvider = DoubleCheck.provider(
                        new com.dradario.relax.today.di.ProvideQuotePreferencesFactory(todayFeatureModule, preferencesApplication));
                // Must come after quotePreferencesProvider, which it consumes. If it were assigned
                // earlier, the factory would receive a null field. It also uses the app-wide Gson
                // provider alongside the application.
                Provider repositoryApplication = AppComponentImpl.this.applicationProvider;
                Provider gson = AppComponentImpl.this.gsonProvider;
                quotesRepositoryProvider = DoubleCheck.provider(new com.dradario.relax.today.di.ProvideQuotesRepositoryFactory(
                        todayFeatureModule, repositoryApplication, gson, quotePreferencesProvider));
                // Unwrapped, but its source is the DoubleCheck quotes repository. Any
                // QuotesRepository it obtains through that provider is the single cached instance.
                todayQuoteUseCaseProvider =
                        new com.dradario.relax.todayfeature.domain.usecase.TodayQuoteUseCaseFactory(quotesRepositoryProvider);
                // Cached with DoubleCheck, so the daily zen repository below always sees one
                // category-id use case built from app preferences.
                Provider dailyZenPreferences = AppComponentImpl.this.appPreferencesProvider;
                dailyZenCategoryIdUseCaseProvider = DoubleCheck.provider(
                        new com.dradario.relax.today.di.ProvideDailyZenCategoryIdUseCaseFactory(todayFeatureModule,
                                dailyZenPreferences));
                // The factory takes only the module, so the week-day logic lives in module code.
                // DoubleCheck keeps the first use-case object it returns.
                getWeekDayIndexUseCaseProvider = DoubleCheck.provider(
                        new com.dradario.relax.today.di.ProvideWeekDayIndexUseCaseFactory(todayFeatureModule));
                // Placed after both the category-id and week-day providers it consumes. Moving
                // this line above either of them would pass a null field into
                // ProvideDailyZenRepositoryFactory.
                Provider meditationSections = AppComponentImpl.this.meditationSectionsUseCaseProvider;
                dailyZenRepositoryProvider = DoubleCheck.provider(new com.dradario.relax.today.di.ProvideDailyZenRepositoryFactory(
                        todayFeatureModule, meditationSections, dailyZenCategoryIdUseCaseProvider,
                        getWeekDayIndexUseCaseProvider));
                // The daily zen analytics are cached per subcomponent.
                Provider dailyZenAnalyst = AppComponentImpl.this.analystProvider;
                dailyZenAnalyticsProvider = DoubleCheck.provider(
                        new com.dradario.relax.today.di.ProvideDailyZenAnalyticsFactory(todayFeatureModule, dailyZenAnalyst));
                // Uses the same analystProvider as the daily zen analytics above. Only the daily
                // zen one is wrapped in DoubleCheck, so PlaylistAnalytics gets no caching at this
                // level.
                Provider playlistAnalyst = AppComponentImpl.this.analystProvider;
                playlistAnalyticsProvider =
                        new com.dradario.relax.musicfeature.presentation.playlists.PlaylistAnalyticsFactory(playlistAnalyst);
                // Built from promo preferences rather than app preferences, and cached with
                // DoubleCheck.
                Provider promoPreferences = AppComponentImpl.this.promoPreferencesProvider;
                getTodayPlayFeatureUseCaseProvider = DoubleCheck.provider(
                        new com.dradario.relax.today.di.ProvideTodayPlayFeatureUseCaseFactory(todayFeatureModule,
                                promoPreferences));
                // Unwrapped content use case. It must be assigned before the recommendations
                // provider below, which takes it as input.
                Provider contentPreferences = AppComponentImpl.this.appPreferencesProvider;
                todayContentUseCaseProvider =
                        new com.dradario.relax.todayfeature.domain.usecase.TodayContentUseCaseFactory(contentPreferences);
                // Depends on dailyZenRepositoryProvider and todayContentUseCaseProvider from
                // above, so it must stay after both. The DoubleCheck wrapper means repeated get
                // calls return one recommendations use case for this subcomponent.
                getTodayRecommendationsUseCaseProvider = DoubleCheck.provider(
                        com.dradario.relax.today.di.ProvideTodayRecommendationsUseCaseFactory.create(todayFeatureModule,
                        AppComponentImpl.this.meditationRepositoryProvider, AppComponentImpl.this.sceneRepositoryProvider,
                        AppComponentImpl.this.trackRepositoryProvider, AppComponentImpl.this.playFeatureRepositoryProvider,
                        AppComponentImpl.this.progressStoreProvider, AppComponentImpl.this.statsRepositoryProvider,
                        AppComponentImpl.this.moodStoreProvider, AppComponentImpl.this.recommendationSourceProvider,
                        dailyZenRepositoryProvider, todayContentUseCaseProvider));
                // Combines the zen activity repository with player settings. Both come from the
                // root, and no caching is added at this level.
                Provider zenActivities = AppComponentImpl.this.zenActivityRepositoryProvider;
                Provider playerSettings = AppComponentImpl.this.playerSettingsStoreProvider;
                startZenActivityUseCaseProvider =
                        new com.dradario.relax.todayfeature.domain.usecase.StartZenActivityUseCaseFactory(zenActivities,
                                playerSettings);
                // Takes a subset of the root repositories, starting with the recommendation source
                // and mood store. The create call binds arguments by position in its own order.
                getRecommendedActivityUseCaseProvider =
                        com.dradario.relax.todayfeature.domain.usecase.GetRecommendedActivityUseCaseFactory.create(
                        AppComponentImpl.this.recommendationSourceProvider, AppComponentImpl.this.moodStoreProvider,
                        AppComponentImpl.this.meditationRepositoryProvider, AppComponentImpl.this.sceneRepositoryProvider,
                        AppComponentImpl.this.trackRepositoryProvider, AppComponentImpl.this.statsRepositoryProvider);
                // Must be assigned before the everyday-chat provider below, which receives this
                // provider as one of its inputs.
                Provider moodStore = AppComponentImpl.this.moodStoreProvider;
                Provider moodZenActivities = AppComponentImpl.this.zenActivityRepositoryProvider;
                saveUserMoodUseCaseProvider =
                        new com.dradario.relax.common.domain.usecase.SaveUserMoodUseCaseFactory(moodStore, moodZenActivities);
                Provider everydayMoodStore = AppComponentImpl.this.moodStoreProvider;
                Provider everydayPreferences = AppComponentImpl.this.appPreferencesProvider;
                Provider everydayZenActivities = AppComponentImpl.this.zenActivityRepositoryProvider;
                // Receives saveUserMoodUseCaseProvider itself, not a new one. Any mood it saves
                // goes through the same unwrapped factory the TodayViewModel also gets.
                needOpenEverydayChatOrMoodTrackerUseCaseProvider =
                        new com.dradario.relax.todayfeature.domain.usecase.NeedOpenEverydayChatOrMoodTrackerUseCaseFactory(
                                everydayMoodStore, everydayPreferences, saveUserMoodUseCaseProvider, everydayZenActivities);
                // Takes only the recommendation source.
                Provider recommendations = AppComponentImpl.this.recommendationSourceProvider;
                updateRecommendationUseCaseProvider =
                        new com.dradario.relax.common.domain.usecase.UpdateRecommendationUseCaseFactory(recommendations);
                // Combines two levels of the graph: the auth screen router from the enclosing
                // MainSubcomponentImpl and the auth repository from the root.
                Provider authScreenRouter = MainSubcomponentImpl.this.authScreenRouterProvider;
                Provider authRepository = AppComponentImpl.this.authRepositoryProvider;
                emailLoginNavigatorProvider =
                        new com.dradario.relax.common.navigation.EmailLoginNavigatorFactory(authScreenRouter, authRepository);
                // Mood-selection analytics are cached per subcomponent with DoubleCheck, fed by
                // the shared analyst provider.
                Provider moodAnalyst = AppComponentImpl.this.analystProvider;
                moodSelectedAnalyticsProvider = DoubleCheck.provider(
                        new com.dradario.relax.today.di.ProvideMoodSelectedAnalyticsFactory(todayFeatureModule, moodAnalyst));
                // Plain factory over app preferences, with no caching at this level.
                Provider chatPreferences = AppComponentImpl.this.appPreferencesProvider;
                shouldShowEverydayChatUseCaseProvider =
                        new com.dradario.relax.todayfeature.domain.usecase.ShouldShowEverydayChatUseCaseFactory(chatPreferences);
                // Built last because it takes nearly every provider above, plus controllers from
                // MainSubcomponentImpl and bindings from the root. The arguments are positional
                // and must match ProvideTodayViewModelFactory.create. The time-of-day factory has
                // no inputs, so a fresh one is made inline instead of being stored in a field.
                // DoubleCheck yields one TodayViewModel per subcomponent.
                todayViewModelProvider = DoubleCheck.provider(com.dradario.relax.today.di.ProvideTodayViewModelFactory.create(
                        todayFeatureModule,
                        com.dradario.relax.todayfeature.domain.usecase.GetTimeOfDayUseCaseFactory.create(),
                        getPreferenceFlagUseCaseProvider, chatBotNavigatorProvider, getTodayItemsUseCaseProvider,
                        getTodayActivitiesUseCaseProvider, MainSubcomponentImpl.this.playerControllerProvider,
                        AppComponentImpl.this.listLiveDataProvider, MainSubcomponentImpl.this.screenStateHandlerProvider,
                        todayQuoteUseCaseProvider, dailyZenRepositoryProvider, dailyZenAnalyticsProvider,
                        MainSubcomponentImpl.this.connectivityHelperProvider,
                        MainSubcomponentImpl.this.rateUsControllerProvider, playlistAnalyticsProvider,
                        getTodayPlayFeatureUseCaseProvider, getTodayRecommendationsUseCaseProvider,
                        AppComponentImpl.this.moodStoreProvider, startZenActivityUseCaseProvider,
                        getRecommendedActivityUseCaseProvider, MainSubcomponentImpl.this.bannerControllerProvider,
                        needOpenEverydayChatOrMoodTrackerUseCaseProvider, updateRecommendationUseCaseProvider,
                        AppComponentImpl.this.conflatedBroadcastChannelProvider, emailLoginNavigatorProvider,
                        saveUserMoodUseCaseProvider, moodSelectedAnalyticsProvider, shouldShowEverydayChatUseCaseProvider,
                        MainSubcomponentImpl.this.promoPopupControllerProvider,
                        AppComponentImpl.this.booleanAsyncUseCaseProvider));
            }

            /**
             * The argument must be a TodaySimpleFragment. Any other type fails the cast with
             * ClassCastException before any field is written.
             */
            @Override
            public void inject(Object instance) {
                TodaySimpleFragment fragment = (TodaySimpleFragment) instance;
                // Builds a new DispatchingAndroidInjector on every call from 45 class-keyed
                // factory providers: six from the root, thirty-seven from MainSubcomponentImpl,
                // and the final two from this subcomponent. The size hint equals that entry count.
                // The string-keyed map is empty, so lookups go by class alone.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        DispatchingAndroidInjector_Factory.newInstance(MapBuilder.newMapBuilder(45)
                        .put(MainActivity.class, AppComponentImpl.this.mainActivitySubcomponentFactoryProvider)
                        .put(PlayerService.class, AppComponentImpl.this.playerServiceSubcomponentFactoryProvider)
                        .put(MorningReminderBroadcastReceiver.class,
                                AppComponentImpl.this.morningReminderReceiverSubcomponentFactoryProvider)
                        .put(EveningReminderBroadcastReceiver.class,
                                AppComponentImpl.this.eveningReminderReceiverSubcomponentFactoryProvider)
                        .put(RestoreReminderBroadcastReceiver.class,
                                AppComponentImpl.this.restoreReminderReceiverSubcomponentFactoryProvider)
                        .put(ReminderNotificationBroadcastReceiver.class,
                                AppComponentImpl.this.reminderNotificationReceiverSubcomponentFactoryProvider)
                        .put(MeditateFragment.class, MainSubcomponentImpl.this.meditateFragmentSubcomponentFactoryProvider)
                        .put(MeditationPlayerFragment.class,
                                MainSubcomponentImpl.this.meditationPlayerFragmentSubcomponentFactoryProvider)
                        .put(BreatheFragment.class, MainSubcomponentImpl.this.breatheFragmentSubcomponentFactoryProvider)
                        .put(ScenesFragment.class, MainSubcomponentImpl.this.scenesFragmentSubcomponentFactoryProvider)
                        .put(ScenePlayerFragment.class, MainSubcomponentImpl.this.scenePlayerFragmentSubcomponentFactoryProvider)
                        .put(PlayFragment.class, MainSubcomponentImpl.this.playFragmentSubcomponentFactoryProvider)
                        .put(SplashFragment.class, MainSubcomponentImpl.this.splashFragmentSubcomponentFactoryProvider)
                        .put(GameMusicLightsFragment.class,
                                MainSubcomponentImpl.this.gameMusicLightsFragmentSubcomponentFactoryProvider)
                        .put(GameInkAndSmokeFragment.class,
                                MainSubcomponentImpl.this.gameInkAndSmokeFragmentSubcomponentFactoryProvider)
                        .put(GameBubbleWrapFragment.class,
                                MainSubcomponentImpl.this.gameBubbleWrapFragmentSubcomponentFactoryProvider)
                        .put(OnboardingPromoFragment.class,
                                MainSubcomponentImpl.this.onboardingPromoFragmentSubcomponentFactoryProvider)
                        .put(OnboardingFragment.class, MainSubcomponentImpl.this.onboardingFragmentSubcomponentFactoryProvider)
                        .put(ListenHomeFragment.class, MainSubcomponentImpl.this.listenHomeFragmentSubcomponentFactoryProvider)
                        .put(TrackListFragment.class, MainSubcomponentImpl.this.trackListFragmentSubcomponentFactoryProvider)
                        .put(BookChaptersFragment.class,
                                MainSubcomponentImpl.this.bookChaptersFragmentSubcomponentFactoryProvider)
                        .put(BookPlayerFragment.class, MainSubcomponentImpl.this.bookPlayerFragmentSubcomponentFactoryProvider)
                        .put(TodayFragment.class, MainSubcomponentImpl.this.todayFragmentSubcomponentFactoryProvider)
                        .put(TodaySimpleFragment.class, MainSubcomponentImpl.this.todaySimpleFragmentSubcomponentFactoryProvider)
                        .put(TodaySmileFragment.class, MainSubcomponentImpl.this.todaySmileFragmentSubcomponentFactoryProvider)
                        .put(ProfileFragment.class, MainSubcomponentImpl.this.profileFragmentSubcomponentFactoryProvider)
                        .put(CreateAccountFragment.class,
                                MainSubcomponentImpl.this.createAccountFragmentSubcomponentFactoryProvider)
                        .put(CreateAccountPromoFragment.class,
                                MainSubcomponentImpl.this.createAccountPromoFragmentSubcomponentFactoryProvider)
                        .put(RegularChatBotFragment.class,
                                MainSubcomponentImpl.this.regularChatBotFragmentSubcomponentFactoryProvider)
                        .put(PromoChatBotFragment.class,
                                MainSubcomponentImpl.this.promoChatBotFragmentSubcomponentFactoryProvider)
                        .put(CalmingWaterFragment.class,
                                MainSubcomponentImpl.this.calmingWaterFragmentSubcomponentFactoryProvider)
                        .put(ZenFlowerPopupFragment.class,
                                MainSubcomponentImpl.this.zenFlowerPopupFragmentSubcomponentFactoryProvider)
                        .put(ZenFlowerRatingPopupFragment.class,
                                MainSubcomponentImpl.this.zenFlowerRatingPopupFragmentSubcomponentFactoryProvider)
                        .put(SettingsFragment.class, MainSubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider)
                        .put(PreferencesFragment.class, MainSubcomponentImpl.this.preferencesFragmentSubcomponentFactoryProvider)
                        .put(RemindersSettingsFragment.class,
                                MainSubcomponentImpl.this.remindersSettingsFragmentSubcomponentFactoryProvider)
                        .put(RemindersPreferencesFragment.class,
                                MainSubcomponentImpl.this.remindersPreferencesFragmentSubcomponentFactoryProvider)
                        .put(AccountDetailsFragment.class,
                                MainSubcomponentImpl.this.accountDetailsFragmentSubcomponentFactoryProvider)
                        .put(ChangePasswordFragment.class,
                                MainSubcomponentImpl.this.changePasswordFragmentSubcomponentFactoryProvider)
                        .put(EmailAuthFragment.class, MainSubcomponentImpl.this.emailAuthFragmentSubcomponentFactoryProvider)
                        .put(EmailLoginFragment.class, MainSubcomponentImpl.this.emailLoginFragmentSubcomponentFactoryProvider)
                        .put(PasswordResetFragment.class,
                                MainSubcomponentImpl.this.passwordResetFragmentSubcomponentFactoryProvider)
                        .put(BrowserFragment.class, MainSubcomponentImpl.this.browserFragmentSubcomponentFactoryProvider)
                        .put(SubscriptionFragment.class, subscriptionSubcomponentFactoryProvider)
                        .put(ActivityCompletionPopupFragment.class, activityCompletionPopupSubcomponentFactoryProvider)
                        .build(),
                        Collections.emptyMap()));
                // Two-entry view-model map. The TodayViewModel entry is this subcomponent's
                // DoubleCheck provider, so repeated get calls through it return the one cached
                // view model.
                fragment.viewModelFactory = new com.dradario.relax.common.di.viewmodel.ViewModelProviderFactory(
                        MapBuilder.newMapBuilder(2)
                        .put(com.dradario.relax.presentation.main.MainViewModel.class,
                                MainSubcomponentImpl.this.mainViewModelProvider)
                        .put(com.dradario.relax.todayfeature.presentation.TodayViewModel.class, todayViewModelProvider)
                        .build());
                // Navigator and snackbar controller are resolved with get at injection time and
                // cast from the raw Provider type. The fragment keeps the objects returned at that
                // moment, not providers.
                fragment.navigator =
                        (com.dradario.relax.common.navigation.Navigator) MainSubcomponentImpl.this.navigatorProvider.get();
                fragment.snackbarController =
                        (com.dradario.relax.common.ui.SnackbarController) MainSubcomponentImpl.this.snackbarControllerProvider.get();
            }

            /**
             * Graph for one ActivityCompletionPopupFragment. The constructor reads only the module
             * and root providers. The fragment and token parameters are not used.
             */
            private final class ActivityCompletionPopupSubcomponentImpl implements AndroidInjector {
                private Provider<com.dradario.relax.completion.domain.CompleteActivityUseCase> completeActivityUseCaseProvider;
                private Provider<ViewModel> activityCompletionPopupViewModelProvider;

                ActivityCompletionPopupSubcomponentImpl(com.dradario.relax.di2.ActivityCompletionPopupModule module,
                        ActivityCompletionPopupFragment fragment, com.dradario.relax.di2.ConstructorAccessToken token) {
                    // The completion use case provider is built first because the view-model
                    // helper takes it, together with the app-wide activity events provider.
                    completeActivityUseCaseProvider = lib.generated.outline.support.OutlineSupport
                            .provideCompleteActivityUseCase(module, AppComponentImpl.this.appPreferencesProvider);
                    activityCompletionPopupViewModelProvider = lib.generated.outline.support.OutlineSupport
                            .provideActivityCompletionPopupViewModel(module, completeActivityUseCaseProvider,
                                    AppComponentImpl.this.activityEventsProvider);
                }

                @Override
                public void inject(Object instance) {
                    // Cast to the concrete popup type but held as BaseDialogFragment. The
                    // viewModelFactory and navigator writes therefore go through fields visible on
                    // that base type.
                    com.dradario.relax.common.ui.BaseDialogFragment fragment = (ActivityCompletionPopupFragment) instance;
                    // Three-entry map: the parent's MainViewModel provider and TodayViewModel
                    // DoubleCheck provider, plus this popup's own view-model provider. The popup's
                    // TodayViewModel requests therefore reach the same cached view model as its
                    // TodaySimple host.
                    fragment.viewModelFactory = new com.dradario.relax.common.di.viewmodel.ViewModelProviderFactory(
                            MapBuilder.newMapBuilder(3)
                            .put(com.dradario.relax.presentation.main.MainViewModel.class,
                                    MainSubcomponentImpl.this.mainViewModelProvider)
                            .put(com.dradario.relax.todayfeature.presentation.TodayViewModel.class,
                                    TodaySimpleSubcomponentImpl.this.todayViewModelProvider)
                            .put(ActivityCompletionPopupViewModel.class, activityCompletionPopupViewModelProvider).build());
                    // Resolved once with get and cast, as in the host fragment's inject.
                    fragment.navigator =
                            (com.dradario.relax.common.navigation.Navigator) MainSubcomponentImpl.this.navigatorProvider.get();
                }
            }

            /**
             * Holds no state, and the token argument is ignored. Its only job is to turn a
             * fragment into a new ActivityCompletionPopupSubcomponentImpl.
             */
            final class ActivityCompletionPopupSubcomponentFactory implements AndroidInjector.Factory {
                ActivityCompletionPopupSubcomponentFactory(com.dradario.relax.di2.ConstructorAccessToken token) {}

                /**
                 * Casts first, then checks for null. A null instance passes the cast, but
                 * checkNotNull throws NullPointerException, while a wrong type throws
                 * ClassCastException. Each call builds a new subcomponent with a new module and a
                 * null token.
                 */
                @Override
                public AndroidInjector create(Object instance) {
                    ActivityCompletionPopupFragment fragment = (ActivityCompletionPopupFragment) instance;
                    Preconditions.checkNotNull(fragment);
                    return new ActivityCompletionPopupSubcomponentImpl(
                            new com.dradario.relax.di2.ActivityCompletionPopupModule(), fragment, null);
                }
            }

            /**
             * Graph for one SubscriptionFragment. Unlike the popup, it binds the fragment itself,
             * so the repository factory can depend on it.
             */
            private final class SubscriptionSubcomponentImpl implements AndroidInjector {
                private Provider<com.dradario.relax.common.domain.usecase.ShowRewardedVideoUseCase> showRewardedVideoUseCaseProvider;
                private Provider<SubscriptionFragment> subscriptionFragmentProvider;
                private Provider<com.dradario.relax.common.content.recommendation.SubscriptionItemRepository> subscriptionRepositoryProvider;
                private Provider<com.dradario.relax.subscription.usecase.GetItemImageUrlUseCase> getItemImageUrlUseCaseProvider;
                private Provider<com.dradario.relax.common.domain.usecase.UnlockRewardedItemUseCase> unlockRewardedItemUseCaseProvider;
                private Provider<GetPurchasePriceUseCase> getPurchasePriceUseCaseProvider;
                private Provider<ViewModel> subscriptionViewModelProvider;

                SubscriptionSubcomponentImpl(com.dradario.relax.subscription.di.SubscriptionModule module,
                        SubscriptionFragment fragment, com.dradario.relax.di2.ConstructorAccessToken token) {
                    // Rewarded video availability comes from MainSubcomponentImpl's subscription
                    // status provider. The same status provider is also passed directly to the
                    // view model below.
                    Provider subscriptionStatus = MainSubcomponentImpl.this.subscriptionStatusProvider;
                    showRewardedVideoUseCaseProvider = DoubleCheck.provider(
                            new com.dradario.relax.inject.ProvideShowRewardedVideoUseCaseFactory(module,
                                    subscriptionStatus));
                    // InstanceFactory wraps the constructor's fragment so the repository factory
                    // can take it as a Provider. Dagger's InstanceFactory.create rejects null with
                    // NullPointerException.
                    subscriptionFragmentProvider = InstanceFactory.create(fragment);
                    Provider categories = AppComponentImpl.this.categoryRepositoryProvider;
                    // Cached with DoubleCheck. The image-URL and unlock use cases below therefore
                    // resolve one repository per subcomponent, built from this fragment and the
                    // root category repository.
                    subscriptionRepositoryProvider = DoubleCheck.provider(
                            new com.dradario.relax.inject.ProvideSubscriptionRepositoryFactory(module,
                                    subscriptionFragmentProvider, categories));
                    // Both this and the next use case take the cached subscription repository
                    // provider, so it must be assigned before them.
                    getItemImageUrlUseCaseProvider = DoubleCheck.provider(
                            new com.dradario.relax.inject.ProvideItemImageUrlUseCaseFactory(module,
                                    subscriptionRepositoryProvider));
                    unlockRewardedItemUseCaseProvider = DoubleCheck.provider(
                            new com.dradario.relax.subscription.di.ProvideUnlockRewardedItemUseCaseFactory(module,
                                    subscriptionRepositoryProvider));
                    // The price use case combines app preferences with the root billing manager
                    // and is cached per subcomponent.
                    Provider pricePreferences = AppComponentImpl.this.appPreferencesProvider;
                    Provider billingManager = AppComponentImpl.this.billingManagerProvider;
                    getPurchasePriceUseCaseProvider = DoubleCheck.provider(
                            new com.dradario.relax.inject.ProvidePurchasePriceUseCaseFactory(module, pricePreferences,
                                    billingManager));
                    // Built last. It takes the four use cases made above, four root providers
                    // (purchase product, preferences, purchase listener, list live data) and
                    // MainSubcomponentImpl's subscription status and purchase flow controller, in
                    // the positional order of create.
                    subscriptionViewModelProvider = DoubleCheck.provider(
                            com.dradario.relax.subscription.di.ProvideSubscriptionViewModelFactory.create(module,
                            AppComponentImpl.this.purchaseProductUseCaseProvider, showRewardedVideoUseCaseProvider,
                            getItemImageUrlUseCaseProvider, AppComponentImpl.this.appPreferencesProvider,
                            AppComponentImpl.this.purchaseListenerProvider, MainSubcomponentImpl.this.subscriptionStatusProvider,
                            unlockRewardedItemUseCaseProvider, AppComponentImpl.this.listLiveDataProvider,
                            MainSubcomponentImpl.this.purchaseFlowControllerProvider, getPurchasePriceUseCaseProvider));
                }

                /**
                 * The argument must be a SubscriptionFragment. Otherwise the cast throws before
                 * any field is set.
                 */
                @Override
                public void inject(Object instance) {
                    SubscriptionFragment fragment = (SubscriptionFragment) instance;
                    // Three-entry map: the parent's MainViewModel provider and cached
                    // TodayViewModel provider, plus this subcomponent's cached
                    // SubscriptionViewModel provider.
                    fragment.viewModelFactory = new com.dradario.relax.common.di.viewmodel.ViewModelProviderFactory(
                            MapBuilder.newMapBuilder(3)
                            .put(com.dradario.relax.presentation.main.MainViewModel.class,
                                    MainSubcomponentImpl.this.mainViewModelProvider)
                            .put(com.dradario.relax.todayfeature.presentation.TodayViewModel.class,
                                    TodaySimpleSubcomponentImpl.this.todayViewModelProvider)
                            .put(SubscriptionViewModel.class, subscriptionViewModelProvider).build());
                    fragment.navigator =
                            (com.dradario.relax.common.navigation.Navigator) MainSubcomponentImpl.this.navigatorProvider.get();
                    // Resolved from MainSubcomponentImpl with get at injection time and cast from
                    // the raw Provider type to RewardedVideoView.
                    fragment.rewardedVideoView = (com.dradario.rewardedvideo.presentation.RewardedVideoView)
                            MainSubcomponentImpl.this.rewardedVideoViewProvider.get();
                }
            }

            /**
             * Holds no state, and the token argument is ignored. It turns a fragment into a new
             * SubscriptionSubcomponentImpl.
             */
            final class SubscriptionSubcomponentFactory implements AndroidInjector.Factory {
                SubscriptionSubcomponentFactory(com.dradario.relax.di2.ConstructorAccessToken token) {}

                /**
                 * Cast, then null check: a null fragment throws NullPointerException from
                 * checkNotNull. Each call creates a new SubscriptionModule and a new subcomponent
                 * with a null token, so cached providers are never shared between two created
                 * subcomponents.
                 */
                @Override
                public AndroidInjector create(Object instance) {
                    SubscriptionFragment fragment = (SubscriptionFragment) instance;
                    Preconditions.checkNotNull(fragment);
                    return new SubscriptionSubcomponentImpl(new com.dradario.relax.subscription.di.SubscriptionModule(),
                            fragment, null);
                }
            }
        }
    }
}
