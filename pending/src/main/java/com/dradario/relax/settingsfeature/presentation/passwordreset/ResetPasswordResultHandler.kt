/*
 * Applies the reset use case's result to the view model. Success stores the email in sentEmail and
 * tracks analytics; any other result raises accountNotFound. loading is cleared in both cases.
 */
package com.dradario.relax.settingsfeature.presentation.passwordreset

import com.dradario.relax.common.authentification.AuthResult

internal class ResetPasswordResultHandler(
    private val viewModel: PasswordResetViewModel,
    private val email: String
) : (AuthResult) -> Unit {

    override fun invoke(result: AuthResult) {
        if (result is AuthResult.Success) {
            viewModel.sentEmail.value = email
            viewModel.authAnalytics.trackResetPassword()
        } else {
            viewModel.accountNotFound.value = true
        }
        viewModel.loading.value = false
    }
}
