/*
 * Rejects a blank parameter at once; otherwise it passes the parameter to resetPassword. On
 * success with a known uid, it calls userRepository.signUp with that uid and the parameter.
 */
package com.dradario.relax.auth.usecase

import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.recommendation.UserRepository
import com.dradario.relax.core.Result

internal class SignInWithCredentialsUseCase(
    private val authManager: AuthRepository,
    private val userRepository: UserRepository
) :
    AsyncUseCase<AuthResult, String>() {
    override suspend fun run(params: String): Result<AuthResult> {
        // A blank string, including one of only whitespace, yields AuthResult.Failure() without
        // any call to AuthRepository.
        if (params.isBlank()) return Result.Success(AuthResult.Failure())
        val result = authManager.resetPassword(params)
        val uid = authManager.getUid() ?: return Result.Success(result)
        if (result is AuthResult.Success) userRepository.signUp(uid, params)
        return Result.Success(result)
    }
}
