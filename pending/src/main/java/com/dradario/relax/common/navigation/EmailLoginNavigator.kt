/*
 * Decides where to send the user once the injected use case reports its Boolean result. If that
 * result is true and the auth repository has no signed-in user, it opens the email login screen
 * with an empty email, the WEB source and input enabled. In every other case it runs the caller's
 * optional callback.
 */
package com.dradario.relax.common.navigation

import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.domain.usecase.IsPremiumUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.util.extensions.emptyString
import com.dradario.relax.util.extensions.navigateWithDefaults
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class EmailLoginNavigator @Inject constructor(
    private val isInstalledFromWebUseCase: IsPremiumUseCase,
    private val authManager: AuthRepository
) {

    /**
     * Opens the email login screen for web installs without a signed-in user,
     * otherwise runs [onNotAuthorized].
     */
    fun checkLoginAndNavigate(
        coroutineScope: CoroutineScope,
        screenNavigator: Navigator,
        onNotAuthorized: (() -> Unit)? = null
    ) {
        // The branch below runs inside the lambda passed to execute with the caller's scope, so
        // the sign-in state is read only when that lambda runs.
        isInstalledFromWebUseCase
            .execute(coroutineScope) { isInstalledFromWeb ->
                if (isInstalledFromWeb && !authManager.isSignedIn()) screenNavigator.navigateWithDefaults(
                    ScreenType.EMAIL_LOGIN,
                    EmailLoginParams(
                        email = String.emptyString(),
                        source = SourceParams.WEB,
                        enabled = true
                    )
                ) else {
                    // Reached when the use case returns false or a user is already signed in; a
                    // null callback means nothing happens.
                    onNotAuthorized?.invoke()
                }
            }
    }
}
