/*
 * Drives the password-reset screen through LiveData flags that a view observes. Typed email text
 * is checked against the platform email pattern and sets two flags. A submit first runs
 * checkAccountExistsUseCase, and only on Success goes on to resetPasswordUseCase, whose result
 * ResetPasswordResultHandler applies. loading stays true from the submit until the check fails or
 * the handler runs.
 */
package com.dradario.relax.settingsfeature.presentation.passwordreset

import androidx.core.util.PatternsCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.auth.usecase.SignInWithCodeUseCase
import com.dradario.relax.auth.usecase.SignInWithTokenUseCase
import com.dradario.relax.common.analyst.AccountAnalytics
import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.ui.BaseViewModel

class PasswordResetViewModel(
    private val checkAccountExistsUseCase: SignInWithTokenUseCase,
    private val resetPasswordUseCase: SignInWithCodeUseCase,
    internal val authAnalytics: AccountAnalytics
) : BaseViewModel() {

    val loading = MutableLiveData(false)
    val emailSubmittable = MutableLiveData(false)
    val emailValidOrEmpty = MutableLiveData(true)
    val accountNotFound = MutableLiveData(false)

    val sentEmail = MutableLiveData<String?>(null)

    fun onEmailChanged(newEmail: String) {
        emailValidOrEmpty.value = newEmail.isEmpty() || PatternsCompat.EMAIL_ADDRESS.matcher(newEmail).matches()
        emailSubmittable.value = newEmail.isNotBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(newEmail).matches()
    }

    fun dismissAccountNotFound() {
        accountNotFound.value = false
    }

    fun clearEmailError() {
        emailValidOrEmpty.value = true
    }

    fun requestPasswordReset(email: String) {
        // A blank email skips both use cases and leaves loading unchanged.
        if (email.isBlank()) return

        loading.value = true

        checkAccountExistsUseCase.execute(viewModelScope, email) { result ->
            if (result is AuthResult.Success) {
                sendResetPassword(email)
            } else {
                // Any non-Success result sets this flag, not only a missing account.
                accountNotFound.value = true
                loading.value = false
            }
        }
    }

    private fun sendResetPassword(email: String) {
        // loading is not cleared here; the handler clears it when the reset result arrives.
        resetPasswordUseCase.execute(viewModelScope, email, ResetPasswordResultHandler(this, email))
    }
}
