/*
 * Forwards the string parameter to signInWithEmail and returns its AuthResult wrapped in
 * Result.Success, so authentication failures arrive as AuthResult values rather than as Result
 * failures.
 */
package com.dradario.relax.auth.usecase

import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result

internal class SignInWithCodeUseCase(private val authManager: AuthRepository) : AsyncUseCase<AuthResult, String>() {

    override suspend fun run(params: String): Result<AuthResult> {
        val result = authManager.signInWithEmail(params)
        return Result.Success(result)
    }
}
