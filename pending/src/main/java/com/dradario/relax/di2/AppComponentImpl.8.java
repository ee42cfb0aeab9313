/*
 * Builds the app's dependency graph and injects fields into broadcast receivers, the player
 * service and main-screen fragments. Outer fields hold application-wide providers that every
 * nested injector reads through the enclosing instance. Each Factory class null-checks the target
 * and returns a fresh injector, whose inject method then assigns the target's fields from
 * providers. MainSubcomponent adds screen-level providers, and its fragment injectors build their
 * own memoized providers in their constructors, binding mutually dependent objects late through
 * DelegateFactory. Providers must be assigned before any injector that reads them is constructed.
 */
package com.dradario.relax.di2;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.inapplibrary.InAppManager;
import com.dradario.relax.appdata.usecase.SaveAppMoodDataUseCase;
import com.dradario.relax.audio.service.PlayerService;
import com.dradario.relax.chat.di.ChatModule;
import com.dradario.relax.chat.di.ChatModule_ChatMessageMapperFactory;
import com.dradario.relax.chat.di.ChatModule_ProvideAppChatFlowFactory;
import com.dradario.relax.chat.di.ChatModule_ProvideAppChatFlowHandlerFactory;
import com.dradario.relax.chat.di.ChatModule_ProvideChatAnalystFactory;
import com.dradario.relax.chat.di.ChatModule_ProvideChatAnalyticsFactory;
import com.dradario.relax.chat.di.ChatModule_ProvideChatBotOnboardingPresenterFactory;
import com.dradario.relax.chat.di.ChatModule_ProvideChatFlowManagerFactory;
import com.dradario.relax.chat.di.ChatModule_RegularChatBotViewModelFactory;
import com.dradario.relax.chatfeature.flow.ChatMessageMapper;
import com.dradario.relax.chatflow.everyday.ChatFlowHandler;
import com.dradario.relax.chatflow.everyday.EverydayChatFlow;
import com.dradario.relax.chatbot.onboarding.ChatBotAnalyticsHelper;
import com.dradario.relax.chatbot.onboarding.ChatBotOnboardingFlow;
import com.dradario.relax.chatbot.onboarding.ChatBotOnboardingPresenter;
import com.dradario.relax.o.chatbot.store.ChatStore;
import com.dradario.relax.chatfeature.presentation.RegularChatBotFragment;
import com.dradario.relax.chatfeature.presentation.RegularChatBotViewModel;
import com.dradario.relax.chatfeature.presentation.analytics.ChatAnalytics;
import com.dradario.relax.di.factories.core.AccountEnabledUseCase;
import com.dradario.relax.common.analyst.AccountAnalytics;
import com.dradario.relax.common.audio.AudioPlayer;
import com.dradario.relax.common.di.viewmodel.ViewModelFactory;
import com.dradario.relax.common.domain.usecase.LoginUseCase;
import com.dradario.relax.common.domain.usecase.SaveLoginTypeUseCase;
import com.dradario.relax.common.domain.usecase.SaveUserMoodUseCase;
import com.dradario.relax.common.domain.usecase.SaveUserMoodUseCase_Factory;
import com.dradario.relax.common.navigation.BackPressHandler;
import com.dradario.relax.common.navigation.ChatBotParams;
import com.dradario.relax.common.navigation.Navigator;
import com.dradario.relax.common.presenter.ActivityView;
import com.dradario.relax.common.presenter.PlayerControls;
import com.dradario.relax.content.data.local.ContentLocalSource;
import com.dradario.relax.content.data.remote.ContentRemoteSource;
import com.dradario.relax.core.ads.Store;
import com.dradario.relax.main.data.MainRepository;
import com.dradario.relax.musicfeature.presentation.player.mini.controls.MiniPlayerBinder;
import com.dradario.relax.presentation.main.MainViewModel;
import com.dradario.relax.consent.SetAnalyticsConsentUseCase;
import com.dradario.relax.di.modules.AppModule;
import com.dradario.relax.profile.di.AppModule_CreateAccountViewModelFactory;
import com.dradario.relax.profile.di.AppModule_ProvideSaveLoginTypeUseCaseFactory;
import com.dradario.relax.profile.di.AppModule_ProvideSignInUseCaseFactory;
import com.dradario.relax.profilefeature.presentation.account.AccountViewModel;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountFragment;
import com.dradario.relax.profilefeature.presentation.account.CreateAccountPromoFragment;
import com.dradario.relax.promo.promo.interceptor.OnboardingPromoInterceptor;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.RestoreReminderBroadcastReceiver;
import analytics.core.Analyst;
import lib.core.deeplink.data.source.DeepLinkProvider;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

