/*
 * Reads the onboarding button style from configuration. run builds a throwaway
 * OnboardingWithCheckboxFeature only to get its key, asks PromoLoader for the feature under that
 * key, and wraps the loaded feature's xButtonStyle in a success result.
 */
package com.dradario.relax.onboarding.usecases

import com.dradario.custompromos.KeyProvider
import com.dradario.relax.common.domain.features.OnboardingWithCheckboxFeature
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import javax.inject.Inject

class GetButtonStyleUseCase @Inject constructor(
    private val featureProvider: PromoLoader
) : AsyncUseCase<OnboardingWithCheckboxFeature.ButtonStyle, None>() {

    override suspend fun run(input: None): Result<OnboardingWithCheckboxFeature.ButtonStyle> {
        // This instance only supplies the lookup key. Its own field values are never returned.
        val keyProvider: KeyProvider = OnboardingWithCheckboxFeature()
        val feature = featureProvider.loadPromo(keyProvider.key, OnboardingWithCheckboxFeature::class.java)
        // There is no failure branch here: if loadPromo returns, the result is Success.
        return Result.Success(feature.xButtonStyle)
    }
}
