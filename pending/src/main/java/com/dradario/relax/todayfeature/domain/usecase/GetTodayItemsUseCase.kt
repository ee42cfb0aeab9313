/*
 * Merges the items loaded by six repositories into one list, sorted by position from highest to
 * lowest. Every source is loaded before the list is built, so the slowest source delays the whole
 * result, and a null list adds nothing.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.chatbot.domain.PlayFeatureRepository
import com.dradario.relax.common.domain.entity.AudioItem
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.meditate.data.ProgressStore
import com.dradario.relax.playlist.TrackRepository
import com.dradario.relax.scenes.repository.SceneRepository
import javax.inject.Inject

class GetTodayItemsUseCase @Inject constructor(
    private val meditateRepository: PlaylistRepository,
    private val scenesRepository: SceneRepository,
    private val musicRepository: TrackRepository,
    private val booksRepository: StatsRepository,
    private val gamesRepository: PlayFeatureRepository,
    private val breathRepository: ProgressStore
) : AsyncUseCase<List<AudioItem>, None>() {

    override suspend fun run(params: None): Result<List<AudioItem>> {
        // Repositories are queried one after another; missing lists are skipped
        val meditateItems = meditateRepository.loadAll()
        val sceneItems = scenesRepository.loadAll()
        val bookItems = booksRepository.loadAll()
        val musicItems = musicRepository.loadAll()
        val gameItems = gamesRepository.loadAll()
        val breathItems = breathRepository.loadAll()

        val results = arrayListOf<AudioItem>().apply {
            // Items are added in the order meditate, book, scene, music, game, breath.
            // sortedByDescending is stable, so this order decides how items with equal positions
            // are ordered.
            meditateItems?.let { addAll(it) }
            bookItems?.let { addAll(it) }
            sceneItems?.let { addAll(it) }
            musicItems?.let { addAll(it) }
            gameItems?.let { addAll(it) }
            // At most one breath item is kept, the first in its list. An empty or null breath list
            // adds nothing.
            breathItems?.firstOrNull()?.let { add(it) }
        }

        // Example: positions 3, 7, 7 come out as 7, 7, 3, and the two sevens keep their insertion
        // order.
        return Result.Success(results.sortedByDescending { it.position })
    }
}
