/*
 * Looks up the today feature configuration through the promo loader and returns its daily zen
 * category id as an integer result.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.todayfeature.domain.features.TodayFeature

class DailyZenCategoryIdUseCase(
    private val featureProvider: PromoLoader
): AsyncUseCase<Int, None>() {

    override suspend fun run(param: None): Result<Int> {
        // The result is always Success; nothing here catches an exception thrown by loadPromo.
        return Result.Success(
            featureProvider.loadPromo(
                TodayFeature().key,
                TodayFeature::class.java
            ).dailyZen.categoryId
        )
    }
}
