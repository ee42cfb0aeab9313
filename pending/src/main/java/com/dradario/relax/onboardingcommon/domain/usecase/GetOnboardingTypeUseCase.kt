/*
 * Decides which onboarding variant to show at startup, if any. run loads the remote
 * OnboardingFeature config and applies first-launch bookkeeping to the preference flags and the
 * cached entity store. With a pending purchase it answers NONE at once. Otherwise it registers an
 * OnboardingTypeCallback on the billing manager and suspends until that callback resumes the
 * coroutine with the type.
 */
package com.dradario.relax.onboardingcommon.domain.usecase

import com.dradario.relax.analytics.EntityStore
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.core.billing.BillingManager
import com.dradario.relax.core.billing.BillingStorage
import com.dradario.relax.onboarding.preferences.PreferenceFlags
import com.dradario.relax.onboardingcommon.domain.features.OnboardingFeature
import com.dradario.relax.sound.factory.OnboardingAnalytics
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine

class GetOnboardingTypeUseCase @Inject constructor(
    private val featureProvider: PromoLoader,
    private val purchaser: BillingManager,
    private val onboardingPreferences: PreferenceFlags,
    private val onboardingAnalytics: OnboardingAnalytics,
    private val billingPreferences: BillingStorage,
    private val deepLinkParamsHandler: EntityStore,
) : AsyncUseCase<GetOnboardingTypeUseCase.ObType, None>() {

    @Suppress("ReturnCount")
    override suspend fun run(param: None): Result<ObType> {
        // A fresh OnboardingFeature is built only to read its key; the loaded instance carries the
        // config flags.
        val feature = featureProvider.loadPromo(OnboardingFeature().key, OnboardingFeature::class.java)
        // Runs before the branch, so its preference writes also happen on the pending-purchase
        // path.
        handleFirstLaunch()

        val type = when {
            // if the user has a pending purchase, don't wait for the billing response
            billingPreferences.hasPendingPurchase() -> selectType(false)

            else -> suspendCoroutine { continuation ->
                val showEveryLaunch = feature.showEveryLaunch
                val enabled = feature.enabled

                // The callback gets this use case, both flags and the continuation; run stays
                // suspended until the continuation is resumed.
                purchaser.addListener(
                    OnboardingTypeCallback(
                        getOnboardingTypeUseCase = this,
                        onboardingFeatureEnabled = enabled,
                        onboardingFeatureShowEveryLaunch = showEveryLaunch,
                        continuation = continuation
                    )
                )
            }
        }

        return Result.Success(type)
    }

    private fun shouldShowOnboarding(premium: Boolean): Boolean {
        val isFirstOnboarding = onboardingPreferences.isPremium()

        // True only when isPremium() is true, isVibrationEnabled() is false and premium is false.
        return isFirstOnboarding && !onboardingPreferences.isVibrationEnabled() && !(premium)
    }

    /**
     * false maps to NONE; true maps to GENERAL.
     */
    private fun selectType(showOnboarding: Boolean): ObType = when {
        !showOnboarding -> ObType.NONE
        onboardingPreferences.isSoundEnabled() -> ObType.GENERAL
        else -> ObType.GENERAL
    }

    internal suspend fun handleFirstLaunch() {
        // This check runs before the clear below. So a cached store with notifications enabled
        // still sets the sound flag, and only then are premium reset and the store cleared.
        if (deepLinkParamsHandler.isCached()) {
            onboardingPreferences.setSoundEnabled(true)
        }
        if (onboardingPreferences.isNotificationsEnabled()){
            onboardingPreferences.setPremium(false)
            deepLinkParamsHandler.clear()
        }
    }

    enum class ObType {
        GENERAL,
        NONE
    }
}
