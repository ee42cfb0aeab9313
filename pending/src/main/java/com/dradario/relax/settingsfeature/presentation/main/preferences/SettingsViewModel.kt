/*
 * Backs the settings screen with login-dependent visibility flags and the actions its entries
 * trigger. Visibility comes from two LiveData streams: one is mapped from the auth repository's
 * state, and one is filled once from a use case. The actions run use cases in viewModelScope, so
 * work still pending is cancelled when the view model is cleared.
 */
package com.dradario.relax.settingsfeature.presentation.main.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.auth.usecase.SignOutUseCase
import com.dradario.relax.auth.usecase.SupportRequestUseCase
import com.dradario.relax.common.analyst.AccountAnalytics
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.authentification.AuthState
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.domain.usecase.GdprConsentUseCase
import com.dradario.relax.common.domain.usecase.IsActionRequiredUseCase
import com.dradario.relax.common.domain.usecase.SaveLoginTypeUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.profile.GetLoginTypeUseCase
import com.dradario.relax.common.profile.LoginType
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.util.emptyString
import com.dradario.relax.util.navigateWithDefaults
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val isPremiumUseCase: BooleanAsyncUseCase,
    private val supportUseCase: SupportRequestUseCase,
    private val authManager: AuthRepository,
    private val signOutUseCase: SignOutUseCase,
    private val saveLoginTypeUseCase: SaveLoginTypeUseCase,
    private val authAnalytics: AccountAnalytics,
    private val getLoginTypeUseCase: GetLoginTypeUseCase,
    private val openPrivacySettingsUseCase: GdprConsentUseCase,
    private val enablePrivacySettingsUseCase: IsActionRequiredUseCase
) : BaseViewModel() {

    /**
     * Because this is a getter, each read builds a new LiveData that collects authState; the
     * fragment reads it once per view creation.
     */
    val authStateLiveData: LiveData<Boolean>
        get() = authManager.authState
            .map { it is AuthState.LoggedIn }
            .asLiveData(viewModelScope.coroutineContext)

    // Whether the privacy settings entry should be shown
    val loggedInState: LiveData<Boolean> = liveData {
        // The liveData block runs when the LiveData first gains an active observer; once it has
        // emitted, the stored value is replayed to later observers without calling the use case
        // again.
        emit(enablePrivacySettingsUseCase.await(None))
    }

    fun sendSupportRequest() {
        viewModelScope.launch {
            // The premium flag is awaited first so that it can be passed as the support request's
            // parameter.
            val isPremium = isPremiumUseCase.await(None)
            supportUseCase.await(isPremium)
        }
    }

    fun logOut() {
        viewModelScope.launch {
            // Analytics runs in its own coroutine, which is not awaited; sign-out, the LOGGED_OUT
            // save and the navigation below are started straight after it is launched.
            val loginType = getLoginTypeUseCase.await(None)
            authAnalytics.trackLogOut(
                loginType,
                authManager.uid ?: String.emptyString()
            )
        }
        signOutUseCase.execute(viewModelScope)
        saveLoginTypeUseCase.execute(viewModelScope, LoginType.LOGGED_OUT)
        screenNavigator.navigateWithDefaults(ScreenType.CREATE_ACCOUNT)
    }

    fun openPrivacySettings() {
        // Runs the GDPR consent use case in viewModelScope with no input, so it is cancelled if
        // the view model is cleared.
        openPrivacySettingsUseCase.execute(viewModelScope, None)
    }
}
