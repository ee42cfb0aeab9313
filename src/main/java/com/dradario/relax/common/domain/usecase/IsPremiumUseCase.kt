/*
 * Reports whether billing storage says billing is ready, wrapped in Success; the None input is
 * ignored and this use case never returns Fail itself.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.billing.BillingStorage
import javax.inject.Inject

class IsPremiumUseCase @Inject constructor(
    private val billingPreferences: BillingStorage
) : AsyncUseCase<Boolean, None>() {

    override suspend fun run(input: None): Result<Boolean> {
        return Result.Success(billingPreferences.isBillingReady())
    }
}
