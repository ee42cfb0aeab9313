/*
 * Builds the reminder feature's dependencies by hand. The constructor wraps three
 * StorageModule-backed factories so each of the preferences, scheduler and notification listener
 * is created once and shared. injectorFactories hands receivers injectors that fill their fields
 * from those shared providers. The preferences view model provider reuses the same preferences and
 * scheduler, so receivers and settings screens work on one instance of each.
 */
package com.dradario.relax.di2;

import android.app.Application;
import com.dradario.relax.reminder.storage.ReminderPreferences;
import com.dradario.relax.timefeature.presentation.reminder.notification.EveningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.MorningReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.NotificationListener;
import com.dradario.relax.timefeature.presentation.reminder.notification.NotificationScheduler;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.ReminderNotificationBroadcastReceiver;
import com.dradario.relax.timefeature.presentation.reminder.notification.RestoreReminderBroadcastReceiver;
import analytics.core.Analyst;
import androidx.lifecycle.ViewModel;
import com.dradario.relax.emailauth.factory.SettingsRemindersAnalytics;
import com.dradario.relax.reminder.usecase.NotificationSettingsFactory;
import com.dradario.relax.reminder.usecase.ReminderStorageFactory;
import com.dradario.relax.settings.di.ProfileModule;
import com.dradario.relax.settings.di.ReminderUseCaseFactory;
import com.dradario.relax.settings.di.RemindersSettingsModule;
import com.dradario.relax.settings.di.RemindersSettingsViewModelFactory;
import com.dradario.relax.settings.di.RemindersViewModelFactory;
import com.dradario.relax.timefeature.analytics.ReminderAnalytics;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import notification.tracking.AnalyticsLogger;

/**
 * The reminder receivers' injectors (AppComponentImpl.2's versions): the root puts the entries of
 * injectorFactories() into the application's DispatchingAndroidInjector map. The reminder settings
 * screens' view models (AppComponentImpl.5's RemindersSettings/RemindersPreferences injectors) go
 * into the main subcomponent's view model factory.
 */
public final class ReminderReceiverModule {

  final Provider<ReminderPreferences> reminderPreferencesProvider;
  final Provider<NotificationScheduler> reminderAlarmProvider;
  final Provider<NotificationListener> reminderNotificationDisplayerProvider;
  /**
   * Kept as given. Any scoping of the logger comes from the caller.
   */
  final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public ReminderReceiverModule(StorageModule appModuleParam, Provider<Application> applicationProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // DoubleCheck memoizes the factory. The first get() builds the object and later calls return
    // that same one. Without it, each injection would build a separate instance.
    this.reminderPreferencesProvider = DoubleCheck.provider(new ApplicationDataFactory(appModuleParam, applicationProvider));
    this.reminderAlarmProvider = DoubleCheck.provider(new ReminderNotificationFactory(appModuleParam, applicationProvider));
    // Going by the fields they fill, ReminderNotificationFactory supplies the scheduler and
    // ReminderNotificationFactory2 supplies the listener. Both take the same arguments.
    this.reminderNotificationDisplayerProvider = DoubleCheck.provider(new ReminderNotificationFactory2(appModuleParam, applicationProvider));
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
    // Each lambda creates a fresh stateless injector factory per get(). This one serves two map
    // keys below.
    Provider<AndroidInjector.Factory<?>> alarmReceivers = () -> new ReminderInjectorFactory();
    Provider<AndroidInjector.Factory<?>> restore = () -> new RestoreReminderInjectorFactory();
    Provider<AndroidInjector.Factory<?>> notification = () -> new ReminderNotificationInjectorFactory();
    // The capacity of 4 matches the four put calls. Keys are the concrete receiver classes.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
        .put(MorningReminderBroadcastReceiver.class, alarmReceivers)
        .put(EveningReminderBroadcastReceiver.class, alarmReceivers)
        .put(RestoreReminderBroadcastReceiver.class, restore)
        .put(ReminderNotificationBroadcastReceiver.class, notification)
        .build();
  }

  private final class ReminderNotificationInjectorFactory implements AndroidInjector.Factory<Object> {
    @Override
    public AndroidInjector<Object> create(Object instance) {
      // Only a null instance is rejected. The returned injector ignores instance and fills
      // whatever object it later receives.
      Preconditions.checkNotNull(instance);
      // A receiver of any other type fails this cast with ClassCastException. Only the analytics
      // logger is set.
      return receiver -> ((ReminderNotificationBroadcastReceiver) receiver).localNotificationAnalytics = analyticsLoggerProvider.get();
    }
  }

  private final class RestoreReminderInjectorFactory implements AndroidInjector.Factory<Object> {
    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      return object -> {
        RestoreReminderBroadcastReceiver receiver = (RestoreReminderBroadcastReceiver) object;
        // Each get() returns the module-wide shared instance, so every restore run uses the same
        // preferences and scheduler.
        receiver.preferences = reminderPreferencesProvider.get();
        receiver.alarmHelper = reminderAlarmProvider.get();
      };
    }
  }

  /** Morning and evening receivers share the fields of ReminderBroadcastReceiver. */
  private final class ReminderInjectorFactory implements AndroidInjector.Factory<Object> {
    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      return object -> {
        ReminderBroadcastReceiver receiver = (ReminderBroadcastReceiver) object;
        // These are the restore receiver's two fields plus the notification displayer.
        receiver.notificationDisplayer = reminderNotificationDisplayerProvider.get();
        receiver.preferences = reminderPreferencesProvider.get();
        receiver.alarmHelper = reminderAlarmProvider.get();
      };
    }
  }

  /** ReminderSettingsViewModel, for RemindersPreferencesFragment. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Provider<ViewModel> remindersPreferencesViewModelProvider(Provider<Analyst> analystProvider) {
    // Builds a new ReminderAnalytics on every get(), reading analystProvider at that moment. The
    // notification-settings and storage factories share this provider, but the analytics object
    // itself is not memoized.
    Provider<ReminderAnalytics> reminderAnalytics = () -> new ReminderAnalytics(analystProvider.get());
    // A new ProfileModule is made on each call to this method. It is passed to both the view model
    // factory and the use-case factory.
    ProfileModule module = new ProfileModule();
    // Casting to raw Provider, with the warnings suppressed above, lets these factories stand
    // where the constructor expects typed providers.
    RemindersViewModelFactory factory = new RemindersViewModelFactory(module,
        (Provider) new ReminderUseCaseFactory(module, reminderPreferencesProvider),
        (Provider) new NotificationSettingsFactory(reminderPreferencesProvider, reminderAlarmProvider, reminderAnalytics),
        (Provider) new ReminderStorageFactory(reminderPreferencesProvider, reminderAnalytics),
        () -> new SettingsRemindersAnalytics(analystProvider.get()));
    // Each get() asks the factory again. Whether that yields a new view model depends on
    // RemindersViewModelFactory.
    return () -> (ViewModel) factory.get();
  }

  /** RemindersSettingsScreen, for RemindersSettingsFragment. */
  public Provider<ViewModel> remindersSettingsViewModelProvider() {
    // Unlike the preferences screen, this view model uses none of the shared reminder providers,
    // only a new RemindersSettingsModule.
    RemindersSettingsViewModelFactory factory = new RemindersSettingsViewModelFactory(new RemindersSettingsModule());
    return () -> (ViewModel) factory.get();
  }
}
