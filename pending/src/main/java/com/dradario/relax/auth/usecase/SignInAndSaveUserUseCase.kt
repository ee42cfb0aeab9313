/*
 * Signs in with the string parameter via signInWithToken, then records the sign-in in
 * UserRepository, but only when a uid is available and the result is a success.
 */
package com.dradario.relax.auth.usecase

import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.recommendation.UserRepository
import com.dradario.relax.core.Result

internal class SignInAndSaveUserUseCase(
    private val authManager: AuthRepository,
    private val userRepository: UserRepository
) : AsyncUseCase<AuthResult, String>() {
    override suspend fun run(params: String): Result<AuthResult> {
        val result = authManager.signInWithToken(params)
        // With no uid, the sign-in result is returned unchanged and UserRepository is not touched,
        // whatever that result is.
        val uid = authManager.getUid() ?: return Result.Success(result)
        if (result is AuthResult.Success) userRepository.signIn(uid, params)
        return Result.Success(result)
    }
}
