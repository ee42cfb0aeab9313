/*
 * Passes the string parameter straight to signInWithFacebook and wraps whatever AuthResult it
 * returns in Result.Success, with no validation or user storage.
 */
package com.dradario.relax.auth.usecase

import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result

internal class SignInWithTokenUseCase(
    private val authManager: AuthRepository
) :
    AsyncUseCase<AuthResult, String>() {

    override suspend fun run(params: String): Result<AuthResult> {
        return Result.Success(authManager.signInWithFacebook(params))
    }
}
