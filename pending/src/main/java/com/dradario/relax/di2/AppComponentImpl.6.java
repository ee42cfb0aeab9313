/*
 * Wires dependencies into Android receivers, fragments and dialogs through dagger.android
 * injectors. For each target type a Factory casts the incoming instance, rejects null and builds
 * an AndroidInjector whose inject method writes the target's fields. Application-wide providers
 * live in the outer component. MainSubcomponent adds providers for the main screen host, such as
 * the navigator and the main view model, which every nested screen injector reads. Screen
 * injectors build their own providers in their constructors, mostly wrapped in DoubleCheck so each
 * value is created once per injector and then reused. Every ViewModelFactory built here is backed
 * by a class-keyed map that includes the shared MainViewModel provider next to the screen's own
 * view models.
 */
package com.dradario.relax.di2;

import androidx.lifecycle.ViewModel;

import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.inapplibrary.InAppManager;
import com.dradario.relax.booksfeature.domain.usecase.LoadBookListUseCase;
import com.dradario.relax.browser.di.BrowserModule;
import com.dradario.relax.browser.presentation.BrowserFragment;
import com.dradario.relax.common.appinfo.VersionNameProvider;
import com.dradario.relax.common.authentification.AuthIntentHandler;
import com.dradario.relax.common.device.DeviceInfo;
import com.dradario.relax.common.di.viewmodel.ViewModelFactory;
import com.dradario.relax.common.navigation.Navigator;
import com.dradario.relax.common.ui.BaseDialogFragment;
import com.dradario.relax.common.ui.BaseFragment;
import com.dradario.relax.consent.presentation.di.ConsentModule;
import com.dradario.relax.core.events.EventRelay;
import com.dradario.relax.playfeature.di.CalmingWaterFactory;
import com.dradario.relax.playfeature.di.CalmingWaterModule;
import com.dradario.relax.playfeature.di.CalmingWaterViewModelFactory;
import com.dradario.relax.playfeature.di.GamesPreferencesFactory;
import com.dradario.relax.playfeature.di.PlayAnalyticsFactory;
import com.dradario.relax.chatbot.domain.CalmingWaterSource;
import com.dradario.relax.chatbot.di.FirstRepositoryItemUseCase;
import com.dradario.relax.games.domain.usecase.FirstRepositoryItemUseCaseFactory;
import com.dradario.relax.chatbot.di.ResetGameProgressUseCase;
import com.dradario.relax.games.domain.usecase.ResetGameProgressUseCaseFactory;
import com.dradario.relax.chatbot.di.SecondRepositoryItemUseCase;
import com.dradario.relax.games.domain.usecase.SecondRepositoryItemUseCaseFactory;
import com.dradario.relax.games.storage.GamesPreferences;
import com.dradario.relax.meditate.di.BreatheModule;
import com.dradario.relax.meditatefeature.presentation.breathe.BreatheFragment;
import com.dradario.relax.di.modules2.OnboardingModule;
import com.dradario.relax.onboardingwithcheckbox.presentation.onboarding.OnboardingFragment;
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker;
import com.dradario.relax.playfeature.presentation.calmingwater.CalmingWaterFragment;
import com.dradario.relax.playfeature.presentation.calmingwater.CalmingWaterViewModel;
import com.dradario.relax.presentation.main.MainViewModel;
import com.dradario.relax.profile.di.CreateAccountModule;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountFragment;
import com.dradario.relax.rateus.dialog.view.RateUsDialogFactory;
import com.dradario.relax.rateus.dialog.view.RateUsDialogPresenter;
import com.dradario.relax.reminder.storage.ReminderPreferences;
import com.dradario.relax.settings.di.AccountDetailsModule;
import com.dradario.relax.settings.di.MainSettingsModule;
import com.dradario.relax.settings.di.MainSettingsViewModelFactory;
import com.dradario.relax.settings.di.PreferencesModule;
import com.dradario.relax.settingsfeature.presentation.accountdetails.AccountDetailsFragment;
import com.dradario.relax.settingsfeature.presentation.main.preferences.PreferencesFragment;
import com.dradario.relax.settingsfeature.presentation.main.settings.SettingsFragment;
import com.dradario.relax.settingsfeature.presentation.main.settings.SettingsViewModel;
import com.dradario.relax.subscription.controller.SubscriptionController;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderBroadcastReceiver;
import com.dradario.relax.todayfeature.di.FlowerRatingAnalyticsFactory;
import com.dradario.relax.todayfeature.di.GetZenActivityUseCaseFactory;
import com.dradario.relax.todayfeature.di.TapToContinueAnalyticsFactory;
import com.dradario.relax.todayfeature.di.TodayDataModule;
import com.dradario.relax.todayfeature.di.TodayFeatureModule;
import com.dradario.relax.todayfeature.di.ZenFlowerPopupViewModelFactory;
import com.dradario.relax.todayfeature.di.ZenFlowerRatingPopupViewModelFactory;
import com.dradario.relax.todayfeature.domain.usecase.GetZenActivityUseCase;
import com.dradario.relax.todayfeature.presentation.TodaySmileFragment;
import com.dradario.relax.todayfeature.presentation.analytics.FlowerRatingAnalytics;
import com.dradario.relax.todayfeature.presentation.analytics.TapToContinueAnalytics;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopup.ZenFlowerPopupFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopup.ZenFlowerPopupViewModel;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate.ZenFlowerRatingPopupFragment;
import com.dradario.relax.todayfeature.presentation.zenflower.zenflowerpopuprate.ZenFlowerRatingPopupViewModel;
import com.dradario.relax.user.data.UserRepository;
import com.dradario.relax.user.data.source.UserDataSource;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import ext.promo.core.data.links.DeepLinkProvider;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the object graph; nested injectors reach its provider fields through
 * AppComponentImpl.this, so all screens resolve these bindings through the same provider objects.
 */
