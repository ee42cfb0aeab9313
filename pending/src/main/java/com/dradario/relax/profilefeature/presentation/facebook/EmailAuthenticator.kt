/*
 * Signs a user in with an email and password through Firebase and can create the account instead.
 * signInWithCredentials first calls the AuthRepository, then either signs in or creates the
 * account through FirebaseAuth, and finally passes a failure to handleResultError when showError
 * is set. The activity is held weakly, so no toast appears once it has been collected. Sign-out
 * and activity results do nothing here.
 */
package com.dradario.relax.profilefeature.presentation.facebook

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.dradario.relax.common.authentification.AuthIntentHandler
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.binding.showToastWithDefault
import com.dradario.relax.common.profile.FirebaseAccountNotFoundException
import com.dradario.relax.core.download.ReadyCheck
import com.dradario.relax.dimen.StringResources
import com.dradario.relax.util.extensions.lazyNone
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import java.lang.ref.WeakReference

internal class EmailAuthenticator(
    activity: AppCompatActivity,
    private val authManager: AuthRepository,
    private val networkStateManager: ReadyCheck
) : AuthIntentHandler {

    private val activityRef = WeakReference(activity)
    /**
     * FirebaseAuth is fetched only on first use.
     */
    private val firebaseAuth by lazyNone { FirebaseAuth.getInstance() }

    override suspend fun signInWithCredentials(
        email: String,
        password: String,
        showError: Boolean,
        createAccount: Boolean
    ): AuthResult {

        // If this call fails and createAccount is false, its Failure is returned unchanged.
        var result = authManager.signInWithFacebook(email)

        // On success sign in with the password, otherwise create the account if requested
        if (result is AuthResult.Success) {
            result = firebaseAuth.signInWithEmailAndPassword(email, password).awaitAuthResult()
        } else if (createAccount) {
            result = firebaseAuth.createUserWithEmailAndPassword(email, password).awaitAuthResult()
        }

        // Failures are shown only on request, but they are returned either way.
        if (showError && result is AuthResult.Failure) {
            handleResultError(result.error, createAccount)
        }
        return result
    }

    override fun signOut() = Unit

    override suspend fun handleActivityResult(intent: Intent, requestCode: Int?, resultCode: Int?) = Unit

    private fun handleResultError(error: Exception?, createAccount: Boolean) {
        // During a plain sign-in, invalid credentials and a missing account produce no toast;
        // during account creation, every failure is shown.
        if (!createAccount && (error is FirebaseAuthInvalidCredentialsException || error is FirebaseAccountNotFoundException)) return
        // The Firebase message comes first, then the generic error string, and it stays null when
        // there is neither.
        var message = (error as? FirebaseException)?.message ?: activityRef.get()?.getString(StringResources.common_error)
        val activity = activityRef.get()
        if (activity != null) {
            if (!networkStateManager.isReady()) {
                // When the network is not ready, the network error text replaces the message,
                // unless that string cannot be read.
                message = activityRef.get()?.getString(StringResources.common_network_error) ?: message
            }
            activity.showToastWithDefault(message)
        }
    }
}