/**
 * Root of the graph; nested injectors are inner classes so they can read these provider fields
 * directly instead of receiving them as arguments.
 */
public final class AppComponentImpl implements AppComponent {
  private final StorageModule appModule;

  private Provider<Object> alarmManagerInjector;

  private Provider<Object> broadcastReceiverInjector;

  private Provider<Object> bootReceiverInjector;

  private Provider<Object> powerConnectionReceiverInjector;

  private Provider<Application> applicationProvider;

  private Provider<Analyst> analystProvider;

  private Provider<InAppManager> inAppManagerProvider;

  private Provider<AccountAnalytics> accountAnalyticsProvider;

  private Provider<AccountEnabledUseCase> accountEnabledUseCaseProvider;

  private Provider<ActivityView> activityViewProvider;

  private Provider<DeepLinkProvider> deepLinkProvider;

  private Provider<Store<PromoActionInterceptor.Action>> promoActionStoreProvider;

  /**
   * A ConflatedBroadcastChannel keeps only the most recent ChatBotParams, so a late subscriber
   * sees the latest value rather than the whole history.
   */
  private Provider<ConflatedBroadcastChannel<ChatBotParams>> chatBotParamsChannelProvider;

  /**
   * Read by the chat injector both for SaveUserMoodUseCase and for the onboarding presenter, so
   * both share whatever this provider returns.
   */
  private Provider<PlayerControls> playerControlsProvider;

  private Provider<ContentRemoteSource> contentRemoteSourceProvider;

  private Provider<ContentLocalSource> contentLocalSourceProvider;

  private Provider<ChatStore> chatStoreProvider;


  /**
   * The constructor ignores its receiver argument; the target arrives again through inject, which
   * sets one field.
   */
  private final class ReminderNotificationInjector implements AndroidInjector<ReminderNotificationBroadcastReceiver> {
    ReminderNotificationInjector(ReminderNotificationBroadcastReceiver reminderNotificationBroadcastReceiver) {
    }

    @Override
    public void inject(ReminderNotificationBroadcastReceiver instance) {
      // Whether each receiver gets a new analytics object or a shared one depends entirely on how
      // this provider is scoped.
      instance.localNotificationAnalytics = localNotificationAnalyticsProvider.get();
    }
  }

  /**
   * The ActivityModule argument is not stored; create needs only the receiver instance.
   */
  final class RestoreReminderInjectorFactory implements AndroidInjector.Factory<RestoreReminderBroadcastReceiver> {
    RestoreReminderInjectorFactory(ActivityModule activityModule) {
    }

    @Override
    public AndroidInjector<RestoreReminderBroadcastReceiver> create(RestoreReminderBroadcastReceiver instance) {
      // Fails fast with an exception on a null receiver, before any injector is built.
      Preconditions.checkNotNull(instance);
      return new RestoreReminderInjector(instance);
    }
  }

  /**
   * Same three-field wiring as MorningReminderInjector, so a change to one receiver's dependencies
   * usually needs the matching change here.
   */
  private final class EveningReminderInjector implements AndroidInjector<EveningReminderBroadcastReceiver> {
    EveningReminderInjector(EveningReminderBroadcastReceiver eveningReminderBroadcastReceiver) {
    }

