/*
 * Creates an ActivityLifecycleTracker, registers it with the Application for activity lifecycle
 * callbacks, then hands it out as the binding. The StorageModule is only null-checked.
 */
package com.dradario.relax.di2

import android.app.Application
import com.dradario.inapplibrary.ActivityLifecycleTracker
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class InAppLifecycleFactory(
    private val module: StorageModule?,
    private val applicationProvider: Provider<Application>
) : Factory<ActivityLifecycleTracker> {

    override fun get(): ActivityLifecycleTracker {
        val application = applicationProvider.get()
        if (module == null) {
            throw NullPointerException()
        }
        val tracker = ActivityLifecycleTracker()
        // Each get() call registers another tracker, so the Application gains one registration per
        // call and each tracker hears events from then on.
        application.registerActivityLifecycleCallbacks(tracker)
        return Preconditions.checkNotNull(
            tracker,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
