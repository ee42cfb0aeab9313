/*
 * Reports whether bubbles should be shown, taken from the showBubbles field of the feature loaded
 * through PromoLoader, using the same key lookup as the other onboarding use cases here.
 */
package com.dradario.relax.onboarding.usecases

import com.dradario.custompromos.KeyProvider
import com.dradario.relax.common.domain.features.OnboardingWithCheckboxFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import javax.inject.Inject

class GetShowBubblesUseCase @Inject constructor(
    private val featureProvider: PromoLoader
) : AsyncUseCase<Boolean, None>() {

    override suspend fun run(input: None): Result<Boolean> {
        val keyProvider: KeyProvider = OnboardingWithCheckboxFeature()
        val feature = featureProvider.loadPromo(keyProvider.key, OnboardingWithCheckboxFeature::class.java)
        // No failure result is built here; an exception from loadPromo leaves run without
        // returning.
        return Result.Success(feature.showBubbles)
    }
}
