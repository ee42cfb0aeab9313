package com.dradario.relax.di

import android.app.Application
import app.session.migration.MigrationStrategy
import app.session.tracker.SessionTracker
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TimerFactory(private val module: ManagerModule, val application: Provider<Application>) : Factory<Any> {

    override fun get(): Any {
        val app = application.get()
        // The session count the app kept before carries over into the session number.
        return Preconditions.checkNotNull<Any>(SessionTracker(app, migrationStrategy = MigrationStrategy.KeepMigration), "Cannot return null from a non-@Nullable @Provides method")
    }
}
