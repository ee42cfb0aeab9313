/*
 * Loads the today-activity matrix through PromoLoader, keyed by TodayActivityMatrixFeature, and
 * turns each remote activity into a RecommendationSource.TodayActivityMatrixItem. All the
 * converted items are then saved in one call. The raw activity type, mood and user type are parsed
 * by the entity enums' of() functions. They are then mapped onto the domain enums ZenActivityType,
 * UserMood and UserType. The parsed activity category decides both how the id is read and which
 * ZenActivityType is stored.
 */
package com.dradario.relax.consent

import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.recommendation.RecommendationSource
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.database.entity.zenactivity.ActivityCategoryType
import com.dradario.relax.database.entity.zenactivity.UserMoodEntity
import com.dradario.relax.database.entity.zenactivity.UserTypeEntity
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.todayfeature.domain.features.TodayActivityMatrixFeature

class SyncTodayActivitiesUseCase(
    private val featureProvider: PromoLoader,
    private val todayActivityRepository: RecommendationSource
) : AsyncUseCase<None, Result<Unit>>() {

    override suspend fun run(params: None): Result<Unit> {
        val promo = featureProvider.loadPromo(
            TodayActivityMatrixFeature().key,
            TodayActivityMatrixFeature::class.java
        )
        // map keeps the source order and count. An empty activity list produces an empty array,
        // which is still passed to saveTodayActivities.
        val items = promo.activities.map { remote ->
            val activityCategoryType = ActivityCategoryType.of(remote.activityType)
            RecommendationSource.TodayActivityMatrixItem(
                id = when (activityCategoryType) {
                    // PLAY ids go through PlayItem.of, while every other category, UNDEFINED
                    // included, converts the raw id with toInt().
                    ActivityCategoryType.PLAY -> PlayItem.of(remote.id)
                    else -> remote.id.toInt()
                },
                userMood = when (UserMoodEntity.of(remote.userMood)) {
                    UserMoodEntity.GOOD -> UserMood.GOOD
                    UserMoodEntity.BAD -> UserMood.BAD
                    // The entity value SLEEP_WELL becomes the domain value SLEEP.
                    UserMoodEntity.SLEEP_WELL -> UserMood.SLEEP
                },
                userType = when (UserTypeEntity.of(remote.userType)) {
                    UserTypeEntity.VISUAL -> UserType.VISUAL
                    UserTypeEntity.AUDITORY -> UserType.AUDITORY
                    UserTypeEntity.KINESTHETIC -> UserType.KINESTHETIC
                },
                day = remote.day,
                activityType = when (activityCategoryType) {
                    ActivityCategoryType.SCENE -> ZenActivityType.SCENE
                    ActivityCategoryType.MEDITATION -> ZenActivityType.MEDITATION
                    ActivityCategoryType.STORY -> ZenActivityType.STORY
                    ActivityCategoryType.MUSIC -> ZenActivityType.MUSIC
                    // PLAY is stored as GAME. Because this when is an expression with no else
                    // branch, it must name every ActivityCategoryType entry to compile.
                    ActivityCategoryType.PLAY -> ZenActivityType.GAME
                    ActivityCategoryType.BREATH -> ZenActivityType.BREATH
                    ActivityCategoryType.UNDEFINED -> ZenActivityType.UNDEFINED
                }
            )
        }

        // The spread operator passes the list as vararg arguments, so every item goes into a
        // single save.
        todayActivityRepository.saveTodayActivities(*items.toTypedArray())
        return Result.Success(Unit)
    }
}
