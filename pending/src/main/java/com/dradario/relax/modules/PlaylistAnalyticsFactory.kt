/*
 * Dagger factory that builds PlaylistAnalytics through AppModule, using an Analyst resolved from
 * its provider.
 */
package com.dradario.relax.modules

import analytics.core.Analyst
import com.dradario.relax.musicfeature.presentation.playlists.PlaylistAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PlaylistAnalyticsFactory(
		private val module: AppModule,
		private val analystProvider: Provider<Analyst>
) : Factory<PlaylistAnalytics> {
	override fun get(): PlaylistAnalytics {
		// The Analyst is fetched on every get. A null result from the module throws a
		// NullPointerException with this message.
		return Preconditions.checkNotNull<PlaylistAnalytics>(module.providePlaylistAnalytics(analyst = analystProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method")
	}
}
