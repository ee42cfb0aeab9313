/*
 * Dependency-injection wiring that turns a fragment instance into its injector: the nested
 * subcomponent's factory casts the object, rejects null, and wraps it with a fresh feature module.
 */
package com.dradario.relax.di2;

import com.dradario.inapplibrary.InAppManager;
import com.dradario.relax.common.o.Identifiable;
import com.dradario.relax.todayfeature.di.TodayFeatureModule;
import com.dradario.relax.todayfeature.presentation.TodaySmileFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
    private Provider<InAppManager> inAppBilling;
    private Provider<Identifiable> appSettings;

    final class MainSubcomponent implements AndroidInjector {
        /**
         * The provider gets this subcomponent at construction.
         */
        private Provider<Object> todaySimpleInjectorFactory = new TodaySmileFragmentFactoryProvider(this);

        final class TodaySmileFragmentInjectorFactory implements AndroidInjector.Factory {
            TodaySmileFragmentInjectorFactory(SyntheticAccessor accessor) {}

            @Override
            public AndroidInjector create(Object instance) {
                // Any object that is not a TodaySmileFragment fails here with ClassCastException.
                TodaySmileFragment fragment = (TodaySmileFragment) instance;
                // A null instance passes the cast, so this throws NullPointerException instead.
                Preconditions.checkNotNull(fragment);
                // Each call builds a new TodayFeatureModule, so no module state is shared between
                // injectors.
                return new TodaySmileInjector(new TodayFeatureModule(), fragment, null);
            }
        }
    }
}