    @Override
    public void inject(EveningReminderBroadcastReceiver instance) {
      // The three assignments are independent, so their order carries no meaning.
      instance.notificationDisplayer = reminderNotificationBroadcastCallback.get();
      instance.preferences = reminderPreferencesProvider.get();
      instance.alarmHelper = reminderAlarm.get();
    }
  }

  /**
   * Mirrors RestoreReminderInjectorFactory: null-check, then a new injector per receiver instance.
   */
  final class EveningReminderInjectorFactory implements AndroidInjector.Factory<EveningReminderBroadcastReceiver> {
    EveningReminderInjectorFactory(ActivityModule activityModule) {
    }

    @Override
    public AndroidInjector<EveningReminderBroadcastReceiver> create(EveningReminderBroadcastReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new EveningReminderInjector(instance);
    }
  }

  /**
   * Reads the same providers as EveningReminderInjector, so both receivers get identically scoped
   * display, preference and alarm objects.
   */
  private final class MorningReminderInjector implements AndroidInjector<MorningReminderBroadcastReceiver> {
    MorningReminderInjector(MorningReminderBroadcastReceiver morningReminderBroadcastReceiver) {
    }

    @Override
    public void inject(MorningReminderBroadcastReceiver instance) {
      instance.notificationDisplayer = reminderNotificationBroadcastCallback.get();
      instance.preferences = reminderPreferencesProvider.get();
      instance.alarmHelper = reminderAlarm.get();
    }
  }

  /**
   * Each create call yields a separate injector; no state is kept between receivers.
   */
  final class MorningReminderInjectorFactory implements AndroidInjector.Factory<MorningReminderBroadcastReceiver> {
    MorningReminderInjectorFactory(ActivityModule activityModule) {
    }

    @Override
    public AndroidInjector<MorningReminderBroadcastReceiver> create(MorningReminderBroadcastReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new MorningReminderInjector(instance);
    }
  }

  /**
   * Produces a PlayerService injector with its own module instance per service.
   */
  final class PlayerServiceInjectorFactory implements AndroidInjector.Factory<PlayerService> {
    PlayerServiceInjectorFactory(ActivityModule activityModule) {
    }

    @Override
    public AndroidInjector<PlayerService> create(PlayerService instance) {
      Preconditions.checkNotNull(instance);
      // A new CoroutinesModule per call means coroutine bindings from that module are not shared
      // between service instances; the third argument is passed as null.
      return new PlayerServiceInjector(new CoroutinesModule(), instance, null);
    }
  }

  /**
   * Screen-level scope nested in the application component; its fragment injectors combine these
   * providers with the outer ones.
   */
  final class MainSubcomponent implements AndroidInjector {
    /**
     * Each of the eight fragment providers is built with this subcomponent as its argument, so it
     * can reach the fields declared below.
     */
    private Provider<Object> activityBuilderModule_BindMeditateFragment$meditation_androidFactory$app_nonsRelease = new FragmentProvider0(this);

    private Provider<Object> activityBuilderModule_BindMeditationPlayerFragment$app_nonsRelease = new FragmentProvider1(this);

    private Provider<Object> activityBuilderModule_BindScenePlayerFragment$scenes_android_NonStoreFactory$app_nonsRelease = new FragmentProvider2(this);

    private Provider<Object> activityBuilderModule_BindPlayFragment$scenes_android_NonStoreFactory$app_nonsRelease = new FragmentProvider3(this);

    private Provider<Object> activityBuilderModule_BindSplashFragment$scenes_android_NonStoreFactory$app_nonsRelease = new FragmentProvider4(this);

    private Provider<Object> activityBuilderModule_BindGameMusicLightsFragment$musicfeature_androidFactory$app_nonsRelease = new FragmentProvider5(this);

    private Provider<Object> activityBuilderModule_BindTrackListFragment$playlist_android_NonStoreFactory$app_nonsRelease = new FragmentProvider6(this);

    private Provider<Object> activityBuilderModule_BindTodaySimpleFragment$todaysimplefeature_android_NonStoreFactory$app_nonsRelease = new FragmentProvider7(this);

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<SaveAppMoodDataUseCase> saveAppMoodDataUseCaseProvider;

