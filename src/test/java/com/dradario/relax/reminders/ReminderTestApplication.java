/*
 * Test Application that builds the reminder dependency graph by hand and serves it through a
 * DispatchingAndroidInjector. Only after onCreate has run is the injector set, so injection
 * depends on it. Tests in this package read loggedOpens, navigator and analyst to see what the
 * reminder code reported.
 */
package com.dradario.relax.reminders;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.dradario.analytics.notification.core.container.NotificationData;
import com.dradario.relax.di2.ReminderReceiverModule;
import com.dradario.relax.di2.StorageModule;
import com.dradario.relax.settingsfeature.presentation.reminders.preferences.RemindersPreferencesFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;

/**
 * Test application joining the reminder injectors and view models as the root does: the receivers
 * through ReminderReceiverModule's map, the reminder preferences screen with its view model, a
 * recording navigator and analyst.
 */
public class ReminderTestApplication extends Application implements HasAndroidInjector {

    final List<NotificationData> loggedOpens = new ArrayList<>();
    final RecordingNavigator navigator = new RecordingNavigator();
    final RecordingAnalyst analyst = new RecordingAnalyst();
    private DispatchingAndroidInjector<Object> injector;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        super.onCreate();
        // The suppliers give the module this application as context and loggedOpens::add as the
        // place opened notifications go.
        ReminderReceiverModule module = new ReminderReceiverModule(new StorageModule(), () -> this,
                () -> loggedOpens::add);
        Provider<ViewModel> preferencesViewModel = module.remindersPreferencesViewModelProvider(() -> analyst);
        // Returns the reminder preferences view model whatever class is asked for.
        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) preferencesViewModel.get();
            }
        };
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>(module.injectorFactories());
        // Three nested lambdas: the Provider yields a Factory, the Factory's create yields the
        // injector, and that injector fills the fragment's fields by hand.
        factories.put(RemindersPreferencesFragment.class, () -> instance -> object -> {
            RemindersPreferencesFragment fragment = (RemindersPreferencesFragment) object;
            // Reads the injector field at injection time, after onCreate has assigned it.
            fragment.androidInjector = injector;
            fragment.viewModelFactory = viewModelFactory;
            fragment.screenNavigator = navigator;
        });
        // The second, string-keyed factory map is empty.
        injector = DispatchingAndroidInjector_Factory.newInstance(factories, Collections.emptyMap());
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
