/*
 * Passes the current password to signUpWithEmail and, only if that yields AuthResult.Success,
 * passes the new password to signInWithGoogle, returning that second result.
 */
package com.dradario.relax.auth.usecase

import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result

internal class ChangePasswordUseCase(private val authManager: AuthRepository) :
    AsyncUseCase<AuthResult, ChangePasswordUseCase.UpdateUserPasswordData>() {

    data class UpdateUserPasswordData(
        val currentPassword: String,
        val newPassword: String
    )

    override suspend fun run(params: UpdateUserPasswordData): Result<AuthResult> {
        val result = authManager.signUpWithEmail(params.currentPassword)
        /**
         * Either branch is wrapped in Result.Success, so a failed first step reaches callers as
         * its own AuthResult and not as a Result failure.
         */
        return if (result is AuthResult.Success) Result.Success(authManager.signInWithGoogle(params.newPassword))
        else Result.Success(result)
    }
}
