/*
 * Signs a user in through the Facebook SDK login flow and returns the outcome as an AuthResult to
 * a suspending caller. A sign-in call registers a LoginCallback on a fresh CallbackManager, opens
 * the Facebook login and suspends; the host activity must then pass its result to
 * handleActivityResult, which feeds that CallbackManager and fires the callback. On success the
 * Facebook token becomes a Firebase credential and work continues on the activity's lifecycle
 * scope, while cancel and error resume the caller with a failure.
 */
package com.dradario.relax.profilefeature.presentation.facebook

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dradario.relax.common.authentification.AuthIntentHandler
import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.binding.showToastWithDefault
import com.dradario.relax.common.profile.FacebookAuthCanceledFirebaseException
import com.dradario.relax.core.download.ReadyCheck
import com.dradario.relax.dimen.StringResources
import com.dradario.relax.util.lazyNone
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import debug.logging.DebugLog
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class FacebookAuthenticator(
    activity: AppCompatActivity,
    private val networkStateManager: ReadyCheck
) : AuthIntentHandler {
    /**
     * Held weakly so this object does not keep a finished activity alive; each public method
     * returns early or fails once it is cleared.
     */
    private val activityRef: WeakReference<AppCompatActivity> = WeakReference(activity)
    private val loginManagerLazy = lazyNone(LoginManagerProvider)
    private lateinit var callbackManager: CallbackManager
    /**
     * Assigned only in ensureInitialized, so reading it before a sign-in or sign-out with a live
     * activity throws UninitializedPropertyAccessException.
     */
    internal lateinit var auth: FirebaseAuth

    private fun ensureInitialized() {
        if (activityRef.get() == null) {
            return
        }
        // Creates the manager and Firebase instance once; later calls keep them.
        if (!::callbackManager.isInitialized) {
            callbackManager = CallbackManager.Factory.create()
            auth = FirebaseAuth.getInstance()
        }
    }

    override suspend fun signInWithCredentials(
        email: String?,
        password: String?,
        showError: Boolean,
        alwaysShowError: Boolean
    ) = if (activityRef.get() != null) {
        ensureInitialized()
        // Each attempt gets its own CallbackManager, and handleActivityResult must reach this
        // newest one, since only it carries the callback holding the current continuation.
        suspendCancellableCoroutine<AuthResult> { c ->
            callbackManager = CallbackManager.Factory.create()
            loginManagerLazy.value.registerCallback(callbackManager, LoginCallback(c, this))
            loginManagerLazy.value.logInWithReadPermissions(
                activityRef.get(),
                mutableListOf("email", "public_profile")
            )
        }.apply {
            // A user cancel ends quietly; other failures show a toast only when the caller asked
            // for errors.
            if (showError && this is AuthResult.Failure && this.error !is FacebookAuthCanceledFirebaseException) {
                // A FirebaseException with message "x" shows "x"; any other error, or a null
                // message, shows the generic error string.
                val errorText = (this.error as? FirebaseException)?.message ?: activityRef.get()?.getString(StringResources.common_error)
                activityRef.get()?.let { activity ->
                    activity.showToastWithDefault(
                        if (networkStateManager.isReady()) errorText else activityRef.get()?.getString(StringResources.common_network_error) ?: errorText
                    )
                }
            }
        }
    } else {
        AuthResult.Failure()
    }

    /**
     * A null result code counts as canceled; a null request code is dropped.
     */
    override suspend fun handleActivityResult(intent: Intent?, requestCode: Int?, resultCode: Int?) {
        if (requestCode != null) {
            callbackManager.onActivityResult(requestCode, resultCode ?: Activity.RESULT_CANCELED, intent)
        }
    }

    override fun signOut() {
        if (activityRef.get() == null) {
            return
        }
        ensureInitialized()
        loginManagerLazy.value.logOut()
    }

    private fun onAccessToken(continuation: CancellableContinuation<AuthResult>, token: AccessToken) {
        val credential = FacebookAuthProvider.getCredential(token.token)
        val activity = activityRef.get()
        if (activity != null) {
            // Bound to the activity's lifecycle scope, so the launched block is cancelled with
            // that lifecycle; it receives the same continuation.
            activity.lifecycle.coroutineScope.launch(
                block = SignInCredentialCoroutine(this, credential, continuation)
            )
        } else if (continuation.isActive) {
            // The activity is gone, so the Firebase sign-in cannot be started.
            continuation.resume(AuthResult.Failure())
        }
    }

    /**
     * Supplies the SDK's LoginManager singleton lazily, on first use.
     */
    private object LoginManagerProvider : () -> LoginManager {

        override fun invoke() = LoginManager.getInstance()
    }

    private class LoginCallback(
        private val continuation: CancellableContinuation<AuthResult>,
        private val authenticator: FacebookAuthenticator
    ) : FacebookCallback<LoginResult> {

        override fun onSuccess(result: LoginResult) {
            authenticator.onAccessToken(continuation, result.accessToken)
        }

        override fun onCancel() {
            DebugLog.tag(LOG_TAG).message("Login canceled")
            // Resuming a continuation that already completed or was cancelled throws, hence the
            // isActive check here and in onError.
            if (continuation.isActive) {
                continuation.resume(AuthResult.Failure(FacebookAuthCanceledFirebaseException()))
            }
        }

        override fun onError(e: FacebookException?) {
            DebugLog.tag(LOG_TAG).exception(e, "Login failed")
            if (continuation.isActive) {
                continuation.resume(AuthResult.Failure(e))
            }
        }
    }

    private companion object Keys {

        const val LOG_TAG = "FacebookLoginProvider"
    }
}
