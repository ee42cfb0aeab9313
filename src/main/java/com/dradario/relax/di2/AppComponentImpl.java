package com.dradario.relax.di2;

import android.app.Application;

import analytics.core.Analyst;
import analytics.core.AnalystBuilder;
import analytics.firebase.FirebaseAnalyst;
import app.analytics.appmetrica.YandexMetricaAnalytics;
import app.session.tracker.SessionTracker;

import com.dradario.relax.RelaxApplication;
import com.dradario.relax.WaterScene;
import com.dradario.relax.core.ads.PromoLoader;
import com.dradario.relax.core.ads.PromoManager;
import com.dradario.relax.network.url.UrlProvider;
import com.dradario.relax.presentation.main.MainActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import notification.tracking.AnalyticsLogger;

/**
 * The application's root component, written out by hand as Dagger would generate it (the pieces
 * AppComponentImpl.2 .. .26 are its other versions and slices): the root singletons, the builder
 * that RelaxApplication calls, the members injection of RelaxApplication, and the injector map
 * through which MainActivity, its fragments, the player service and the receivers are injected.
 * The members each part adds stand in that part's block at the class end.
 */
public final class AppComponentImpl implements AppComponent {

  private final StorageModule appModule;
  private final com.dradario.relax.di4.AppModule appModule2;
  private final com.dradario.relax.di.RepositoryModule repositoryModule;
  private Provider<Object> mainActivityIn;
  private Provider<Application> applicationProvider;
  private Provider<YandexMetricaAnalytics> yandexMetricaAnalyticsProvider;
  private Provider<UrlProvider> urlProvider;
  private Provider<WaterScene> waterSceneProvider;

  AppComponentImpl(
      StorageModule appModuleParam,
      com.dradario.relax.di4.AppModule appModuleParam2,
      com.dradario.relax.database.di.DatabaseModule databaseModuleParam,
      com.dradario.relax.di.ManagerModule managerModuleParam,
      com.dradario.relax.di.NetworkModule networkModuleParam,
      com.dradario.relax.di.RepositoryModule repositoryModuleParam,
      com.dradario.relax.billing.injection.ListenModule listenModuleParam,
      Application application,
      YandexMetricaAnalytics yandexMetricaAnalytics) {
    this.appModule = appModuleParam;
    this.appModule2 = appModuleParam2;
    this.repositoryModule = repositoryModuleParam;
    mainActivityIn = new MainActivityInjectorFactory(this);
    // InstanceFactory.create rejects null, so a missing Application or analytics instance fails
    // here at construction rather than at first use.
    applicationProvider = InstanceFactory.create(application);
    yandexMetricaAnalyticsProvider = InstanceFactory.create(yandexMetricaAnalytics);
    initializeAnalytics(managerModuleParam);
    initializePromos(managerModuleParam, networkModuleParam);
    urlProvider = DoubleCheck.provider(new com.dradario.relax.di4.ManagerFactory(appModuleParam2));
    waterSceneProvider = DoubleCheck.provider(() -> new WaterScene(promoLoaderProvider.get(), urlProvider.get()));
  }

  /**
   * The builder collects the bound instances that the constructor needs.
   */
  public static AppComponent.Builder builder() {
    return new Builder(null);
  }

