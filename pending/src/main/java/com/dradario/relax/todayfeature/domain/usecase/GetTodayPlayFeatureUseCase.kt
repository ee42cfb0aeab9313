/*
 * Chooses the play item whose sound key matches the game named in a TodayFeature loaded through
 * PromoLoader.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.todayfeature.domain.features.TodayFeature
import javax.inject.Inject

class GetTodayPlayFeatureUseCase @Inject constructor(
    private val featureProvider: PromoLoader
) : AsyncUseCase<PlayItem, None>() {

    override suspend fun run(params: None): Result<PlayItem> {
        // A default TodayFeature only supplies the key. loadPromo returns the TodayFeature whose
        // game field is used below.
        val feature = TodayFeature()
            .let { featureProvider.loadPromo(it.key, TodayFeature::class.java) }

        // When no item's soundKey equals feature.game, PlayItem.musicLights is returned, so run
        // never yields a failure.
        val sound = PlayItem.all.firstOrNull {
            it.soundKey == feature.game
        } ?: PlayItem.musicLights

        return Result.Success(sound)
    }

}
