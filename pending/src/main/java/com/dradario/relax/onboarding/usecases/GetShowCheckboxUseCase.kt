/*
 * Reports whether the onboarding checkbox should be shown: it fetches
 * OnboardingWithCheckboxFeature from PromoLoader by key and returns its showCheckbox flag as a
 * success result.
 */
package com.dradario.relax.onboarding.usecases

import com.dradario.custompromos.KeyProvider
import com.dradario.relax.common.domain.features.OnboardingWithCheckboxFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import javax.inject.Inject

class GetShowCheckboxUseCase @Inject constructor(
    private val featureProvider: PromoLoader
) : AsyncUseCase<Boolean, None>() {

    override suspend fun run(input: None): Result<Boolean> {
        // Typed as KeyProvider, the new instance exposes just the key that the loader needs.
        val keyProvider: KeyProvider = OnboardingWithCheckboxFeature()
        val feature = featureProvider.loadPromo(keyProvider.key, OnboardingWithCheckboxFeature::class.java)
        return Result.Success(feature.showCheckbox)
    }
}
