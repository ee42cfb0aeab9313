/*
 * Feature toggle that is enabled when the premium use case answers true, querying it again on
 * every read of isEnabled.
 */
package com.dradario.relax.billing.sync

import com.dradario.custompromos.toggle.FeatureToggle
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.billing.BillingManager

class PremiumPromoCondition(
  purchaser: BillingManager,
  private val isPremiumUseCase: BooleanAsyncUseCase
) : FeatureToggle {
  override val isEnabled: Boolean
    get() = isPremiumUseCase.blockingAwait(None)
}
