/*
 * Saves the user's edited name and email. It compares them with the current logged-in state and
 * calls an update use case only for a field that changed. The outcome is reported through the view
 * model's LiveData fields and analytics.
 */
package com.dradario.relax.settingsfeature.presentation.accountdetails

import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.authentification.AuthState
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

internal suspend fun AccountDetailsViewModel.updateAccountDetails(newName: String, newEmail: String) {
    loading.value = true
    // Suspends until the auth state emits a LoggedIn value, and uses the first one as the baseline
    // for comparison.
    val currentData = authManager.getAuthState().filterIsInstance<AuthState.LoggedIn>().first()
    var nameChanged = false
    // An unchanged name counts as updated, while nameChanged turns true only when a changed name's
    // update returned Success.
    val nameUpdated = if (newName != currentData.userName) {
        (updateUserNameUseCase.await(newName) is AuthResult.Success<*>).also {
            nameChanged = it
        }
    } else {
        true
    }
    // A blank email is never sent and counts as success, as does an unchanged one.
    val mailUpdated = if (newEmail.isNotBlank() && newEmail != currentData.userMail) {
        updateUserMailUseCase.await(newEmail) is AuthResult.Success<*>
    } else {
        true
    }

    if (nameUpdated && mailUpdated) {
        loginSucceeded.value = Unit
        // A missing KEY_PASSWORD_CHANGED result is reported to analytics as false.
        val newPassword = screenNavigator.getNavigationResultUntyped("KEY_PASSWORD_CHANGED") as Boolean?
        authAnalytics.trackAccountDetailsSaved(loginType, nameChanged, newPassword ?: false)
    } else {
        loginFailed.value = Unit
    }
    // Cleared after either outcome has been posted.
    loading.value = false
}
