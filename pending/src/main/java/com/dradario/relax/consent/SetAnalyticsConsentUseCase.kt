/*
 * Passes the consent flag to the analyst and always reports success, without checking anything the
 * analyst call returns.
 */
package com.dradario.relax.consent

import analytics.core.Analyst
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result

class SetAnalyticsConsentUseCase(
        private val analyst: Analyst
) : AsyncUseCase<Boolean, None>() {

    override suspend fun run(params: Boolean): Result<None> = analyst.setAnalyticsConsent(params)
            .let { Result.Success(None) }

}
