/*
 * Reports whether billing storage holds a pending purchase, always wrapped in Result.Success; no
 * dispatcher switch is made, so the read runs in the caller's context.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.billing.BillingStorage
import javax.inject.Inject

class IsBillingPurchasedUseCase @Inject constructor(
    private val billingPreferences: BillingStorage
) : AsyncUseCase<Boolean, None>() {

    override suspend fun run(params: None): Result<Boolean> {
        return Result.Success(billingPreferences.hasPendingPurchase())
    }
}
