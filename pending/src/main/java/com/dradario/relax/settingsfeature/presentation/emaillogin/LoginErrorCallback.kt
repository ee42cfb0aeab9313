/*
 * Handles the email sign-in result: success goes to onLoginSuccess, and every failure hides
 * loading. A failure caused by invalid credentials or a missing account also marks the credentials
 * invalid and disables submit.
 */
package com.dradario.relax.settingsfeature.presentation.emaillogin

import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.profile.FirebaseAccountNotFoundException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException

internal class LoginErrorCallback(private val viewModel: EmailLoginViewModel) :
    (AuthResult) -> Unit {

    override fun invoke(loginResult: AuthResult) {
        when (loginResult) {
            is AuthResult.Success -> {
                viewModel.onLoginSuccess()
            }

            is AuthResult.Failure -> {
                val error = loginResult.error
                if (error is FirebaseAuthInvalidCredentialsException ||
                    error is FirebaseAccountNotFoundException
                ) {
                    viewModel.invalidCredentials.value = true
                    // Passing true here turns submit off at once; it stays off until
                    // resetInvalidCredentials clears the flag and a later edit recomputes it.
                    viewModel.updateSubmitEnabled(hasInvalidCredentials = true)
                }
                viewModel.hideLoading()
            }
        }
    }
}
