/*
 * Checks that meditation, scene, book and music content have synced, after first clearing the
 * games repository. run awaits each repository's sync deferred in turn through awaitCheck, which
 * logs any thrown exception and turns it into false while discarding the returned Result. run
 * succeeds only when all four checks are true, and otherwise fails with a RelaxException.
 */
package com.dradario.relax.consent

import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.chatbot.domain.PlayFeatureRepository
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.error.RelaxException
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.playlist.TrackRepository
import com.dradario.relax.scenes.repository.SceneRepository
import logging.debug.DebugLog
import kotlinx.coroutines.Deferred

class ContentReadinessUseCase(
    private val meditationRepository: PlaylistRepository,
    private val scenesRepository: SceneRepository,
    private val booksRepository: StatsRepository,
    private val musicRepository: TrackRepository,
    private val gamesRepository: PlayFeatureRepository
) : AsyncUseCase<Unit, None>() {
    override suspend fun run(input: None): Result<Unit> {
        // This runs unconditionally before any sync, and it sits outside awaitCheck, so an
        // exception here escapes run.
        gamesRepository.clearAll()

        // All four checks run even after one fails, because each is stored before they are
        // combined; each block is invoked only after the previous await returns.
        val meditationSynced = awaitCheck { meditationRepository.syncResult() }
        val scenesSynced = awaitCheck { scenesRepository.syncResult() }
        val booksSynced = awaitCheck { booksRepository.syncResult() }
        val musicSynced = awaitCheck { musicRepository.syncResult() }

        return if (meditationSynced && scenesSynced && booksSynced && musicSynced)
            Result.Success(Unit)
        else
            Result.Fail(RelaxException())
    }

    // Awaits the deferred sync and reports whether it finished without an exception.
    private suspend fun awaitCheck(block: suspend () -> Deferred<Result<Unit>>) = try {
        block().await()
        true
    } catch (e: Exception) {
        DebugLog.log(e)
        false
    }
}