    /**
     * Shared by every fragment injector below, each of which puts it under MainViewModel.class in
     * its ViewModelFactory.
     */
    private Provider<ViewModel> mainViewModelProvider;

    private Provider<OnboardingPromoInterceptor> promosProvider;

    private Provider<SetAnalyticsConsentUseCase> playerControllerProvider;

    private Provider<AudioPlayer> chatMediaPlayerProvider;

    private Provider<MiniPlayerBinder> miniPlayerBinderProvider;

    /**
     * Passed to the chat view model factory as its back-press handler.
     */
    private Provider<BackPressHandler> screenHolderProvider;

    /**
     * Builds the chat object graph once per fragment; DoubleCheck wrappers make each provider
     * return one instance for the life of this injector.
     */
    private final class RegularChatBotFragmentInjector implements AndroidInjector<RegularChatBotFragment> {
      private Provider<ChatBotAnalyticsHelper> provideChatAnalystProvider;

      private Provider<SaveUserMoodUseCase> saveUserMoodUseCaseProvider;

      private Provider<ChatBotOnboardingFlow> provideChatFlowManagerProvider;

      private Provider<ChatBotOnboardingPresenter> provideChatBotOnboardingPresenterProvider;

      private Provider<ChatAnalytics> provideChatAnalyticsProvider;

      private Provider<EverydayChatFlow> provideChatFlowProvider;

      private Provider<ChatFlowHandler> provideAppChatFlowHandlerProvider;

      private Provider<ChatMessageMapper> chatMessageMapperProvider;

      private Provider<ViewModel> regularChatBotViewModelProvider;

      RegularChatBotFragmentInjector(ChatModule chatModule, RegularChatBotFragment regularChatBotFragment, ActivityModule activityModule) {
        // DoubleCheck memoizes: the first get() calls the module factory, and later calls return
        // that same analytics helper.
        this.provideChatAnalystProvider = DoubleCheck.provider(new ChatModule_ProvideChatAnalystFactory(chatModule, analystProvider));
        // Not wrapped in DoubleCheck, so it is not memoized here; the presenter and the flow
        // handler below each receive it through the same factory.
        this.saveUserMoodUseCaseProvider = new SaveUserMoodUseCase_Factory(playerControlsProvider, accountEnabledUseCaseProvider);
        // The flow manager and the presenter depend on each other, so the flow manager is bound late.
        DelegateFactory<ChatBotOnboardingFlow> provideChatFlowManagerProviderDelegateFactory = new DelegateFactory<>();
        // The field holds the delegate itself, so every consumer reading this field resolves
        // through it once the delegate is set.
        this.provideChatFlowManagerProvider = provideChatFlowManagerProviderDelegateFactory;
        // The presenter factory receives the still-empty delegate; that is fine because nothing
        // calls get() on it during construction, only later.
        this.provideChatBotOnboardingPresenterProvider = DoubleCheck.provider(new ChatModule_ProvideChatBotOnboardingPresenterFactory(chatModule, provideChatAnalystProvider, playerControlsProvider, saveUserMoodUseCaseProvider, provideChatFlowManagerProviderDelegateFactory));
        // Must run after the presenter provider exists, since the flow manager factory needs it;
        // calling get() on the delegate before this line would fail.
        DelegateFactory.setDelegate(provideChatFlowManagerProviderDelegateFactory, DoubleCheck.provider(new ChatModule_ProvideChatFlowManagerFactory(chatModule, provideChatBotOnboardingPresenterProvider)));
        // Memoized separately from the analytics helper above, although both are built from
        // analystProvider.
        this.provideChatAnalyticsProvider = DoubleCheck.provider(new ChatModule_ProvideChatAnalyticsFactory(chatModule, analystProvider));
        // The chat flow and its handler depend on each other, so the flow is bound late.
        DelegateFactory<EverydayChatFlow> provideChatFlowProviderDelegateFactory = new DelegateFactory<>();
        // Same late-binding step as the flow manager: the field points at the delegate, which is
        // filled in two lines below.
        this.provideChatFlowProvider = provideChatFlowProviderDelegateFactory;
        // The handler captures the empty delegate; it must not resolve the flow until setDelegate
        // has run.
        this.provideAppChatFlowHandlerProvider = DoubleCheck.provider(new ChatModule_ProvideAppChatFlowHandlerFactory(chatModule, provideChatAnalyticsProvider, saveUserMoodUseCaseProvider, provideChatFlowProviderDelegateFactory));
        // Completes the cycle, so for example flow.get() builds the handler, whose delegate then
        // returns this same memoized flow.
        DelegateFactory.setDelegate(provideChatFlowProviderDelegateFactory, DoubleCheck.provider(new ChatModule_ProvideAppChatFlowFactory(chatModule, provideAppChatFlowHandlerProvider)));
        // Reads the two delegate-backed fields, so the mapper works only after both setDelegate
        // calls above have run.
        this.chatMessageMapperProvider = DoubleCheck.provider(new ChatModule_ChatMessageMapperFactory(chatModule, provideChatFlowManagerProvider, provideChatFlowProvider));
        // Built last because it depends on the mapper, which depends on everything above it.
        this.regularChatBotViewModelProvider = DoubleCheck.provider(new ChatModule_RegularChatBotViewModelFactory(chatModule, chatMessageMapperProvider, MainSubcomponent.this.screenHolderProvider));
      }

