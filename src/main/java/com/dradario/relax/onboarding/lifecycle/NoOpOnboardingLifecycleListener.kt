/*
 * Tracker subclass that does nothing, used when onboarding notifications are turned off. Its three
 * overridden hooks are empty. The nested provider it is built with returns analyst data made of
 * three empty strings, because the base constructor requires one.
 */
package com.dradario.relax.onboarding.lifecycle

import com.dradario.relax.util.extensions.emptyString
import notifications.analyst.AnalystData as NotificationAnalystData
import notifications.analyst.NotificationDisplayer as NotificationDataProvider
import notifications.analyst.NotificationDisplayTracker

/**
 * Callers can use this wherever a NotificationDisplayTracker is expected, so the enabled and
 * disabled paths share one type.
 */
class NoOpOnboardingLifecycleListener :
        NotificationDisplayTracker(EmptyParamsProvider()) {
    override fun reportIfPending() {}

    override fun markClicked() {}

    override fun markDisplayed() {}

    /**
     * Returns a new data object on every call, with no stored state.
     */
    class EmptyParamsProvider : NotificationDataProvider {
        override fun showNotification(): NotificationAnalystData {
            return NotificationAnalystData(String.emptyString(), String.emptyString(), String.emptyString())
        }

    }
}
