/*
 * Reads the rated flag from AppPreferences and always returns it wrapped in Result.Success,
 * ignoring its None parameter.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.AppPreferences

class GetPreferenceFlagUseCase(
    private val preferences: AppPreferences
) : AsyncUseCase<Boolean, None>() {
    override suspend fun run(params: None): Result<Boolean> {
        return Result.Success(preferences.isRated())
    }

}
