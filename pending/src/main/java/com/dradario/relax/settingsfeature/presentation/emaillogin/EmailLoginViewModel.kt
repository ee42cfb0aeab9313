/*
 * Holds the state of an email login screen and runs email, Facebook and Google sign-in through one
 * login use case. Text changes update validity LiveData, which updateSubmitEnabled combines into
 * isSubmitEnabled. Each sign-in shows loading, runs the use case, saves the login type and hands
 * the result to a callback. That callback calls onLoginSuccess or hideLoading. For promoPending to
 * send the success path to main or onboarding rather than profile or back, onEnter's coroutine
 * must finish before the login does.
 */
package com.dradario.relax.settingsfeature.presentation.emaillogin

import androidx.core.util.PatternsCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.domain.usecase.IsBillingPurchasedUseCase
import com.dradario.relax.common.domain.usecase.IsPremiumUseCase
import com.dradario.relax.common.domain.usecase.LoginUseCase
import com.dradario.relax.common.domain.usecase.SaveInstalledFromWebUseCase
import com.dradario.relax.common.domain.usecase.SaveLoginTypeUseCase
import com.dradario.relax.common.domain.usecase.WebSubscriberCheckUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.profile.LoginType
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.onboardingcommon.domain.usecase.GetOnboardingTypeUseCase
import com.dradario.relax.util.extensions.EMPTY
import com.dradario.relax.util.extensions.navigateWithDefaults
import kotlinx.coroutines.launch

