/*
 * Dagger factory that builds the onboarding fragment lifecycle callbacks on each get(). It passes
 * a fresh fragment and tracker from their providers, plus OnboardingFragment's class as the type
 * filter. Building the callbacks registers them with that fragment's parent manager, so each call
 * adds another registration.
 */
package com.dradario.relax.di.modules2

import com.dradario.relax.onboarding.lifecycle.OnboardingFragmentLifecycleCallbacks
import com.dradario.relax.onboardingwithcheckbox.presentation.onboarding.OnboardingFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import notifications.analyst.NotificationDisplayTracker

class OnboardingFragmentLifecycleCallbacksFactory(
        private val module: OnboardingModule,
        private val fragmentProvider: Provider<OnboardingFragment>,
        private val lifecycleListenerProvider: Provider<NotificationDisplayTracker>
) : Factory<OnboardingFragmentLifecycleCallbacks<OnboardingFragment>> {
    override fun get(): OnboardingFragmentLifecycleCallbacks<OnboardingFragment> = Preconditions.checkNotNull(
            OnboardingFragmentLifecycleCallbacks(fragmentProvider.get(), OnboardingFragment::class.java, lifecycleListenerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"
    )

}
