/*
 * Stores the given flag in BillingStorage.premiumRestored and returns Success with None once the
 * assignment completes; nothing is read or validated.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.billing.BillingStorage
import javax.inject.Inject

class SaveInstalledFromWebUseCase @Inject constructor(
        private val billingPreferences: BillingStorage
) : AsyncUseCase<Boolean, None>() {

    override suspend fun run(param: Boolean): Result<None> {
        // The flag is written as received, so false clears a previously stored true.
        billingPreferences.premiumRestored = param
        return Result.Success(None)
    }
}
