/*
 * Suspends while the view model's remote use case runs without parameters.
 */
package com.dradario.relax.musicfeature.presentation.playlists

import com.dradario.relax.common.mvvm.usecase.None

internal suspend fun loadPlaylists(viewModel: PlaylistsViewModel) =
    viewModel.remoteUseCase.run(None)