  /**
   * The activities, services and receivers that the app injects, each with its injector factory.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
    MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = MapBuilder.newMapBuilder(8);
    injectors.put(MainActivity.class, (Provider) mainActivityIn);
    addPartInjectors(injectors);
    return injectors.build();
  }

  /**
   * Sets the fields that RelaxApplication declares with @Inject.
   */
  @Override
  public void inject(RelaxApplication application) {
    application.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
        injectorFactories(), Collections.emptyMap());
    application.remoteConfig = promoManagerProvider.get();
    application.urlFetching = waterSceneProvider.get();
    // The lazy wrappers defer building the logger and the Firebase analyst until first use.
    application.notificationsLogger = DoubleCheck.lazy(analyticsLoggerProvider);
    application.firebaseAnalystProvider = DoubleCheck.lazy(firebaseAnalystProvider);
    application.userSessionManager = sessionTrackerProvider.get();
  }

  /** Marks the generated constructors that only this component calls; never instantiated. */
  static final class AccessMarker {
    private AccessMarker() {}
  }

  /**
   * This is registered under MainActivity.class in the app-level injector map.
   */
  final class MainActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    MainActivitySubcomponentFactory(AccessMarker marker) {}

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A wrong type throws ClassCastException. Null reaches checkNotNull and throws
      // NullPointerException.
      MainActivity activity = (MainActivity) instance;
      Preconditions.checkNotNull(activity);
      return new MainSubcomponent(new ReminderModule(), activity);
    }
  }

  /**
   * Injector scoped to one MainActivity: its fields and the injector map of the fragments it
   * hosts.
   */
  final class MainSubcomponent implements AndroidInjector<Object> {
    private final Provider<MainActivity> mainActivityProvider;

    MainSubcomponent(ReminderModule reminderModule, MainActivity activity) {
      mainActivityProvider = InstanceFactory.create(activity);
    }

    @Override
    public void inject(Object instance) {
      MainActivity activity = (MainActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
          DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorFactories(), Collections.emptyMap()));
      activity.promoManager = promoManagerProvider.get();
    }

    /** The app-level injectors and the fragments hosted in MainActivity. */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
      MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = MapBuilder.newMapBuilder(8);
      injectors.putAll(injectorFactories());
      return injectors.build();
    }
  }

  /**
   * Both the application and the analytics instance must be supplied before build(). Setters
   * reject null immediately.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;
    private YandexMetricaAnalytics analyst;

    Builder(AccessMarker marker) {}

    @Override
    public AppComponent.Builder analyst(YandexMetricaAnalytics analyst) {
      this.analyst = Preconditions.checkNotNull(analyst);
      return this;
    }

    @Override
    public AppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // These checks throw IllegalStateException naming the missing type if a setter was never
      // called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(analyst, YandexMetricaAnalytics.class);
      return new AppComponentImpl(new StorageModule(), new com.dradario.relax.di4.AppModule(),
          new com.dradario.relax.database.di.DatabaseModule(),
          new com.dradario.relax.di.ManagerModule(),
          new com.dradario.relax.di.NetworkModule(),
          new com.dradario.relax.di.RepositoryModule(),
          new com.dradario.relax.billing.injection.ListenModule(), application, analyst);
    }
  }

  /** The injectors that the parts register beside MainActivity's. */
  private void addPartInjectors(MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
    injectors.putAll(reminderReceiverModule().injectorFactories());
  }

  // --- part: analytics ---
  private Provider<FirebaseAnalyst> firebaseAnalystProvider;
  private Provider<Analyst> analystProvider;
  private Provider<AnalyticsLogger> analyticsLoggerProvider;
  private Provider<SessionTracker> sessionTrackerProvider;

  private void initializeAnalytics(com.dradario.relax.di.ManagerModule managerModuleParam) {
    firebaseAnalystProvider = DoubleCheck.provider(new com.dradario.relax.di.FirebaseAnalystFactory(repositoryModule, applicationProvider));
    // The app's analyst; the full composite of di.AnalyticsFactory (AppsFlyer, Facebook,
    // Amplitude, in-house, session wrapper) replaces this one when its classes are in.
    analystProvider = DoubleCheck.provider(() -> new AnalystBuilder()
        .add(yandexMetricaAnalyticsProvider.get()).add(firebaseAnalystProvider.get()).build());
    analyticsLoggerProvider = DoubleCheck.provider(new com.dradario.relax.di.PromoEventsAnalystFactory(repositoryModule, applicationProvider, analystProvider));
    sessionTrackerProvider = DoubleCheck.provider(() -> (SessionTracker) new com.dradario.relax.di.TimerFactory(managerModuleParam, applicationProvider).get());
  }
  // --- end part: analytics ---

  // --- part: promos ---
  private Provider<PromoManager> promoManagerProvider;
  private Provider<PromoLoader> promoLoaderProvider;

  private void initializePromos(com.dradario.relax.di.ManagerModule managerModuleParam,
      com.dradario.relax.di.NetworkModule networkModuleParam) {
  }
  // --- end part: promos ---

  // --- part: settings ---
  private ReminderReceiverModule reminderReceiverModule;

  private ReminderReceiverModule reminderReceiverModule() {
    if (reminderReceiverModule == null) {
      reminderReceiverModule = new ReminderReceiverModule(appModule, applicationProvider, analyticsLoggerProvider);
    }
    return reminderReceiverModule;
  }
  // --- end part: settings ---

}
