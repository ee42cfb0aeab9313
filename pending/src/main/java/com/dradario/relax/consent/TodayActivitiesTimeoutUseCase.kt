/*
 * Reads completionTimeOutS from the TodayActivitiesFeature promo config through PromoLoader and
 * returns it unchanged, always wrapped in Result.Success.
 */
package com.dradario.relax.consent

import com.dradario.relax.common.domain.features.TodayActivitiesFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader

class TodayActivitiesTimeoutUseCase(
    private val featureProvider: PromoLoader
): AsyncUseCase<Int, None>() {
    override suspend fun run(input: None): Result<Int> = Result.Success(
        with (featureProvider) {
            // No range or default check is applied, so whatever Int the loaded config holds is
            // passed on as is.
            loadPromo(
                keyProvider = TodayActivitiesFeature(),
                type = TodayActivitiesFeature::class.java
            )
        }.completionTimeOutS
    )
}
