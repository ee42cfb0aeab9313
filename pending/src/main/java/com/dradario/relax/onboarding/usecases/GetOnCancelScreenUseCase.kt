/*
 * Reports whether the on-cancel screen is enabled, read from the OnboardingWithCheckboxFeature
 * that PromoLoader loads under the key of a freshly built instance.
 */
package com.dradario.relax.onboarding.usecases

import com.dradario.custompromos.KeyProvider
import com.dradario.relax.common.domain.features.OnboardingWithCheckboxFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import javax.inject.Inject

class GetOnCancelScreenUseCase @Inject constructor(
    private val featureProvider: PromoLoader
) : AsyncUseCase<Boolean, None>() {

    /**
     * The None input is ignored, and each call repeats the lookup, so the answer follows whatever
     * loadPromo returns at that moment.
     */
    override suspend fun run(input: None): Result<Boolean> {
        val keyProvider: KeyProvider = OnboardingWithCheckboxFeature()
        val feature = featureProvider.loadPromo(keyProvider.key, OnboardingWithCheckboxFeature::class.java)
        return Result.Success(feature.onCancelScreenEnabled)
    }
}
