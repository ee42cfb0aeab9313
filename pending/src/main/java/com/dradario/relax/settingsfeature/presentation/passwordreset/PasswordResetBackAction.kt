/*
 * Callable that asks the status handler's fragment to navigate back when invoked.
 */
package com.dradario.relax.settingsfeature.presentation.passwordreset

class PasswordResetBackAction(private val owner: ResetPasswordStatusHandler) : () -> Unit {

    override fun invoke() {
        owner.fragment.navigateBack()
    }
}
