/*
 * Holds the state of the email sign-up screen and runs the sign-up. The fragment pushes name,
 * email and password with their validity through the update methods. canSignUp is derived from the
 * private validity flags. signUp first checks whether the email is already taken and stops if it
 * is. Otherwise it logs in, saves the login type and sets the name, then navigates based on
 * sourceParams. Message and progress LiveData report the outcome back to the UI.
 */
package com.dradario.relax.settingsfeature.presentation.emailautth

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.auth.usecase.SignInWithCredentialsUseCase
import com.dradario.relax.auth.usecase.SignInWithTokenUseCase
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.domain.usecase.LoginUseCase
import com.dradario.relax.common.domain.usecase.SaveLoginTypeUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.EmailLoginParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.profile.LoginType
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.core.util.emptyString
import com.dradario.relax.core.util.navigateWithDefaults
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class EmailAuthViewModel(
    private val signInUseCase: LoginUseCase,
    private val checkAccountExistsUseCase: SignInWithTokenUseCase,
    private val saveLoginTypeUseCase: SaveLoginTypeUseCase,
    private val updateUserNameUseCase: SignInWithCredentialsUseCase
) : BaseViewModel() {

    /**
     * Set true only when the account check finds the email, and reset to false on every email
     * edit.
     */
    val accountExists: MutableLiveData<Boolean> = MutableLiveData(false)
    val signUpInProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    val toastMessage: MutableLiveData<String?> = MutableLiveData()
    val errorMessage: MutableLiveData<String?> = MutableLiveData()

    /**
     * Inputs to canSignUp only, and set through the update methods and the account check.
     */
    private val nameValid: MutableLiveData<Boolean> = MutableLiveData(false)
    private val emailValid: MutableLiveData<Boolean> = MutableLiveData(false)
    private val emailTaken: MutableLiveData<Boolean> = MutableLiveData(false)
    private val passwordValid: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Recomputed whenever any of the four flags changes. For example, with name, email and
     * password all valid and emailTaken false it is true. When the account check then posts
     * emailTaken true, it drops to false. Flags still null or false count as not valid.
     */
    val canSignUp: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val combinator: () -> Boolean =
            { nameValid.value == true && emailValid.value == true && passwordValid.value == true && emailTaken.value != true }

        addSource(nameValid) {
            postValue(combinator.invoke())
        }
        addSource(emailValid) {
            postValue(combinator.invoke())
        }
        addSource(passwordValid) {
            postValue(combinator.invoke())
        }
        addSource(emailTaken) {
            postValue(combinator.invoke())
        }
    }

    /**
     * Latest inputs kept for signUp and navigateToEmailLogin.
     */
    private var name = String.emptyString
    private var password = String.emptyString
    private var email = String.emptyString

    fun clearToastMessage() {
        toastMessage.value = null
    }

    /**
     * A new email clears the taken and exists flags, since the previous check no longer applies.
     * An invalid email leaves the last valid one stored, so signUp and navigateToEmailLogin use
     * that one.
     */
    fun updateEmail(email: String, isValid: Boolean) {
        this.emailValid.postValue(isValid)
        this.emailTaken.postValue(false)
        this.accountExists.postValue(false)
        if (isValid)
            this.email = email
    }

    fun clearErrorMessage() {
        errorMessage.postValue(null)
    }

    fun navigateToEmailLogin() {
        // Reports false under the CREATE_ACCOUNT tag before leaving for the login screen, carrying
        // over the stored email.
        screenNavigator.setResult(
            sourceTag = "CREATE_ACCOUNT",
            result = false
        )
        screenNavigator.navigateWithDefaults(
            screenType = ScreenType.EMAIL_LOGIN,
            params = EmailLoginParams(
                email = email,
                sourceParams = sourceParams,
                isShowFormOnStart = false
            )
        )
    }

    fun updateName(name: String, isValid: Boolean) {
        this.name = name
        this.nameValid.postValue(isValid)
    }

    fun updatePassword(password: String, isValid: Boolean) {
        this.password = password
        this.passwordValid.postValue(isValid)
    }

    fun signUp() {
        signUpInProgress.postValue(true)

        // The steps run in order inside one coroutine. A taken email ends the flow before any
        // login call is made.
        viewModelScope.launch {
            val emailTaken = checkAccountExists(email)
            if (emailTaken) {
                // Set directly rather than posted, since viewModelScope runs on the main
                // dispatcher.
                signUpInProgress.value = false
                return@launch
            }

            val params = LoginUseCase.LoginParams(
                loginType = LoginType.EMAIL,
                email = email,
                password = password,
                isCreateFlow = false,
                isPromoFlow = sourceParams == SourceParams.CREATE_ACCOUNT_PROMO
            )
            // Any result other than Failure is treated as success.
            when (signInUseCase.await(params)) {
                is AuthResult.Failure -> {
                    signUpInProgress.postValue(false)
                }
                else -> {
                    // Started in viewModelScope and not awaited, so the name update and navigation
                    // do not wait for it.
                    saveLoginTypeUseCase.execute(viewModelScope, LoginType.EMAIL)
                    updateUserNameUseCase.await(name)
                    signUpInProgress.postValue(false)
                    // The CREATE_ACCOUNT source moves on to the profile screen. Every other source
                    // reports true under the CREATE_ACCOUNT tag and goes back.
                    when (sourceParams) {
                        SourceParams.CREATE_ACCOUNT -> {
                            screenNavigator.navigateWithDefaults(ScreenType.PROFILE, sourceParams)
                        }
                        else -> {
                            screenNavigator.setResult(
                                sourceTag = "CREATE_ACCOUNT",
                                result = true
                            )
                            screenNavigator.goBack()
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the callback-style use case into a suspend call returning true only when it yields
     * AuthResult.Success. A blank email returns false without calling it. On error the message is
     * posted and false is returned, so signUp goes on to the login attempt.
     */
    private suspend fun checkAccountExists(email: String): Boolean = suspendCancellableCoroutine { continuation ->
        if (email.isBlank()) {
            accountExists.postValue(false)
            continuation.resume(false)
            return@suspendCancellableCoroutine
        }

        checkAccountExistsUseCase.execute(
            viewModelScope,
            email,
            onSuccess = {
                if (it is AuthResult.Success) {
                    emailTaken.postValue(true)
                    accountExists.postValue(true)
                    continuation.resume(true)
                } else {
                    emailTaken.postValue(false)
                    accountExists.postValue(false)
                    continuation.resume(false)
                }
            },
            onError = {
                emailTaken.postValue(false)
                errorMessage.postValue(it.message)
                continuation.resume(false)
            }
        )
    }

}