public final class AppComponentImpl implements AppComponent {
    private final ApplicationModule applicationModule;
    private Provider<Object> primaryObjectProvider;
    private Provider<Object> secondaryObjectProvider;
    private Provider<Object> auxiliaryObjectProvider;
    private Provider<InAppManager> inAppManagerProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<UserDataSource> userDataSourceProvider;
    private Provider<DeepLinkProvider> deepLinkProvider;
    private Provider<EventRelay<PromoActionInterceptor.Action>> promoActionRelayProvider;
    private Provider<LoadBookListUseCase> loadBookListUseCaseProvider;
    private Provider<VersionNameProvider> versionNameProvider;

    /**
     * Turns an incoming object into an injector for the evening reminder receiver. The cast throws
     * ClassCastException for another type and checkNotNull throws NullPointerException on null, so
     * the injector is only built around a non-null receiver of the right type.
     */
    final class EveningReminderInjectorFactory implements AndroidInjector.Factory {
        /**
         * The marker argument is neither stored nor read.
         */
        EveningReminderInjectorFactory(InjectorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            EveningReminderBroadcastReceiver receiver = (EveningReminderBroadcastReceiver) instance;
            Preconditions.checkNotNull(receiver);
            return new EveningReminderInjector(receiver);
        }
    }

    /**
     * Fills the morning reminder receiver's fields straight from the outer component's providers.
     * The receiver given to the constructor is not kept; inject works only on the instance handed
     * to it.
     */
    private final class MorningReminderInjector implements AndroidInjector {
        MorningReminderInjector(MorningReminderBroadcastReceiver receiver) {}

        @Override
        public void inject(Object instance) {
            // The instance is cast to the morning type but held as ReminderBroadcastReceiver,
            // because the three fields written below are reached through that base type; a
            // different receiver type fails here with ClassCastException.
            ReminderBroadcastReceiver receiver = (MorningReminderBroadcastReceiver) instance;
            // get() is called on each inject, so the receiver stores the instance the provider
            // hands out at that moment rather than the provider itself.
            receiver.notificationDisplayer = AppComponentImpl.this.notificationDisplayerProvider.get();
            receiver.preferences = AppComponentImpl.this.reminderPreferencesProvider.get();
            receiver.scheduler = AppComponentImpl.this.notificationSchedulerProvider.get();
        }
    }

