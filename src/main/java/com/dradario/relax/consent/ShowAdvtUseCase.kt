/*
 * Shows a promo through PromoController when the AdvtConfigFeature flag is enabled. It loads
 * AdConfigFeature and passes it, along with the String params, to showPromo on the main
 * dispatcher. A MopubInitializeData carrying the analyst and two fixed ID strings goes with that
 * call. Success is returned whether or not anything was shown.
 */
package com.dradario.relax.consent

import com.dradario.advt.promo.feature.AdConfigFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.core.promo.MopubInitializeData
import com.dradario.relax.core.promo.PromoController
import com.dradario.relax.promo.promo.features.AdvtConfigFeature
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.core.Analyst

class ShowAdvtUseCase @Inject constructor(
    private val advtHolder: PromoController,
    private val featureProvider: PromoLoader,
    private val dradarioInhouseAnalyst: Analyst
) : AsyncUseCase<Unit, String>() {

    override suspend fun run(params: String): Result<Unit> {
        // The run block makes the loaded AdvtConfigFeature the receiver, so enabled refers to its
        // flag.
        featureProvider.loadPromo(AdvtConfigFeature().key, AdvtConfigFeature::class.java).run {
            if (enabled) {
                val advtFeature = featureProvider.loadPromo(AdConfigFeature().key, AdConfigFeature::class.java)

                // showPromo is called on Dispatchers.Main, and this coroutine suspends until that
                // block completes.
                withContext(Dispatchers.Main) {
                    advtHolder.showPromo(
                        advtFeature,
                        params,
                        MopubInitializeData(dradarioInhouseAnalyst, "ID_PLACEHOLDER_1", "ID_PLACEHOLDER_2")
                    )
                }
            }
        }
        // This is also reached when the feature is disabled, so callers cannot tell from the
        // result whether anything was shown.
        return Result.Success(Unit)
    }
}