      @Override
      public void inject(RegularChatBotFragment instance) {
        // Gives the fragment the subcomponent's dispatching injector so its own child fragments
        // can be injected.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainSubcomponent.this.dispatchingInjector());
        // A two-entry map: the shared MainViewModel provider plus this fragment's chat view model;
        // asking the factory for any other class cannot be served from this map.
        instance.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(MainViewModel.class, MainSubcomponent.this.mainViewModelProvider)
            .put(RegularChatBotViewModel.class, regularChatBotViewModelProvider).build());
        // The navigator comes from the subcomponent, so chat and account fragments read the same
        // provider.
        instance.screenNavigator = MainSubcomponent.this.navigatorProvider.get();
      }
    }

    /**
     * The ActivityModule parameter is discarded; create builds everything from a fresh ChatModule.
     */
    final class RegularChatBotFragmentFactory implements AndroidInjector.Factory<RegularChatBotFragment> {
      RegularChatBotFragmentFactory(ActivityModule activityModule) {
      }

      @Override
      public AndroidInjector<RegularChatBotFragment> create(RegularChatBotFragment instance) {
        Preconditions.checkNotNull(instance);
        // A new ChatModule and injector per fragment, so two RegularChatBotFragment instances get
        // two separate presenters, flows and view models.
        return new RegularChatBotFragmentInjector(new ChatModule(), instance, null);
      }
    }

    /**
     * Account-creation wiring for the promo screen, identical to CreateAccountFragmentInjector.
     */
    private final class CreateAccountPromoFragmentInjector implements AndroidInjector<CreateAccountPromoFragment> {
      private Provider<LoginUseCase> provideSignInUseCaseProvider;

      private Provider<SaveLoginTypeUseCase> provideSaveLoginTypeUseCaseProvider;

      private Provider<ViewModel> createAccountViewModelProvider;

      CreateAccountPromoFragmentInjector(AppModule appModule, CreateAccountPromoFragment createAccountPromoFragment, ActivityModule activityModule) {
        // Left unmemoized, so the view model factory receives this provider and may create a new
        // LoginUseCase whenever it calls get().
        this.provideSignInUseCaseProvider = new AppModule_ProvideSignInUseCaseFactory(appModule, MainSubcomponent.this.authenticatorsByName, authenticatorProvider, accountAnalyticsProvider, sharedDataProvider);
        // Memoized per injector, keeping a single SaveLoginTypeUseCase for this fragment.
        this.provideSaveLoginTypeUseCaseProvider = DoubleCheck.provider(new AppModule_ProvideSaveLoginTypeUseCaseFactory(appModule, MainSubcomponent.this.profileStoreProvider));
        // Assigned after the two use-case providers because it captures them; built earlier, it
        // would receive nulls.
        this.createAccountViewModelProvider = DoubleCheck.provider(new AppModule_CreateAccountViewModelFactory(appModule, authenticatorProvider, provideSignInUseCaseProvider, provideSaveLoginTypeUseCaseProvider, bookAnalyticsProvider, accountAnalyticsProvider));
      }