    /**
     * Injector for the main screen host that also holds providers shared by every screen injector
     * nested in it. Nested injectors read these through MainSubcomponent.this, so each screen's
     * MainViewModel entry points at the same provider the host uses.
     */
    final class MainSubcomponent implements AndroidInjector {
        // Providers of the injector factories for the screens hosted by the main activity
        private Provider<Object> homeBindingProvider = new HomeBindingProvider(this);
        private Provider<Object> screenBindingProvider = new ScreenBindingProvider(this);
        private Provider<Object> dialogBindingProvider = new DialogBindingProvider(this);
        private Provider<Object> pageBindingProvider = new PageBindingProvider(this);
        /**
         * Nested injectors call get() on this during inject, so it has to hold a provider before
         * any screen is injected, or inject fails with NullPointerException.
         */
        private Provider<Navigator> navigatorProvider;
        private Provider<RateUsDialogFactory> rateUsDialogFactoryProvider;
        private Provider<RateUsDialogPresenter> rateUsDialogPresenterProvider;
        private Provider<SubscriptionController> subscriptionControllerProvider;
        /**
         * Typed as Provider<ViewModel> so it can be put straight into the class-keyed maps behind
         * each screen's ViewModelFactory.
         */
        private Provider<ViewModel> mainViewModelProvider;
        private Provider<Map<String, AuthIntentHandler>> authIntentHandlersProvider;

        /**
         * Each create call builds a new BrowserModule and injector for the given fragment, so
         * module state is not shared between two browser fragments.
         */
        final class BrowserFragmentInjectorFactory implements AndroidInjector.Factory {
            BrowserFragmentInjectorFactory(InjectorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                BrowserFragment fragment = (BrowserFragment) instance;
                Preconditions.checkNotNull(fragment);
                return new BrowserFragmentInjector(new BrowserModule(), fragment, null);
            }
        }

        /**
         * Same steps as the browser factory: cast, null check, then a new injector with its own
         * AccountDetailsModule.
         */
        final class AccountDetailsInjectorFactory implements AndroidInjector.Factory {
            AccountDetailsInjectorFactory(InjectorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                AccountDetailsFragment fragment = (AccountDetailsFragment) instance;
                Preconditions.checkNotNull(fragment);
                return new AccountDetailsInjector(new AccountDetailsModule(), fragment, null);
            }
        }

        /**
         * A new PreferencesModule is made per fragment, as with the other screen factories.
         */
        final class PreferencesFragmentInjectorFactory implements AndroidInjector.Factory {
            PreferencesFragmentInjectorFactory(InjectorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PreferencesFragment fragment = (PreferencesFragment) instance;
                Preconditions.checkNotNull(fragment);
                return new PreferencesInjector(new PreferencesModule(), fragment, null);
            }
        }

        final class CreateAccountFragmentFactory implements AndroidInjector.Factory {
            CreateAccountFragmentFactory(InjectorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CreateAccountFragment fragment = (CreateAccountFragment) instance;
                Preconditions.checkNotNull(fragment);
                return new CreateAccountFragmentInjector(new CreateAccountModule(), fragment, null);
            }
        }

        /**
         * The today screen's injector gets a new TodayFeatureModule on each create call.
         */
        final class TodaySmileFragmentInjectorFactory implements AndroidInjector.Factory {
            TodaySmileFragmentInjectorFactory(InjectorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                TodaySmileFragment fragment = (TodaySmileFragment) instance;
                Preconditions.checkNotNull(fragment);
                return new TodaySmileInjector(new TodayFeatureModule(), fragment, null);
            }
        }

        /**
         * Onboarding needs two modules, so two new instances, OnboardingModule then ConsentModule,
         * are passed in that constructor order.
         */
        final class OnboardingFragmentInjectorFactory implements AndroidInjector.Factory {
            OnboardingFragmentInjectorFactory(InjectorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                OnboardingFragment fragment = (OnboardingFragment) instance;
                Preconditions.checkNotNull(fragment);
                return new OnboardingFragmentSubcomponent(new OnboardingModule(), new ConsentModule(), fragment, null);
            }
        }

        final class BreatheFragmentInjectorFactory implements AndroidInjector.Factory {
            BreatheFragmentInjectorFactory(InjectorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                BreatheFragment fragment = (BreatheFragment) instance;
                Preconditions.checkNotNull(fragment);
                return new BreatheFragmentSubcomponent(new BreatheModule(), fragment, null);
            }
        }

        /**
         * Builds the settings view-model provider once per injector, then wires a settings
         * fragment with the child injector, a view-model factory, the navigator and the version
         * name.
         */
        private final class SettingsFragmentInjector implements AndroidInjector {
            private Provider<ViewModel> settingsViewModelProvider;

