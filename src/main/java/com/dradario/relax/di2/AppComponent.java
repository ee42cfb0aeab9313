/*
 * Root singleton component that merges the listed modules into one graph and injects
 * RelaxApplication through AndroidInjector. Its builder adds two runtime objects to the graph, the
 * Application and the analytics instance.
 */
package com.dradario.relax.di2;

import android.app.Application;

import app.analytics.appmetrica.YandexMetricaAnalytics;

import com.dradario.relax.RelaxApplication;
import com.dradario.relax.billing.injection.ListenModule;
import com.dradario.relax.database.di.PersistenceModule;
import com.dradario.relax.di4.AppModule;
import com.dradario.relax.platform.di.DataModule;
import com.dradario.relax.di.ManagerModule;
import com.dradario.relax.di.RepositoryModule;
import com.dradario.relax.platform.di.ServiceModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidBindingModule.class,
        AndroidInjectionBindings.class,
        StorageModule.class,
        AppModule.class,
        PersistenceModule.class,
        ManagerModule.class,
        ServiceModule.class,
        RepositoryModule.class,
        ListenModule.class,
        DataModule.class,
        BindingModule.class
}
)
public interface AppComponent extends AndroidInjector<RelaxApplication> {

    // Both application() and analyst() must be called before build(), since each binds an instance
    // the graph needs.
    @Component.Builder
    interface Builder {

        /**
         * Binds the given Application so it can be injected anywhere in this graph.
         */
        @BindsInstance
        Builder application(Application application);

        /**
         * Binds the given YandexMetricaAnalytics object as the graph's single instance of that
         * type.
         */
        @BindsInstance
        Builder analyst(YandexMetricaAnalytics analytics);

        AppComponent build();
    }
}
