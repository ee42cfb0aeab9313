/*
 * Dagger factory that builds a RemindersSettingsNavigator for the provided
 * RemindersSettingsFragment and hands it out typed as ReminderView.
 */
package com.dradario.relax.settings.di

import com.dradario.relax.reminders.navigation.RemindersSettingsNavigator
import com.dradario.relax.settingsfeature.presentation.reminders.settings.RemindersSettingsFragment
import com.dradario.relax.timefeature.presentation.reminder.ReminderView
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.lang.ref.WeakReference
import javax.inject.Provider

class ReminderFragmentPresenterFactory(
    private val module: RemindersSettingsModule,
    private val fragment: Provider<RemindersSettingsFragment>
) : Factory<Any> {

    override fun get(): Any {
        val fragment1 = fragment.get()
        // The fragment is held through a WeakReference, so the navigator does not keep the
        // fragment reachable on its own, and the reference may be cleared once the fragment is
        // collected.
        val navigator: ReminderView = RemindersSettingsNavigator(WeakReference(fragment1))
        return Preconditions.checkNotNull(
            navigator,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
