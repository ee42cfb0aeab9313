/*
 * Picks the tab the app opens on from the StartTabFeature promo config loaded through PromoLoader,
 * mapping its numeric tab to a StartTabData value; the result is always Success.
 */
package com.dradario.relax.consent

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.navigation.StartTabData
import com.dradario.relax.promo.promo.features.StartTabFeature

import javax.inject.Inject

class StartTabUseCase @Inject constructor(
    private val featureProvider: PromoLoader
): AsyncUseCase<StartTabData, None>() {
    /**
     * loadPromo is called with the PromoLoader as receiver, and the loaded feature's tab field
     * drives the when below.
     */
    override suspend fun run(input: None): Result<StartTabData> = with (featureProvider) {
        loadPromo(
            keyProvider = StartTabFeature(),
            type = StartTabFeature::class.java
        )
    }.let { feature ->
        Result.Success(
            when (feature.tab) {
                // Codes 2 to 7 map to named tabs, so 5 gives PLAY; any other number, such as 0 or
                // 1, falls back to TODAY.
                2 -> StartTabData.MEDITATE
                3 -> StartTabData.LISTEN
                4 -> StartTabData.RELAX
                5 -> StartTabData.PLAY
                6 -> StartTabData.TODAY_SIMPLE
                7 -> StartTabData.TODAY_SMILE
                else -> StartTabData.TODAY
            }
        )
    }
}
