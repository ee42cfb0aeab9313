/*
 * Drives the change-password screen: changePassword turns on the loading flag and runs the use
 * case in viewModelScope, passing a failure callback and a success callback. A Success result
 * marks the password as changed, logs analytics, sets a navigation result and goes back. A Failure
 * result or a thrown error is routed into handleError. Every path turns the loading flag off
 * again, and the screen reads three LiveData flags through the getters.
 */
package com.dradario.relax.settingsfeature.presentation.changepassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.auth.usecase.ChangePasswordUseCase
import com.dradario.relax.common.analyst.AccountAnalytics
import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.ui.BaseViewModel
import com.google.firebase.FirebaseNetworkException

class ChangePasswordViewModel(
    private val updateUserPasswordUseCase: ChangePasswordUseCase,
    private val authAnalytics: AccountAnalytics
) : BaseViewModel() {

    private val passwordChanged = MutableLiveData<Boolean>()
    private val networkError = MutableLiveData<Boolean>()
    /**
     * Starts as false, so observers see no loading state before the first request.
     */
    private val isLoading = MutableLiveData(false)

    /**
     * Clears the flag after the screen has reacted, so the same error is not acted on again.
     */
    fun resetNetworkError() {
        networkError.value = false
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    fun getNetworkError(): MutableLiveData<Boolean> {
        return networkError
    }

    fun getPasswordChanged(): MutableLiveData<Boolean> {
        return passwordChanged
    }

    /**
     * Set before the asynchronous call, so the flag stays true until one of the callbacks resets
     * it.
     */
    fun changePassword(currentPassword: String, newPassword: String) {
        isLoading.value = true

        updateUserPasswordUseCase
            .execute(
                viewModelScope,
                ChangePasswordUseCase.UpdateUserPasswordData(currentPassword, newPassword),
                ::handlePasswordChangedFailure,
                ::handlePasswordChangedSuccess
            )
    }

    private fun handlePasswordChangedSuccess(result: AuthResult) {
        if (result is AuthResult.Success) {
            passwordChanged.value = true
            authAnalytics.trackPasswordChanged()
            // The previous screen receives KEY_PASSWORD_CHANGED = true before onBackPressed pops
            // this screen.
            screenNavigator.setResult("KEY_PASSWORD_CHANGED", true)
            onBackPressed()
        } else if (result is AuthResult.Failure) {
            handleError(result.error)
        }
        isLoading.value = false
    }

    private fun handlePasswordChangedFailure(error: Throwable) {
        handleError(error)
    }

    /**
     * Shared by both failure routes, so a thrown exception and an AuthResult.Failure produce the
     * same flag updates.
     */
    private fun handleError(error: Throwable) {
        when (error) {
            is FirebaseNetworkException -> {
                networkError.value = true
                passwordChanged.value = true
            }
            else -> passwordChanged.value = false
        }
        isLoading.value = false
    }
}
