/*
 * Reads the stored login type from ProfilePreferences and always returns it wrapped in
 * Result.Success, so it never fails.
 */
package com.dradario.relax.common.profile

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result

class GetLoginTypeUseCase(
    private val profilePreferences: ProfilePreferences
) : AsyncUseCase<None, LoginType>() {

    override suspend fun run(params: None): Result<LoginType> {
        return Result.Success(profilePreferences.loginType)
    }

}
