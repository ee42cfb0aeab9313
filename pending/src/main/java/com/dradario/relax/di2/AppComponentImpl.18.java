/*
 * Builds and holds the app's dependency graph and gives out per-class injectors for the main
 * activity, the player service, the reminder receivers and the screens inside the main activity.
 * Shared objects sit in Provider fields on the outer component. Nested subcomponents read those
 * fields through their enclosing instances and add providers of their own. Each injector factory
 * rejects a null target and creates a fresh subcomponent with new module instances. That
 * subcomponent's constructor wires its providers, and inject() later copies values into the
 * target's fields. Every screen injector in this class gives its screen a ViewModelFactory whose
 * class-to-provider map includes the activity-level MainViewModel.
 */
package com.dradario.relax.di2;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.dradario.analytics.purchase.PurchaseTracker;
import com.dradario.custompromos.core.PromosManager;
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.inapplibrary.InAppManager;
import com.dradario.relax.account.data.AccountRepository;
import com.dradario.relax.activities.domain.ActivitiesRepository;
import com.dradario.relax.activities.domain.TodayActivitiesTimeout;
import com.dradario.relax.audio.service.PlayerService;
import com.dradario.relax.booksfeature.presentation.chapters.BookChaptersFragment;
import com.dradario.relax.booksfeature.presentation.player.BookPlayerFragment;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.chatfeature.presentation.PromoChatBotFragment;
import com.dradario.relax.chatfeature.presentation.RegularChatBotFragment;
import com.dradario.relax.common.audio.AudioController;
import com.dradario.relax.common.audio.AudioPlayer;
import com.dradario.relax.common.di.factory.ViewModelFactory;
import com.dradario.relax.common.domain.usecase.BookUseCase;
import com.dradario.relax.common.domain.usecase.GetPurchasePriceUseCase;
import com.dradario.relax.common.navigation.ScreenNavigator;
import com.dradario.relax.common.navigation.SettingsNavigator;
import com.dradario.relax.common.progress.ProgressRepository;
import com.dradario.relax.common.resources.ResourceProvider;
import com.dradario.relax.common.session.data.SessionStore;
import com.dradario.relax.content.remote.ContentApi;
import com.dradario.relax.content.remote.mapper.ContentMapper;
import com.dradario.relax.core.billing.BillingRepository;
import com.dradario.relax.core.config.ConfigRepository;
import com.dradario.relax.core.config.ConfigValue;
import com.dradario.relax.database.local.dao.ContentDao;
import com.dradario.relax.featurecore.ads.RewardedVideoManager;
import com.dradario.relax.sound.factory.OnboardingAnalytics;
import com.dradario.relax.featurecore.analytics.OnboardingAnalyticsFactory;
import com.dradario.relax.onboarding.lifecycle.OnboardingFragmentLifecycleCallbacks;
import com.dradario.relax.featurecore.sound.di.NotificationParamsFactory;
import com.dradario.relax.notification.factory.SoundModule;
import com.dradario.relax.featurecore.sound.format.AacSoundProviderFactory;
import com.dradario.relax.featurecore.sound.format.Mp3SoundProviderFactory;
import com.dradario.relax.notification.params.NotificationParams;
import com.dradario.relax.library.data.repository.LibraryRepository;
import com.dradario.relax.di.livedata.LiveDataModule;
import com.dradario.relax.listenfeature.presentation.ListenHomeFragment;
import com.dradario.relax.listenfeature.presentation.mapper.ListenItemMapper;
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheFragment;
import com.dradario.relax.meditatefeature.presentation.home.MeditateFragment;
import com.dradario.relax.meditatefeature.presentation.meditation.MeditationPlayerFragment;
import com.dradario.relax.musicfeature.presentation.tracklist.TrackListFragment;
import com.dradario.relax.onboarding.di.NotificationDisplayTrackerFactory;
import com.dradario.relax.onboarding.di.OnboardingLifecycleCallbacksFactory;
import com.dradario.relax.di.modules2.OnboardingModule;
import com.dradario.relax.onboarding.di.OnboardingPromoModule;
import com.dradario.relax.onboarding.di.OnboardingPromoViewModelFactory;
import com.dradario.relax.onboarding.di.OnboardingPurchasePriceFactory;
import com.dradario.relax.di.modules2.OnboardingViewModelFactory;
import com.dradario.relax.onboarding.di.PromoPurchasePriceFactory;
import com.dradario.relax.onboarding.pages.data.OnboardingPagesFactory;
import com.dradario.relax.onboarding.usecases.GetButtonStyleUseCase;
import com.dradario.relax.onboarding.domain.usecase.GetButtonStyleUseCaseFactory;
import com.dradario.relax.onboarding.usecases.GetOnCancelScreenUseCase;
import com.dradario.relax.onboarding.domain.usecase.GetOnCancelScreenUseCaseFactory;
import com.dradario.relax.onboarding.usecases.GetShowBubblesUseCase;
import com.dradario.relax.onboarding.domain.usecase.GetShowBubblesUseCaseFactory;
import com.dradario.relax.onboarding.usecases.GetShowCheckboxUseCase;
import com.dradario.relax.onboarding.domain.usecase.GetShowCheckboxUseCaseFactory;
import com.dradario.relax.onboardingwithcheckbox.presentation.onboarding.OnboardingFragment;
import com.dradario.relax.onboardingwithcheckbox.presentation.onboarding.OnboardingWithCheckboxViewModel;
import com.dradario.relax.onboardingwithcheckbox.presentation.promo.OnboardingPromoFragment;
import com.dradario.relax.onboardingwithcheckbox.presentation.promo.OnboardingPromoViewModel;
import com.dradario.relax.playfeature.di.BubbleWrapModule;
import com.dradario.relax.play.di.BubbleWrapSourceFactory;
import com.dradario.relax.playfeature.di.BubbleWrapViewModelFactory;
import com.dradario.relax.playfeature.di.FeaturePreferencesFactory;
import com.dradario.relax.playfeature.di.FeedbackHelperFactory;
import com.dradario.relax.play.di.GameAnalyticsTrackerFactory;
import com.dradario.relax.chatbot.domain.BubbleWrapSource;
import com.dradario.relax.chatbot.di.ResetGameProgressUseCase;
import com.dradario.relax.play.domain.usecase.ResetGameProgressUseCaseFactory;
import com.dradario.relax.play.preferences.FeaturePreferences;
import com.dradario.relax.playfeature.presentation.PlayFragment;
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker;
import com.dradario.relax.playfeature.presentation.bubblewrap.GameBubbleWrapFragment;
import com.dradario.relax.playfeature.presentation.bubblewrap.GameBubbleWrapViewModel;
import com.dradario.relax.playfeature.presentation.bubblewrap.extras.feedback.FeedbackHelper;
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
import com.dradario.relax.scenes.data.download.state.SceneDownloadStateStore;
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
import com.dradario.relax.statistics.domain.usecase.GetStatisticsUseCase;
import com.dradario.relax.statistics.domain.usecase.UpdateStatisticsUseCase;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.RestoreReminderBroadcastReceiver;
import com.dradario.relax.todayfeature.presentation.TodayFragment;
import com.dradario.relax.todayfeature.presentation.TodaySimpleFragment;
import com.dradario.relax.todayfeature.presentation.TodaySmileFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopup.ZenFlowerPopupFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate.ZenFlowerRatingPopupFragment;
import com.dradario.rewardedvideo.controller.RewardedVideoController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import shared.lib.analytics.Analytics;
import shared.lib.analytics.config.AnalyticsConfig;
import shared.lib.analytics.event.logger.EventLogger;
import notifications.analyst.NotificationDisplayTracker;
import shared.lib.promo.data.storage.PromoStorage;
import shared.util.di.providers.ProviderHelpers;

