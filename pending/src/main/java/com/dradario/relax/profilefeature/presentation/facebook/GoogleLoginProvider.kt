/*
 * Signs a user in with Google through an activity-result round trip, then signs in to Firebase
 * with the Google ID token. signInWithCredentials launches the Google sign-in intent and suspends
 * on stateFlow. It resumes when the host activity forwards its result to handleActivityResult,
 * which publishes an AuthResult through callback. The flow is then set back to Idle so the next
 * call waits for a new result. The activity is held weakly, and if it is gone the calls return a
 * failure or do nothing.
 */
package com.dradario.relax.profilefeature.presentation.facebook

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.dradario.relax.common.authentification.AuthIntentHandler
import com.dradario.relax.common.authentification.AuthResult
import com.dradario.relax.common.binding.showToast
import com.dradario.relax.common.binding.showToastWithDefault
import com.dradario.relax.common.profile.GoogleAuthCanceledFirebaseException
import com.dradario.relax.common.profile.GoogleAuthInternalFirebaseException
import com.dradario.relax.common.profile.GoogleAuthNetworkFirebaseException
import com.dradario.relax.dimen.StringResources
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class GoogleLoginProvider(activity: AppCompatActivity) : AuthIntentHandler {

    /**
     * Idle means no result has arrived yet, and Defined carries one, so the waiting first call can
     * tell the two apart.
     */
    private sealed class AuthResultData {
        object Idle : AuthResultData()
        class Defined(val result: AuthResult) : AuthResultData()
    }

    /**
     * A weak reference keeps this provider from holding the activity alive; every use re-reads it
     * and tolerates null.
     */
    private val activityRef = WeakReference(activity)

    /**
     * Both lateinit fields are set only by ensureClient, so reading them before it has run with a
     * live activity throws.
     */
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var auth: FirebaseAuth

    private val stateFlow = MutableStateFlow<AuthResultData>(AuthResultData.Idle)

    /**
     * Every outcome of handleActivityResult goes through here, which wakes the suspended
     * signInWithCredentials.
     */
    private val callback = object {
        fun onAuthResult(authResult: AuthResult) {
            stateFlow.value = AuthResultData.Defined(authResult)
        }
    }


    /**
     * Builds the client once, requesting an ID token and email, and sets auth in the same step; if
     * the activity is gone it returns without initializing anything.
     */
    private fun ensureClient() {
        val activity = activityRef.get() ?: return

        if (!::googleSignInClient.isInitialized) {
            googleSignInClient = GoogleSignIn.getClient(
                activity,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(activity.getString(StringResources.google_signin_api_key))
                    .requestEmail()
                    .build()
            )

            auth = Firebase.auth
        }
    }

    override suspend fun signInWithCredentials(
        email: String,
        password: String,
        withLink: Boolean,
        isRegistration: Boolean
    ): AuthResult {
        if (activityRef.get() == null) {
            return AuthResult.Failure()
        }

        ensureClient()
        val signInIntent = googleSignInClient.signInIntent
        activityRef.get()?.startActivityForResult(signInIntent, RC_SIGN_IN)

        // StateFlow replays its current value, so a Defined value left over would be returned at
        // once; that is why the flow is reset to Idle before returning.
        val data = stateFlow.first { it is AuthResultData.Defined } as AuthResultData.Defined
        val result = data.result
        // A toast appears only for linked sign-ins that failed and were not cancelled: a network
        // failure shows the network message, an internal failure shows the generic one, and any
        // other FirebaseException shows its own message.
        if (withLink && result is AuthResult.Failure) {
            val error = result.error
            var showToastMessage: String? = null
            if (error !is GoogleAuthCanceledFirebaseException) {
                when (error) {
                    is GoogleAuthNetworkFirebaseException -> {
                        showToastMessage =
                            activityRef.get()?.getString(StringResources.common_network_error)
                    }
                    is GoogleAuthInternalFirebaseException -> {
                        showToastMessage = activityRef.get()?.getString(StringResources.common_error)
                    }
                    else -> {
                        showToastMessage =
                            (error as? FirebaseException)?.message
                                ?: activityRef.get()?.getString(StringResources.common_error)
                    }
                }
                activityRef.get()?.showToastWithDefault(showToastMessage)
            }
        }
        stateFlow.value = AuthResultData.Idle

        return result
    }

    override suspend fun handleActivityResult(
        data: Intent?,
        requestCode: Int?,
        resultCode: Int?
    ) {
        // On RESULT_OK the account is read from the intent; every other result code is mapped from
        // the status in the extras.
        if (resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // A failed task is reported with its exception and shows no toast.
                if (!task.isSuccessful) {
                    val failure = AuthResult.Failure(task.exception)
                    callback.onAuthResult(failure)
                    return
                }

                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)!!
                h.a.a.a("firebaseAuthWithGoogle: ${account.id}")
                val credential =
                    GoogleAuthProvider.getCredential(account.idToken!!, null)
                // The Firebase sign-in outcome becomes the result delivered to the waiting caller.
                val result = awaitAuthResult(auth.signInWithCredential(credential))

                callback.onAuthResult(result)
            } catch (e: ApiException) {
                // Google Sign In failed, update UI appropriately
                h.a.a.e("GoogleLoginProvider").g(e, "Google sign in failed")
                // An ApiException from getResult shows a generic toast and is reported as a
                // failure.
                activityRef.get()?.showToast(StringResources.common_error)
                callback.onAuthResult(AuthResult.Failure(e))
            }

        } else {
            // A missing intent, extras or status leaves the code null, which falls to the
            // internal-error case.
            val status = data?.extras?.getParcelable<Status>("googleSignInStatus")
            val resultStatus = status?.statusCode
            val result = when (resultStatus) {
                // Cancellation maps to the exception that signInWithCredentials never toasts.
                GoogleSignInStatusCodes.SIGN_IN_CANCELLED ->
                    AuthResult.Failure(GoogleAuthCanceledFirebaseException())
                GoogleSignInStatusCodes.NETWORK_ERROR ->
                    AuthResult.Failure(GoogleAuthNetworkFirebaseException())
                else -> AuthResult.Failure(GoogleAuthInternalFirebaseException())
            }
            callback.onAuthResult(result)
        }
    }

    /**
     * Sign-out is skipped when the activity is gone, since the client cannot be built without it.
     */
    override fun signOut() {
        if (activityRef.get() != null) {
            ensureClient()
            googleSignInClient.signOut()
        }
    }

    companion object {
        /**
         * Request code passed with the sign-in intent.
         */
        private const val RC_SIGN_IN = 9001
    }
}
