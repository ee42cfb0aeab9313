/*
 * Merges recent items from six repositories into one list, sorted newest first and cut to ten.
 * Every repository adds all its loaded items except the breath store, which adds only its first.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.chatbot.domain.PlayFeatureRepository
import com.dradario.relax.common.domain.entity.TimedItem
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.meditate.data.ProgressStore
import com.dradario.relax.playlist.TrackRepository
import com.dradario.relax.scenes.repository.SceneRepository
import javax.inject.Inject

class TodayContentUseCase @Inject constructor(

    private val meditateRepository: PlaylistRepository,
    private val scenesRepository: SceneRepository,
    private val musicRepository: TrackRepository,
    private val booksRepository: StatsRepository,
    private val gamesRepository: PlayFeatureRepository,
    private val breathRepository: ProgressStore

) : AsyncUseCase<List<TimedItem>, None>() {

    override suspend fun run(none: None): Result<List<TimedItem>> {

        // Pages load one after another in this order; any of them may be null, and a null page
        // simply adds nothing below.
        val meditate    = meditateRepository.loadPage()
        val scenes      = scenesRepository.loadPage()
        val books       = booksRepository.loadPage()
        val music       = musicRepository.loadPage()
        val games       = gamesRepository.loadPage()
        val breath      = breathRepository.loadPage()

        val result = mutableListOf<TimedItem>().apply {
            meditate?.let { addAll(it) }
            books?.let { addAll(it) }
            scenes?.let { addAll(it) }
            music?.let { addAll(it) }
            games?.let { addAll(it) }
            // Only the first breath entry is added, so breath never fills more than one slot; an
            // empty or null page adds none.
            breath?.firstOrNull()?.let { add(it) }
        }

        // Sorting happens before take, so with, say, fourteen merged items the ten with the latest
        // timestamps are kept; fewer than ten are all returned.
        return Result.Success(result.sortedWith(ActivityScoreComparator<TimedItem>()).take(10))
    }

    // Orders items by timestamp, newest first
    class ActivityScoreComparator<T> : Comparator<T> {

        override fun compare(o: T, o1: T): Int = compareValues((o1 as TimedItem).getTimestamp(), (o as TimedItem).getTimestamp())
    }

}
