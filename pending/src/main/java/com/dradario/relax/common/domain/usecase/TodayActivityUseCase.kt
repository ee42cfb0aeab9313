/*
 * Counts the recommendations for a character slot: the slot's character type and duration plus its
 * order form RecommendationParams, and the count from RecommendationSource is returned as Success.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.recommendation.RecommendationSource
import com.dradario.relax.common.recommendation.RecommendationSource.RecommendationParams
import com.dradario.relax.common.domain.entity.CharacterSlot
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import javax.inject.Inject

class TodayActivityUseCase @Inject constructor(
        private val todayActivityRepository: RecommendationSource
) : AsyncUseCase<CharacterSlot, Int>() {
    override suspend fun run(params: CharacterSlot): Result<Int> {
        val recommendationParams = RecommendationParams(
            params.character.type,
            params.character.duration,
            params.order
        )
        // Any exception from the source propagates out of run; no Fail is built here.
        val recommendationCount = todayActivityRepository.getRecommendationCount(recommendationParams)
        return Result.Success(recommendationCount)
    }
}
