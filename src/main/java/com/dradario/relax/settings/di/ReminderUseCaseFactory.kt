/*
 * Dagger factory that creates a new RemindersTimeUseCase from the provided ReminderPreferences
 * each time get() is called.
 */
package com.dradario.relax.settings.di

import com.dradario.relax.auth.usecase.RemindersTimeUseCase
import com.dradario.relax.reminder.storage.ReminderPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ReminderUseCaseFactory(
    private val module: ProfileModule,
    private val reminderPreference: Provider<ReminderPreferences>
) : Factory<Any> {

    override fun get(): Any {
        val reminderPref = reminderPreference.get()
        // The result is typed Any; the null check can only throw if given null, which a
        // constructor call never yields.
        return Preconditions.checkNotNull(
            RemindersTimeUseCase(reminderPref),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
