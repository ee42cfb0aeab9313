/*
 * Decides whether the content behind a recommended activity is available, and syncs the
 * repositories when it is not. run passes an Int position to checkContentAvailable, which shifts
 * it down by one for isContentEmpty. isContentEmpty builds recommendation params from the stored
 * player controls, picks the activity at that index and checks the matching repository's local
 * list. The four repository syncs are awaited only when that list is empty.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.common.entity.RecommendedActivity
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.common.recommendation.RecommendationSource
import com.dradario.relax.common.recommendation.RecommendationSource.RecommendationParams
import com.dradario.relax.core.Result
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.core.error.RelaxException
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.playlist.TrackRepository
import com.dradario.relax.books.repository.StatsRepository
import com.dradario.relax.scenes.repository.SceneRepository
import javax.inject.Inject

class TodayActivityAvailabilityUseCase @Inject constructor(
    private val todayActivityRepository: RecommendationSource,
    private val todayActivitiesPreferences: PlayerControls,
    private val meditateRepository: PlaylistRepository,
    private val sceneRepository: SceneRepository,
    private val musicRepository: TrackRepository,
    private val booksRepository: StatsRepository
) : AsyncUseCase() {

    /**
     * The recommendations are fetched again on every call, using the current control values.
     */
    private suspend fun isContentEmpty(position: Int): Boolean {
        val userType: UserType = UserType.fromValue(
            todayActivitiesPreferences.index
        )
        val userMood: UserMood = UserMood.fromValue(
            todayActivitiesPreferences.duration
        )
        val musicalTaste: Int = todayActivitiesPreferences.volume

        val params: RecommendationParams = RecommendationParams(
            userType = userType,
            moodType = userMood,
            musicTaste = musicalTaste
        )

        val activities: List<RecommendedActivity> = todayActivityRepository.getRecommendations(params)

        // A negative position falls back to meditation
        val type: ZenActivityType = when {
            // Caller position 0 becomes -1 here and checks meditation content, while position 3
            // becomes index 2, the third recommendation. An index at or past the list size throws
            // here, before the try block in checkContentAvailable.
            position < 0 -> ZenActivityType.MEDITATION
            else -> activities[position].type
        }

        return when (type) {
            ZenActivityType.MEDITATION -> meditateRepository.getAll().isEmpty()
            ZenActivityType.LISTEN_MUSIC -> musicRepository.loadFavorites().isEmpty()
            ZenActivityType.READ_BOOK -> booksRepository.loadAll3().isEmpty()
            ZenActivityType.BUILD_SCENE -> sceneRepository.loadScenes().isEmpty()
            // Other activity types have no content to check
            else -> false
        }
    }

    /**
     * Success(false) means local content already exists and no sync ran. Success(true) means the
     * content was empty and every sync succeeded.
     */
    suspend fun checkContentAvailable(position: Int): Result<Boolean> {
        val isEmpty: Boolean = isContentEmpty(position - 1)
        if (isEmpty.not()) {
            return Result.Success(false)
        } else {
            return try {
                // The syncs run one after another, each awaited before the next starts. An
                // exception from any of them skips the rest and yields Fail.
                val meditationSyncResult = meditateRepository.syncResult().await()
                val sceneSyncResult = sceneRepository.syncResult().await()
                val musicSyncResult = musicRepository.syncResult().await()
                val booksSyncResult = booksRepository.syncResult().await()

                val hasMeditation: Boolean = meditationSyncResult is Result.Success
                val hasScenes: Boolean = sceneSyncResult is Result.Success
                val hasMusic: Boolean = musicSyncResult is Result.Success
                val hasBooks: Boolean = booksSyncResult is Result.Success

                // A single non-Success sync fails the whole check, even when the other three
                // succeeded.
                if ((hasMeditation && hasScenes && hasMusic && hasBooks).not()) {
                    Result.Fail(RelaxException())
                } else {
                    Result.Success(true)
                }
            } catch (e: Exception) {
                Result.Fail(RelaxException())
            }
        }
    }

    override suspend fun run(data: Any?): Result<Boolean> {
        // A data value that is not an Int, including null, makes this cast throw before any check
        // runs.
        val result: Result<Boolean> = checkContentAvailable(data as Int)
        return result
    }

}