            /**
             * The fragment and marker arguments are not used; only the module feeds the view-model
             * factory. DoubleCheck makes the SettingsViewModel a single instance for the life of
             * this injector, however many times it is requested.
             */
            SettingsFragmentInjector(MainSettingsModule module, SettingsFragment fragment, InjectorMarker marker) {
                settingsViewModelProvider = DoubleCheck.provider(new MainSettingsViewModelFactory(module));
            }

            @Override
            public void inject(Object instance) {
                SettingsFragment fragment = (SettingsFragment) instance;
                // Gives the fragment the subcomponent's dispatching injector so that fragments it
                // hosts can in turn be injected through the same set of factories.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSubcomponent.this.dispatchingInjector());
                // Map sized for its two entries: MainViewModel shares the host's provider, while
                // SettingsViewModel uses this injector's cached one.
                fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(MainViewModel.class, MainSubcomponent.this.mainViewModelProvider)
                        .put(SettingsViewModel.class, settingsViewModelProvider).build());
                fragment.navigator = MainSubcomponent.this.navigatorProvider.get();
                // The version name comes from the outer component's provider, reached through
                // AppComponentImpl.this rather than through the main subcomponent.
                fragment.versionNameProvider = AppComponentImpl.this.versionNameProvider.get();
            }
        }

        /**
         * Creates a SettingsFragmentInjector with a new MainSettingsModule for each fragment
         * instance.
         */
        final class SettingsFragmentInjectorFactory implements AndroidInjector.Factory {
            SettingsFragmentInjectorFactory(InjectorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                SettingsFragment fragment = (SettingsFragment) instance;
                Preconditions.checkNotNull(fragment);
                return new SettingsFragmentInjector(new MainSettingsModule(), fragment, null);
            }
        }

        /**
         * Builds both zen flower popup view models for the rating popup dialog, so its factory can
         * supply either one.
         */
        private final class ZenFlowerRatingPopupInjector implements AndroidInjector {
            private Provider<GetZenActivityUseCase> getZenActivityUseCaseProvider;
            private Provider<TapToContinueAnalytics> tapToContinueAnalyticsProvider;
            private Provider<ViewModel> zenFlowerPopupViewModelProvider;
            private Provider<FlowerRatingAnalytics> flowerRatingAnalyticsProvider;
            private Provider<ViewModel> zenFlowerRatingPopupViewModelProvider;

            /**
             * Order matters: each provider is created before the factory that takes it, because
             * factories receive the provider objects when constructed. Moving the use-case line
             * below the popup view-model line would pass null into ZenFlowerPopupViewModelFactory.
             * The DoubleCheck-wrapped use-case provider goes to both view-model factories, so both
             * view models share one use case instance.
             */
            ZenFlowerRatingPopupInjector(TodayDataModule module, ZenFlowerRatingPopupFragment fragment, InjectorMarker marker) {
                Provider activity = AppComponentImpl.this.mainActivityProvider;
                getZenActivityUseCaseProvider = DoubleCheck.provider(new GetZenActivityUseCaseFactory(module, activity));
                Provider popupAnalytics = AppComponentImpl.this.analyticsProvider;
                tapToContinueAnalyticsProvider = DoubleCheck.provider(new TapToContinueAnalyticsFactory(module, popupAnalytics));
                zenFlowerPopupViewModelProvider = DoubleCheck.provider(new ZenFlowerPopupViewModelFactory(module, getZenActivityUseCaseProvider, tapToContinueAnalyticsProvider));
                // The same outer analytics provider feeds a second factory with its own
                // DoubleCheck, so tap-to-continue and flower-rating analytics are two separate
                // cached objects built from one source.
                Provider ratingAnalytics = AppComponentImpl.this.analyticsProvider;
                flowerRatingAnalyticsProvider = DoubleCheck.provider(new FlowerRatingAnalyticsFactory(module, ratingAnalytics));
                Provider deviceState = AppComponentImpl.this.deviceStateProvider;
                Provider rateUsController = AppComponentImpl.this.rateUsControllerProvider;
                // The rating view model takes two more outer inputs, device state and the rate-us
                // controller, passed as they are with no caching added here.
                zenFlowerRatingPopupViewModelProvider = DoubleCheck.provider(new ZenFlowerRatingPopupViewModelFactory(module, getZenActivityUseCaseProvider, flowerRatingAnalyticsProvider, deviceState, rateUsController));
            }

