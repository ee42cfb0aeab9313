/*
 * Holds the account details screen's state. Its repository, use cases and analytics are internal
 * so the updateAccountDetails extension can drive them and write to this class's LiveData fields.
 * On construction it records that the screen was opened and loads the login type asynchronously.
 */
package com.dradario.relax.settingsfeature.presentation.accountdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.auth.usecase.SignInAndSaveUserUseCase
import com.dradario.relax.auth.usecase.SignInWithCredentialsUseCase
import com.dradario.relax.common.analyst.AccountAnalytics
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.authentification.AuthState
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.profile.GetLoginTypeUseCase
import com.dradario.relax.common.profile.LoginType
import com.dradario.relax.common.ui.BaseViewModel
import kotlinx.coroutines.flow.filterIsInstance

class AccountDetailsViewModel(
    internal val authManager: AuthRepository,
    internal val updateUserNameUseCase: SignInWithCredentialsUseCase,
    internal val updateUserMailUseCase: SignInAndSaveUserUseCase,
    getLoginTypeUseCase: GetLoginTypeUseCase,
    internal val authAnalytics: AccountAnalytics
) : BaseViewModel() {

    // A new LiveData is built on every access
    val loggedInState: LiveData<AuthState.LoggedIn>
        get() = authManager.getAuthState()
            .filterIsInstance<AuthState.LoggedIn>()
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Stays LOGGED_OUT until the init callback assigns the loaded type, so a save before then
     * reports LOGGED_OUT to analytics.
     */
    internal var loginType = LoginType.LOGGED_OUT
    /**
     * Event-style signals: each save posts Unit to exactly one of these two.
     */
    val loginSucceeded = MutableLiveData<Unit>()
    val loginFailed = MutableLiveData<Unit>()
    /**
     * Set to true for the duration of updateAccountDetails.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * True only when the loaded login type is EMAIL.
     */
    val emailLogin = MutableLiveData<Boolean>()

    init {
        getLoginTypeUseCase.execute(viewModelScope) {
            loginType = it
            emailLogin.value = it == LoginType.EMAIL
        }
        // Runs once per view model instance, without waiting for the login type to load.
        authAnalytics.trackAccountDetailsOpened()
    }
}
