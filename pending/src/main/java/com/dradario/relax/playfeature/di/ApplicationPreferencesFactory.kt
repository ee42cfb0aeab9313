/*
 * Builds the FeatureFlags binding as a PrefsGameHintStorage over the application context taken
 * from the Application provider.
 */
package com.dradario.relax.playfeature.di

import android.app.Application
import com.dradario.relax.games.storage.FeatureFlags
import com.dradario.relax.games.storage.PrefsGameHintStorage
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ApplicationPreferencesFactory(
        private val module: PlayerModule,
        private val applicationProvider: Provider<Application>
) : Factory<FeatureFlags> {

	override fun get(): FeatureFlags {
		// The Application is fetched on every get, so each call builds a new storage object.
		val application = applicationProvider.get()
		val applicationContext = application.applicationContext
		// checkNotNull throws with this message only on null. A Kotlin constructor call cannot
		// yield null, so this check always passes.
		return Preconditions.checkNotNull<FeatureFlags>(PrefsGameHintStorage(applicationContext), "Cannot return null from a non-@Nullable @Provides method")
	}
}
