/*
 * Dagger factory that chooses which notification tracker the onboarding flow gets. It checks the
 * enabled flag on the supplied NotificationParams. When enabled, it builds a real tracker around
 * an OnboardingNotifier carrying the push icon, the params' title and text, and a channel named
 * after the app. When disabled, it returns the no-op subclass, so callers always receive a
 * NotificationDisplayTracker and never branch themselves.
 */
package com.dradario.relax.di.modules2

import android.app.Application
import com.dradario.onboarding.notification.activitycallbacks.OnboardingNotifier
import com.dradario.onboarding.notification.activitycallbacks.model.NotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.model.NotificationInfo
import com.dradario.relax.checkbox.R
import com.dradario.relax.onboarding.lifecycle.NoOpOnboardingLifecycleListener
import com.dradario.relax.notification.params.NotificationParams
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import notifications.analyst.NotificationDisplayTracker

class OnboardingNotificationListenerFactory(
        private val module: OnboardingModule,
        private val paramsProvider: Provider<NotificationParams>,
        private val applicationProvider: Provider<Application>
) : Factory<NotificationDisplayTracker> {
    override fun get(): NotificationDisplayTracker {
        val params = paramsProvider.get()
        val application = applicationProvider.get()
        // Both providers are resolved before this check, so the application is fetched even when
        // the no-op branch is taken.
        val listener = if (params.enabled) {
            val notificationInfo = NotificationInfo(R.drawable.ic_push_notification, params.title, params.text)
            // The channel name comes from the app_name string resource, so it follows the device
            // locale at the moment get() runs.
            val channelInfo = NotificationChannelInfo(application.resources.getString(R.string.app_name))
            NotificationDisplayTracker(OnboardingNotifier(application, notificationInfo, channelInfo))
        } else {
            NoOpOnboardingLifecycleListener()
        }
        return Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method")
    }

}
