/*
 * Signs a user in or up through one of the injected auth handlers, chosen by login type, and
 * reports the outcome to analytics. After a success it copies the logged-in account into the user
 * repository. run first gets an AuthResult, then logs it unless the user cancelled the Google or
 * Facebook flow, then waits on the auth state for the profile. The AuthResult is always returned
 * inside Result.Success, so callers must check it for failure themselves.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.analyst.AccountAnalytics
import com.dradario.relax.common.authentification.AuthIntentHandler
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.authentification.AuthState
import com.dradario.relax.common.recommendation.UserRepository
import com.dradario.relax.common.domain.entity.UserData
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.profile.FacebookAuthCanceledFirebaseException
import com.dradario.relax.common.profile.GoogleAuthCanceledFirebaseException
import com.dradario.relax.common.profile.LoginType
import com.dradario.relax.core.Result
import com.dradario.relax.util.extensions.EMPTY
import com.dradario.relax.util.extensions.authenticateWithDefaults
import com.google.firebase.auth.FirebaseAuthException
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

class LoginUseCase(
    private val providers: Map<String, AuthIntentHandler>,
    private val authAnalytics: AccountAnalytics,
    private val authManager: AuthRepository,
    private val userRepository: UserRepository
) : AsyncUseCase<AuthResult, LoginUseCase.Params>() {

    /**
     * Gives the Firebase error code for a FirebaseAuthException and otherwise the exception's
     * simple class name, for example IOException; with no exception it gives an empty string.
     */
    private fun Exception?.errorCode() = if (this is FirebaseAuthException) {
        errorCode
    } else {
        this?.javaClass?.simpleName ?: String.EMPTY
    }

    override suspend fun run(params: Params): Result<AuthResult> {
        // A missing provider key makes the safe call yield null, which the elvis below turns into
        // a Failure; login types other than the three handled here also end as a Failure.
        val loginResult = with(providers) {
            when (params.type) {
                LoginType.EMAIL -> {
                    get("emailProvider")?.signInWithCredentials(
                        params.email, params.password, params.errorToastEnabled, params.createAccountEnabled
                    )
                }
                LoginType.GOOGLE -> get("googleProvider")?.authenticateWithDefaults(errorToastEnabled = params.errorToastEnabled)
                LoginType.FACEBOOK -> get("facebookProvider")?.authenticateWithDefaults(errorToastEnabled = params.errorToastEnabled)
                else -> AuthResult.Failure()
            }
        } ?: AuthResult.Failure()

        val firebaseException = (loginResult as? AuthResult.Failure)?.error

        // Sign-ins cancelled by the user in the Google or Facebook flow are not reported
        if (firebaseException !is GoogleAuthCanceledFirebaseException
            && firebaseException !is FacebookAuthCanceledFirebaseException
        ) {
            when (loginResult) {
                is AuthResult.Success -> {
                    // When the flag is absent, the default follows the flow: with isLogin true it
                    // is false, so the success is logged as a login rather than a sign-up.
                    val isNewUser = loginResult.additionalInfo.getBoolean(
                        "KEY_IN_NEW_USER", !params.isLogin
                    )
                    val uid = authManager.getUid() ?: String.EMPTY
                    if (!isNewUser) {
                        authAnalytics.logLogin(params.type, params.isPromo, uid)
                    } else {
                        authAnalytics.logSignUp(params.type, params.isPromo, uid)
                    }
                }
                is AuthResult.Failure -> {
                    if (params.isLogin) {
                        authAnalytics.logLoginError(params.type, firebaseException.errorCode())
                    } else {
                        authAnalytics.logSignUpError(params.type, firebaseException.errorCode())
                    }
                }
            }
        }

        if (loginResult is AuthResult.Success) {
            // Suspends until the auth state emits a LoggedIn value and takes the first one; if
            // none ever comes, run does not return.
            authManager.authState.filterIsInstance<AuthState.LoggedIn>().first().let {
                userRepository.updateProfile(UserData(it.id, it.userMail, it.userName, it.photoUrl))
            }
        }
        return Result.Success(loginResult)
    }

    /**
     * email, password and createAccountEnabled are read only for EMAIL; isLogin picks login versus
     * sign-up analytics and sets the new-user default.
     */
    data class Params(
        val type: LoginType,
        val email: String = "",
        val password: String = "",
        val isLogin: Boolean,
        val isPromo: Boolean,
        val createAccountEnabled: Boolean = true,
        val errorToastEnabled: Boolean = true
    )
}
