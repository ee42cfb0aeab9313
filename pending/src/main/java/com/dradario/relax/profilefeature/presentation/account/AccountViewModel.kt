/*
 * Drives an account screen that offers email, Facebook and Google sign-in, and chooses where the
 * user goes next based on whether the screen is in promo mode. startPromoFlow sets the isPromo
 * flag that every later navigation choice, analytics call and sign-in parameter reads, so it needs
 * to run before the other actions. A social sign-in records its login type, and the init collector
 * saves that type when the auth state becomes logged in. A successful sign-in either goes back
 * (promo) or publishes a CREATE_ACCOUNT result and opens the profile, and onEnter reads that key
 * to leave a promo screen.
 */
package com.dradario.relax.profilefeature.presentation.account

import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.analyst.AccountAnalytics
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.authentification.AuthState
import com.dradario.relax.common.domain.usecase.LoginUseCase
import com.dradario.relax.common.domain.usecase.SaveLoginTypeUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.EmailLoginParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.profile.LoginType
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.core.ads.AnalyticsSink
import com.dradario.relax.util.extensions.emptyString
import com.dradario.relax.util.extensions.navigateWithDefaults
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AccountViewModel(
    private val authManager: AuthRepository,
    private val signInUseCase: LoginUseCase,
    private val saveLoginTypeUseCase: SaveLoginTypeUseCase,
    private val flowControllersManager: AnalyticsSink,
    private val authAnalytics: AccountAnalytics
) : BaseViewModel() {

    /**
     * Only startPromoFlow sets this. Until then it is false, so any earlier action takes the
     * non-promo path.
     */
    private var isPromo = false

    /**
     * Makes trackAccountShown fire at most once per view model, even if startPromoFlow is called
     * again, for example with a different promo value.
     */
    private var analyticsTracked = false
    /**
     * Stays LOGGED_OUT until a Facebook or Google sign-in is started, and the init collector skips
     * saving while it has that value.
     */
    private var loginType = LoginType.LOGGED_OUT

    init {
        // Stores the login type chosen on this screen once the user is logged in
        viewModelScope.launch {
            // The save runs on every LoggedIn emission while loginType is set, not only on the
            // first one.
            authManager.authState.collect { authState ->
                if (authState is AuthState.LoggedIn && loginType != LoginType.LOGGED_OUT) {
                    saveLoginTypeUseCase.execute(viewModelScope, loginType)
                }
            }
        }
    }

    override fun onEnter() {
        // The result is a nullable Boolean, so a missing result (null) and false both leave the
        // user on this screen.
        val createAccountFlag = screenNavigator.getResult<Boolean>("CREATE_ACCOUNT")
        if (createAccountFlag == true && isPromo) {
            screenNavigator.goBack()
        }
    }

    fun startPromoFlow(promo: Boolean) {
        isPromo = promo
        // The analyticsTracked check and update happen inside the launched coroutine, not at the
        // moment startPromoFlow is called.
        viewModelScope.launch {
            if (!analyticsTracked) {
                authAnalytics.trackAccountShown(isPromo)
                analyticsTracked = true
            }
        }
    }

    fun openEmailAuth() {
        screenNavigator.navigateWithDefaults(
            ScreenType.EMAIL_AUTH,
            if (isPromo) SourceParams.CREATE_ACCOUNT_PROMO else SourceParams.CREATE_ACCOUNT
        )
        logAccountPromo()
    }

    fun signInWithFacebook() {
        // The login's own isPromo is always false here, and the screen's promo state is passed as
        // createAccountEnabled instead.
        signInUseCase.execute(
            viewModelScope,
            LoginUseCase.LoginParams(
                LoginType.FACEBOOK,
                isPromo = false,
                createAccountEnabled = isPromo
            )
        ) {
            handleAuthResult(it)
        }
        // Assigned right after starting the sign-in, whatever its outcome, so a failed attempt
        // still leaves FACEBOOK as the type to save on a later login.
        loginType = LoginType.FACEBOOK
        logAccountPromo()
    }

    fun signInWithGoogle() {
        // Same as the Facebook sign-in except that isLogin is also set to true.
        signInUseCase.execute(
            viewModelScope,
            LoginUseCase.LoginParams(
                LoginType.GOOGLE,
                isPromo = false,
                createAccountEnabled = isPromo,
                isLogin = true
            )
        ) {
            handleAuthResult(it)
        }
        loginType = LoginType.GOOGLE
        logAccountPromo()
    }

    fun openEmailLogin() {
        // Opens email login with an empty first value and false as the last argument. The source
        // is CREATE_ACCOUNT_PROMO in promo mode and CREATE_ACCOUNT otherwise.
        screenNavigator.navigateWithDefaults(
            ScreenType.EMAIL_LOGIN,
            EmailLoginParams(
                String.emptyString(),
                if (isPromo) SourceParams.CREATE_ACCOUNT_PROMO else SourceParams.CREATE_ACCOUNT, false
            )
        )
        logAccountPromo()
    }

    /**
     * In promo mode, sends an account_promo event and goes back. Otherwise it navigates to MAIN
     * instead of popping the screen.
     */
    override fun onBackPressed() {
        if (isPromo) {
            flowControllersManager.trackEvent("account_promo")
        }
        if (isPromo) {
            screenNavigator.goBack()
        } else {
            screenNavigator.navigateWithDefaults(ScreenType.MAIN)
        }
    }

    private fun logAccountPromo() {
        if (isPromo) {
            flowControllersManager.trackScreen("account_promo")
        }
    }

    /**
     * Only Success is handled. Any other AuthResult leaves the screen and navigation unchanged.
     */
    private fun handleAuthResult(result: AuthResult) {
        when (result) {
            is AuthResult.Success -> {
                if (isPromo) {
                    screenNavigator.goBack()
                } else {
                    // Uses the same CREATE_ACCOUNT key that onEnter reads back when the screen is
                    // re-entered.
                    screenNavigator.setResult("CREATE_ACCOUNT", true)
                    screenNavigator.navigateWithDefaults(
                        ScreenType.PROFILE,
                        if (isPromo) SourceParams.CREATE_ACCOUNT_PROMO else SourceParams.CREATE_ACCOUNT
                    )
                }
            }
        }
    }
}
