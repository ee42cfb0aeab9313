/*
 * Handles a Facebook or Google sign-in result: success goes to onLoginSuccess, and any failure
 * only hides loading without setting an error state.
 */
package com.dradario.relax.settingsfeature.presentation.emaillogin

import com.dradario.relax.common.authentification.AuthResult

internal class LoginResultCallback(private val viewModel: EmailLoginViewModel) : (AuthResult) -> Unit {

    override fun invoke(loginResult: AuthResult) {
        when (loginResult) {
            is AuthResult.Success -> {
                viewModel.onLoginSuccess()
            }

            is AuthResult.Failure -> {
                viewModel.hideLoading()
            }
        }
    }
}