internal class EmailLoginViewModel(
    private val signInUseCase: LoginUseCase,
    private val saveLoginTypeUseCase: SaveLoginTypeUseCase,
    private val saveInstalledFromWebUseCase: SaveInstalledFromWebUseCase,
    private val isInstalledFromWebUseCase: IsPremiumUseCase,
    private val hasAnyFakePurchaseUseCase: IsBillingPurchasedUseCase,
    private val getOnboardingTypeUseCase: GetOnboardingTypeUseCase,
    private val syncWebSubscriptionUseCase: WebSubscriberCheckUseCase
) : BaseViewModel() {

    /**
     * Only onEnter sets this, and nothing here clears it; while it is true, onLoginSuccess ignores
     * sourceParams and picks between the main and onboarding screens.
     */
    private var promoPending = false

    val isLoading = MutableLiveData(false)
    val emailError = MutableLiveData(false)
    val invalidCredentials = MutableLiveData(false)
    val isSubmitEnabled = MutableLiveData(false)

    /**
     * Only updateEmailData changes this, not onEmailChanged, so the default email check in
     * updateSubmitEnabled uses the value last passed to updateEmailData.
     */
    private val emailData = MutableLiveData(String.EMPTY)
    private val isPasswordValid = MutableLiveData(false)

    override fun onEnter() {
        viewModelScope.launch {
            val isWeb = isInstalledFromWebUseCase.await(None)
            // When the check returns true, false is handed to saveInstalledFromWebUseCase and the
            // promo path is armed; a false result leaves promoPending as it was.
            if (isWeb) {
                saveInstalledFromWebUseCase.await(false)
                promoPending = isWeb
            }
        }
    }

    fun onLoginSuccess() {
        hideLoading()
        if (promoPending) {
            viewModelScope.launch {
                // This call is awaited first, so the purchase and onboarding checks start only
                // after it completes.
                syncWebSubscriptionUseCase.await(Unit)
                val hasFakePurchase = hasAnyFakePurchaseUseCase.await(None)
                val onboardingType = getOnboardingTypeUseCase.await(None)
                // A purchase or ObType.NONE leads to MAIN; otherwise only GENERAL navigates, to
                // onboarding, and any other type stays on this screen.
                if (hasFakePurchase || onboardingType == GetOnboardingTypeUseCase.ObType.NONE) {
                    screenNavigator.navigateWithDefaults(ScreenType.MAIN)
                } else {
                    when (onboardingType) {
                        GetOnboardingTypeUseCase.ObType.GENERAL -> screenNavigator.navigateWithDefaults(ScreenType.ONBOARDING_SCREEN)
                        else -> Unit
                    }
                }
            }
        } else if (sourceParams == SourceParams.CREATE_ACCOUNT) {
            screenNavigator.navigateWithDefaults(ScreenType.PROFILE, sourceParams)
        } else {
            // This pairs with showLoading, which sets the same result to false, so the previous
            // screen sees true only after a login that ends in this branch.
            screenNavigator.setResult("CREATE_ACCOUNT", true)
            screenNavigator.goBack()
        }
    }

    fun hideLoading() {
        isLoading.value = false
    }

    private fun isEmailValid(email: String) = PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()

    private fun isCreateAccountPromo() = sourceParams == SourceParams.CREATE_ACCOUNT_PROMO

    private fun showLoading() {
        screenNavigator.setResult("CREATE_ACCOUNT", false)
        isLoading.value = true
    }

    /**
     * Each default is read at call time from current state, so callers pass only the value they
     * just changed; for example, a valid email and a 6-character password still leave submit off
     * while invalidCredentials is true.
     */
    fun updateSubmitEnabled(
        emailValid: Boolean = isEmailValid(emailData.value ?: String.EMPTY),
        passwordValid: Boolean = isPasswordValid.value == true,
        hasInvalidCredentials: Boolean = invalidCredentials.value == true
    ) {
        isSubmitEnabled.value =
            emailValid && passwordValid && !hasInvalidCredentials
    }

    fun onEmailChanged(newEmail: String) {
        val emailValid = isEmailValid(newEmail)
        // Empty input shows no error but malformed input does: "a@" sets emailError to true and ""
        // sets it to false, and both keep submit disabled.
        emailError.value = newEmail.isNotEmpty() && !emailValid
        updateSubmitEnabled(emailValid = newEmail.isNotBlank() && emailValid)
    }

    fun onPasswordChanged(newPassword: String) {
        // Only length counts: "abc12" (5 characters) is invalid and "abc123" is valid.
        val valid = newPassword.length >= 6
        isPasswordValid.value = valid
        updateSubmitEnabled(passwordValid = valid)
    }

    fun resetEmailError() {
        emailError.value = false
    }

    fun resetInvalidCredentials() {
        invalidCredentials.value = false
    }

    /**
     * needSetup is passed on only as errorToastEnabled; the result goes to LoginErrorCallback, the
     * one callback here that can flag invalid credentials.
     */
    fun signInWithEmail(email: String, password: String, needSetup: Boolean) {
        showLoading()
        signInUseCase.execute(
            viewModelScope,
            LoginUseCase.LoginParams(
                type = LoginType.EMAIL,
                email = email,
                password = password,
                isSavePassword = true,
                isCreateAccountPromo = isCreateAccountPromo(),
                errorToastEnabled = needSetup
            )
        ) {
            // This runs before the result is examined, so the login type is saved for every result
            // this block receives, including an AuthResult.Failure.
            saveLoginTypeUseCase.execute(viewModelScope, LoginType.EMAIL)
            // The login outcome is delivered as the success value; no separate failure handler.
            it.fold(LoginErrorCallback(viewModel = this), null)
        }
    }

    fun signInWithFacebook() {
        showLoading()
        signInUseCase.execute(
            viewModelScope,
            LoginUseCase.LoginParams(
                type = LoginType.FACEBOOK,
                isSavePassword = true,
                isCreateAccountPromo = isCreateAccountPromo()
            )
        ) {
            saveLoginTypeUseCase.execute(viewModelScope, LoginType.FACEBOOK)
            // Social logins use LoginResultCallback, so a failure only hides loading and never
            // sets invalidCredentials.
            it.fold(LoginResultCallback(viewModel = this), null)
        }
    }

    fun signInWithGoogle() {
        showLoading()
        signInUseCase.execute(
            viewModelScope,
            LoginUseCase.LoginParams(
                type = LoginType.GOOGLE,
                isSavePassword = true,
                isCreateAccountPromo = isCreateAccountPromo(),
                isGoogle = true
            )
        ) {
            saveLoginTypeUseCase.execute(viewModelScope, LoginType.GOOGLE)
            it.fold(LoginResultCallback(viewModel = this), null)
        }
    }

    fun updateEmailData(newEmail: String) {
        emailData.value = newEmail

        val emailValid = isEmailValid(newEmail)
        updateSubmitEnabled(emailValid = newEmail.isNotBlank() && emailValid)
    }
}