      @Override
      public void inject(CreateAccountPromoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainSubcomponent.this.dispatchingInjector());
        // Binds AccountViewModel to this injector's memoized provider alongside the shared
        // MainViewModel.
        instance.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(MainViewModel.class, MainSubcomponent.this.mainViewModelProvider)
            .put(AccountViewModel.class, createAccountViewModelProvider).build());
        instance.screenNavigator = MainSubcomponent.this.navigatorProvider.get();
      }
    }

    /**
     * Null-checks and returns a fresh injector per fragment, so account view models are not shared
     * between fragments.
     */
    final class CreateAccountPromoFragmentFactory implements AndroidInjector.Factory<CreateAccountPromoFragment> {
      CreateAccountPromoFragmentFactory(ActivityModule activityModule) {
      }

      @Override
      public AndroidInjector<CreateAccountPromoFragment> create(CreateAccountPromoFragment instance) {
        Preconditions.checkNotNull(instance);
        // A new AppModule per fragment; the ActivityModule argument is passed as null.
        return new CreateAccountPromoFragmentInjector(new AppModule(), instance, null);
      }
    }

    /**
     * Same graph as the promo injector, built anew for the plain account screen.
     */
    private final class CreateAccountFragmentInjector implements AndroidInjector<CreateAccountFragment> {
      private Provider<LoginUseCase> provideSignInUseCaseProvider;

      private Provider<SaveLoginTypeUseCase> provideSaveLoginTypeUseCaseProvider;

      private Provider<ViewModel> createAccountViewModelProvider;

      /**
       * Provider order matters: sign-in, then save-login-type, then the view model that consumes
       * both.
       */
      CreateAccountFragmentInjector(AppModule appModule, CreateAccountFragment createAccountFragment, ActivityModule activityModule) {
        this.provideSignInUseCaseProvider = new AppModule_ProvideSignInUseCaseFactory(appModule, MainSubcomponent.this.authenticatorsByName, authenticatorProvider, accountAnalyticsProvider, sharedDataProvider);
        this.provideSaveLoginTypeUseCaseProvider = DoubleCheck.provider(new AppModule_ProvideSaveLoginTypeUseCaseFactory(appModule, MainSubcomponent.this.profileStoreProvider));
        this.createAccountViewModelProvider = DoubleCheck.provider(new AppModule_CreateAccountViewModelFactory(appModule, authenticatorProvider, provideSignInUseCaseProvider, provideSaveLoginTypeUseCaseProvider, bookAnalyticsProvider, accountAnalyticsProvider));
      }

      @Override
      public void inject(CreateAccountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainSubcomponent.this.dispatchingInjector());
        // The map contents match the promo fragment's, so both screens resolve AccountViewModel
        // the same way.
        instance.viewModelFactory = new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(MainViewModel.class, MainSubcomponent.this.mainViewModelProvider)
            .put(AccountViewModel.class, createAccountViewModelProvider).build());
        instance.screenNavigator = MainSubcomponent.this.navigatorProvider.get();
      }
    }

    /**
     * Factory for CreateAccountFragment, creating one injector per fragment instance.
     */
    final class CreateAccountFragmentFactory implements AndroidInjector.Factory<CreateAccountFragment> {
      CreateAccountFragmentFactory(ActivityModule activityModule) {
      }

      @Override
      public AndroidInjector<CreateAccountFragment> create(CreateAccountFragment instance) {
        Preconditions.checkNotNull(instance);
        // Like the promo factory, each fragment gets its own AppModule and therefore its own
        // memoized use cases and view model.
        return new CreateAccountFragmentInjector(new AppModule(), instance, null);
      }
    }
  }
}
