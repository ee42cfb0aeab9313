/*
 * Wires providers for billing and notification scheduling into a component, and nests a
 * subcomponent whose factory turns a fragment instance into its own injector with a new feature
 * module.
 */
package com.dradario.relax.di2;

import com.dradario.inapplibrary.InAppBilling;
import com.dradario.relax.timefeature.presentation.reminder.notification.NotificationScheduler;
import com.dradario.relax.todayfeature.di.TodayFeatureModule;
import com.dradario.relax.todayfeature.presentation.TodaySimpleFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
    private Provider<InAppBilling> inAppBilling;

    private Provider<NotificationScheduler> reminderAlarm;

    final class MainSubcomponent implements AndroidInjector {
        /**
         * Built when the subcomponent is constructed, with this subcomponent instance passed in.
         */
        private Provider<Object> todaySimpleInjectorFactory = new TodaySimpleFragmentInjectorFactoryProvider(this);

        final class FragmentInjectorFactory implements AndroidInjector.Factory {
            /**
             * The marker argument is ignored.
             */
            FragmentInjectorFactory(AccessMarker marker) {}

            // Builds the injector for a TodaySimpleFragment.
            @Override
            public AndroidInjector create(Object instance) {
                // Any other type fails here with ClassCastException.
                TodaySimpleFragment fragment = (TodaySimpleFragment) instance;
                // Casting null succeeds, so this check stops a null instance with
                // NullPointerException.
                Preconditions.checkNotNull(fragment);
                // Each call builds a new TodayFeatureModule, so separate injectors share no module
                // instance.
                return new TodaySimpleFragmentSubcomponent(new TodayFeatureModule(), fragment, null);
            }
        }
    }
}
