/*
 * Starts the repository sync and waits for it to finish, returning Success(None) when it completes
 * so callers learn only whether the prefetch succeeded.
 */
package com.dradario.relax.music.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.playlist.TrackRepository
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrefetchMusicUseCase @Inject constructor(
        private val musicRepository: TrackRepository
) : AsyncUseCase<None, None>() {
    override suspend fun run(params: None): Result<None> {
        return try {
            // Waits for the sync result to complete before reporting success.
            musicRepository.syncResult().await()
            Result.Success(None)
        } catch (e: UnsupportedOperationException) {
            e.printStackTrace()
            Result.Fail(e)
        } catch (e: IOException) {
            e.printStackTrace()
            Result.Fail(e)
        }
    }
}
