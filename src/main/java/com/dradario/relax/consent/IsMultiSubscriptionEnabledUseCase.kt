/*
 * Reports whether multi-subscription is enabled, with one shared instance in the singleton scope.
 * On first launch it returns true and skips the feature lookup. Otherwise it needs both the
 * MultiSubscriptionFeature flag and a successful, active subscription status. The status comes
 * from a SubscriptionStatusLoader that is built lazily, and it is checked once and then reused for
 * the life of the instance.
 */
package com.dradario.relax.consent

import android.app.Application
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.AppPreferences
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.promo.promo.features.MultiSubscriptionFeature
import subscriptions.SubscriptionStatus
import subscriptions.SubscriptionStatusLoader
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsMultiSubscriptionEnabledUseCase @Inject constructor(
    private val featuresProvider: PromoLoader,
    private val application: Application,
    private val commonPreferences: AppPreferences
) : BooleanAsyncUseCase() {

    /**
     * The loader is built only on first use of subscriptionStateLazy, from the Application
     * context.
     */
    private val cacheLazy: Lazy<SubscriptionStatusLoader> = lazy { SubscriptionStatusLoader(application) }
    /**
     * checkSubscription runs once, and its result is cached, so later subscription changes are not
     * seen by this instance.
     */
    private val subscriptionStateLazy: Lazy<SubscriptionStatus> = lazy { cacheLazy.value.checkSubscription() }

    override suspend fun run(params: None): Result<Boolean> {
        // The status is read before the when, so the first check runs even on a first launch that
        // returns true.
        val subscriptionState = subscriptionStateLazy.value
        return when {
            commonPreferences.isFirstLaunch -> true// skip feature check
            else -> {
                val featureEnabled = featuresProvider.loadPromo(MultiSubscriptionFeature().key, MultiSubscriptionFeature::class.java).enabled
                // The is-check smart-casts subscriptionState, so any non-Success status yields
                // false.
                featureEnabled && subscriptionState is SubscriptionStatus.Success && subscriptionState.isActive
            }
        }.let { Result.Success(it) }
    }
}
