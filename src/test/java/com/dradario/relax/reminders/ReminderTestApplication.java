package com.dradario.relax.reminders;

import android.app.Application;
import com.dradario.analytics.notification.core.container.NotificationData;
import com.dradario.relax.di2.ReminderReceiverModule;
import com.dradario.relax.di2.StorageModule;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Test application joining the reminder receivers' injectors as the root's map does. */
public class ReminderTestApplication extends Application implements HasAndroidInjector {

    final List<NotificationData> loggedOpens = new ArrayList<>();
    private DispatchingAndroidInjector<Object> injector;

    @Override
    public void onCreate() {
        super.onCreate();
        ReminderReceiverModule module = new ReminderReceiverModule(new StorageModule(), () -> this,
                () -> loggedOpens::add);
        injector = DispatchingAndroidInjector_Factory.newInstance(module.injectorFactories(),
                Collections.emptyMap());
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
