/*
 * Writes the given LoginType to ProfilePreferences.loginType and returns Success with None,
 * overwriting any previously stored value.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.profile.LoginType
import com.dradario.relax.common.profile.ProfilePreferences
import com.dradario.relax.core.Result

class SaveLoginTypeUseCase(
    private val profilePreferences: ProfilePreferences
) : AsyncUseCase<LoginType, None>() {

    override suspend fun run(param: LoginType): Result<None> {
        // No validation or comparison with the stored value happens here.
        profilePreferences.loginType = param
        return Result.Success(None)
    }
}
