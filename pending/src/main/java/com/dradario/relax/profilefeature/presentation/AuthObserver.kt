/*
 * Mirrors authentication state into the profile view model: every state the auth manager's flow
 * emits goes to an inner collector, which either loads the signed-in user's profile or clears it
 * on logout.
 */
package com.dradario.relax.profilefeature.presentation

import com.dradario.relax.common.authentification.AuthState
import kotlinx.coroutines.flow.FlowCollector

private class AuthObserver(
    private val viewModel: ProfileViewModel
) {

    suspend operator fun invoke() {
        // Suspends for as long as the auth state flow keeps emitting.
        viewModel.authManager.authStateFlow().collect(AuthStateCollector())
    }

    private inner class AuthStateCollector : FlowCollector<AuthState> {
        override suspend fun emit(value: AuthState) {
            when (value) {
                is AuthState.LoggedIn -> {
                    viewModel.getUserData().value =
                        ProfileViewModel.UserData(value.userName)
                    viewModel.setShowCreateAccount(false)
                    // Profile flows are collected before the sync is started.
                    viewModel.collectProfileFlows()
                    viewModel.syncProfile()
                }
                is AuthState.LoggedOut -> {
                    viewModel.getUserData().value = null
                    viewModel.setSyncPending(true)
                    viewModel.showCreateAccountIfNeeded()
                }
            }
        }
    }
}