            @Override
            public void inject(Object instance) {
                // Only the view-model factory and the navigator are assigned here; no child
                // injector is set on this dialog.
                BaseDialogFragment dialog = (ZenFlowerRatingPopupFragment) instance;
                // Three entries: the host's MainViewModel plus this injector's two cached popup
                // view models, each keyed by its class.
                dialog.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                        .put(MainViewModel.class, MainSubcomponent.this.mainViewModelProvider)
                        .put(ZenFlowerPopupViewModel.class, zenFlowerPopupViewModelProvider)
                        .put(ZenFlowerRatingPopupViewModel.class, zenFlowerRatingPopupViewModelProvider).build());
                dialog.navigator = MainSubcomponent.this.navigatorProvider.get();
            }
        }

        /**
         * Each rating popup gets a new TodayDataModule and therefore its own set of cached
         * providers.
         */
        final class ZenFlowerRatingPopupInjectorFactory implements AndroidInjector.Factory {
            ZenFlowerRatingPopupInjectorFactory(InjectorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ZenFlowerRatingPopupFragment fragment = (ZenFlowerRatingPopupFragment) instance;
                Preconditions.checkNotNull(fragment);
                return new ZenFlowerRatingPopupInjector(new TodayDataModule(), fragment, null);
            }
        }

        /**
         * Builds the same provider graph as the rating popup injector, but for the plain zen
         * flower popup; both popup view models are registered so this dialog's factory can supply
         * either.
         */
        private final class ZenFlowerPopupInjector implements AndroidInjector {
            private Provider<GetZenActivityUseCase> getZenActivityUseCaseProvider;
            private Provider<TapToContinueAnalytics> tapToContinueAnalyticsProvider;
            private Provider<ViewModel> zenFlowerPopupViewModelProvider;
            private Provider<FlowerRatingAnalytics> flowerRatingAnalyticsProvider;
            private Provider<ViewModel> zenFlowerRatingPopupViewModelProvider;

            /**
             * Each injector has its own DoubleCheck wrappers, so a use case or analytics object
             * cached here is not shared with a rating popup injected separately.
             */
            ZenFlowerPopupInjector(TodayDataModule module, ZenFlowerPopupFragment fragment, InjectorMarker marker) {
                Provider activity = AppComponentImpl.this.mainActivityProvider;
                getZenActivityUseCaseProvider = DoubleCheck.provider(new GetZenActivityUseCaseFactory(module, activity));
                Provider popupAnalytics = AppComponentImpl.this.analyticsProvider;
                tapToContinueAnalyticsProvider = DoubleCheck.provider(new TapToContinueAnalyticsFactory(module, popupAnalytics));
                zenFlowerPopupViewModelProvider = DoubleCheck.provider(new ZenFlowerPopupViewModelFactory(module, getZenActivityUseCaseProvider, tapToContinueAnalyticsProvider));
                Provider ratingAnalytics = AppComponentImpl.this.analyticsProvider;
                flowerRatingAnalyticsProvider = DoubleCheck.provider(new FlowerRatingAnalyticsFactory(module, ratingAnalytics));
                Provider deviceState = AppComponentImpl.this.deviceStateProvider;
                Provider rateUsController = AppComponentImpl.this.rateUsControllerProvider;
                zenFlowerRatingPopupViewModelProvider = DoubleCheck.provider(new ZenFlowerRatingPopupViewModelFactory(module, getZenActivityUseCaseProvider, flowerRatingAnalyticsProvider, deviceState, rateUsController));
            }

            @Override
            public void inject(Object instance) {
                // Fields are written through BaseDialogFragment; an instance that is not a
                // ZenFlowerPopupFragment fails the cast with ClassCastException.
                BaseDialogFragment dialog = (ZenFlowerPopupFragment) instance;
                dialog.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                        .put(MainViewModel.class, MainSubcomponent.this.mainViewModelProvider)
                        .put(ZenFlowerPopupViewModel.class, zenFlowerPopupViewModelProvider)
                        .put(ZenFlowerRatingPopupViewModel.class, zenFlowerRatingPopupViewModelProvider).build());
                dialog.navigator = MainSubcomponent.this.navigatorProvider.get();
            }
        }

        /**
         * A new TodayDataModule per popup instance, as in the rating popup factory.
         */
        final class ZenFlowerPopupInjectorFactory implements AndroidInjector.Factory {
            ZenFlowerPopupInjectorFactory(InjectorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ZenFlowerPopupFragment fragment = (ZenFlowerPopupFragment) instance;
                Preconditions.checkNotNull(fragment);
                return new ZenFlowerPopupInjector(new TodayDataModule(), fragment, null);
            }
        }

        /**
         * Assembles the calming water view model from game analytics, game preferences, three use
         * cases and the outer listen tracker and audio player, then injects the fragment with it.
         */
        private final class CalmingWaterFragmentInjector implements AndroidInjector {
            private Provider<GameAnalyticsTracker> gameAnalyticsProvider;
            private Provider<GamesPreferences> gamesPreferencesProvider;
            private Provider<ResetGameProgressUseCase> resetGameProgressUseCaseProvider;
            private Provider<CalmingWaterSource> calmingWaterSourceProvider;
            private Provider<FirstRepositoryItemUseCase> firstRepositoryItemUseCaseProvider;
            private Provider<SecondRepositoryItemUseCase> secondRepositoryItemUseCaseProvider;
            private Provider<ViewModel> calmingWaterViewModelProvider;

            /**
             * Dependencies are created in the order the view-model factory needs them. The reset
             * and repository-item use-case factories are not wrapped in DoubleCheck, so no caching
             * is added for them here. Both repository-item factories receive the same cached
             * calmingWaterSourceProvider and so read one source instance per injector.
             */
            CalmingWaterFragmentInjector(CalmingWaterModule module, CalmingWaterFragment fragment, InjectorMarker marker) {
                Provider analytics = AppComponentImpl.this.analyticsProvider;
                // Connectivity status comes from the main subcomponent, while the other outside
                // inputs here come from the outer component.
                Provider connectivityStatus = MainSubcomponent.this.connectivityStatusProvider;
                gameAnalyticsProvider = DoubleCheck.provider(new PlayAnalyticsFactory(module, analytics, connectivityStatus));
                Provider gamesStorage = AppComponentImpl.this.gamesStorageProvider;
                gamesPreferencesProvider = DoubleCheck.provider(new GamesPreferencesFactory(module, gamesStorage));
                Provider meditationRepository = AppComponentImpl.this.meditationRepositoryProvider;
                resetGameProgressUseCaseProvider = new ResetGameProgressUseCaseFactory(meditationRepository);
                calmingWaterSourceProvider = DoubleCheck.provider(new CalmingWaterFactory(module));
                firstRepositoryItemUseCaseProvider = new FirstRepositoryItemUseCaseFactory(calmingWaterSourceProvider);
                secondRepositoryItemUseCaseProvider = new SecondRepositoryItemUseCaseFactory(calmingWaterSourceProvider);
                Provider listenTracker = AppComponentImpl.this.listenTrackerProvider;
                Provider audioPlayer = AppComponentImpl.this.audioPlayerProvider;
                // Eight inputs in the factory's constructor order; the listen tracker and audio
                // player are the outer providers passed as they are.
                calmingWaterViewModelProvider = DoubleCheck.provider(new CalmingWaterViewModelFactory(module, gameAnalyticsProvider, gamesPreferencesProvider, resetGameProgressUseCaseProvider, firstRepositoryItemUseCaseProvider, secondRepositoryItemUseCaseProvider, listenTracker, audioPlayer));
            }

            @Override
            public void inject(Object instance) {
                BaseFragment fragment = (CalmingWaterFragment) instance;
                // As with settings, the dispatching injector is set so that fragments nested in
                // this one can be injected.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainSubcomponent.this.dispatchingInjector());
                // Two entries: the host's shared MainViewModel and this injector's cached
                // CalmingWaterViewModel.
                fragment.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(MainViewModel.class, MainSubcomponent.this.mainViewModelProvider)
                        .put(CalmingWaterViewModel.class, calmingWaterViewModelProvider).build());
                fragment.navigator = MainSubcomponent.this.navigatorProvider.get();
            }
        }

        final class CalmingWaterFragmentInjectorFactory implements AndroidInjector.Factory {
            CalmingWaterFragmentInjectorFactory(InjectorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CalmingWaterFragment fragment = (CalmingWaterFragment) instance;
                Preconditions.checkNotNull(fragment);
                // A new CalmingWaterModule per fragment, so each fragment's injector builds its
                // own cached providers.
                return new CalmingWaterFragmentInjector(new CalmingWaterModule(), fragment, null);
            }
        }
    }
}
