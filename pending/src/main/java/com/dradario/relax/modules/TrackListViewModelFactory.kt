/*
 * Dagger factory that produces the track-list ViewModel through StorageModule. On each get it
 * pulls five dependencies from their providers and passes them by name to the module's provide
 * method, and a null result is rejected with an exception.
 */
package com.dradario.relax.modules

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.common.music.MusicPlayer
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.music.usecase.LoadTrackUseCase
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TrackListViewModelFactory(
		private val module: StorageModule,
		private val getPlaylistByIdUseCaseProvider: Provider<LoadTrackUseCase>,
		private val bottomPlayerHandlerProvider: Provider<MusicPlayer>,
		private val playerProvider: Provider<AudioPlayer>,
		private val favoriteStatusDelegateProvider: Provider<FavoriteStatusDelegate<PlaylistItem>>,
		private val zenActivityWatcherProvider: Provider<ZenActivityView>
) : Factory<ViewModel> {
	override fun get(): ViewModel {
		// The providers resolve in the written argument order, once per get call. The result is
		// typed only as ViewModel, so callers must cast it themselves.
		return Preconditions.checkNotNull<ViewModel>(module.provideTrackListViewModelFactory(getPlaylistByIdUseCase = getPlaylistByIdUseCaseProvider.get(),bottomPlayerHandler = bottomPlayerHandlerProvider.get(),player = playerProvider.get(),favoriteStatusDelegate = favoriteStatusDelegateProvider.get(),zenActivityWatcher = zenActivityWatcherProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method")
	}
}
