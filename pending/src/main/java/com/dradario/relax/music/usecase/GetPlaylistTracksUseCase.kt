/*
 * Picks the repository query that matches the requested playlist type and wraps the loaded tracks
 * in a Result, so callers of this async use case get Success or Fail.
 */
package com.dradario.relax.music.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.playlist.TrackRepository
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.musicfeature.domain.entity.PlaylistType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPlaylistTracksUseCase @Inject constructor(
        private val musicRepository: TrackRepository
): AsyncUseCase<GetPlaylistTracksUseCase.Param, List<PlaylistItem>>() {

    data class Param(val type: PlaylistType)

    /**
     * Only a NullPointerException becomes Fail; any other exception thrown by either repository
     * call propagates out of run to the caller.
     */
    override suspend fun run(params: Param): Result<List<PlaylistItem>> = try {
        val tracks =  when(params.type){
            PlaylistType.FAVORITES -> musicRepository.loadFavorites()
            PlaylistType.All -> musicRepository.loadAll4()
        }

        Result.Success(tracks)
    } catch (e: NullPointerException){
        Result.Fail(e)
    }
}
