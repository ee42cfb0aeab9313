package com.dradario.relax.di2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import analytics.core.Analyst;
import app.analytics.appmetrica.YandexMetricaAnalytics;
import analytics.firebase.FirebaseAnalyst;
import sdk.shared.analytics.inhouse.InhouseAnalyst;
import app.session.tracker.SessionTracker;
import sdk.shared.links.deep.provider.DeepLinkProvider;
import notification.tracking.AnalyticsLogger;
import app.prediction.PredictionManager;

import com.dradario.analytics.purchase.PurchaseListener;
import com.dradario.custompromos.config.PromoController;
import com.dradario.custompromos.toggle.FeatureToggle;
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.inapplibrary.InappManager;
import com.dradario.promo.crosspromo.tracking.ImpressionTracker;
import com.dradario.relax.WaterScene;
import com.dradario.relax.booksfeature.domain.usecase.LoadBookListUseCase;
import com.dradario.relax.o.chatbot.store.ChatStore;
import com.dradario.relax.common.analyst.AccountAnalytics;
import com.dradario.relax.common.audio.AudioFileListener;
import com.dradario.relax.common.audio.SoundEngine;
import com.dradario.relax.common.audio.errorhandler.PlayerErrorHandler;
import com.dradario.relax.common.audio.playback.SoundController;
import com.dradario.relax.common.audio.playback.SoundPool;
import com.dradario.relax.common.audio.playback.SoundScheduler;
import com.dradario.relax.common.audio.player.AudioPlayerController;
import com.dradario.relax.common.authentification.AuthRepository;
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase;
import com.dradario.relax.common.domain.usecase.FakePurchaseUseCase;
import com.dradario.relax.common.domain.usecase.PurchaseProductUseCase;
import com.dradario.relax.common.domain.usecase.PurchaseUseCase;
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase;
import com.dradario.relax.common.o.Identifiable;
import com.dradario.relax.common.navigation.ChatBotParams;
import com.dradario.relax.common.presenter.ActivityView;
import com.dradario.relax.common.presenter.PlayerControls;
import com.dradario.relax.common.presenter.PlayerSettingsStore;
import com.dradario.relax.common.presenter.PlayerView;
import com.dradario.relax.common.recommendation.CategoryRepository;
import com.dradario.relax.common.recommendation.ClearRepository;
import com.dradario.relax.common.recommendation.RecommendationSource;
import com.dradario.relax.common.recommendation.RefreshRepository;
import com.dradario.relax.common.recommendation.UserRepository;
import com.dradario.relax.common.recommendation.ZenActivityRepository;
import com.dradario.relax.common.ui.listfragment.list.ListItem;
import com.dradario.relax.common.vibration.VibrationService;
import com.dradario.relax.consent.ClearDatabaseUseCase;
import com.dradario.relax.shared.analytics.ContentErrorReporter;
import com.dradario.relax.content.sync.ContentSynchronizer;
import com.dradario.relax.core.ads.AnalyticsSink;
import com.dradario.relax.core.ads.AppPreferences;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.core.ads.PromoManager;
import com.dradario.relax.core.ads.Store;
import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.BillingStorage;
import com.dradario.relax.core.download.DownloadQueue;
import com.dradario.relax.core.download.Downloader;
import com.dradario.relax.core.download.ReadyCheck;
import com.dradario.relax.core.profile.ProfileRepository;
import com.dradario.relax.core.settings.AdsSettings;
import com.dradario.relax.books.repository.StatsDataSource;
import com.dradario.relax.books.repository.StatsRepository;
import com.dradario.relax.billing.sync.AnalyticsReporter;
import com.dradario.relax.billing.sync.CompletableHolder;
import com.dradario.relax.billing.sync.PromoManagerImpl;
import com.dradario.relax.data.sync.SyncStore;
import com.dradario.relax.database.RelaxDatabase;
import com.dradario.relax.database.calendar.CalendarStore;
import com.dradario.relax.database.dao.BookChapterDao;
import com.dradario.relax.database.dao.BookDao;
import com.dradario.relax.database.dao.CategoryDao;
import com.dradario.relax.database.dao.CategoryInsertDao;
import com.dradario.relax.database.dao.GameDao;
import com.dradario.relax.database.dao.MeditationDao;
import com.dradario.relax.database.dao.SceneDao;
import com.dradario.relax.database.dao.TodayActivityMatrixDao;
import com.dradario.relax.database.dao2.PlaylistCategoryDao;
import com.dradario.relax.database.dao2.PlaylistDao;
import com.dradario.relax.database.dao2.PlaylistTrackDao;
import com.dradario.relax.database.dao.zen.ZenActivityDao;
import com.dradario.relax.database.dao.zen.ZenMoodDao;
import com.dradario.relax.database.dao.zen.ZenPowersDao;
import com.dradario.relax.library.books.data.BookProgressRepository;
import com.dradario.relax.library.books.data.BookRepository;
import com.dradario.relax.library.books.domain.BooksUseCase;
import com.dradario.relax.meditate.data.PlaylistRepository;
import com.dradario.relax.meditate.data.ProgressStore;
import com.dradario.relax.music.domain.MusicRepository;
import com.dradario.relax.music.usecase.GetPlaylistTracksUseCase;
import com.dradario.relax.music.usecase.LoadTrackUseCase;
import com.dradario.relax.music.usecase.PrefetchMusicUseCase;
import com.dradario.relax.musicfeature.presentation.player.repeat.RepeatController;
import com.dradario.relax.network.api.BookApi;
import com.dradario.relax.network.api.DownloadApi;
import com.dradario.relax.network.api.MeditationApi;
import com.dradario.relax.network.api.PlaylistApi;
import com.dradario.relax.network.api.SceneApi;
import com.dradario.relax.network.storage.KeyValueStore;
import com.dradario.relax.network.util.AppHelper;
import com.dradario.relax.network.util.UrlProvider;
import com.dradario.relax.player.sound.model.MidiFile;
import com.dradario.relax.playlist.TrackRepository;
import com.dradario.relax.reminder.storage.ReminderPreferences;
import com.dradario.relax.scenes.repository.SceneRepository;
import com.dradario.relax.res.scenes.domain.usecase.SceneCategoriesUseCase;
import com.dradario.relax.res.scenes.domain.usecase.UpdateAudioFilesUseCase;
import com.dradario.relax.meditate.usecase.MeditationSectionsUseCase;
import com.dradario.relax.timefeature.presentation.reminder.notification.NotificationListener;
import com.dradario.relax.timefeature.presentation.reminder.notification.NotificationScheduler;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.RestoreReminderBroadcastReceiver;
import com.dradario.relax.todayfeature.domain.usecase.MoodTrackerEnabledUseCase;
import com.dradario.relax.todayfeature.presentation.analytics.ActivityAnalytics;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Component that wires the app's object graph: each field holds a Provider, and consumers call
 * get() on it when they need the dependency rather than keeping their own instance. Whether a
 * given get() returns a shared instance or a fresh one depends on how that Provider was built, so
 * callers should not assume either.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * The module is held as a final field, so it is fixed for the life of this component and every
   * binding that reads from it sees the same module.
   */
  private final StorageModule appModule;

  /**
   * The six Provider<Object> fields are typed as Object, so nothing at compile time ties a factory
   * to the receiver or activity type it serves; a mismatch shows up only as a ClassCastException
   * inside create().
   */
  private Provider<Object> reminderNotificationInjector;
  private Provider<Object> secondInjectorFactory;
  private Provider<Object> thirdInjectorFactory;
  private Provider<Object> fourthInjectorFactory;
  private Provider<Object> fifthInjectorFactory;
  private Provider<Object> sixthInjectorFactory;
  /**
   * Application is the root binding: analytics, database and network providers below are expected
   * to be built from it, so it has to be set before any of them is first requested.
   */
  private Provider<Application> applicationProvider;
  private Provider<FirebaseAnalyst> firebaseAnalystProvider;
  private Provider<InhouseAnalyst> inhouseAnalystProvider;
  private Provider<YandexMetricaAnalytics> yandexMetricaAnalyticsProvider;
  private Provider<PredictionManager> predictionManagerProvider;
  private Provider<AnalyticsReporter> analyticsReporterProvider;
  private Provider<Analyst> analystProvider;
  private Provider<StatsDataSource> statsDataSourceProvider;
  private Provider<StatsRepository> statsRepositoryProvider;
  private Provider<PurchaseListener> purchaseListenerProvider;
  private Provider<InappManager> inappManagerProvider;
  private Provider<BillingManager> billingManagerProvider;
  private Provider<BillingStorage> billingStorageProvider;
  private Provider<PromoController> promoControllerProvider;
  private Provider<PromoManager> promoManagerProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<PurchaseUseCase> purchaseUseCaseProvider;
  private Provider<FeatureToggle> featureToggleProvider;
  private Provider<CompletableHolder> completableHolderProvider;
  private Provider<ImpressionTracker> impressionTrackerProvider;
  private Provider<PromoManagerImpl> promoManagerImplProvider;
  private Provider<SyncStore> syncStoreProvider;
  private Provider<PromoLoader> promoLoaderProvider;
  private Provider<AppHelper> appHelperProvider;
  private Provider<WaterScene> waterSceneProvider;
  private Provider<SessionTracker> sessionTrackerProvider;
  private Provider<AccountAnalytics> accountAnalyticsProvider;
  private Provider<FakePurchaseUseCase> fakePurchaseUseCaseProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private Provider<DownloadQueue> downloadQueueProvider;
  private Provider<ActivityView> activityViewProvider;
  private Provider<ProfileRepository> profileRepositoryProvider;
  private Provider<RelaxDatabase> relaxDatabaseProvider;
  private Provider<ZenActivityDao> zenActivityDaoProvider;
  private Provider<ZenMoodDao> zenMoodDaoProvider;
  private Provider<ZenPowersDao> zenPowersDaoProvider;
  private Provider<CalendarStore> calendarStoreProvider;
  private Provider<CategoryRepository> categoryRepositoryProvider;
  private Provider<MoodTrackerEnabledUseCase> moodTrackerEnabledUseCaseProvider;
  private Provider<ActivityAnalytics> activityAnalyticsProvider;
  private Provider<PlayerControls> playerControlsProvider;
  private Provider<PlayerSettingsStore> playerSettingsStoreProvider;
  private Provider<KeyValueStore> keyValueStoreProvider;
  private Provider<UrlProvider> urlProviderProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<PlaylistApi> playlistApiProvider;
  private Provider<PlaylistCategoryDao> playlistCategoryDaoProvider;
  private Provider<PlaylistDao> playlistDaoProvider;
  private Provider<PlaylistTrackDao> playlistTrackDaoProvider;
  private Provider<ContentErrorReporter> contentErrorReporterProvider;
  private Provider<TrackRepository> trackRepositoryProvider;
  private Provider<MusicRepository> musicRepositoryProvider;
  private Provider<GetPlaylistTracksUseCase> getPlaylistTracksUseCaseProvider;
  private Provider<PlayerErrorHandler> playerErrorHandlerProvider;
  private Provider<RepeatController> repeatControllerProvider;
  private Provider<AdsSettings> adsSettingsProvider;
  private Provider<DeepLinkProvider> deepLinkProviderProvider;
  private Provider<PurchaseProductUseCase> purchaseProductUseCaseProvider;
  /**
   * This field is named lightsProvider but supplies ReminderPreferences; RestoreReminderInjector
   * reads it to fill the receiver's restorePreferences field.
   */
  private Provider<ReminderPreferences> lightsProvider;
  /**
   * Generic bindings like this Store and the broadcast channel below are keyed on their full type
   * arguments, so a Store or channel with a different type argument is a separate binding and will
   * not be satisfied by this one.
   */
  private Provider<Store<PromoActionInterceptor.Action>> promoActionStoreProvider;
  /**
   * A ConflatedBroadcastChannel keeps only the most recent ChatBotParams, so a subscriber that
   * joins late receives the latest value and no earlier ones.
   */
  private Provider<ConflatedBroadcastChannel<ChatBotParams>> chatBotParamsChannelProvider;
  private Provider<PlayerView> playerViewProvider;
  private Provider<AnalyticsLogger> analyticsLoggerProvider;
  private Provider<BookApi> bookApiProvider;
  private Provider<BookDao> bookDaoProvider;
  private Provider<BookRepository> bookRepositoryProvider;
  private Provider<BooksUseCase> booksUseCaseProvider;
  private Provider<MutableLiveData<ListItem>> listItemLiveDataProvider;
  private Provider<DownloadApi> downloadApiProvider;
  private Provider<Downloader> downloaderProvider;
  private Provider<ReadyCheck> readyCheckProvider;
  private Provider<SceneApi> sceneApiProvider;
  private Provider<SceneDao> sceneDaoProvider;
  private Provider<SceneRepository> sceneRepositoryProvider;
  private Provider<MeditationApi> meditationApiProvider;
  private Provider<MeditationDao> meditationDaoProvider;
  private Provider<CategoryDao> categoryDaoProvider;
  private Provider<PlaylistRepository> playlistRepositoryProvider;
  private Provider<ResetFakePurchaseUseCase> resetFakePurchaseUseCaseProvider;
  private Provider<ProgressStore> progressStoreProvider;
  private Provider<GameDao> gameDaoProvider;
  private Provider<MeditationSectionsUseCase> meditationSectionsUseCaseProvider;
  private Provider<ClearRepository> clearRepositoryProvider;
  private Provider<AudioFileListener> audioFileListenerProvider;
  private Provider<VibrationService> vibrationServiceProvider;
  private Provider<BookProgressRepository> bookProgressRepositoryProvider;
  private Provider<SceneCategoriesUseCase> sceneCategoriesUseCaseProvider;
  private Provider<UpdateAudioFilesUseCase> updateAudioFilesUseCaseProvider;
  private Provider<BookChapterDao> bookChapterDaoProvider;
  private Provider<RecommendationSource> recommendationSourceProvider;
  private Provider<ContentSynchronizer> contentSynchronizerProvider;
  private Provider<CategoryInsertDao> categoryInsertDaoProvider;
  private Provider<RefreshRepository> refreshRepositoryProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<BooleanAsyncUseCase> booleanAsyncUseCaseProvider;
  private Provider<ClearDatabaseUseCase> clearDatabaseUseCaseProvider;
  /**
   * The SoundPool is parameterised by MidiFile, so only a pool of that element type satisfies this
   * binding.
   */
  private Provider<SoundPool<MidiFile>> soundPoolProvider;
  private Provider<SoundController> soundControllerProvider;
  private Provider<SoundEngine> soundEngineProvider;
  private Provider<AnalyticsSink> analyticsSinkProvider;
  private Provider<LoadTrackUseCase> loadTrackUseCaseProvider;
  private Provider<PrefetchMusicUseCase> prefetchMusicUseCaseProvider;
  private Provider<LoadBookListUseCase> loadBookListUseCaseProvider;
  private Provider<AudioPlayerController> audioPlayerControllerProvider;
  private Provider<ZenActivityRepository> zenActivityRepositoryProvider;
  private Provider<TodayActivityMatrixDao> todayActivityMatrixDaoProvider;
  private Provider<ChatStore> chatStoreProvider;
  /**
   * Supplies the NotificationScheduler that RestoreReminderInjector assigns to alarmHelper; the
   * field name does not follow the Provider suffix used elsewhere.
   */
  private Provider<NotificationScheduler> reminderAlarm;
  private Provider<SoundScheduler> soundSchedulerProvider;
  private Provider<Identifiable> identifiableProvider;
  /**
   * A second SoundEngine provider beside soundEngineProvider; the two are separate fields, so
   * nothing here guarantees they hand out the same engine.
   */
  private Provider<SoundEngine> secondSoundEngineProvider;
  /**
   * Supplies the NotificationListener for reminder broadcasts; like reminderAlarm it lacks the
   * Provider suffix.
   */
  private Provider<NotificationListener> reminderNotificationBroadcastCallback;

  /**
   * Factory that builds a per-receiver injector for ReminderNotificationBroadcastReceiver. It is
   * an inner class so the injector it creates can reach this component's providers.
   */
  final class ReminderNotificationInjectorFactory implements AndroidInjector.Factory {
    /**
     * The ActivityModule argument is accepted and not stored, so the created injectors depend only
     * on the outer component's state.
     */
    ReminderNotificationInjectorFactory(ActivityModule module) {}

    /**
     * The parameter is declared as Object under the raw AndroidInjector.Factory signature, but it
     * must be the receiver instance being injected, not a module.
     */
    @Override
    public AndroidInjector create(Object module) {
      // The cast runs before the null check: passing an object of another type throws
      // ClassCastException, while passing null gets through the cast and is caught on the next
      // line.
      ReminderNotificationBroadcastReceiver instance = (ReminderNotificationBroadcastReceiver) module;
      // Rejects a null receiver here, so the injector is never built around a missing instance and
      // the failure happens at creation rather than later during injection.
      Preconditions.checkNotNull(instance);
      return new ReminderNotificationInjector(instance);
    }
  }

  /**
   * Injector for RestoreReminderBroadcastReceiver. It fills the receiver's fields from this
   * component's providers each time inject runs.
   */
  private final class RestoreReminderInjector implements AndroidInjector {
    /**
     * The constructor takes the receiver but does not keep it; inject() works only on the instance
     * passed to it, which may be a different object.
     */
    RestoreReminderInjector(RestoreReminderBroadcastReceiver instance) {}

    @Override
    public void inject(Object instance) {
      // inject accepts Object under the raw interface, so anything that is not a
      // RestoreReminderBroadcastReceiver fails here with ClassCastException before any field is
      // set.
      RestoreReminderBroadcastReceiver receiver = (RestoreReminderBroadcastReceiver) instance;
      // Fields are assigned directly, so restorePreferences and alarmHelper must be non-private
      // fields on the receiver. The preferences are set first; if reminderAlarm.get() then throws,
      // the receiver is left with preferences but no scheduler.
      receiver.restorePreferences = lightsProvider.get();
      receiver.alarmHelper = reminderAlarm.get();
    }
  }
}