// Application-wide dependency graph: hands out the injectors for the activity, the service,
// the reminder receivers and the fragments.
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppComponentImpl implements AppComponent {
    // Module instance held for the component's lifetime; final, so it is fixed once the component
    // exists.
    private final AppModule appModule;
    // Typed as Provider<Object> rather than a specific injector factory type so it can go into the
    // raw class-keyed map handed to DispatchingAndroidInjector, next to the fragment and receiver
    // injectors.
    private Provider<Object> mainActivityInjector;
    private Provider<Object> eveningReminderInjector;
    private Provider<Object> restoreReminderInjector;
    private Provider<Object> reminderNotificationInjector;
    // Application provider passed into the notification display tracker, the feedback helper and
    // the feature preferences factories below, so those objects are built against the application
    // context.
    private Provider<Application> application;
    private Provider<AnalyticsConfig> analyticsConfigProvider;
    // Analytics provider the bubble-wrap game analytics tracker is built from; it is passed to
    // GameAnalyticsTrackerFactory as a provider, not a resolved instance.
    private Provider<Analytics> analyticsProvider;
    private Provider<PurchaseTracker> purchaseTracker2Provider;
    private Provider<InAppManager> inAppManagerProvider;
    // Billing data source that feeds both purchase-price use cases, the onboarding one and the
    // promo one, together with the config repository.
    private Provider<BillingRepository> billingRepositoryProvider;
    // ConfigRepository provider read by most config-driven pieces below: the button-style,
    // checkbox, cancel-screen and bubbles use cases, both purchase-price factories, both
    // onboarding view models and the activity-completion timeout.
    private Provider<ConfigRepository> repositoryProvider;
    private Provider<PromosManager> promosManagerProvider;
    // Progress data the activity-completion popup's view model is built from, alongside the
    // timeout use case.
    private Provider<ProgressRepository> progressRepositoryProvider;
    private Provider<ContentDao> contentDaoProvider;
    private Provider<ContentApi> contentApiProvider;
    private Provider<ContentMapper> contentMapperProvider;
    private Provider<PromoStorage> promoStorageProvider;
    // Config value that yields a PromoActionInterceptor.Action, kept at application level so all
    // screens reading it go through the same provider.
    private Provider<ConfigValue<PromoActionInterceptor.Action>> promoActionProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    // Book use case handed to both the checkbox onboarding view model and the promo onboarding
    // view model.
    private Provider<BookUseCase> bookUseCaseProvider;
    private Provider<AudioPlayer> audioPlayerProvider;
    // Resource lookup shared by the onboarding view models and the bubble-wrap feedback helper.
    private Provider<ResourceProvider> resourceProvider;
    private Provider<RewardedVideoManager> rewardedVideoManagerProvider;
    // Audio controller that the checkbox onboarding view model receives together with the audio
    // player.
    private Provider<AudioController> audioControllerProvider;

    // Injector for the reminder notification receiver. The constructor ignores its argument, so
    // all work happens in inject(), which pulls a value from the provider each time it runs.
    private final class ReminderNotificationInjector implements AndroidInjector<ReminderNotificationBroadcastReceiver> {
        ReminderNotificationInjector(ReminderNotificationBroadcastReceiver receiver) {}

        @Override
        public void inject(ReminderNotificationBroadcastReceiver receiver) {
            // The provider is resolved at inject time, not at construction, so each receiver
            // instance gets whatever the provider yields at that moment.
            receiver.notificationAnalytics = localNotificationAnalyticsProvider.get();
        }
    }

    // Factory the dispatching injector looks up by ReminderNotificationBroadcastReceiver.class;
    // every create() call yields a new injector.
    final class ReminderNotificationInjectorFactory implements AndroidInjector.Factory<ReminderNotificationBroadcastReceiver> {
        ReminderNotificationInjectorFactory() {}

        @Override
        public AndroidInjector<ReminderNotificationBroadcastReceiver> create(
                ReminderNotificationBroadcastReceiver receiver) {
            // Preconditions.checkNotNull throws a NullPointerException for a null receiver before
            // any injector is built, so a null target fails here rather than later inside
            // inject().
            Preconditions.checkNotNull(receiver);
            return new ReminderNotificationInjector(receiver);
        }
    }

    // Injector for the evening reminder receiver: it fills in the notification displayer, the
    // reminder preferences and the alarm helper.
    private final class EveningReminderInjector implements AndroidInjector<EveningReminderBroadcastReceiver> {
        EveningReminderInjector(EveningReminderBroadcastReceiver receiver) {}

        @Override
        public void inject(EveningReminderBroadcastReceiver receiver) {
            // The three fields are set independently from their providers; none reads another, so
            // their order does not matter.
            receiver.notificationDisplayer = notificationDisplayerProvider.get();
            receiver.preferences = reminderPreferencesProvider.get();
            receiver.alarmHelper = alarmHelperProvider.get();
        }
    }

    // Factory for evening reminder injectors. Like the other receiver factories, it checks for
    // null and then builds a new injector per receiver.
    final class EveningReminderInjectorFactory implements AndroidInjector.Factory<EveningReminderBroadcastReceiver> {
        EveningReminderInjectorFactory() {}

        @Override
        public AndroidInjector<EveningReminderBroadcastReceiver> create(
                EveningReminderBroadcastReceiver receiver) {
            // A null receiver stops here with a NullPointerException.
            Preconditions.checkNotNull(receiver);
            return new EveningReminderInjector(receiver);
        }
    }

    // Factory for morning reminder injectors, following the same null-check-then-construct pattern
    // as the evening and notification receiver factories.
    final class MorningReminderInjectorFactory implements AndroidInjector.Factory<MorningReminderBroadcastReceiver> {
        MorningReminderInjectorFactory() {}

        @Override
        public AndroidInjector<MorningReminderBroadcastReceiver> create(
                MorningReminderBroadcastReceiver receiver) {
            // Same null guard as the other receiver factories; construction only happens for a
            // real receiver.
            Preconditions.checkNotNull(receiver);
            return new MorningReminderInjector(receiver);
        }
    }

    // Activity-scoped subcomponent that owns the injectors for the fragments of the main activity.
    // Its providers sit between the application-level fields above and the per-fragment
    // subcomponents nested inside it.
    final class MainSubcomponentImpl implements AndroidInjector {
        /**
         * Each fragment injector provider is built in a field initializer and given this
         * subcomponent, so it can later create fragment subcomponents that read this object's
         * fields, such as navigator and viewModelProvider.
         */
        private Provider<Object> meditateFragmentInjector = new MeditateFragmentInjectorProvider(this);
        private Provider<Object> meditationPlayerFragmentInjector = new MeditationPlayerFragmentInjectorProvider(this);
        private Provider<Object> scenePlayerFragmentInjector = new ScenePlayerFragmentInjectorProvider(this);
        private Provider<Object> playFragmentInjector = new PlayFragmentInjectorProvider(this);
        private Provider<Object> splashFragmentInjector = new SplashFragmentInjectorProvider(this);
        private Provider<Object> gameMusicLightsInjector = new GameMusicLightsFragmentInjectorProvider(this);
        private Provider<Object> gameBubbleWrapInjector = new GameBubbleWrapFragmentInjectorProvider(this);
        private Provider<Object> trackListInjectorFactory = new TrackListFragmentInjectorProvider(this);
        private Provider<Object> todayInjectorFactory = new TodayFragmentInjectorProvider(this);
        private Provider<Object> todaySimpleInjectorFactory = new TodaySimpleFragmentInjectorProvider(this);
        private Provider<Object> profileInjectorFactory = new ProfileFragmentInjectorProvider(this);
        private Provider<Object> createAccountPromoInjectorFactory = new CreateAccountPromoFragmentInjectorProvider(this);
        private Provider<Object> calmingWaterInjectorFactory = new CalmingWaterFragmentInjectorProvider(this);
        /**
         * Navigator resolved in every fragment inject() in this class, giving each screen the same
         * ScreenNavigator source.
         */
        private Provider<ScreenNavigator> navigator;
        /**
         * Settings navigator passed into the checkbox onboarding view model.
         */
        private Provider<SettingsNavigator> settingsNavigatorProvider;
        private Provider<GetStatisticsUseCase> getStatisticsUseCaseProvider;
        private Provider<UpdateStatisticsUseCase> updateStatisticsUseCaseProvider;
        private Provider<ActivitiesRepository> activitiesRepositoryProvider;
        /**
         * Provider for MainViewModel. Every fragment ViewModelFactory built in this class maps
         * MainViewModel.class to this same provider.
         */
        private Provider<ViewModel> viewModelProvider;
        /**
         * Event logger the onboarding analytics factory is built from.
         */
        private Provider<EventLogger> eventLoggerProvider;
        private Provider<SessionStore> sessionStoreProvider;
        private Provider<SceneDownloadStateStore> sceneDownloadStateStoreProvider;
        private Provider<LibraryRepository> libraryRepositoryProvider;
        private Provider<RewardedVideoController> rewardedVideoControllerProvider;
        private Provider<ListenItemMapper> listenItemMapperProvider;

        /**
         * Factory for ListenHomeFragment injectors; the ListenHome subcomponent receives a new
         * LiveDataModule on every create() call.
         */
        final class ListenHomeFragmentInjectorFactory implements AndroidInjector.Factory<ListenHomeFragment> {
            ListenHomeFragmentInjectorFactory() {}

            @Override
            public AndroidInjector<ListenHomeFragment> create(ListenHomeFragment fragment) {
                // Rejects a null fragment before the LiveDataModule and subcomponent are created.
                Preconditions.checkNotNull(fragment);
                return new ListenHomeSubcomponent(new LiveDataModule(), fragment);
            }
        }

        /**
         * Per-fragment subcomponent for OnboardingFragment. All of its providers are wired in the
         * constructor, and inject() only reads them.
         */
        private final class OnboardingFragmentSubcomponentImpl implements AndroidInjector<OnboardingFragment> {
            private Provider<GetButtonStyleUseCase> getButtonStyleUseCaseProvider;
            private Provider<OnboardingAnalytics> onboardingAnalyticsProvider;
            private Provider<NotificationParams> notificationParamsProvider;
            private Provider<NotificationDisplayTracker> notificationDisplayTrackerProvider;
            private Provider<GetShowCheckboxUseCase> getShowCheckboxUseCaseProvider;
            private Provider<GetPurchasePriceUseCase> getPurchasePriceUseCaseProvider;
            private Provider<GetOnCancelScreenUseCase> getOnCancelScreenUseCaseProvider;
            private Provider<GetShowBubblesUseCase> getShowBubblesUseCaseProvider;
            private Provider<ViewModel> onboardingViewModelProvider;
            private Provider<OnboardingFragment> onboardingFragmentProvider;
            private Provider<OnboardingFragmentLifecycleCallbacks<OnboardingFragment>> lifecycleCallbacksProvider;

            /**
             * Wiring order matters: each factory captures the current values of the provider
             * fields passed to it, so a provider must be assigned before any factory that takes it
             * is constructed.
             */
            OnboardingFragmentSubcomponentImpl(OnboardingModule onboardingModule, SoundModule soundModule,
                    OnboardingFragment fragment) {
                // Not wrapped in DoubleCheck, so nothing here caches the use case; each get() goes
                // straight to the factory.
                getButtonStyleUseCaseProvider = new GetButtonStyleUseCaseFactory(repositoryProvider);
                onboardingAnalyticsProvider = new OnboardingAnalyticsFactory(eventLoggerProvider);
                // DoubleCheck memoizes the factory result, so within this subcomponent all users
                // of notificationParamsProvider see the same NotificationParams.
                notificationParamsProvider = DoubleCheck.provider(new NotificationParamsFactory(soundModule, repositoryProvider));
                // Must come after notificationParamsProvider is set. If the order were swapped,
                // the tracker factory would capture a null params provider.
                notificationDisplayTrackerProvider = DoubleCheck.provider(new NotificationDisplayTrackerFactory(
                        onboardingModule, notificationParamsProvider, application));
                getShowCheckboxUseCaseProvider = new GetShowCheckboxUseCaseFactory(repositoryProvider);
                // Memoized purchase-price use case built from config plus billing. It is assigned
                // before the view model factory below, which takes it as an argument.
                getPurchasePriceUseCaseProvider = DoubleCheck.provider(new OnboardingPurchasePriceFactory(
                        onboardingModule, repositoryProvider, billingRepositoryProvider));
                getOnCancelScreenUseCaseProvider = new GetOnCancelScreenUseCaseFactory(repositoryProvider);
                getShowBubblesUseCaseProvider = new GetShowBubblesUseCaseFactory(repositoryProvider);
                // Gathers every provider assigned above, plus the page, AAC and MP3 factories
                // created in place. Because it is memoized with DoubleCheck, repeated requests for
                // OnboardingWithCheckboxViewModel within this subcomponent return one instance.
                onboardingViewModelProvider = DoubleCheck.provider(new OnboardingViewModelFactory(onboardingModule,
                        bookUseCaseProvider, repositoryProvider, OnboardingPagesFactory.create(),
                        rewardedVideoManagerProvider, purchaseTracker2Provider, getButtonStyleUseCaseProvider,
                        settingsNavigatorProvider, onboardingAnalyticsProvider, notificationDisplayTrackerProvider,
                        audioPlayerProvider, audioControllerProvider, resourceProvider, getShowCheckboxUseCaseProvider,
                        getPurchasePriceUseCaseProvider, getOnCancelScreenUseCaseProvider,
                        getShowBubblesUseCaseProvider, AacSoundProviderFactory.create(),
                        Mp3SoundProviderFactory.create()));
                // Wraps the fragment passed to the constructor as a provider, so the lifecycle
                // callbacks factory can receive the fragment the same way as its other inputs.
                onboardingFragmentProvider = InstanceFactory.create(fragment);
                // Depends on both the fragment provider and the tracker provider, so it must stay
                // after both. The tracker is memoized, so the callbacks and the view model share
                // one NotificationDisplayTracker.
                lifecycleCallbacksProvider = DoubleCheck.provider(new OnboardingLifecycleCallbacksFactory(
                        onboardingModule, onboardingFragmentProvider, notificationDisplayTrackerProvider));
            }

            @Override
            public void inject(OnboardingFragment fragment) {
                // Installs the injector from dispatchingInjector() into the fragment first, so
                // child fragments created later can find their own injectors.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector());
                // Map presized to 2 for its two entries. Asking for
                // OnboardingWithCheckboxViewModel.class resolves to this subcomponent's memoized
                // provider, while MainViewModel.class resolves to the activity-level one.
                fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(MainViewModel.class, viewModelProvider)
                        .put(OnboardingWithCheckboxViewModel.class, onboardingViewModelProvider).build());
                fragment.navigator = navigator.get();
                // The lifecycle callbacks come from a DoubleCheck provider, so every call to
                // inject on this subcomponent assigns the same callbacks instance.
                fragment.lifecycleCallbacks = lifecycleCallbacksProvider.get();
            }
        }

        /**
         * Factory for OnboardingFragment injectors; every create() call builds new
         * OnboardingModule and SoundModule instances, so module-held state is never shared between
         * two fragments.
         */
        final class OnboardingFragmentInjectorFactory implements AndroidInjector.Factory<OnboardingFragment> {
            OnboardingFragmentInjectorFactory() {}

            @Override
            public AndroidInjector<OnboardingFragment> create(OnboardingFragment fragment) {
                // A null fragment fails here before either module is created.
                Preconditions.checkNotNull(fragment);
                return new OnboardingFragmentSubcomponentImpl(new OnboardingModule(), new SoundModule(), fragment);
            }
        }

        /**
         * Per-fragment subcomponent for OnboardingPromoFragment. It wires two memoized providers:
         * a promo price use case and the promo view model that depends on it.
         */
        private final class OnboardingPromoFragmentSubcomponentImpl implements AndroidInjector<OnboardingPromoFragment> {
            private Provider<GetPurchasePriceUseCase> promoPriceUseCaseProvider;
            private Provider<ViewModel> promoViewModelProvider;

            /**
             * The price provider must be set first because the view model factory captures it as
             * its last argument.
             */
            OnboardingPromoFragmentSubcomponentImpl(OnboardingPromoModule promoModule, OnboardingPromoFragment fragment) {
                // Promo pricing comes from the same config and billing sources as onboarding
                // pricing, but through PromoPurchasePriceFactory and the promo module.
                promoPriceUseCaseProvider = DoubleCheck.provider(new PromoPurchasePriceFactory(promoModule,
                        repositoryProvider, billingRepositoryProvider));
                promoViewModelProvider = DoubleCheck.provider(new OnboardingPromoViewModelFactory(promoModule,
                        bookUseCaseProvider, repositoryProvider, purchaseTracker2Provider, bookAnalyticsProvider,
                        resourceProvider, promoPriceUseCaseProvider));
            }

            @Override
            public void inject(OnboardingPromoFragment fragment) {
                // Same order as the checkbox onboarding screen: the dispatching injector first,
                // then the ViewModel factory, then the navigator.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector());
                // Two entries: the shared MainViewModel provider and this subcomponent's
                // OnboardingPromoViewModel provider, so the promo screen can reach both.
                fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(MainViewModel.class, viewModelProvider)
                        .put(OnboardingPromoViewModel.class, promoViewModelProvider).build());
                fragment.navigator = navigator.get();
            }
        }

        /**
         * Factory for promo onboarding injectors; a new OnboardingPromoModule is created for each
         * fragment.
         */
        final class OnboardingPromoFragmentInjectorFactory implements AndroidInjector.Factory<OnboardingPromoFragment> {
            OnboardingPromoFragmentInjectorFactory() {}

            @Override
            public AndroidInjector<OnboardingPromoFragment> create(OnboardingPromoFragment fragment) {
                // Null guard: no module or subcomponent is built for a null fragment.
                Preconditions.checkNotNull(fragment);
                return new OnboardingPromoFragmentSubcomponentImpl(new OnboardingPromoModule(), fragment);
            }
        }

        /**
         * Per-fragment subcomponent for the bubble-wrap game. It also owns the injector for the
         * activity-completion popup, so the popup can reach this game's providers.
         */
        final class GameBubbleWrapFragmentSubcomponentImpl implements AndroidInjector<GameBubbleWrapFragment> {
            /**
             * Built with this subcomponent as the enclosing instance, which is how the popup
             * subcomponent later reads bubbleWrapViewModelProvider from this object.
             */
            private Provider<Object> activityCompletionPopupInjector = new ActivityCompletionPopupInjectorProvider(this);
            private Provider<BubbleWrapSource> bubbleWrapSourceProvider;
            private Provider<GameAnalyticsTracker> gameAnalyticsTrackerProvider;
            private Provider<FeedbackHelper> feedbackHelperProvider;
            private Provider<FeaturePreferences> featurePreferencesProvider;
            private Provider<ResetGameProgressUseCase> resetGameProgressUseCaseProvider;
            private Provider<ViewModel> bubbleWrapViewModelProvider;

            /**
             * The source, tracker, feedback helper and preferences are all memoized and assigned
             * before the view model factory that takes them. Reordering would hand that factory
             * null providers.
             */
            GameBubbleWrapFragmentSubcomponentImpl(BubbleWrapModule bubbleWrapModule, GameBubbleWrapFragment fragment) {
                bubbleWrapSourceProvider = DoubleCheck.provider(new BubbleWrapSourceFactory(bubbleWrapModule));
                gameAnalyticsTrackerProvider = DoubleCheck.provider(new GameAnalyticsTrackerFactory(bubbleWrapModule,
                        analyticsProvider, connectionCheckerProvider));
                feedbackHelperProvider = DoubleCheck.provider(new FeedbackHelperFactory(bubbleWrapModule, application,
                        resourceProvider));
                featurePreferencesProvider = DoubleCheck.provider(new FeaturePreferencesFactory(bubbleWrapModule, application));
                // The reset use case is unscoped, so each get() asks its factory again; only the
                // view model built from it is memoized.
                resetGameProgressUseCaseProvider = new ResetGameProgressUseCaseFactory(gameProgressRepositoryProvider);
                // Memoized, so the game fragment and the completion popup, which both map
                // GameBubbleWrapViewModel.class to this field, receive the same view model
                // instance.
                bubbleWrapViewModelProvider = DoubleCheck.provider(new BubbleWrapViewModelFactory(bubbleWrapModule,
                        bubbleWrapSourceProvider, gameAnalyticsTrackerProvider, feedbackHelperProvider,
                        featurePreferencesProvider, resetGameProgressUseCaseProvider));
            }

            @Override
            public void inject(GameBubbleWrapFragment fragment) {
                // The game gets its own dispatching injector so that the completion popup it shows can be injected too.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        DispatchingAndroidInjector_Factory.newInstance((Map) MapBuilder.newMapBuilder(44)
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
                        .put(OnboardingPromoFragment.class, onboardingPromoInjector)
                        .put(OnboardingFragment.class, onboardingInjector)
                        .put(ListenHomeFragment.class, listenHomeFragmentInjector)
                        .put(TrackListFragment.class, trackListInjectorFactory)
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
                        .put(RemindersSettingsFragment.class, remindersSettingsInjectorFactory)
                        .put(RemindersPreferencesFragment.class, remindersPreferencesInjectorFactory)
                        .put(AccountDetailsFragment.class, accountDetailsFragmentInjectorFactory)
                        .put(ChangePasswordFragment.class, changePasswordFragmentInjectorFactory)
                        .put(EmailAuthFragment.class, emailAuthInjectorFactory).put(EmailLoginFragment.class, emailLoginInjectorFactory)
                        .put(PasswordResetFragment.class, passwordResetInjectorFactory).put(BrowserFragment.class, browserInjectorFactory)
                        .put(ActivityCompletionPopupFragment.class, activityCompletionPopupInjector).build(), Collections.emptyMap()));
                // Presized map with two entries. The game's own view model is looked up by
                // GameBubbleWrapViewModel.class, and the activity's by MainViewModel.class.
                fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(MainViewModel.class, viewModelProvider)
                        .put(GameBubbleWrapViewModel.class, bubbleWrapViewModelProvider).build());
                // The navigator is set last and independently of the view model map, so its
                // position among the three assignments carries no dependency.
                fragment.navigator = navigator.get();
            }

            /**
             * Subcomponent for the completion popup shown from the bubble-wrap game. It adds a
             * timeout use case and a popup view model on top of the game's providers.
             */
            private final class ActivityCompletionPopupSubcomponentImpl implements AndroidInjector<ActivityCompletionPopupFragment> {
                private Provider<TodayActivitiesTimeout> todayActivitiesTimeoutUseCaseProvider;
                private Provider<ViewModel> activityCompletionPopupViewModelProvider;

                /**
                 * The timeout provider is built first because the popup view model provider takes
                 * it as an input, together with the application-level progress repository.
                 */
                ActivityCompletionPopupSubcomponentImpl(CoreModule coreModule, ActivityCompletionPopupFragment fragment) {
                    // The CoreModule instance passed in from the factory is the same one used for
                    // both wrapped providers in this constructor.
                    todayActivitiesTimeoutUseCaseProvider = ProviderHelpers.wrapInSingleProvider(coreModule, repositoryProvider);
                    activityCompletionPopupViewModelProvider = ProviderHelpers.wrapInDualProvider(coreModule,
                            todayActivitiesTimeoutUseCaseProvider, progressRepositoryProvider);
                }

                @Override
                public void inject(ActivityCompletionPopupFragment fragment) {
                    // Three entries, matching the presize of 3. The popup can resolve the main
                    // view model, the game view model it shares with its parent screen, and its
                    // own ActivityCompletionPopupViewModel.
                    fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                            .put(MainViewModel.class, viewModelProvider)
                            .put(GameBubbleWrapViewModel.class, bubbleWrapViewModelProvider)
                            .put(ActivityCompletionPopupViewModel.class, activityCompletionPopupViewModelProvider).build());
                    // Uses the same activity-level navigator provider as the game screen that
                    // opens the popup.
                    fragment.navigator = navigator.get();
                }
            }

            /**
             * Factory stored under ActivityCompletionPopupFragment.class in the game's dispatching
             * map; each create() pairs a new CoreModule with the popup.
             */
            final class ActivityCompletionPopupInjectorFactory implements AndroidInjector.Factory<ActivityCompletionPopupFragment> {
                ActivityCompletionPopupInjectorFactory() {}

                @Override
                public AndroidInjector<ActivityCompletionPopupFragment> create(ActivityCompletionPopupFragment fragment) {
                    // A null popup fragment is rejected before a CoreModule is created.
                    Preconditions.checkNotNull(fragment);
                    return new ActivityCompletionPopupSubcomponentImpl(new CoreModule(), fragment);
                }
            }
        }
    }
}
