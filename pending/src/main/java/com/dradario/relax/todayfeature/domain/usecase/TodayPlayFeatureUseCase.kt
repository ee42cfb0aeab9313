/*
 * Turns the promo loaded for the today-activities feature into the PlayItem for the game that
 * promo names, wrapped in Success.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.common.domain.features.StartGame
import com.dradario.relax.common.domain.features.TodayActivitiesFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.playfeature.domain.entity.PlayItem
import javax.inject.Inject

class TodayPlayFeatureUseCase @Inject constructor(
    private val featureProvider: PromoLoader
) : AsyncUseCase<PlayItem, None>() {

    override suspend fun run(none: None): Result<PlayItem> {

        val promo = featureProvider.loadPromo(TodayActivitiesFeature())

        // With no else branch, this compiles only while these two cases cover every StartGame, so
        // a new case needs a branch here.
        val result = when(promo.startGame) {
            StartGame.InkAndSmoke -> PlayItem.getInkAndSmoke()
            StartGame.MusicLights -> PlayItem.getMusicLights()
        }

        return Result.Success(result)
    }
}
