/*
 * Stores a day-indexed matrix of recommended activities through TodayActivityMatrixDao and reads
 * it back for a given user type, mood and day. Saving replaces every stored row, translating
 * domain activity types, game ids, user types and moods into their database forms. Reading queries
 * rows by the mapped user type and mood, picks those whose id matches the day in a cycle, and
 * converts them back into TodayActivity values.
 */
package com.dradario.relax.zenactivity.data

import com.dradario.relax.common.entity.TodayActivity
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.common.recommendation.RecommendationSource
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.database.content.TodayActivityDbo
import com.dradario.relax.database.dao.TodayActivityMatrixDao
import com.dradario.relax.database.entity.zenactivity.ActivityCategoryType
import com.dradario.relax.database.entity.zenactivity.UserMoodEntity
import com.dradario.relax.database.entity.zenactivity.UserTypeEntity
import com.dradario.relax.playfeature.domain.entity.PlayItem

class ZenActivityRepository(private val todayActivityDao: TodayActivityMatrixDao) :
    RecommendationSource {

    private fun toMoodEntity(mood: UserMood) = when (mood) {
        UserMood.NORMAL -> UserMoodEntity.GOOD
        UserMood.BAD -> UserMoodEntity.BAD
        UserMood.BEFORE_SLEEP -> UserMoodEntity.SLEEP
    }

    /**
     * Several user types share one entity: ARTIST and DESIGNER both map to VISUAL.
     */
    private fun toUserTypeEntity(type: UserType) = when (type) {
        UserType.ARTIST -> UserTypeEntity.VISUAL
        UserType.DESIGNER -> UserTypeEntity.VISUAL
        UserType.TEACHER -> UserTypeEntity.AUDITORY
        UserType.MEDICAL_WORKER -> UserTypeEntity.KINESTHETIC
    }

    override suspend fun saveTodayActivities(activities: Array<RecommendationSource.TodayActivityMatrixItem>) {
        // Deleting first makes each save a full replacement rather than a merge.
        todayActivityDao.deleteAll()
        val dbObjects = activities.map {
            with(it) {
                TodayActivityDbo(
                    0,
                    activityType = when (activityType) {
                        ZenActivityType.SCENE -> ActivityCategoryType.SCENE
                        ZenActivityType.MUSIC -> ActivityCategoryType.MUSIC
                        ZenActivityType.BREATH -> ActivityCategoryType.BREATH
                        ZenActivityType.GAME -> ActivityCategoryType.GAME
                        ZenActivityType.MEDITATION -> ActivityCategoryType.MEDITATION
                        ZenActivityType.STORY -> ActivityCategoryType.BOOK
                        ZenActivityType.UNDEFINED -> ActivityCategoryType.UNDEFINED
                    },
                    categoryId = if (activityType == ZenActivityType.GAME) {
                        when (this@with.id) {
                            PlayItem.inkAndSmoke.gameId -> "ink_and_smoke"
                            PlayItem.bubbleWrap.id -> "bubble_wrap"
                            PlayItem.calmingWater.id -> "calming_water"
                            else -> "music_lights"
                        }
                    } else "${this@with.id}",
                    userType = toUserTypeEntity(this@with.userType),
                    mood = toMoodEntity(this@with.userMood),
                    day = day
                )
            }
        }
        todayActivityDao.insertActivities(dbObjects)
    }

    override suspend fun getRecommendations(params: RecommendationSource.RecommendationParams): List<TodayActivity> {
        val activities = filterActivities(params)
        return activities.map {
            val type = when (it.activityType) {
                ActivityCategoryType.BOOK -> ZenActivityType.STORY
                ActivityCategoryType.BREATH -> ZenActivityType.BREATH
                ActivityCategoryType.MUSIC -> ZenActivityType.MUSIC
                ActivityCategoryType.GAME -> ZenActivityType.GAME
                ActivityCategoryType.UNDEFINED -> ZenActivityType.UNDEFINED
                ActivityCategoryType.MEDITATION -> ZenActivityType.MEDITATION
                ActivityCategoryType.SCENE -> ZenActivityType.SCENE
            }
            val categoryType = it.categoryId
            TodayActivity(
                type, when (type) {
                    ZenActivityType.GAME -> PlayItem.resolveItemId(categoryType)
                    else -> categoryType.toInt()
                }
            )
        }
    }

    override suspend fun getRecommendationCount(params: RecommendationSource.RecommendationParams): Int {
        val list = queryActivities(params).distinctBy { it.id }
        // The distinct ids give the cycle length, and the day's remainder is the count, with 0
        // meaning the full length. Example: with 3 ids, day 7 gives 1 and day 6 gives 3. With no
        // matching rows the modulo by zero throws ArithmeticException.
        return (params.day % list.size).let {
            when (it) {
                0 -> list.size
                else -> it
            }
        }
    }

    private suspend fun queryActivities(params: RecommendationSource.RecommendationParams): List<TodayActivityDbo> {
        return todayActivityDao.findActivities(
            toUserTypeEntity(params.type).type,
            toMoodEntity(params.mood).mood
        )
    }

    private suspend fun filterActivities(params: RecommendationSource.RecommendationParams): List<TodayActivityDbo> {
        val activities = queryActivities(params)
        // The id of the last returned row sets the cycle length, so the result depends on the
        // DAO's ordering; no rows yields an empty list.
        activities.lastOrNull()?.let { last ->
            return activities.filter {
                val day = params.day
                // Keeps rows whose id equals the day's position in the cycle. Example: with a last
                // id of 5, day 12 keeps id 2 and day 10 keeps id 5.
                it.id == when (day % last.id) {
                    0 -> last.id
                    else -> (day % last.id)
                }
            }
        }
        return emptyList()
    }
}
