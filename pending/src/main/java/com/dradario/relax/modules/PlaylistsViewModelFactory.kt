/*
 * Dagger factory that assembles the playlists ViewModel. Each dependency comes from its own
 * Provider and is handed, as a named argument, to AppModule.providePlaylistsViewModelFactory. The
 * result is exposed as a plain ViewModel, and a null return from the module is rejected with an
 * exception.
 */
package com.dradario.relax.modules

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.domain.usecase.NavigateToListUseCase
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.ui.listenfragment.ToolbarOpacityData
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.music.usecase.GetPlaylistTracksUseCase
import com.dradario.relax.music.usecase.PrefetchMusicUseCase
import com.dradario.relax.musicfeature.presentation.playlists.PlaylistAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

/**
 * Providers are stored rather than values, so each dependency is resolved only when get runs. Each
 * get resolves every provider again.
 */
class PlaylistsViewModelFactory(
		private val module: AppModule,
		private val getPlaylistsUseCaseProvider: Provider<GetPlaylistTracksUseCase>,
		private val getPlaylistsFromRemoteUseCaseProvider: Provider<PrefetchMusicUseCase>,
		private val toolbarOpacityLiveDataProvider: Provider<MutableLiveData<ToolbarOpacityData>>,
		private val openSubscriptionScreenUseCaseProvider: Provider<NavigateToListUseCase>,
		private val playlistAnalyticsProvider: Provider<PlaylistAnalytics>,
		private val contentUnlockLiveDataProvider: Provider<MutableLiveData<ListItem>>,
		private val feedbackChatParamsStoreProvider: Provider<ConflatedBroadcastChannel<ChatBotParams>>,
		private val isPremiumUseCaseProvider: Provider<BooleanAsyncUseCase>
) : Factory<ViewModel> {
	override fun get(): ViewModel {
		// Kotlin evaluates named arguments in the order they are written, so
		// toolbarOpacityLiveDataProvider is resolved first and isPremiumUseCaseProvider last,
		// whatever the parameter order. Provider side effects follow this order. checkNotNull
		// throws if the module returns null.
		return Preconditions.checkNotNull<ViewModel>(module.providePlaylistsViewModelFactory(toolbarOpacityLiveData = toolbarOpacityLiveDataProvider.get(),getPlaylistsUseCase = getPlaylistsUseCaseProvider.get(),getPlaylistsFromRemoteUseCase = getPlaylistsFromRemoteUseCaseProvider.get(),openSubscriptionScreenUseCase = openSubscriptionScreenUseCaseProvider.get(),playlistAnalytics = playlistAnalyticsProvider.get(),contentUnlockLiveData = contentUnlockLiveDataProvider.get(),feedbackChatParamsStore = feedbackChatParamsStoreProvider.get(),isPremiumUseCase = isPremiumUseCaseProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method")
	}
}
