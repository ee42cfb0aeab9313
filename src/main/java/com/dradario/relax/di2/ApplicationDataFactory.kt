/*
 * Resolves the Application from its provider and throws a NullPointerException when no
 * StorageModule was given. Otherwise it constructs a new preferences object on every get() call.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.relax.reminder.storage.ReminderPreferences
import com.dradario.relax.reminder.storage.ReminderPreferencesImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Returns ReminderPreferencesImpl built on the application, typed as ReminderPreferences.
 */
class ApplicationDataFactory(
    private val module: StorageModule?,
    private val applicationProvider: Provider<Application>
) : Factory<ReminderPreferences> {

    override fun get(): ReminderPreferences {
        val application = applicationProvider.get()
        // The Application is fetched before this check, so the provider runs even when the module
        // is missing.
        if (module == null) {
            throw NullPointerException()
        }
        return Preconditions.checkNotNull(
            ReminderPreferencesImpl(application),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
