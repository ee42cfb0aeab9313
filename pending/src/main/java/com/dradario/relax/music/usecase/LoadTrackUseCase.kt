/*
 * Fetches one playlist item by id and then deletes it from the repository, so a successful load
 * also consumes the item; any exception becomes Fail.
 */
package com.dradario.relax.music.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.playlist.TrackRepository
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadTrackUseCase @Inject constructor(private val musicRepository: TrackRepository) : AsyncUseCase<LoadTrackUseCase.Param, PlaylistItem>() {

    data class Param(val playlistId: Int)

    override suspend fun run(params: Param): Result<PlaylistItem> =
            try {
                val playlistItem = musicRepository.getTrack(params.playlistId)

                /**
                 * Deletion runs only after getTrack returns, so a failed fetch deletes nothing,
                 * but if deleteItem throws, the fetched item is dropped and Fail is returned.
                 */
                musicRepository.deleteItem(params.playlistId)

                Result.Success(playlistItem)
            } catch (e: Exception) {
                Result.Fail(e)
            }
}
