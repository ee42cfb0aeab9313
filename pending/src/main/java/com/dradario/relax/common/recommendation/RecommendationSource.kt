/*
 * Declares the suspend contract for today's recommended activities and their count, keyed by user
 * type, mood and day. It also stores matrix rows that map such a key to an activity type.
 */
package com.dradario.relax.common.recommendation

import com.dradario.relax.common.entity.TodayActivity
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.core.domain.entity.ZenActivityType

internal interface RecommendationSource {
    suspend fun getRecommendations(params: RecommendationParams): List<TodayActivity>
    suspend fun getRecommendationCount(params: RecommendationParams): Int
    suspend fun saveTodayActivities(activities: Array<TodayActivityMatrixItem>)

    /**
     * Lookup key that both query methods take.
     */
    data class RecommendationParams(val type: UserType, val mood: UserMood, val day: Int)

    data class TodayActivityMatrixItem(
        val id: Int,
        val userMood: UserMood,
        val userType: UserType,
        val activityType: ZenActivityType,
        val day: Int
    )
}
